/*
 * Adds countdown display and updating to the common login step contract.
 */
package com.brarolia.ui.screens.login.callbacks;

public interface VerifyCodeView extends AbsLoginFragment {

    void showCountdownView();

    void setCurrentTimerValue(long currentTimerValue);

    void hideCountdownView();
}
