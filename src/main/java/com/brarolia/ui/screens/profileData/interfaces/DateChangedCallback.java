/*
 * Callback that receives a changed date as a Long value and as text.
 */
package com.brarolia.ui.screens.profileData.interfaces;

public interface DateChangedCallback {
    void onDateChanged(Long dateMills, String date);
}
