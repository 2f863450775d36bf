/*
 * Callbacks for a PIN lock flow: a type choice, the entered PIN, confirmation results and entry
 * errors.
 */
package com.brarolia.ui.screens.profileData.interfaces;

public interface ProfileLockInterface {

    void onTypeSet(int type);

    void onPinEntered(String pin);

    void onConfirmSuccess();

    void onConfirmError();

    void onEnterError();
}
