package com.brarolia.ui.screens.login;

import android.app.Activity;
import android.app.Application;

import com.brarolia.DI.providers.ProfileProvider;
import com.brarolia.data.repositories.ProfileRepository;
import com.brarolia.data.repositories.UserRepository;
import com.brarolia.ui.screens.BaseInterface;
import com.brarolia.ui.screens.PresenterTestKit;
import com.brarolia.ui.screens.PresenterTestKit.Fake;
import com.brarolia.ui.screens.login.presenters.LoginPresenter;
import com.brarolia.ui.screens.profile.models.ProfileStatus;
import com.brarolia.ui.screens.profileData.models.ProfileModel;
import com.brarolia.utils.ResUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import rx.Observable;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The login flow: the server status picks the next step; the last step stores the profile and closes. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class LoginTest {

    @Test
    public void serverStatusPicksTheNextStep() {
        assertEquals(Login.STEP_VERIFY_PHONE, ResUtils.getNextStep("PHONE_NOT_CONFIRM"));
        assertEquals(Login.STEP_VERIFY_PASS_CODE, ResUtils.getNextStep("PASSWORD_CODE_NOT_CONFIRM"));
        assertEquals(Login.STEP_NICKNAME, ResUtils.getNextStep("NICKNAME_REQUIRED"));
        assertEquals(Login.STEP_PASSWORD_NEW, ResUtils.getNextStep("PASSWORD_REQUIRED"));
        assertEquals(Login.STEP_PASSWORD_NEW, ResUtils.getNextStep("RESET_PASSWORD"));
        assertEquals(Login.STEP_PASSWORD_ENTER, ResUtils.getNextStep("ENTER_PASSWORD"));
    }

    @Test
    public void missingOrUnknownStatusFinishesTheLogin() {
        assertEquals(Login.FINISH, ResUtils.getNextStep(null));
        assertEquals(Login.FINISH, ResUtils.getNextStep(""));
        assertEquals(Login.FINISH, ResUtils.getNextStep("OK"));
    }

    private final ProfileModel profile = new ProfileModel();
    private final Fake<UserRepository> users = PresenterTestKit.fake(UserRepository.class);
    private final Fake<ProfileRepository> profiles = PresenterTestKit.fake(ProfileRepository.class);
    private final ProfileProvider provider = new ProfileProvider();
    private final Fake<BaseInterface> view = PresenterTestKit.fake(BaseInterface.class);
    private PresenterTestKit.TestActivity activity;
    private LoginPresenter presenter;

    @Before
    public void setUp() throws Exception {
        activity = Robolectric.buildActivity(PresenterTestKit.TestActivity.class).get();
        view.on("activity", a -> activity);
        java.lang.reflect.Constructor<LoginPresenter> c = LoginPresenter.class.getDeclaredConstructor(UserRepository.class, ProfileRepository.class, ProfileProvider.class);
        c.setAccessible(true);
        presenter = c.newInstance(users.instance, profiles.instance, provider);
        provider.getProvider().onNext(ProfileStatus.LOADING);
    }

    @Test
    public void finishStoresTheProfileAndClosesWithOk() {
        users.on("getFinchUser", a -> Observable.just(profile));
        presenter.bind(view.instance);
        presenter.finishLogin();

        assertSame(profile, profiles.calls("setProfile").get(0).args[0]);
        assertEquals(ProfileStatus.DONE, provider.getProvider().getValue());
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void failedProfileRequestStillClosesAndAsksForAReload() {
        users.on("getFinchUser", a -> Observable.error(new RuntimeException("offline")));
        presenter.bind(view.instance);
        presenter.finishLogin();

        assertTrue(profiles.calls("setProfile").isEmpty());
        assertEquals(ProfileStatus.RELOAD, provider.getProvider().getValue());
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void nothingHappensWithoutAView() {
        presenter.finishLogin();
        assertTrue(users.calls.isEmpty());
        assertFalse(activity.isFinishing());
    }
}
