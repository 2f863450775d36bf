/*
 * Saves the nickname chosen during login. setUserNickname wraps it in a FinchUserRequest, sends it
 * through UserRepository.updateFinchUser, and passes the response status to the view as the next
 * step.
 */
package com.brarolia.ui.screens.login.presenters;

import com.brarolia.data.models.api.user.FinchUserRequest;
import com.brarolia.data.models.api.user.LoginResponse;
import com.brarolia.data.repositories.UserRepository;
import com.brarolia.ui.screens.BasePresenter;
import com.brarolia.ui.screens.login.callbacks.AbsLoginFragment;
import com.trello.rxlifecycle.RxLifecycle;
import com.trello.rxlifecycle.android.FragmentEvent;

import javax.inject.Inject;

import rx.Subscriber;

public class NicknamePresenter extends BasePresenter<AbsLoginFragment> {

    private final UserRepository userRepository;

    @Inject
    NicknamePresenter(UserRepository userRepository) {
        this.userRepository = userRepository;
    }

    public void setUserNickname(String nickname) {
        if (!isBinded()) return;

        // Only the nickname is set on the request; no other field is filled here.
        FinchUserRequest request = new FinchUserRequest();
        request.setNickname(nickname);

        view.showLoading();
        view.hideServerError();
        // The request is dropped once the fragment's view is destroyed. Errors hide the loading
        // state and are shown, while success only calls nextStep.
        userRepository.updateFinchUser(request)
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
     * No-op; this screen loads nothing on its own.
     */
    @Override
    public void getApiData(boolean forceRefresh) {

    }

    @Override
    public void getData() {

    }
}
