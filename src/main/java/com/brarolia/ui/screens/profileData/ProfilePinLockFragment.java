/*
 * Runs a PIN screen with three modes: entering an existing PIN, setting up a new one and
 * confirming it. onTypeSet switches the mode, clears the input and updates the prompt and the
 * restore button. Each PIN completed in LockPasswordView goes to the presenter method that matches
 * the current mode. Results come back through onEnterError, onConfirmError or onConfirmSuccess. On
 * success the keyboard is hidden, and then either ProfileFingerRequestFragment is swapped in or
 * LockPasswordSuccessEvent is sent directly.
 */
package com.brarolia.ui.screens.profileData;

import android.content.Context;
import android.hardware.fingerprint.FingerprintManager;
import android.os.Bundle;
import android.os.Vibrator;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.widget.AppCompatButton;
import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindString;
import butterknife.BindView;
import butterknife.OnClick;

import com.brarolia.R;
import com.brarolia.BraroliaApp;
import com.brarolia.ui.interfaces.Layout;
import com.brarolia.ui.interfaces.Presenter;
import com.brarolia.ui.navigation.cicerone.BraroliaRouter;
import com.brarolia.ui.screens.BaseFragment;
import com.brarolia.ui.screens.profileData.events.LockPasswordSuccessEvent;
import com.brarolia.ui.screens.profileData.interfaces.ProfileLockInterface;
import com.brarolia.ui.screens.profileData.presenters.ProfileLockPresenter;
import com.brarolia.ui.screens.profileData.views.LockPasswordView;
import com.brarolia.utils.EventUtils;
import com.brarolia.utils.PermissionUtils;
import com.brarolia.utils.ViewUtils;

import javax.inject.Inject;

@Layout(
        id = R.layout.fragment_profile_lock,
        title = R.string.screen_person_data_private,
        canChangeActivityTitle = false
)
public class ProfilePinLockFragment extends BaseFragment implements ProfileLockInterface {

    @Inject @Presenter
    ProfileLockPresenter presenter;

    @BindView(R.id.content_frame)
    ScrollView contentFrame;
    @BindView(R.id.disclaimer)
    TextView disclaimerView;
    @BindView(R.id.input_pass_view)
    LockPasswordView inputView;
    @BindView(R.id.restore_button)
    AppCompatButton restoreButton;

    @BindString(R.string.enter_pin)
    String enterDisclaimerText;
    @BindString(R.string.setup_pin)
    String newDisclaimerText;
    @BindString(R.string.confirm_pin)
    String confirmDisclaimerText;

    /**
     * Holds the mode last passed to onTypeSet. It is 0 until then, and onPinEntered ignores 0.
     */
    int type;

    /**
     * Becomes true once a PIN is confirmed and the keyboard is hidden; nothing in this class sets
     * it back.
     */
    boolean hideKeyboard;

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        presenter.getData();
        inputView.setEditListener(this);
    }

    @Override
    public void onPinEntered(String pin) {
        // 1 - enter existing pin, 2 - set up new pin, 3 - confirm new pin
        switch (type) {
            case 1:
                presenter.checkPassword(pin);
                break;
            case 2:
                presenter.setupPassword(pin);
                break;
            case 3:
                presenter.comparePassword(pin);
                break;
            default:
                break;
        }
    }

    @Override
    public void onTypeSet(int type) {
        // The field is cleared first, so a mode change never carries digits over from the previous
        // step.
        inputView.erase();
        this.type = type;
        String disclaimerText = null;
        int restoreVisibility = View.GONE;
        switch (type) {
            case 1:
                disclaimerText = enterDisclaimerText;
                restoreVisibility = View.VISIBLE;
                break;
            case 2:
                disclaimerText = newDisclaimerText;
                break;
            case 3:
                disclaimerText = confirmDisclaimerText;
                break;
            // Any other value leaves the prompt null and still shows the restore button.
            default:
                restoreVisibility = View.VISIBLE;
                break;
        }
        ViewUtils.bindTextView(disclaimerText, disclaimerView);
        restoreButton.setVisibility(restoreVisibility);
    }

    @Override
    public void onConfirmSuccess() {
        ViewUtils.setKeyboardVisible(getActivity(), false);
        hideKeyboard = true;
        // Fingerprint is offered only when PermissionUtils.isMarshmallow() is true, the hardware
        // is detected and at least one fingerprint is enrolled. If any check fails, the event is
        // sent at once; for example, hardware present with nothing enrolled goes straight to the
        // event.
        if (PermissionUtils.isMarshmallow()) {
            FingerprintManager fingerprintManager = (FingerprintManager) getActivity().getSystemService(Context.FINGERPRINT_SERVICE);
            if (fingerprintManager != null && fingerprintManager.isHardwareDetected()) {
                if (fingerprintManager.hasEnrolledFingerprints()) {
                    showFingerRequest();
                    // Returning here leaves LockPasswordSuccessEvent to the fingerprint screen,
                    // which sends it on either of its paths.
                    return;
                }
            }
        }
        EventUtils.send(new LockPasswordSuccessEvent());
    }

    @OnClick(R.id.restore_button)
    public void onRestoreClick() {
        BraroliaApp.getAppScope().getInstance(BraroliaRouter.class).navigateWithResult("login", 658, "step_password_enter");
    }

    @Override
    public void onEnterError() {
        inputView.erase();
        vibrate();
    }

    @Override
    public void onConfirmError() {
        // A failed confirmation restarts setup: mode 2 erases the field and asks for a new PIN
        // again.
        onTypeSet(2);
        vibrate();
    }

    private void showFingerRequest() {
        // The PIN form is hidden, so only the child fragment placed in fragment_frame stays
        // visible.
        contentFrame.setVisibility(View.GONE);
        Fragment fragment = new ProfileFingerRequestFragment();
        FragmentTransaction fragmentTransaction = getChildFragmentManager().beginTransaction();
        fragmentTransaction.replace(R.id.fragment_frame, fragment, "");
        // The commit is skipped once the activity is destroyed. commitAllowingStateLoss avoids the
        // exception that a plain commit throws after the state has been saved.
        if (!getActivity().isDestroyed())
            fragmentTransaction.commitAllowingStateLoss();
    }

    public void requestKeyboard() {
        // inputView is null before binding and again after unbind clears it; a call outside that
        // window does nothing.
        if (inputView == null)
            return;
        inputView.requestKeyboard();
        ViewUtils.setKeyboardVisible(getActivity(), true);
    }

    private void vibrate() {
        // Vibrator pattern: wait 0 ms, vibrate 100 ms, pause 100 ms, vibrate 100 ms. The repeat
        // index -1 plays it once.
        long[] pattern = {0, 100, 100, 100};
        ((Vibrator) getContext().getSystemService(Context.VIBRATOR_SERVICE)).vibrate(pattern, -1);
    }

    public boolean isHideKeyboard() {
        return hideKeyboard;
    }
}
