/*
 * Payload that carries one link string, exposed read-only.
 */
package com.brarolia.ui.screens.video.models;

public class EagleData {

    private String link;

    public String getLink() {
        return link;
    }
}
