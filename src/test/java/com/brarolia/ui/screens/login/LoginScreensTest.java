/*
 * Drives the login and account flows from the main screen under Robolectric, checking both the
 * screens and the Backend rule's recorded lines. The main screen starts each child screen for a
 * result. opened() takes that request, pauses the main screen and builds the child from its
 * intent; returnToMain() hands the child's result back and resumes the main screen. So mainScreen,
 * main, request, child and login are shared across helpers and are set in that order. SMS and mail
 * codes are read from backend.lines, newest match first.
 */
package com.brarolia.ui.screens.login;

import android.app.Activity;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.brarolia.AppDriver;
import com.brarolia.AppStart;
import com.brarolia.Backend;
import com.brarolia.BraroliaApp;
import com.brarolia.R;
import com.brarolia.data.models.AuthData;
import com.brarolia.data.repositories.PreferenceRepository;
import com.brarolia.ui.screens.email.ChangeEmailActivity;
import com.brarolia.ui.screens.email.ConfirmEmailFragment;
import com.brarolia.ui.screens.food.FoodRootFragment;
import com.brarolia.ui.screens.login.fragments.EnterPasswordFragment;
import com.brarolia.ui.screens.login.fragments.NewPasswordFragment;
import com.brarolia.ui.screens.login.fragments.NicknameFragment;
import com.brarolia.ui.screens.login.fragments.PhoneFragment;
import com.brarolia.ui.screens.login.fragments.VerifyCodeFragment;
import com.brarolia.ui.screens.root.MainActivity;
import com.brarolia.ui.screens.ticketsCart.TicketsCartActivity;

import org.json.JSONObject;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The login and account screens as a user reaches them from the main screen, against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1200dp") // the whole drawer on screen
public class LoginScreensTest {
    /**
     * A JUnit rule field, so each test starts with a fresh instance and empty lines.
     */
    @Rule public Backend backend = new Backend();

    /**
     * Set by start(), then by opened() and openLoginFromTheDrawer(); returnToMain() needs request
     * and child from the last opened() call.
     */
    private ActivityController<MainActivity> mainScreen;
    private MainActivity main;
    private ShadowActivity.IntentForResult request;
    private ActivityController<? extends Activity> child;
    private Activity login;

    /** A new phone gets an SMS code, sets a password and a nickname; the main screen then shows him. */
    @Test
    public void smsLoginRegistersANewUserWithANickname() throws Exception {
        openLoginFromTheDrawer();
        PhoneFragment phone = step(PhoneFragment.class);
        ((TextView) phone.getView().findViewById(R.id.edit_text)).setText("79990000002");
        phone.getView().findViewById(R.id.submit_btn).performClick();

        VerifyCodeFragment code = step(VerifyCodeFragment.class);
        ((TextView) code.getView().findViewById(R.id.edit_text)).setText(sms("79990000002")); // 4 digits submit themselves

        NewPasswordFragment password = step(NewPasswordFragment.class);
        ((TextView) password.getView().findViewById(R.id.password_edit_text)).setText("password1");
        ((TextView) password.getView().findViewById(R.id.password_confirm_edit_text)).setText("password1");
        password.getView().findViewById(R.id.submit_btn).performClick();

        NicknameFragment nickname = step(NicknameFragment.class);
        ((TextView) nickname.getView().findViewById(R.id.edit_text)).setText("Newcomer");
        nickname.getView().findViewById(R.id.submit_btn).performClick();

        backToMain();
        assertEquals("Newcomer", drawerName()); // as the backend keeps him
        // indexOf returns the last matching line, so this compares the newest device and SMS
        // entries; a missing device line gives -1 and fails.
        assertTrue("the device update after the code", indexOf("DEVICE robolectric-device ") > indexOf("SMS 79990000002 "));
        assertEquals("79990000002", prefs().getAuthData().getPhone());
    }

