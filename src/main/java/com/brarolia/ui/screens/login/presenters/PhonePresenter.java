/*
 * Starts the login flow from the phone screen. sendPhone submits the number through
 * UserRepository.login and hands the response status to the view's nextStep; if the call fails, it
 * shows the server error instead.
 */
package com.brarolia.ui.screens.login.presenters;

import com.brarolia.data.models.api.user.LoginResponse;
import com.brarolia.data.repositories.UserRepository;
import com.brarolia.ui.screens.BasePresenter;
import com.brarolia.ui.screens.login.callbacks.AbsLoginFragment;
import com.trello.rxlifecycle.RxLifecycle;
import com.trello.rxlifecycle.android.FragmentEvent;

import javax.inject.Inject;

import rx.Subscriber;

public class PhonePresenter extends BasePresenter<AbsLoginFragment> {

    private final UserRepository userRepository;

    public static final String TAG = "PhonePresenter";

    @Inject
    PhonePresenter(UserRepository userRepository) {
        this.userRepository = userRepository;
    }

    public void sendPhone(String phone) {
        if (!isBinded()) return;

        view.showLoading();
        view.hideServerError();
        // Bound to the fragment lifecycle, so a reply that arrives after DESTROY_VIEW is not
        // delivered to a view that is gone.
        userRepository.login(phone)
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
     * Clears a shown server error; ignored while no view is bound.
     */
    public void hideError() {
        if (!isBinded()) return;

        view.hideServerError();
    }

    /**
     * No-op; nothing is fetched until sendPhone is called.
     */
    @Override
    public void getApiData(boolean forceRefresh) {

    }

    @Override
    public void getData() {

    }
}
