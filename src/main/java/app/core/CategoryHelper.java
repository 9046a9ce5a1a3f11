package app.core;

import dralalio.launcher.categorization.CategoryManager;

/**
 * Registry component built by ProviderFactory 27 from the dependencies it resolves.
 */
public final class CategoryHelper {
    public final CategoryManager categoryManager;

    public CategoryHelper(CategoryManager categoryManager) {
        this.categoryManager = categoryManager;
    }
}
