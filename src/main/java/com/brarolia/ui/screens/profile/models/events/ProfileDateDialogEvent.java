/*
 * Event holding a date callback and a nullable start time as a boxed Long. ProfileActivity passes
 * both to its navigator's date dialog.
 */
package com.brarolia.ui.screens.profile.models.events;

import com.brarolia.ui.screens.profileData.interfaces.DateChangedCallback;

import lombok.AllArgsConstructor;
import lombok.Getter;

/** Asks the profile screen for a date dialog, starting at time (may be null). */
@Getter
@AllArgsConstructor
public class ProfileDateDialogEvent {
    private DateChangedCallback callback;
    private Long time;
}
