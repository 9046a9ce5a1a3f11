package app.core;

/**
 * A configuration that makes what it describes: build() the finished object, create() a new row
 * for it, which the caller names and stores.
 */
public interface ConfettiConfig {
    /**
     * ConfigApplier and prepareInBackground each call this once per run.
     */
    Object build();

    ConfigEntity create();
}
