package toothpick.registries;

import toothpick.MemberInjector;
import toothpick.configuration.ConfigurationHolder;

/**
 * Stands in for Toothpick 1.1.3's own class of this name, which it replaces on the class path: the app's checked-in
 * injectors are named {@code X__MemberInjector}, where 1.1.3's reflection looks for {@code X$$MemberInjector}.
 */
public class MemberInjectorRegistryLocator {
    private static MemberInjectorRegistry registry;

    private MemberInjectorRegistryLocator() {
    }

    public static void setRootRegistry(MemberInjectorRegistry registry) {
        MemberInjectorRegistryLocator.registry = registry;
    }

    public static <T> MemberInjector<T> getMemberInjector(Class<T> clazz) {
        return ConfigurationHolder.configuration.getMemberInjector(clazz);
    }

    public static <T> MemberInjector<T> getMemberInjectorUsingRegistries(Class<T> clazz) {
        return registry == null ? null : registry.<T>getMemberInjector(clazz);
    }

    @SuppressWarnings("unchecked")
    public static <T> MemberInjector<T> getMemberInjectorUsingReflection(Class<T> clazz) {
        try {
            return (MemberInjector<T>) Class.forName(clazz.getName() + "__MemberInjector").newInstance();
        } catch (Exception e) {
            return null;
        }
    }
}
