/*
 * Event-bus message: true when the player enters fullscreen, false when it leaves.
 */
package com.brarolia.ui.screens.video_player.events;

import lombok.AllArgsConstructor;
import lombok.Getter;

@Getter
@AllArgsConstructor
public class FullscreenChangeEvent {
    private boolean fullscreen;
}
