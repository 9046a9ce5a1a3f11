package app.core;

/** Registry component; AppDrawerScreen receives it from the registry. */
public final class BackupManager implements BoundSource {
}
