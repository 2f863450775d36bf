/*
 * Signs in against the Backend rule's server, then has it expire the token twice. With a renewal a
 * profile request must still succeed and the new token be stored; without one the token must be
 * cleared and the app exit. me() sends a real request through UserRepository and pumps the main
 * looper until it ends, while expire() tells the backend which token to age. A SecurityManager
 * turns the app's System.exit into an exception the test can catch. After that the restart intent
 * is run and must show the login-again dialog.
 */
package com.brarolia.utils.network;

import android.os.Looper;

import com.brarolia.AppDriver;
import com.brarolia.AppStart;
import com.brarolia.Backend;
import com.brarolia.BraroliaApp;
import com.brarolia.R;
import com.brarolia.data.repositories.PreferenceRepository;
import com.brarolia.data.repositories.UserRepository;
import com.brarolia.ui.dialogs.MessageDialog;
import com.brarolia.ui.screens.root.MainActivity;

import java.security.Permission;
import java.util.concurrent.atomic.AtomicReference;

import org.json.JSONObject;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

/** A stale token is renewed from New-JWT-Token; without one the user is logged out and the app restarts with a message. */
@RunWith(RobolectricTestRunner.class)
public class TokenRefreshTest {
    @Rule public Backend backend = new Backend();

    /** GET /api/user/me through the app; its outcome (profile or error) once the io thread is done. */
    private static Object me() throws InterruptedException {
        // Holds the profile or the Throwable, since the success and error callbacks both just
        // store what they get.
        AtomicReference<Object> out = new AtomicReference<>();
        BraroliaApp.getAppScope().getInstance(UserRepository.class).getFinchUser().subscribe(out::set, out::set);
        // Up to 200 rounds of 50 ms, about ten seconds, idling the main looper each round so
        // results posted to it get delivered; after that null is returned.
        for (int i = 0; i < 200 && out.get() == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
        return out.get();
    }

    private static String expire(String token, boolean renew) throws Exception {
        // Body built by hand, e.g. {"token":"t","renew":true}; optString gives "" when the reply
        // has no token, which the second call ignores.
        return new JSONObject(Backend.call("POST", "/stub/expire",
                "{\"token\":\"" + token + "\",\"renew\":" + renew + "}")).optString("token");
    }

    @Test
    public void staleTokenIsRenewedElseTheUserIsLoggedOut() throws Exception {
        PreferenceRepository prefs = BraroliaApp.getAppScope().getInstance(PreferenceRepository.class);
        prefs.setNeedSelectLanguage(false);
        String token = new JSONObject(Backend.call("POST", "/api/user/authPassword",
                "{\"phone\":\"79990000001\",\"password\":\"secret\"}")).getString("token");
        // The token is stored by hand, so the splash starts with a signed-in user without going
        // through the login screens.
        prefs.setToken(token);
        ActivityController<MainActivity> main = AppDriver.throughSplash();

        String renewed = expire(token, true);
        Object profile = me();
        if (profile instanceof Throwable) throw new AssertionError(profile.toString(), (Throwable) profile);
        assertEquals("Fan", ((com.brarolia.ui.screens.profileData.models.ProfileModel) profile).nickname);
        // The token from the renewal must have replaced the stored one.
        assertEquals(renewed, prefs.getToken());

        expire(renewed, false);
        // checkPermission allows everything, so only exit is blocked; without it the finally block
        // could not remove this manager again.
        SecurityManager exitGuard = new SecurityManager() {
            @Override public void checkPermission(Permission perm) {
            }

            @Override public void checkExit(int status) {
                throw new SecurityException("exit");
            }
        };
        System.setSecurityManager(exitGuard);
        try {
            me();
            shadowOf(Looper.getMainLooper()).idle();
            // Reaching fail means System.exit was never called; the catch below is the expected
            // path.
            fail("no restart");
        } catch (SecurityException restarted) {
        } finally {
            // Removed in finally so later tests don't run with exit blocked.
            System.setSecurityManager(null);
        }
        assertEquals("", prefs.getToken());
        main.pause().stop().destroy(); // the old process is gone
        // AppDriver.next() is the intent the app started on its way out; running it through the
        // splash gives the restarted main screen.
        MainActivity restarted = AppDriver.throughSplash(AppDriver.next()).get();
        // The dialog under the tag "dialog" can come after the activity is up, hence the wait.
        AppStart.await(() -> restarted.getSupportFragmentManager().findFragmentByTag("dialog") != null);
        MessageDialog dialog = (MessageDialog) restarted.getSupportFragmentManager().findFragmentByTag("dialog");
        assertEquals(restarted.getString(R.string.auth_error_login_again), dialog.getMessage());
    }
}
