package app.core;

/**
 * The further type under which the default module binds BackupManager (the backup manager; SurveyStepLambda 6);
 * no first-commit line calls a member of it.
 */
public interface BoundSource {
}