    /** An empty phone can't be sent, a wrong code is refused and the code step stays. */
    @Test
    public void emptyPhoneAndWrongCode() throws Exception {
        openLoginFromTheDrawer();
        PhoneFragment phone = step(PhoneFragment.class);
        // Submit stays disabled while the phone field is empty.
        assertFalse(phone.getView().findViewById(R.id.submit_btn).isEnabled());
        ((TextView) phone.getView().findViewById(R.id.edit_text)).setText("79990000003");
        phone.getView().findViewById(R.id.submit_btn).performClick();

        VerifyCodeFragment code = step(VerifyCodeFragment.class);
        // One more than the real code, wrapped to four digits, so it always differs: a code of
        // 9999 gives (9999 + 1) % 10000 = 0, formatted as 0000.
        String wrong = String.format("%04d", (Integer.parseInt(sms("79990000003")) + 1) % 10000);
        ((TextView) code.getView().findViewById(R.id.edit_text)).setText(wrong);
        // String.valueOf turns a null error into the text null, so the wait simply goes on until
        // the error is set.
        AppStart.await(() -> "Wrong code".equals(String.valueOf(error(code))));
        // The code step is still the current fragment and no session was stored.
        assertTrue(current() instanceof VerifyCodeFragment);
        assertFalse(prefs().isAuthorized());
    }

    /** A user with a password logs in with it; the token and the credentials are stored. */
    @Test
    public void passwordLoginStoresTheTokenAndTheCredentials() throws Exception {
        start();
        // Choosing FOOD without a session starts the login for a result, with the same request
        // code as the drawer's Log in.
        AppDriver.drawer(main, "FOOD"); // a section that needs a login
        login = opened(658, LoginActivity.class);
        PhoneFragment phone = step(PhoneFragment.class);
        ((TextView) phone.getView().findViewById(R.id.edit_text)).setText("79990000001");
        phone.getView().findViewById(R.id.submit_btn).performClick();

        EnterPasswordFragment password = step(EnterPasswordFragment.class);
        ((TextView) password.getView().findViewById(R.id.password_edit_text)).setText("secret");
        password.getView().findViewById(R.id.submit_button).performClick();

        backToMain();
        assertEquals("Fan", drawerName());
        // After the login result, the main screen goes on to the section first asked for.
        AppStart.await(() -> main.getSupportFragmentManager().findFragmentById(R.id.main_frame) instanceof FoodRootFragment); // the section asked for
        assertTrue(prefs().isAuthorized());
        assertEquals("secret", prefs().getAuthData().getPassword());
        assertEquals("79990000001", prefs().getAuthData().getPhone());
    }

    /** A forgotten password is reset by an SMS code; the backend keeps the new one. */
    @Test
    public void passwordResetBySms() throws Exception {
        openLoginFromTheDrawer();
        PhoneFragment phone = step(PhoneFragment.class);
        ((TextView) phone.getView().findViewById(R.id.edit_text)).setText("79990000001");
        phone.getView().findViewById(R.id.submit_btn).performClick();
        // The restore button on the password step leads to the SMS code step instead.
        step(EnterPasswordFragment.class).getView().findViewById(R.id.restore_button).performClick();

        VerifyCodeFragment code = step(VerifyCodeFragment.class);
        ((TextView) code.getView().findViewById(R.id.edit_text)).setText(sms("79990000001"));

        NewPasswordFragment password = step(NewPasswordFragment.class);
        ((TextView) password.getView().findViewById(R.id.password_edit_text)).setText("another1");
        ((TextView) password.getView().findViewById(R.id.password_confirm_edit_text)).setText("another1");
        password.getView().findViewById(R.id.submit_btn).performClick();

        backToMain();
        assertEquals("Fan", drawerName());
        assertEquals("another1", prefs().getAuthData().getPassword());
        // Checked against the backend directly: the new password yields a token and the old one no
        // longer does.
        assertTrue(Backend.call("POST", "/api/user/authPassword", "{\"phone\":\"79990000001\",\"password\":\"another1\"}").contains("token"));
        assertFalse(Backend.call("POST", "/api/user/authPassword", "{\"phone\":\"79990000001\",\"password\":\"secret\"}").contains("token"));
    }

