/*
 * Holds one public boolean saying whether fullscreen is on; the no-arg constructor leaves it
 * false.
 */
package com.brarolia.ui.customViews.video_webview;

public class FullscreenEvent {

    public boolean fullscreen;

    public FullscreenEvent(boolean fullscreen) {
        this.fullscreen = fullscreen;
    }

    public FullscreenEvent() {
    }

    public boolean isFullscreen() {
        return fullscreen;
    }
}
