package dralalio.launcher.categorization;

/**
 * The app categorization that the category loader and helper are given. A secondary type under
 * which a registered component is also resolved.
 */
public interface CategoryManager {
}
