package app.core;

/** The one shared service, built once by SharedServiceHolder; no code calls a member of it. */
public final class SharedService {
}
