// Stand-in for Cicerone 3.x, not served. Commands wait in a queue while no navigator is set.
package ru.terrakok.cicerone;

import java.util.ArrayDeque;
import java.util.Queue;

import ru.terrakok.cicerone.commands.Back;
import ru.terrakok.cicerone.commands.BackTo;
import ru.terrakok.cicerone.commands.Command;
import ru.terrakok.cicerone.commands.Forward;
import ru.terrakok.cicerone.commands.Replace;
import ru.terrakok.cicerone.commands.SystemMessage;

public class Router {
    private final Queue<Command[]> pending = new ArrayDeque<>();
    private Navigator navigator;

    final NavigatorHolder holder = new NavigatorHolder() {
        @Override
        public void setNavigator(Navigator n) {
            navigator = n;
            while (navigator != null && !pending.isEmpty()) navigator.applyCommands(pending.poll());
        }

        @Override
        public void removeNavigator() {
            navigator = null;
        }
    };

    protected void executeCommands(Command... commands) {
        if (navigator != null) navigator.applyCommands(commands);
        else pending.add(commands);
    }

    public void navigateTo(String screenKey) {
        navigateTo(screenKey, null);
    }

    public void navigateTo(String screenKey, Object data) {
        executeCommands(new Forward(screenKey, data));
    }

    public void newRootScreen(String screenKey) {
        newRootScreen(screenKey, null);
    }

    public void newRootScreen(String screenKey, Object data) {
        executeCommands(new BackTo(null), new Replace(screenKey, data));
    }

    public void replaceScreen(String screenKey) {
        replaceScreen(screenKey, null);
    }

    public void replaceScreen(String screenKey, Object data) {
        executeCommands(new Replace(screenKey, data));
    }

    public void backTo(String screenKey) {
        executeCommands(new BackTo(screenKey));
    }

    public void exit() {
        executeCommands(new Back());
    }

    public void showSystemMessage(String message) {
        executeCommands(new SystemMessage(message));
    }
}
