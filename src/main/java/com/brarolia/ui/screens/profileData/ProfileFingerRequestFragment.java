/*
 * Offers a choice between fingerprint and PIN unlock after a PIN has been confirmed. Tapping the
 * fingerprint button turns the sensor on and opens a confirm dialog, whose only button turns the
 * sensor off and cancels the dialog. A successful authentication closes the dialog if it is still
 * showing. Both ways out, fingerprint success and the PIN button, first record the choice through
 * presenter.setFingerAuth and then send the same LockPasswordSuccessEvent, so the event alone does
 * not tell the two paths apart.
 */
package com.brarolia.ui.screens.profileData;

import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.widget.Toast;

import butterknife.OnClick;

import com.brarolia.R;
import com.brarolia.ui.customViews.CustomAlert;
import com.brarolia.ui.interfaces.Layout;
import com.brarolia.ui.interfaces.Presenter;
import com.brarolia.ui.screens.profileData.events.LockPasswordSuccessEvent;
import com.brarolia.ui.screens.profileData.presenters.ProfileFingerRequestPresenter;
import com.brarolia.utils.EventUtils;
import com.brarolia.utils.ResUtils;

import javax.inject.Inject;

@Layout(
        id = R.layout.profile_lock_finger_request_fragment,
        canChangeActivityTitle = false
)
public class ProfileFingerRequestFragment extends BaseFingerPrintFragment {

    private static final String TAG = "ProfileFingerRequestFragment";

    @Inject
    @Presenter
    ProfileFingerRequestPresenter presenter;

    /**
     * Null until the fingerprint button is first tapped; each tap builds and shows a new dialog
     * and keeps only the latest reference.
     */
    private AlertDialog putFingerDialog;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onAuthSuccess() {
        // The dialog may already be gone, for example cancelled by a touch outside it, so it is
        // dismissed only while it is still showing.
        if (isActiveRequest())
            putFingerDialog.dismiss();
        presenter.setFingerAuth(true);
        EventUtils.send(new LockPasswordSuccessEvent());
    }

    @Override
    protected void onAuthError(String errorText) {
        // A null errorText falls back to the generic fingerprint error string; the dialog is left
        // open, so the user can try again.
        String newError = errorText == null ? ResUtils.getString(R.string.finger_auth_error) : errorText;
        Toast.makeText(getContext(), newError, Toast.LENGTH_LONG).show();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    @OnClick(R.id.use_fingerprint_button)
    public void onUseFingerprintClick() {
        enableSensor();
        showDialog();
    }

    @OnClick(R.id.use_pin_button)
    public void onUsePinClick() {
        presenter.setFingerAuth(false);
        EventUtils.send(new LockPasswordSuccessEvent());
    }

    private void showDialog() {
        putFingerDialog = new CustomAlert.Builder().setTitle(ResUtils.getString(R.string.confirm_fingerprint))
                .setCustomViewRes(R.layout.request_fingerprint_dialog_view)
                .setHasPositiveButton(true)
                .setPositiveText(ResUtils.getString(R.string.cancel))
                .setPositiveClickListener((dialogInterface, i) -> {
                    disableSensor();
                    dialogInterface.cancel();
                })
                .setCancelOntouchOutside(true)
                .build(getActivity());
        putFingerDialog.show();
    }

    private boolean isActiveRequest() {
        return putFingerDialog != null && putFingerDialog.isShowing();
    }
}
