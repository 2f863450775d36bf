/*
 * Drives the profile tab of a signed-in user through the app against the Backend rule: sign in,
 * pass the splash, tap the bottom bar item whose id is "PROFILE", and wait for "Cards". The helper
 * user() reads the stored profile back from the backend stub as JSON, so tests check what was
 * really saved, not just what the screen shows. save() taps the visible done item of the toolbar,
 * and param() reaches the value field inside a parameter row. The tests cover the menu entries,
 * the avatar picked from the gallery or the camera, cropped, uploaded and deleted, public data,
 * private data behind a PIN or a fingerprint, and the cards. Most steps wait with AppStart.await
 * because loads and saves finish asynchronously.
 */
package com.brarolia.ui.screens.profile;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.hardware.fingerprint.FingerprintManager;
import android.net.Uri;
import android.provider.MediaStore;
import android.support.v7.view.menu.MenuBuilder;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import com.brarolia.AppDriver;
import com.brarolia.AppStart;
import com.brarolia.Backend;
import com.brarolia.BraroliaApp;
import com.brarolia.R;
import com.brarolia.data.repositories.PreferenceRepository;
import com.brarolia.ui.navigation.bottombar.BottomBarItemView;
import com.brarolia.ui.screens.content.ContentActivity;
import com.brarolia.ui.screens.profileData.ProfileActivity;
import com.brarolia.ui.screens.profileData.ProfileFingerLockFragment;
import com.brarolia.ui.screens.profileData.ProfilePrivateFragment;
import com.brarolia.ui.screens.profile_cards.CardsActivity;
import com.brarolia.ui.screens.root.MainActivity;
import com.brarolia.ui.screens.store_orders.OrdersActivity;
import com.brarolia.ui.screens.web.UrlActivity;
import com.theartofdev.edmodo.cropper.CropImageActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.util.Arrays;
import java.util.List;

import org.json.JSONObject;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowFingerprintManager;
import org.robolectric.shadows.ShadowPopupMenu;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

