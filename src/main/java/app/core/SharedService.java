package app.core;

/** The one shared service, built once by SharedServiceHolder; no first-commit line calls a member of it. */
public final class SharedService {
}
