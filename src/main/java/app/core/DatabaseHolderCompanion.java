package app.core;

/**
 * DatabaseHolder's companion object; it holds no members.
 */
public final class DatabaseHolderCompanion {
}
