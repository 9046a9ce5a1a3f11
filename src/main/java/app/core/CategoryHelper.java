package app.core;

import dralalio.launcher.categorization.CategoryManager;

/**
 * Registry component built by ProviderFactory 27 from the dependencies it resolves; SwitchTask 8
 * binds it as the ColorPalette.
 */
public final class CategoryHelper implements ColorPalette {
    public final CategoryManager categoryManager;

    /**
     * The manager comes from the registry already built; nothing here creates it.
     */
    public CategoryHelper(CategoryManager categoryManager) {
        this.categoryManager = categoryManager;
    }
}
