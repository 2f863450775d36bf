/*
 * Handles the password screen. login checks phone and password with UserRepository; on success it
 * saves the token and the phone/password pair, then tells the view the next step. sendResetSms
 * asks for a reset SMS and forwards the status the same way. Both requests end when the fragment's
 * view is destroyed, and this presenter hides the loading indicator only on error.
 */
package com.brarolia.ui.screens.login.presenters;

import com.brarolia.data.models.AuthData;
import com.brarolia.data.models.api.user.LoginResponse;
import com.brarolia.data.repositories.PreferenceRepository;
import com.brarolia.data.repositories.UserRepository;
import com.brarolia.ui.screens.BasePresenter;
import com.brarolia.ui.screens.login.callbacks.AbsLoginFragment;
import com.trello.rxlifecycle.RxLifecycle;
import com.trello.rxlifecycle.android.FragmentEvent;

import javax.inject.Inject;

import rx.Subscriber;

public class EnterPasswordPresenter extends BasePresenter<AbsLoginFragment> {

    private final UserRepository userRepository;
    private final PreferenceRepository preferenceRepository;

    @Inject
    EnterPasswordPresenter(UserRepository userRepository, PreferenceRepository preferenceRepository) {
        this.userRepository = userRepository;
        this.preferenceRepository = preferenceRepository;
    }

    public void login(String phone, String password) {
        if (!isBinded()) return;

        view.hideServerError();
        view.showLoading();

        // doOnNext runs before the subscriber's onNext, so the saved AuthData is already in place
        // when the view moves on; LoginNavigator.toExternalStep reads it later.
        userRepository.authPass(phone, password)
                .compose(RxLifecycle.bindUntilEvent(view.fragment().lifecycle(), FragmentEvent.DESTROY_VIEW))
                .doOnNext(response -> {
                    preferenceRepository.setToken(response.getToken());
                    preferenceRepository.setAuthData(new AuthData(phone, password));
                })
                .subscribe(new Subscriber<LoginResponse>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        view.hideLoading();
                        view.showServerError(e);
                    }

                    @Override
                    public void onNext(LoginResponse response) {
                        // The server's status string is passed to the view unchanged as the next
                        // step.
                        view.nextStep(response.getStatus());
                    }
                });
    }

    /**
     * Same flow as login, except nothing is saved; only the response status is passed on.
     */
    public void sendResetSms(String phone) {
        if (!isBinded()) return;

        view.showLoading();
        view.hideServerError();
        userRepository.sendResetPassSMS(phone)
                .compose(RxLifecycle.bindUntilEvent(view.fragment().lifecycle(), FragmentEvent.DESTROY_VIEW))
                .subscribe(new Subscriber<LoginResponse>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        view.hideLoading();
                        view.showServerError(e);
                    }

                    @Override
                    public void onNext(LoginResponse response) {
                        view.nextStep(response.getStatus());
                    }
                });
    }

    /**
     * No-op: this presenter acts only on the two user requests above.
     */
    @Override
    public void getApiData(boolean forceRefresh) {

    }

    @Override
    public void getData() {

    }
}
