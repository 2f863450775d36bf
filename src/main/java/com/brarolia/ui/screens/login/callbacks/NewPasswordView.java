/*
 * Adds a password-mismatch error to the common login step contract.
 */
package com.brarolia.ui.screens.login.callbacks;

public interface NewPasswordView extends AbsLoginFragment{

    void showPasswordError();
}
