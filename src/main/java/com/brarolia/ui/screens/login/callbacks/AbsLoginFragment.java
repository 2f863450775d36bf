/*
 * Contract that every login step screen implements: it receives the step callback, toggles loading
 * and server-error display, and advances to the next step.
 */
package com.brarolia.ui.screens.login.callbacks;

import com.brarolia.ui.screens.BaseInterface;

public interface AbsLoginFragment extends BaseInterface {

    void setCallback(LoginStepInterface loginStepInterface);

    void showLoading();

    void hideLoading();

    void showServerError(Throwable throwable);

    void hideServerError();

    void nextStep(String step);
}
