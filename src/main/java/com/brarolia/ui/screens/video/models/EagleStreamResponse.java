/*
 * Response pairing an integer status with an EagleData payload. getData returns null until data is
 * assigned.
 */
package com.brarolia.ui.screens.video.models;

public class EagleStreamResponse {
    private int status;
    private EagleData data;

    public int getStatus() {
        return status;
    }

    public EagleData getData() {
        return data;
    }
}
