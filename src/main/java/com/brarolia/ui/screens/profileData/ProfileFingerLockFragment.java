/*
 * Fingerprint lock for the private profile tab. A match posts LockPasswordSuccessEvent, which
 * ProfileActivity turns into showing the private fragment. Any failure shows a long toast.
 */
package com.brarolia.ui.screens.profileData;

import android.widget.Toast;

import com.brarolia.R;
import com.brarolia.ui.interfaces.Layout;
import com.brarolia.ui.screens.profileData.events.LockPasswordSuccessEvent;
import com.brarolia.utils.EventUtils;
import com.brarolia.utils.ResUtils;

/**
 * Locks the private profile tab behind the fingerprint; the host turns the sensor on when the tab
 * is shown.
 */
@Layout(id = R.layout.profile_lock_finger_fragment, canChangeActivityTitle = false)
public class ProfileFingerLockFragment extends BaseFingerPrintFragment {

    @Override
    protected void onAuthSuccess() {
        EventUtils.send(new LockPasswordSuccessEvent());
    }

    @Override
    protected void onAuthError(String errorText) {
        // Null text, as for an unmatched finger, falls back to the generic finger_auth_error
        // string.
        Toast.makeText(getContext(), errorText == null ? ResUtils.getString(R.string.finger_auth_error) : errorText, Toast.LENGTH_LONG).show();
    }
}
