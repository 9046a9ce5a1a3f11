package app.core;

/**
 * The companion object of CategoryDatabaseReader.
 */
public final class CategoryDatabaseReaderCompanion {
}
