/*
 * Listener told of an edited value, passed as one string.
 */
package com.brarolia.ui.screens.profileData.interfaces;

public interface ProfileEditParamListener {

    void onDataChanged(String data);
}
