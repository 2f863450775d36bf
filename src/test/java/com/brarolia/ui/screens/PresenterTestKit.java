/*
 * Helpers for presenter tests, built mostly on reflection. fake makes a dynamic proxy of an
 * interface that records every call in order. Each call is answered by a function registered with
 * on, or else by a default. res uses fake to provide a ResRepo. installAppScope puts a ResRepo in
 * a new Toothpick scope and writes that scope into BraroliaApp's static appScope. commandsOf
 * captures the commands a router sends, and two empty subclasses make BaseActivity and
 * BaseFragment concrete.
 */
package com.brarolia.ui.screens;

import com.brarolia.BraroliaApp;
import com.brarolia.data.repositories.ResRepo;

import java.lang.reflect.Field;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Function;

import ru.terrakok.cicerone.Cicerone;
import ru.terrakok.cicerone.Router;
import ru.terrakok.cicerone.commands.Command;
import toothpick.Scope;
import toothpick.Toothpick;
import toothpick.config.Module;

/** Hand-made fakes for presenter tests: interfaces answer from a map and record their calls. */
public final class PresenterTestKit {

    private PresenterTestKit() {
    }

    /** A call on a fake: the method name and its arguments. */
    public static final class Call {
        public final String name;
        public final Object[] args;

        Call(String name, Object[] args) {
            this.name = name;
            // Null arguments for a no-argument method become an empty array, so args is never null
            // and prints as "[]".
            this.args = args == null ? new Object[0] : args;
        }

        @Override
        public String toString() {
            return name + Arrays.toString(args);
        }
    }

    public static final class Fake<T> {
        public final T instance;
        public final List<Call> calls = new ArrayList<>();
        private final Map<String, Function<Object[], Object>> answers = new HashMap<>();

        @SuppressWarnings("unchecked")
        Fake(Class<T> type) {
            instance = (T) Proxy.newProxyInstance(type.getClassLoader(), new Class[]{type}, (proxy, method, args) -> {
                if (method.getDeclaringClass() == Object.class) {
                    // Object methods are not recorded: equals is identity, hashCode is the
                    // identity hash, and toString is the interface's simple name.
                    return method.getName().equals("equals") ? proxy == args[0] : method.getName().equals("hashCode") ? System.identityHashCode(proxy) : type.getSimpleName();
                }
                calls.add(new Call(method.getName(), args));
                Function<Object[], Object> answer = answers.get(method.getName());
                // The answer gets the arguments, or an empty array when there are none. Its result
                // is returned as is, so it must fit the method's return type or the proxy throws.
                if (answer != null) return answer.apply(args == null ? new Object[0] : args);
                // The defaults cover only boolean, int and long. A method returning another
                // primitive needs an answer from on, because null can't be unboxed.
                Class<?> r = method.getReturnType();
                if (r == boolean.class) return false;
                if (r == int.class) return 0;
                if (r == long.class) return 0L;
                return null;
            });
        }

        public Fake<T> on(String method, Function<Object[], Object> answer) {
            // Answers are keyed by name only, so overloads share one answer, and a second on for
            // the same name replaces the first.
            answers.put(method, answer);
            return this;
        }

        /**
         * Keeps call order, so calls("onNeedUpdate").get(0) is the first such call.
         */
        public List<Call> calls(String name) {
            List<Call> out = new ArrayList<>();
            for (Call c : calls) if (c.name.equals(name)) out.add(c);
            return out;
        }

        public List<String> names() {
            List<String> out = new ArrayList<>();
            for (Call c : calls) out.add(c.name);
            return out;
        }
    }

    public static <T> Fake<T> fake(Class<T> type) {
        return new Fake<>(type);
    }

    /** ResRepo whose strings are "#" + the resource id. */
    public static ResRepo res() {
        // getString(5) returns "#5", so a test can see which resource id was requested.
        return fake(ResRepo.class).on("getString", a -> "#" + a[0]).instance;
    }

    /** The app scope that Throwable.errorMessage() reads ResRepo from. */
    public static void installAppScope(ResRepo res) throws Exception {
        // Reset first, so "test-app" is opened as a new scope rather than one left from earlier.
        Toothpick.reset();
        Scope scope = Toothpick.openScope("test-app");
        scope.installModules(new Module() {{
            bind(ResRepo.class).toInstance(res);
        }});
        Field field = BraroliaApp.class.getDeclaredField("appScope");
        field.setAccessible(true);
        // appScope is static, so this scope stays set after the test until something writes the
        // field again.
        field.set(null, scope);
    }

    /** Commands the router sends, as a navigator attached to it receives them. */
    public static List<Command> commandsOf(Router router) {
        List<Command> commands = new ArrayList<>();
        // The navigator appends each batch in order. The returned list keeps filling as the router
        // sends more commands.
        Cicerone.create(router).getNavigatorHolder().setNavigator(c -> commands.addAll(Arrays.asList(c)));
        return commands;
    }

    public static class TestActivity extends BaseActivity {
        @Override
        public com.brarolia.ui.navigation.cicerone.BraroliaNavigator getCiceroneNavigator() {
            return null;
        }
    }

    /**
     * Empty, only to get a concrete BaseFragment.
     */
    public static class TestFragment extends BaseFragment {
    }
}
