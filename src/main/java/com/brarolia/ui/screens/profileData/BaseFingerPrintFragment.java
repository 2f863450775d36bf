/*
 * Abstract fragment that runs one fingerprint authentication at a time through FingerprintManager
 * and reports the outcome to subclasses through onAuthSuccess and onAuthError. The cancellation
 * signal is the shared state. enableSensor replaces it, disableSensor cancels and clears it, and
 * onPause always calls disableSensor so nothing keeps listening behind a paused screen.
 */
package com.brarolia.ui.screens.profileData;

import android.content.Context;
import android.hardware.fingerprint.FingerprintManager;
import android.os.CancellationSignal;

import com.brarolia.ui.screens.BaseFragment;

/**
 * Fragment that listens to the fingerprint sensor between enableSensor and disableSensor and
 * reports the result to its subclass.
 */
public abstract class BaseFingerPrintFragment extends BaseFragment {

    /**
     * Non-null only while a listen is running. Cancelling it stops the sensor.
     */
    private CancellationSignal cancellationSignal;

    protected abstract void onAuthSuccess();

    /** errorText is null when the finger was not recognised. */
    protected abstract void onAuthError(String errorText);

    protected void enableSensor() {
        // Any earlier listen is cancelled first, so repeated calls never stack two requests.
        disableSensor();
        FingerprintManager manager = (FingerprintManager) getContext().getSystemService(Context.FINGERPRINT_SERVICE);
        if (manager == null) return;
        cancellationSignal = new CancellationSignal();
        try {
            manager.authenticate(null, cancellationSignal, 0, new FingerprintManager.AuthenticationCallback() {
                @Override
                public void onAuthenticationSucceeded(FingerprintManager.AuthenticationResult result) {
                    // On success, listening stops before the subclass is notified.
                    disableSensor();
                    onAuthSuccess();
                }

                @Override
                public void onAuthenticationFailed() {
                    // A finger that is read but not matched reports null text, and listening
                    // continues.
                    onAuthError(null);
                }

                @Override
                public void onAuthenticationError(int errorCode, CharSequence errString) {
                    // The cancel error that follows disableSensor's own cancel is ignored. Other
                    // errors pass on their text, or null.
                    if (errorCode != FingerprintManager.FINGERPRINT_ERROR_CANCELED)
                        onAuthError(errString == null ? null : errString.toString());
                }
            }, null);
        } catch (SecurityException e) {
            // A SecurityException, such as missing permission, is reported the same way as an
            // unrecognised finger, with null text.
            onAuthError(null);
        }
    }

    protected void disableSensor() {
        if (cancellationSignal != null) {
            cancellationSignal.cancel();
            cancellationSignal = null;
        }
    }

    @Override
    public void onPause() {
        disableSensor();
        super.onPause();
    }
}
