/*
 * Holds one orientation int, set once through the constructor and read through getNewOrientation.
 */
package com.brarolia.ui.screens.video_player.events;

import lombok.AllArgsConstructor;
import lombok.Getter;

/** The orientation the player turns to (an ActivityInfo.SCREEN_ORIENTATION_* value). */
@Getter
@AllArgsConstructor
public class OrientationChangeEvent {
    private int newOrientation;
}
