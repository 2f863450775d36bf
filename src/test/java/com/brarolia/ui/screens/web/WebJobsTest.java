/*
 * Drives the signed-in main screen through Robolectric against the Backend rule's server and
 * checks what drawer items lead to. The web tab must load its page with the user's token and
 * language, and the help item must open HelpActivity with its web view shown and no load error. A
 * configured outside URL and the gallery-denied dialog must hand off to intents that leave the
 * app. start() rewrites the served android config before signing in, so the order is config, sign
 * in, then splash. The tall h1200dp qualifier keeps every drawer item on screen for drawer().
 */
package com.brarolia.ui.screens.web;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.webkit.WebView;

import com.brarolia.AppDriver;
import com.brarolia.AppStart;
import com.brarolia.Backend;
import com.brarolia.BraroliaApp;
import com.brarolia.R;
import com.brarolia.data.repositories.PreferenceRepository;
import com.brarolia.ui.screens.help.HelpActivity;
import com.brarolia.ui.screens.root.MainActivity;

import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPopupMenu;

import static com.brarolia.AppDriver.drawer;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The web tab, the help chat and the links that leave the app, from the drawer of a signed-in user. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1200dp") // the whole drawer on screen
public class WebJobsTest {
    /**
     * A new Backend per test method, since JUnit builds a new instance of the class for each test;
     * start() and the tests reach it through Backend.call and Backend.URL.
     */
    @Rule public Backend backend = new Backend();

    /** The main screen after the backend's config got these drawer items (ids and urls). */
    private static MainActivity start(String... items) throws Exception {
        // Starts from the served config's own menuMain, so the added items come after the usual
        // entries instead of replacing them.
        JSONObject menus = new JSONObject(Backend.call("GET", "/configs/android", null)).getJSONObject("menuMain");
        // Both languages get the same items, so the drawer holds them whether the app runs in ru
        // or en.
        for (String lang : new String[]{"ru", "en"}) {
            JSONArray menu = menus.getJSONArray(lang);
            // items pairs an id with the url after it: start("A", "u1", "B", "u2") appends
            // {id:A,url:u1} and {id:B,url:u2} to each menu; an odd count throws
            // ArrayIndexOutOfBoundsException at items[i + 1].
            for (int i = 0; i < items.length; i += 2) menu.put(new JSONObject().put("id", items[i]).put("url", items[i + 1]));
        }
        // Posted before signing in and going through the splash, so the main screen returned below
        // is built after the change.
        Backend.call("POST", "/stub/configs/android", new JSONObject().put("menuMain", menus).toString());
        AppDriver.signIn();
        return AppDriver.throughSplash().get();
    }

    @Test
    public void webTabLoadsItsPageWithTheTokenAndLanguage() throws Exception {
        MainActivity main = start("ARENASERV", Backend.URL + "/arena");
        drawer(main, "ARENASERV");
        // Waits until the web view exists, since it appears only once the drawer choice has been
        // handled; its id comes from com.brarolia.mobile.R, not the imported com.brarolia.R.
        AppStart.await(() -> main.findViewById(com.brarolia.mobile.R.id.web_view) != null);
        WebView web = main.findViewById(com.brarolia.mobile.R.id.web_view);
        String token = BraroliaApp.getAppScope().getInstance(PreferenceRepository.class).getToken();
        String lang = BraroliaApp.getAppScope().getInstance(PreferenceRepository.class).getLocale().getLanguage();
        // The item's url gets auth then lang appended as query parameters: for a token abc in
        // English the expected load is Backend.URL + "/arena?auth=abc&lang=en".
        assertEquals(Backend.URL + "/arena?auth=" + token + "&lang=" + lang, shadowOf(web).getLastLoadedUrl());
        // The same values also go as headers of that load, the token bare in Authorization with no
        // scheme in front.
        Map<String, String> headers = shadowOf(web).getLastAdditionalHttpHeaders();
        assertEquals(token, headers.get("Authorization"));
        assertEquals(lang, headers.get("Accept-Language"));
    }

    @Test
    public void helpChatOpensFromTheDrawerWithTheServedConfig() throws Exception {
        // No start() here: HELP is already in the default served menu.
        AppDriver.signIn();
        MainActivity main = AppDriver.throughSplash().get();
        drawer(main, "HELP");
        // HelpActivity is built from the intent the main screen started, taken with
        // AppDriver.next().
        HelpActivity help = AppDriver.<HelpActivity>start(main, AppDriver.next()).get();
        // isShown needs the view and all its parents visible, so the chat page must be visible and
        // the error view hidden.
        assertTrue(help.findViewById(R.id.help_webview).isShown());
        assertFalse(help.findViewById(R.id.load_error).isShown());
    }

    @Test
    public void externalLinksAndTheAppSettingsOpenOutsideTheApp() throws Exception {
        MainActivity main = start("MOBILE", "https://mobile.example/app");
        // One handler for the link and one for the app details screen; the latter needs
        // CATEGORY_DEFAULT, which every implicit intent passed to startActivity must match.
        AppDriver.installHandler(new Intent(Intent.ACTION_VIEW, Uri.parse("https://mobile.example/app")));
        AppDriver.installHandler(new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.parse("package:" + main.getPackageName()))
                .addCategory(Intent.CATEGORY_DEFAULT));
        drawer(main, "MOBILE");
        Intent view = AppDriver.next();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals("https://mobile.example/app", view.getDataString());

        // the avatar from the gallery without the storage permission: the dialog leads to the app's settings
        drawer(main, "PROFILE");
        View frame = main.findViewById(R.id.main_frame);
        // Finding "Cards" makes sure the profile content is there before the avatar is clicked.
        AppDriver.find(frame, "Cards");
        frame.findViewById(R.id.vAvatar).performClick();
        // Robolectric grants no runtime permission unless told to, so choosing the gallery brings
        // up the denied dialog.
        ShadowPopupMenu.getLatestPopupMenu().getMenu().performIdentifierAction(R.id.photo_from_gallery, 0);
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(AppStart.dialogTexts().contains(main.getString(R.string.popup_gallery_denied_title)));
        // Only the positive button leads out: the next started intent opens the app details screen
        // for package:<this package>.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Intent settings = AppDriver.next();
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, settings.getAction());
        assertEquals("package:" + main.getPackageName(), settings.getDataString());
    }
}
