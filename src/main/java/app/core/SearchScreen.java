package app.core;

import dralalio.launcher.categorization.CategoryManager;

/**
 * The search screen component of the registry, built by PriorityRoute(28) with no dependencies; no
 * code calls a member of it.
 */
public final class SearchScreen implements CategoryManager {
}
