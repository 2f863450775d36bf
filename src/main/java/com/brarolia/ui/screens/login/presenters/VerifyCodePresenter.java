/*
 * Backs the code-entry screen. checkSms verifies an SMS code either for a password reset or for
 * sign-in. startTimer runs a resend countdown whose state is kept in TimeWatcher. Sign-in may also
 * trigger a device update, whose outcome never changes the result the view receives. The countdown
 * resumes for the same phone number from where it was left, and each countdown that reaches zero
 * doubles the base duration for the next one.
 */
package com.brarolia.ui.screens.login.presenters;

import com.brarolia.data.models.api.user.LoginResponse;
import com.brarolia.data.repositories.DeviceRepository;
import com.brarolia.data.repositories.UserRepository;
import com.brarolia.ui.screens.BasePresenter;
import com.brarolia.ui.screens.BaseSubscriber;
import com.brarolia.ui.screens.login.callbacks.VerifyCodeView;
import com.brarolia.utils.TimeWatcher;
import com.trello.rxlifecycle.RxLifecycle;
import com.trello.rxlifecycle.android.FragmentEvent;

import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;

public class VerifyCodePresenter extends BasePresenter<VerifyCodeView> {

    private static final String TAG = "VerifyCodePresenter";

    private final UserRepository userRepository;
    private final DeviceRepository deviceRepository;
    private final TimeWatcher timeWatcher;

    @Inject
    VerifyCodePresenter(UserRepository userRepository,
                        DeviceRepository deviceRepository,
                        TimeWatcher timeWatcher) {
        this.userRepository = userRepository;
        this.deviceRepository = deviceRepository;
        this.timeWatcher = timeWatcher;
    }

    public void checkSms(String phone, String sms, boolean isResetPassword) {
        if (!isBinded()) return;

        view.showLoading();
        view.hideServerError();

        Observable<LoginResponse> loginResponseObservable;

        if (isResetPassword) {
            loginResponseObservable = userRepository.checkResetPassSMS(phone, sms);
        } else {
            // The result selector returns the original login response, so the view always gets the
            // authSms reply. A failed device update becomes null through onErrorReturn, and the
            // no-update branch emits a single null, so the combine step still runs once.
            loginResponseObservable = userRepository.authSms(phone, sms)
                    .flatMap(response -> {
                        if (response != null && response.isUpdateDevice()) {
                            return deviceRepository.updateDevice()
                                    .onErrorReturn(throwable -> null);
                        } else {
                            return Observable.fromCallable(() -> null);
                        }
                    }, (loginResponse, response) -> loginResponse);
        }

        loginResponseObservable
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

    public void hideError() {
        if (!isBinded()) return;

        view.hideServerError();
    }

    public void startTimer(String phoneNumber) {
        if (!isBinded()) return;

        long unfinishedDuration = timeWatcher.getCountdownDurationUnfinished();
        long countdownDuration = timeWatcher.getCountdownDuration();
        long currentCountdownTime = timeWatcher.getCountdownTimeUnfinished();

        if (timeWatcher.checkIfPhoneIsRepeated(phoneNumber) && currentCountdownTime != 0) {
            // Resume case: same phone as the last call and a stored stop time. Whole seconds
            // elapsed since that time are subtracted from the unfinished duration; e.g. 60 s
            // unfinished and stopped 20 s ago gives a 40 s countdown. If 60 s or more have passed,
            // the base duration is used.
            long differentInSeconds = (System.currentTimeMillis() - currentCountdownTime) / 1000;
            if (differentInSeconds < unfinishedDuration) {
                countdownDuration = unfinishedDuration - differentInSeconds;
            }
        }

        // Effectively final copy for the lambda below, since countdownDuration may be reassigned
        // above.
        long initCountdown = countdownDuration;
        view.setCurrentTimerValue(countdownDuration);
        view.showCountdownView();
        // Recorded after the repeated-phone check, so the next call compares against this number.
        timeWatcher.setPreviousPhone(phoneNumber);
        // interval emits 0, 1, 2… one second apart, mapped to seconds left. With a 40 s start the
        // values are 40, 39, …, 0, and takeUntil lets the 0 through before completing.
        Observable.interval(1, TimeUnit.SECONDS)
                .map(tick -> initCountdown - tick)
                .compose(RxLifecycle.bindUntilEvent(view.fragment().lifecycle(), FragmentEvent.DESTROY_VIEW))
                .observeOn(AndroidSchedulers.mainThread())
                .takeUntil(secondsLeft -> {
                    // Doubling uses the stored base duration, not a resumed value; e.g. 60 becomes
                    // 120.
                    if (secondsLeft == 0) {
                        // Когда таймер достигает 0 секунд, удваиваем длительность отсчета,
                        // чтобы следующее ожидание было больше
                        timeWatcher.setCountdownDuration(timeWatcher.getCountdownDuration() * 2);
                        return true;
                    }
                    return false;
                })
                .subscribe(new Subscriber<Long>() {
                    @Override
                    public void onCompleted() {
                        // onCompleted also runs when RxLifecycle ends the stream at DESTROY_VIEW.
                        // Leaving the screen mid-countdown therefore stores the current time in
                        // milliseconds, which startTimer later reads to resume. The view may
                        // already be unbound then, hence the null check.
                        timeWatcher.setCountdownTimeUnfinished(System.currentTimeMillis());
                        if (view == null) {
                            return;
                        }
                        view.hideCountdownView();
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onNext(Long currentTimerValue) {
                        // Each tick stores and shows the seconds left.
                        timeWatcher.setCountdownTimeUnfinished(currentTimerValue);
                        view.setCurrentTimerValue(currentTimerValue);
                    }
                });
    }

    public void resendAuthCode(String phone) {
        if (!isBinded()) return;

        // The countdown restarts before the request is sent, and the login reply itself is not
        // used.
        startTimer(phone);

        userRepository.login(phone)
                .compose(RxLifecycle.bindUntilEvent(view.fragment().lifecycle(), FragmentEvent.DESTROY_VIEW))
                .subscribe(new BaseSubscriber<LoginResponse>() {
                    @Override
                    public void onNext(LoginResponse response) {
                    }
                });
    }

    @Override
    public void getApiData(boolean forceRefresh) {

    }

    @Override
    public void getData() {

    }
}
