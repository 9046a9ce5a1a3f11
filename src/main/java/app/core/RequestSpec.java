package app.core;

/**
 * What a pending request asks for; it declares no members.
 */
public interface RequestSpec {
}
