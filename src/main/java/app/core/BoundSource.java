package app.core;

/**
 * The further type under which the default module binds BackupManager (the backup manager; SurveyStepLambda 6);
 * nothing calls a member of it.
 */
public interface BoundSource {
}
