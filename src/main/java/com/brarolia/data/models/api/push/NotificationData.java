/*
 * Push notification payload holding the display text, a tags array and nested PushAdditionalData,
 * all read-only.
 */
package com.brarolia.data.models.api.push;

public class NotificationData {
    private String text;
    private String[] tags;
    private PushAdditionalData pushAdditionalData;

    public PushAdditionalData getPushAdditionalData() {
        return pushAdditionalData;
    }

    public String getText() {
        return text;
    }

    /**
     * The array itself is returned, so changes a caller makes to it are visible through this
     * object.
     */
    public String[] getTags() {
        return tags;
    }

}