    /** The tickets' cart asks a user without an e-mail to confirm one by its code; then the cart opens. */
    @Test
    public void ticketsCartAsksToConfirmTheMail() throws Exception {
        // The user is registered through backend calls, and his token and credentials are stored
        // in preferences before start(), so the app starts with that session.
        String token = registered("79990000004", "password4");
        prefs().setToken(token);
        prefs().setAuthData(new AuthData("79990000004", "password4"));
        start();
        AppDriver.drawer(main, "TICKETS");
        AppStart.await(() -> main.findViewById(R.id.cart) != null);
        main.findViewById(R.id.cart).performClick();

        // With no confirmed mail, the cart click starts the mail change for a result instead of
        // the cart.
        ChangeEmailActivity mail = opened(12312, ChangeEmailActivity.class);
        View address = mail.getSupportFragmentManager().findFragmentById(R.id.main_frame).getView();
        ((TextView) address.findViewById(R.id.vInput)).setText("newcomer@example.org");
        address.findViewById(R.id.btnNext).performClick();
        // Waits for both the backend's MAIL line and the confirm step being shown.
        AppStart.await(() -> indexOf("MAIL newcomer@example.org ") >= 0
                && mail.getSupportFragmentManager().findFragmentById(R.id.main_frame) instanceof ConfirmEmailFragment);
        View code = mail.getSupportFragmentManager().findFragmentById(R.id.main_frame).getView();
        ((TextView) code.findViewById(R.id.vInput)).setText(backend.lines.get(indexOf("MAIL newcomer@example.org ")).split(" ")[2]);

        // The mail screen finishes itself after a correct code; RESULT_OK is checked before it is
        // handed back.
        AppStart.await(mail::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(mail).getResultCode());
        assertEquals("newcomer@example.org", new JSONObject(Backend.call("GET", "/api/user/me", null, "Authorization", token)).getString("mail"));
        returnToMain(mail);
        while (shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity() != null) ; // the screens opened so far
        // With the mail confirmed, the same cart click now starts the tickets cart.
        main.findViewById(R.id.cart).performClick();
        assertEquals(TicketsCartActivity.class.getName(), AppDriver.next().getComponent().getClassName());
    }

    /** Logout from the profile's menu, confirmed in its dialog, leaves the user logged out. */
    @Test
    public void logoutFromTheProfile() throws Exception {
        AppDriver.signIn();
        start();
        AppDriver.drawer(main, "PROFILE");
        AppStart.await(() -> main.findViewById(R.id.logout) != null);
        main.findViewById(R.id.logout).performClick();
        AppStart.await(() -> AppStart.dialogTexts().size() > 0);
        ((DialogFragment) main.getSupportFragmentManager().findFragmentByTag("dialog")).getDialog().findViewById(R.id.btnPositive).performClick();

        AppStart.await(() -> !prefs().isAuthorized());
        AppDriver.find(AppDriver.openDrawer(main), "Log in"); // the drawer offers the login again
    }

    private void start() throws Exception {
        prefs().setNeedSelectLanguage(false);
        mainScreen = AppDriver.throughSplash();
        main = mainScreen.get();
    }

    private void openLoginFromTheDrawer() throws Exception {
        start();
        AppDriver.click(AppDriver.openDrawer(main), "Log in");
        login = opened(658, LoginActivity.class);
    }

    /** The screen the main screen opened for a result, as the device starts it. */
    private <T extends Activity> T opened(int requestCode, Class<T> type) throws InterruptedException {
        // The assignment inside the wait stores the request, so it is the one checked here and
        // answered later in returnToMain(); each call takes the next request from the main
        // screen's queue.
        AppStart.await(() -> (request = shadowOf(main).getNextStartedActivityForResult()) != null);
        assertEquals(requestCode, request.requestCode);
        assertEquals(type.getName(), request.intent.getComponent().getClassName());
        // Only the main screen is paused here; returnToMain() resumes it.
        mainScreen.pause();
        child = Robolectric.buildActivity(type, request.intent).setup();
        return type.cast(child.get());
    }

