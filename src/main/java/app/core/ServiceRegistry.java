package app.core;

/**
 * A registry of services, kept by class in CommonUtils.createClassMap.
 */
public interface ServiceRegistry {
}
