/*
 * Starts the app as a launcher would and follows the splash, through the first-run language
 * greeting if it appears, to the main screen, then saves a picture of that screen. Its static
 * helpers wait on the main looper with a 10 s limit and describe what is on screen, and AppDriver
 * uses them too.
 */
package com.brarolia;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.brarolia.ui.screens.root.MainActivity;
import com.brarolia.ui.screens.splash.SplashActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;
import java.util.function.Supplier;

import androidx.test.runner.lifecycle.ActivityLifecycleMonitorRegistry;
import androidx.test.runner.lifecycle.Stage;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.shadows.ShadowDialog;

/** The start command: the app from its launcher to the main screen, against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStart {
    /**
     * As a class rule the backend is set up once for all tests in this class and torn down after
     * them.
     */
    @ClassRule
    public static Backend backend = new Backend();

    @Test
    public void start() throws Exception {
        // No intent given, so the splash starts as from the launcher.
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        Intent next = toMain(splash);
        // toMain returns null when no screen was started and no greeting button was found.
        assertTrue("main screen reached", next != null);
        MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        // The main screen counts as ready once it holds at least one fragment.
        await(() -> !main.getSupportFragmentManager().getFragments().isEmpty());
        report(main);
        // Relative to the working directory; mkdirs creates the folder when it is missing.
        File png = new File("target/start/main.png");
        png.getParentFile().mkdirs();
        View root = main.getWindow().getDecorView();
        // Sized from the decor view's laid-out size; native graphics mode makes draw put real
        // pixels into the bitmap.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream(png)) {
            // PNG is lossless, so the quality of 100 changes nothing.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("screenshot: " + png);
    }

    /** Follows the splash (and the first run's language greeting) to the intent of the next screen. */
    public static Intent toMain(SplashActivity splash) throws InterruptedException {
        ShadowApplication app = shadowOf(RuntimeEnvironment.getApplication());
        Intent[] next = new Intent[1];
        // The check also stores the intent it takes, since the next call would find the list
        // empty.
        BooleanSupplier started = () -> (next[0] = app.getNextStartedActivity()) != null;
        // Waits for either a started screen or a fragment on the splash, which means the greeting
        // is shown instead.
        await(() -> started.getAsBoolean() || !splash.getSupportFragmentManager().getFragments().isEmpty());
        report(splash);
        // Looks for the greeting's next button only when nothing was started.
        View button = splash.findViewById(R.id.btnNext);
        if (next[0] == null && button != null) {
            button.performClick();
            // await checks once more only when the condition has not yet held, so the intent
            // stored on success is not overwritten with null.
            await(started);
        }
        return next[0];
    }

    /** Idles the main looper until the condition holds, for at most 10 s; fails, with what is shown, if it does not. */
    public static void await(BooleanSupplier done) throws InterruptedException {
        // Fails with the screens and dialog text that shown() lists.
        await(done, AppStart::shown);
    }

    /** As await(done), failing with this account of what is shown instead. */
    public static void await(BooleanSupplier done, Supplier<String> shown) throws InterruptedException {
        boolean held = false;
        // The condition is checked before each round; 100 rounds with 100 ms sleeps give about 10
        // s.
        for (int i = 0; i < 100 && !(held = done.getAsBoolean()); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(100);
        }
        // A last idle and check count work posted during the final sleep.
        shadowOf(Looper.getMainLooper()).idle();
        // held short-circuits the final check once the condition has held.
        if (!held && !done.getAsBoolean()) throw new AssertionError("waited 10 s in vain; " + shown.get());
    }

    /** Lets the app run for this long (idling the main looper), waiting for nothing in particular. */
    public static void idle(long millis) throws InterruptedException {
        // Goes by wall-clock time, idling every 50 ms, then once more at the end.
        for (long end = System.currentTimeMillis() + millis; System.currentTimeMillis() < end; Thread.sleep(50)) {
            shadowOf(Looper.getMainLooper()).idle();
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The texts of the resumed screens and of the dialog on top. */
    static String shown() {
        List<String> screens = new ArrayList<>();
        // Only resumed activities are listed, each with its class name and texts.
        for (Activity activity : ActivityLifecycleMonitorRegistry.getInstance().getActivitiesInStage(Stage.RESUMED)) {
            screens.add(activity.getClass().getSimpleName() + " " + texts(activity.getWindow().getDecorView()));
        }
        return "shown " + screens + (dialogTexts().isEmpty() ? "" : ", dialog " + dialogTexts());
    }

    /**
     * Prints the activity's class, its visible fragments, its texts and any showing dialog's
     * texts.
     */
    static void report(Activity activity) {
        System.out.println("== " + activity.getClass().getSimpleName());
        if (activity instanceof FragmentActivity) {
            for (Fragment f : ((FragmentActivity) activity).getSupportFragmentManager().getFragments()) {
                if (f != null && f.isVisible()) System.out.println("  fragment " + f.getClass().getSimpleName());
            }
        }
        System.out.println("  texts " + texts(activity.getWindow().getDecorView()));
        List<String> dialog = dialogTexts();
        if (!dialog.isEmpty()) System.out.println("  dialog " + dialog);
    }

    /** The texts of the dialog on top, if one is showing. */
    public static List<String> dialogTexts() {
        List<String> texts = new ArrayList<>();
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Only the latest dialog counts, and only while it is showing.
        if (dialog != null && dialog.isShowing()) texts(dialog.getWindow().getDecorView(), texts);
        return texts;
    }

    /** The texts shown in this view and below it (none without a view). */
    public static List<String> texts(View view) {
        List<String> texts = new ArrayList<>();
        if (view != null) texts(view, texts);
        return texts;
    }

    public static void texts(View view, List<String> out) {
        // Hidden views and everything under them are left out, as are empty texts; the rest come
        // in depth-first order.
        if (!view.isShown()) return;
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) out.add(((TextView) view).getText().toString());
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) texts(((ViewGroup) view).getChildAt(i), out);
        }
    }
}