    /** The login closes itself; its result goes back to the main screen, which loads the profile. */
    private void backToMain() throws InterruptedException {
        // Waits for the login to finish itself, then checks RESULT_OK. The drawer is opened before
        // the header is read, and the wait lasts until the name in the header is shown, that is,
        // until the profile has loaded after the result.
        AppStart.await(login::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(login).getResultCode());
        returnToMain(login);
        AppDriver.openDrawer(main);
        AppStart.await(() -> header().findViewById(R.id.vName).isShown());
    }

    private void returnToMain(Activity closed) {
        // Order kept: child paused, the result delivered to main, main resumed, then the child
        // stopped and destroyed.
        child.pause();
        shadowOf(main).receiveResult(request.intent, shadowOf(closed).getResultCode(), shadowOf(closed).getResultIntent());
        mainScreen.resume();
        child.stop().destroy();
    }

    /** Registered earlier through the stand-in (SMS code, then a password), with no e-mail yet; his token. */
    private String registered(String phone, String password) throws Exception {
        // Four backend calls: start a login for the phone, confirm the SMS code, set the password
        // (whose answer carries the token), then set a nickname with that token as Authorization.
        Backend.call("POST", "/api/user/login_v2", "{\"phone\":\"" + phone + "\"}");
        Backend.call("POST", "/api/user/authSms", "{\"phone\":\"" + phone + "\",\"code\":\"" + sms(phone) + "\"}");
        String token = new JSONObject(Backend.call("POST", "/api/user/resetPassword",
                "{\"phone\":\"" + phone + "\",\"password\":\"" + password + "\"}")).getString("token");
        Backend.call("POST", "/api/user/updateFinchUser", "{\"nickname\":\"Newcomer\"}", "Authorization", token);
        return token;
    }

    private <T extends Fragment> T step(Class<T> type) throws InterruptedException {
        // The second supplier gives the failure message: the expected step and the fragment found
        // instead.
        AppStart.await(() -> type.isInstance(current()) && current().getView() != null, () -> "step " + type.getSimpleName() + ", not " + current());
        return type.cast(current());
    }

    private Fragment current() {
        // Casts login to LoginActivity; the cast fails if another screen was stored there.
        return ((LoginActivity) login).getSupportFragmentManager().findFragmentById(R.id.main_frame);
    }

    private String sms(String phone) throws InterruptedException {
        String prefix = "SMS " + phone + " ";
        AppStart.await(() -> indexOf(prefix) >= 0);
        // The code is the rest of the newest SMS line after the prefix.
        return backend.lines.get(indexOf(prefix)).substring(prefix.length());
    }

    private int indexOf(String prefix) {
        // Searches from the end, so the newest matching line wins; returns -1 when no line
        // matches.
        for (int i = backend.lines.size() - 1; i >= 0; i--) if (backend.lines.get(i).startsWith(prefix)) return i;
        return -1;
    }

    private static CharSequence error(Fragment step) {
        return ((android.support.design.widget.TextInputLayout) step.getView().findViewById(R.id.text_input_layout)).getError();
    }

    private View header() {
        // The header is adapter position 0 of the drawer's list. findViewHolderForAdapterPosition
        // returns null when that item is not laid out, so callers open the drawer first.
        RecyclerView drawer = main.findViewById(R.id.drawer_view).findViewById(R.id.vRecycler);
        return drawer.findViewHolderForAdapterPosition(0).itemView;
    }

    private String drawerName() {
        return ((TextView) header().findViewById(R.id.vName)).getText().toString();
    }

    private static PreferenceRepository prefs() {
        // Preferences come from the app scope, so the tests read and write the same instance the
        // app uses.
        return BraroliaApp.getAppScope().getInstance(PreferenceRepository.class);
    }
}
