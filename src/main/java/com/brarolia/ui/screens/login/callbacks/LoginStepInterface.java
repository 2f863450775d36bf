/*
 * Lets a login step ask its host to open the next step, optionally with a phone, or end login.
 */
package com.brarolia.ui.screens.login.callbacks;

import com.brarolia.ui.screens.login.Login;

/**
 * Host of the login steps: moves to the given step, or ends the login.
 */
public interface LoginStepInterface {

    void onNextLoginStep(@Login String step);

    void onNextLoginStep(@Login String step, String phone);

    void onFinishLogin();
}
