/*
 * Wraps one availability flag. When created with no argument, isAvailable returns false, the
 * boolean default.
 */
package com.brarolia.data.eventbus;

public class NetworkAvailableChangeEvent {
    private boolean available;

    public NetworkAvailableChangeEvent(boolean available) {
        this.available = available;
    }

    public NetworkAvailableChangeEvent() {
    }

    public boolean isAvailable() {
        return available;
    }
}
