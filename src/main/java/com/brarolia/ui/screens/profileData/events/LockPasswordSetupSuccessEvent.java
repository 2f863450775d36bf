/*
 * Event carrying a password string; the no-argument constructor leaves it null, so getPassword can
 * return null.
 */
package com.brarolia.ui.screens.profileData.events;

public class LockPasswordSetupSuccessEvent {

    private String password;

    public LockPasswordSetupSuccessEvent(String password) {
        this.password = password;
    }

    public LockPasswordSetupSuccessEvent() {
    }

    public String getPassword() {
        return password;
    }
}
