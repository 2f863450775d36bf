package toothpick.registries;

import toothpick.Factory;
import toothpick.configuration.ConfigurationHolder;

/**
 * Stands in for Toothpick 1.1.3's own class of this name, which it replaces on the class path: the app's checked-in
 * factories are named {@code X__Factory} (the companions' later naming), where 1.1.3's reflection looks for
 * {@code X$$Factory}. Otherwise the same: the configuration picks registries or reflection.
 */
public class FactoryRegistryLocator {
    private static FactoryRegistry rootRegistry;

    private FactoryRegistryLocator() {
    }

    public static void setRootRegistry(FactoryRegistry rootRegistry) {
        FactoryRegistryLocator.rootRegistry = rootRegistry;
    }

    public static <T> Factory<T> getFactory(Class<T> clazz) {
        return ConfigurationHolder.configuration.getFactory(clazz);
    }

    public static <T> Factory<T> getFactoryUsingRegistries(Class<T> clazz) {
        Factory<T> factory = rootRegistry == null ? null : rootRegistry.<T>getFactory(clazz);
        if (factory == null) throw new NoFactoryFoundException(clazz);
        return factory;
    }

    @SuppressWarnings("unchecked")
    public static <T> Factory<T> getFactoryUsingReflection(Class<T> clazz) {
        try {
            return (Factory<T>) Class.forName(clazz.getName() + "__Factory").newInstance();
        } catch (Exception e) {
            throw new NoFactoryFoundException(clazz, e);
        }
    }
}
