/*
 * Test helpers that open a screen the way the app's navigator does and then check how it was
 * wired. open() starts a plain host activity and has a BraroliaNavigator apply one Forward command
 * to it. It checks that the resulting intent targets the expected class, then starts that class
 * from the same intent. frame() and assertBound() then inspect what the started screen holds.
 */
package com.brarolia.ui.screens;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;

import com.brarolia.R;
import com.brarolia.ui.navigation.cicerone.BraroliaNavigator;

import java.lang.reflect.Field;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowLooper;

import ru.terrakok.cicerone.commands.Command;
import ru.terrakok.cicerone.commands.Forward;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Opens a screen from its navigator key as the app does, and checks what it bound. */
final class ScreenKeys {
    private ScreenKeys() {
    }

    /**
     * Fails if the navigator started any class other than screen. The activity is returned only
     * after the main looper is idled, so work posted during setup has already run.
     */
    static <T extends Activity> T open(String key, Object data, Class<T> screen) {
        FragmentActivity host = Robolectric.setupActivity(FragmentActivity.class);
        new BraroliaNavigator(host, 0).applyCommands(new Command[]{new Forward(key, data)});
        Intent intent = shadowOf(host).getNextStartedActivity();
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        T activity = Robolectric.buildActivity(screen, intent).setup().get();
        ShadowLooper.idleMainLooper();
        return activity;
    }

    static Fragment frame(FragmentActivity activity) {
        return activity.getSupportFragmentManager().findFragmentById(R.id.main_frame);
    }

    /**
     * Looks the field up on the class that declares it, not on the runtime class, so a private
     * field of a base class can be read from a subclass instance. Throws NoSuchFieldException if
     * that class has no such field.
     */
    private static Object field(Object owner, Class<?> declaring, String name) throws Exception {
        Field field = declaring.getDeclaredField(name);
        field.setAccessible(true);
        return field.get(owner);
    }

    /**
     * Both overloads read the presenter field as declared in the base class and assert its
     * isBinded flag; they differ only in which base class they read it from.
     */
    static void assertBound(BaseActivity activity) throws Exception {
        assertTrue(((BasePresenter) field(activity, BaseActivity.class, "presenter")).isBinded());
    }

    static void assertBound(Fragment fragment) throws Exception {
        assertTrue(((BasePresenter) field(fragment, BaseFragment.class, "presenter")).isBinded());
    }
}
