/*
 * Feeds NotificationOpenHandler hand-built OneSignal open results and follows the intents it
 * starts. A launch URL under Backend.URL goes through IntentActivity and the splash to
 * MaterialActivity. A Match entity in the additional data goes through the splash to
 * MatchActivity, and any other URL leaves the app as ACTION_VIEW. Every step takes its intent with
 * AppDriver.next(), so intents are consumed in the order they were started.
 */
package com.brarolia.utils.onesignalpush;

import android.content.Intent;
import android.content.res.Configuration;

import com.brarolia.AppDriver;
import com.brarolia.AppStart;
import com.brarolia.Backend;
import com.brarolia.BraroliaApp;
import com.brarolia.data.repositories.PreferenceRepository;
import com.brarolia.ui.screens.IntentActivity;
import com.brarolia.ui.screens.match.MatchActivity;
import com.brarolia.ui.screens.material.MaterialActivity;
import com.brarolia.ui.screens.material.models.MaterialModel;
import com.brarolia.ui.screens.root.MainActivity;
import com.brarolia.ui.screens.match.models.MatchModel;
import com.onesignal.OSNotification;
import com.onesignal.OSNotificationOpenResult;
import com.onesignal.OSNotificationPayload;

import org.json.JSONObject;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.parceler.Parcels;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

/** Opening a push or a link of the club's site goes through the splash to its screen. */
@RunWith(RobolectricTestRunner.class)
public class PushAndLinkTest {
    @Rule public Backend backend = new Backend();

    /**
     * Fills only title, launchURL and additionalData; each test passes null for whichever of the
     * last two it doesn't use.
     */
    private static void open(String url, JSONObject data) {
        OSNotificationOpenResult result = new OSNotificationOpenResult();
        result.notification = new OSNotification();
        result.notification.payload = new OSNotificationPayload();
        result.notification.payload.title = "Goal";
        result.notification.payload.launchURL = url;
        result.notification.payload.additionalData = data;
        new NotificationOpenHandler().notificationOpened(result);
    }

    @Test
    public void pushesAndLinksOpenTheirScreens() throws Exception {
        BraroliaApp.getAppScope().getInstance(PreferenceRepository.class).setNeedSelectLanguage(false);
        AppDriver.throughSplash();

        // The last path segment is the material's urn: "/news/42" must end up as "42" in
        // loadModel.urn.
        open(Backend.URL + "/news/42", null);
        Intent link = AppDriver.next();
        assertEquals(IntentActivity.class.getName(), link.getComponent().getClassName());
        // setup() takes IntentActivity through create, start and resume; what it starts is the
        // splash, which then starts MaterialActivity.
        Robolectric.buildActivity(IntentActivity.class, link).setup();
        AppDriver.throughSplash(AppDriver.next());
        Intent material = AppDriver.next();
        assertEquals(MaterialActivity.class.getName(), material.getComponent().getClassName());
        // The model travels as a Parceler parcel under extra_model, so it is unwrapped before
        // reading.
        assertEquals("42", ((MaterialModel) Parcels.unwrap(material.getParcelableExtra("extra_model"))).loadModel.urn);

        // With no launch URL the screen comes from additionalData: entity Match with the string id
        // "7", which arrives as the int 7 on MatchModel.
        open(null, new JSONObject("{\"entity\":\"Match\",\"id\":\"7\"}"));
        ActivityController<MainActivity> main = AppDriver.throughSplash(AppDriver.next());
        Intent match = AppDriver.next();
        assertEquals(MatchActivity.class.getName(), match.getComponent().getClassName());
        assertEquals(7, ((MatchModel) Parcels.unwrap(match.getParcelableExtra("extra_model"))).id);
        Configuration turned = new Configuration(main.get().getResources().getConfiguration());
        turned.orientation = Configuration.ORIENTATION_LANDSCAPE;
        main.configurationChange(turned); // the main screen made again opens the match no second time
        // Gives a repeated start time to show up before the null check.
        AppStart.idle(1000);
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());

        // A host other than Backend.URL is handed out of the app as a plain ACTION_VIEW.
        open("https://example.org/page", null);
        Intent view = AppDriver.next();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals("https://example.org/page", view.getDataString());
    }
}