/** The profile tab of a signed-in user, its menu, avatar, personal data and loyalty cards. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1200dp")
public class ProfileJobsTest {
    @Rule public Backend backend = new Backend();

    /**
     * Set by openProfile, which must run first: avatarMenu and pictureTaken read their started
     * activities and results from it.
     */
    private MainActivity main;

    /** The main screen of user 79990000001, on its bottom bar's profile tab; returns the tab's frame. */
    private View openProfile() throws Exception {
        // Signing in happens before the splash, so the splash ends on a signed-in main screen.
        AppDriver.signIn();
        main = AppDriver.throughSplash().get();
        ViewGroup bar = main.findViewById(R.id.bottom_bar_items_container);
        // Every bar item whose id is "PROFILE" is clicked; the loop does not stop at the first
        // match.
        for (int i = 0; i < bar.getChildCount(); i++) {
            if ("PROFILE".equals(((BottomBarItemView) bar.getChildAt(i)).getBarItemId())) bar.getChildAt(i).performClick();
        }
        View frame = main.findViewById(R.id.main_frame);
        // "Cards" is one of the profile's entries, so finding it means the tab has loaded.
        AppDriver.find(frame, "Cards");
        return frame;
    }

    /** The profile as the backend keeps it. */
    private static JSONObject user() {
        try {
            // Reads the user straight from the stub's store, so the JSON reflects the latest save.
            return new JSONObject(Backend.call("GET", "/stub/users?phone=79990000001", null));
        } catch (Exception e) {
            // Rethrown unchecked, so callers need not declare checked exceptions, including inside
            // the await conditions.
            throw new IllegalStateException(e);
        }
    }

    /** Taps the save button the screen shows in its toolbar. */
    private static void save(Activity activity) {
        Menu menu = ((Toolbar) activity.findViewById(R.id.toolbar)).getMenu();
        for (int i = 0; i < menu.size(); i++) {
            // Only a visible done item counts; it is run through the menu the same way a tap on it
            // would be.
            if (menu.getItem(i).getItemId() == R.id.done && menu.getItem(i).isVisible()) {
                ((MenuBuilder) menu).performItemAction(menu.getItem(i), 0);
                return;
            }
        }
        // Fails the test when the screen shows no save item.
        fail("no save button shown");
    }

    private static EditText param(View form, int id) {
        // Each row holds its input under param_value, so the row id alone is not the EditText.
        return form.findViewById(id).findViewById(R.id.param_value);
    }

    @Test
    public void menuFromTheConfigOpensEachScreenAndTheUrlPage() throws Exception {
        View profile = openProfile();
        List<String> texts = AppStart.texts(profile);
        assertTrue(texts.toString(), texts.containsAll(Arrays.asList("Fan", "My data", "Cards", "My tickets", "FAQ", "Club rules")));

        // Pairs of an entry label and the activity it must start; only the started intent's
        // component is checked, and those activities are not launched.
        Object[][] entries = {{"My data", ProfileActivity.class}, {"Cards", CardsActivity.class},
                {"My tickets", OrdersActivity.class}, {"FAQ", ContentActivity.class}};
        for (Object[] entry : entries) {
            AppDriver.click(profile, (String) entry[0]);
            assertEquals(((Class<?>) entry[1]).getName(), AppDriver.next().getComponent().getClassName());
        }

        AppDriver.click(profile, "Club rules");
        // This entry is the only one whose activity is actually started, so its title and loaded
        // page can be checked.
        UrlActivity page = AppDriver.<UrlActivity>start(main, AppDriver.next()).get();
        // The web view appears only after the page sets up, so it is awaited.
        AppStart.await(() -> page.findViewById(com.brarolia.mobile.R.id.web_view) != null);
        assertEquals("Club rules", ((TextView) page.findViewById(R.id.toolbar_title)).getText().toString());
        WebView web = page.findViewById(com.brarolia.mobile.R.id.web_view);
        // The page loads the backend's static club rules address, taken from the web view's last
        // loaded URL.
        assertEquals(Backend.URL + "/static/club-rules", shadowOf(web).getLastLoadedUrl());
    }

    /**
     * A tiny byte array written to disk as both the picked and the captured picture.
     */
    private static final byte[] JPEG = {(byte) 0xFF, (byte) 0xD8, 1, 2, 3, (byte) 0xFF, (byte) 0xD9};

    /** Taps the avatar and this item of its popup. */
    private void avatarMenu(View profile, int item) throws InterruptedException {
        // Waits until the profile has loaded before the avatar is tapped.
        AppDriver.find(profile, "Cards");
        profile.findViewById(R.id.vAvatar).performClick();
        // Picks the item by id from the popup the avatar tap just opened.
        ShadowPopupMenu.getLatestPopupMenu().getMenu().performIdentifierAction(item, 0);
    }

    /** Gives back a picture to the screen that asked for it, and the (stand-in) cropper's result that follows. */
    private void pictureTaken(IntentForResult request, Intent data) {
        // The picture goes back to main as a result, which makes it start the cropper for a
        // result; that cropper is built from its intent and its result code and data are fed back
        // to main.
        shadowOf(main).receiveResult(request.intent, Activity.RESULT_OK, data);
        IntentForResult crop = shadowOf(main).getNextStartedActivityForResult();
        CropImageActivity cropper = Robolectric.buildActivity(CropImageActivity.class, crop.intent).setup().get();
        shadowOf(main).receiveResult(crop.intent, shadowOf(cropper).getResultCode(), shadowOf(cropper).getResultIntent());
    }

    @Test
    public void avatarFromTheGalleryOrTheCameraIsCroppedUploadedAndDeleted() throws Exception {
        View profile = openProfile();
        // Both permissions are granted up front, so neither picker is held back by a permission
        // request.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA);
        avatarMenu(profile, R.id.photo_from_gallery);
        IntentForResult gallery = shadowOf(main).getNextStartedActivityForResult();
        // The gallery request goes out wrapped in a chooser.
        assertEquals(Intent.ACTION_CHOOSER, gallery.intent.getAction());
        File picked = new File(main.getCacheDir(), "picked.jpg");
        try (FileOutputStream out = new FileOutputStream(picked)) {
            out.write(JPEG);
        }
        pictureTaken(gallery, new Intent().setData(Uri.fromFile(picked)));
        // Waits until the backend stores the avatar under the user's folder with the picked file's
        // name.
        AppStart.await(() -> "avatars/79990000001/picked.jpg".equals(user().optString("photoNew")));

        // A handler for the capture intent is installed so the camera request can resolve.
        AppDriver.installHandler(new Intent(MediaStore.ACTION_IMAGE_CAPTURE));
        avatarMenu(profile, R.id.photo_from_camera);
        IntentForResult camera = shadowOf(main).getNextStartedActivityForResult();
        Uri output = camera.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        // The camera is asked to write into the app's provider cache as JPEG_image.jpg.
        assertEquals("content://com.brarolia.mobile.provider/cache/JPEG_image.jpg", output.toString());
        // The file is written to the cache under the URI's last segment, which is the name the
        // cropper step then reads.
        try (OutputStream out = new FileOutputStream(new File(main.getCacheDir(), output.getLastPathSegment()))) {
            out.write(JPEG); // the camera app writes there (Robolectric's resolver can't open the provider's file)
        }
        // The camera result carries no data; the picture comes only from the output file.
        pictureTaken(camera, null);
        AppStart.await(() -> user().optString("photoNew").endsWith("/JPEG_image.jpg"));
        assertEquals("avatars/79990000001/JPEG_image.jpg", user().getString("photoNew"));

        avatarMenu(profile, R.id.photo_delete);
        // Deleting leaves photoNew empty in the stored profile.
        AppStart.await(() -> user().optString("photoNew").isEmpty());
    }

    @Test
    public void publicDataIsReadAndSaved() throws Exception {
        AppDriver.click(openProfile(), "My data");
        // start returns a controller whose get() is the started data screen.
        ProfileActivity data = AppDriver.<ProfileActivity>start(main, AppDriver.next()).get();
        View root = data.getWindow().getDecorView();
        AppDriver.find(root, "Petrov");
        List<String> texts = AppStart.texts(root);
        assertTrue(texts.toString(), texts.containsAll(Arrays.asList("Ivan", "Petrov", "Fan", "79990000001")));

        // Only the first name and patronymic are edited; the last name must survive the save
        // unchanged.
        param(root, R.id.vName).setText("Ioann");
        param(root, R.id.vPatronymic).setText("Sergeevich");
        save(data);
        AppStart.await(() -> "Ioann".equals(user().optString("firstName")));
        assertEquals("Sergeevich", user().getString("patronymic"));
        assertEquals("Petrov", user().getString("lastName"));
        // A successful save also shows the profile_was_updated toast.
        assertEquals(data.getString(R.string.profile_was_updated), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void privateDataBehindAPinWithCityAndRegionLookUps() throws Exception {
        AppDriver.click(openProfile(), "My data");
        Intent intent = AppDriver.next();
        ActivityController<ProfileActivity> first = AppDriver.start(main, intent);
        ProfileActivity data = first.get();
        openPrivateTab(data);
        // On the first visit the private tab asks for a new PIN to be set up.
        assertEquals(data.getString(R.string.setup_pin), ((TextView) data.findViewById(R.id.disclaimer)).getText().toString());

        // no fingerprint hardware here: a PIN is set up and confirmed
        EditText pin = data.findViewById(R.id.input_pass_view).findViewById(R.id.input);
        pin.setText("1234");
        // The first four digits move the disclaimer to confirm_pin; the same four again unlock the
        // data.
        assertEquals(data.getString(R.string.confirm_pin), ((TextView) data.findViewById(R.id.disclaimer)).getText().toString());
        pin.setText("1234");
        assertPrivateDataShown(data);

        View address = data.findViewById(R.id.address_view);
        // For each field, the text typed into the search and the place expected among the results:
        // region first, then city.
        String[][] lookUps = {{"tver", "Tver Oblast"}, {"mos", "Moscow"}};
        int[] fields = {R.id.address_region_param, R.id.address_city_param};
        for (int i = 0; i < fields.length; i++) {
            param(address, fields[i]).performClick();
            // Tapping a field opens a search, whose input is awaited before typing.
            AppStart.await(() -> data.findViewById(R.id.search_input).isShown());
            ((EditText) data.findViewById(R.id.search_input)).setText(lookUps[i][0]);
            String place = lookUps[i][1];
            // The result is awaited before it is tapped; the field then shows the chosen place's
            // name.
            AppDriver.find(data.findViewById(R.id.main_frame), place);
            AppDriver.click(data.findViewById(R.id.main_frame), place);
            assertEquals(place, param(address, fields[i]).getText().toString());
        }
        param(address, R.id.address_street_param).setText("Tverskaya 1");
        save(data);
        AppStart.await(() -> user().has("passportAddress"));
        JSONObject saved = user().getJSONObject("passportAddress");
        // The stored ids come from the picked lookup results, not from the typed text.
        assertEquals("region-69", saved.getString("regionId"));
        assertEquals("city-77", saved.getString("cityId"));
        assertEquals("Moscow", saved.getString("city"));
        assertEquals("Tverskaya 1", saved.getString("street"));

        first.pause().stop().destroy(); // back, and "My data" again: the PIN is asked, a wrong one once
        // A new screen built from the same intent, as when the user comes back to it.
        ProfileActivity again = Robolectric.buildActivity(ProfileActivity.class, intent).setup().get();
        openPrivateTab(again);
        assertEquals(again.getString(R.string.enter_pin), ((TextView) again.findViewById(R.id.disclaimer)).getText().toString());
        EditText pinAgain = again.findViewById(R.id.input_pass_view).findViewById(R.id.input);
        pinAgain.setText("0000");
        // A wrong PIN clears the input and leaves the private data hidden.
        assertEquals("", pinAgain.getText().toString());
        assertFalse(again.getSupportFragmentManager().getFragments().stream().anyMatch(f -> f instanceof ProfilePrivateFragment));
        pinAgain.setText("1234");
        assertPrivateDataShown(again);
        // The city saved before is loaded back into the form.
        assertEquals("Moscow", param(again.findViewById(R.id.address_view), R.id.address_city_param).getText().toString());
    }

    @Test
    public void privateDataBehindTheFingerprintOnceItIsEnrolled() throws Exception {
        // The fingerprint manager is given detected hardware and one enrolled fingerprint before
        // the profile opens.
        ShadowFingerprintManager finger = Shadow.extract(RuntimeEnvironment.getApplication().getSystemService(FingerprintManager.class));
        finger.setIsHardwareDetected(true);
        finger.setDefaultFingerprints(1);
        AppDriver.click(openProfile(), "My data");
        Intent intent = AppDriver.next();
        ActivityController<ProfileActivity> first = AppDriver.start(main, intent);
        openPrivateTab(first.get());
        EditText pin = first.get().findViewById(R.id.input_pass_view).findViewById(R.id.input);
        pin.setText("1234");
        pin.setText("1234");
        // The fingerprint button appears only after the PIN is set up and confirmed.
        AppStart.await(() -> first.get().findViewById(R.id.use_fingerprint_button) != null);
        first.get().findViewById(R.id.use_fingerprint_button).performClick();
        // Simulates a successful scan, which opens the private data.
        finger.authenticationSucceeds();
        assertPrivateDataShown(first.get());
        // The preference records that fingerprint access is now on.
        assertTrue(BraroliaApp.getAppScope().getInstance(PreferenceRepository.class).isFingerAccess());

        first.pause().stop().destroy(); // back, and "My data" again: now the fingerprint alone opens it
        ProfileActivity again = Robolectric.buildActivity(ProfileActivity.class, intent).setup().get();
        openPrivateTab(again);
        // On the next visit the finger lock fragment is shown instead of the PIN entry.
        assertTrue(again.getSupportFragmentManager().getFragments().stream().anyMatch(f -> f instanceof ProfileFingerLockFragment));
        finger.authenticationSucceeds();
        assertPrivateDataShown(again);
    }

    private static void openPrivateTab(ProfileActivity data) throws InterruptedException {
        // Waits until the public data is loaded, then taps the second tab, index 1, inside the tab
        // strip's first child.
        AppDriver.find(data.getWindow().getDecorView(), "Petrov");
        ((ViewGroup) ((ViewGroup) data.findViewById(R.id.vTabs)).getChildAt(0)).getChildAt(1).performClick();
    }

    private static void assertPrivateDataShown(ProfileActivity data) throws InterruptedException {
        // The address view has to exist and be on screen, not just be present in the layout.
        AppStart.await(() -> data.findViewById(R.id.address_view) != null && data.findViewById(R.id.address_view).isShown());
        assertTrue(data.getSupportFragmentManager().getFragments().stream().anyMatch(f -> f instanceof ProfilePrivateFragment));
    }

    @Test
    public void cardsAndTheirTransactions() throws Exception {
        AppDriver.click(openProfile(), "Cards");
        CardsActivity cards = AppDriver.<CardsActivity>start(main, AppDriver.next()).get();
        View root = cards.getWindow().getDecorView();
        AppDriver.find(root, "7000 1234 5678");
        AppDriver.find(root, "15%"); // the discount card 2000 0002
        // Tapping a card's number opens its transactions, which list where the card was used.
        AppDriver.click(root, "7000 1234 5678");
        AppDriver.find(root, "Match ticket");
        List<String> texts = AppStart.texts(root);
        assertTrue(texts.toString(), texts.containsAll(Arrays.asList("7000 1234 5678", "Club store", "Match ticket")));
    }
}
