/*
 * Ends the login flow once its steps are done. finishLogin loads the signed-in user from
 * UserRepository, stores it in ProfileRepository and pushes a status to ProfileProvider's stream.
 * It then closes the activity with RESULT_OK. The request is tied to the activity's lifecycle and
 * shows loading while it runs; close hides the loading again.
 */
package com.brarolia.ui.screens.login.presenters;

import android.app.Activity;

import com.brarolia.DI.providers.ProfileProvider;
import com.brarolia.data.repositories.ProfileRepository;
import com.brarolia.data.repositories.UserRepository;
import com.brarolia.ui.screens.BaseActivity;
import com.brarolia.ui.screens.BaseInterface;
import com.brarolia.ui.screens.BasePresenter;
import com.brarolia.ui.screens.profile.models.ProfileStatus;
import com.brarolia.utils.LogUtils;
import com.trello.rxlifecycle.RxLifecycle;
import com.trello.rxlifecycle.android.ActivityEvent;

import javax.inject.Inject;

/**
 * Presenter of the login screen. The steps run in their own fragments; once they are done the
 * signed-in user's profile is stored and announced, and the screen closes with RESULT_OK.
 */
public class LoginPresenter extends BasePresenter<BaseInterface> {

    private final UserRepository userRepository;
    private final ProfileRepository profileRepository;
    private final ProfileProvider profileProvider;

    @Inject
    LoginPresenter(UserRepository userRepository, ProfileRepository profileRepository, ProfileProvider profileProvider) {
        this.userRepository = userRepository;
        this.profileRepository = profileRepository;
        this.profileProvider = profileProvider;
    }

    @Override
    public void getData() {
    }

    @Override
    public void getApiData(boolean update) {
    }

    /**
     * The login itself has succeeded, so a failed profile request still closes the screen; the
     * profile then loads again through ProfileStatus.RELOAD.
     */
    public void finishLogin() {
        // Without a bound view there is no activity to tie the request to or to close.
        if (!isBinded()) return;

        // The subscription ends when the activity reaches DESTROY, so neither callback runs for a
        // destroyed screen.
        userRepository.getFinchUser()
                .compose(RxLifecycle.bindUntilEvent(view.activity().lifecycle(), ActivityEvent.DESTROY))
                .doOnSubscribe(() -> onLoading(true))
                .subscribe(profile -> {
                    profileRepository.setProfile(profile);
                    // Listeners on the provider learn that the stored profile is ready.
                    profileProvider.getProvider().onNext(ProfileStatus.DONE);
                    close();
                }, throwable -> {
                    LogUtils.printStack(throwable);
                    profileProvider.getProvider().onNext(ProfileStatus.RELOAD);
                    close();
                });
    }

    /**
     * Checks the binding and the activity again, because the response may arrive after the view
     * has gone.
     */
    private void close() {
        if (!isBinded()) return;
        onLoading(false);
        BaseActivity activity = view.activity();
        if (activity == null) return;
        activity.setResult(Activity.RESULT_OK);
        activity.finish();
    }
}
