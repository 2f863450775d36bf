/*
 * Marker event with no fields; its type alone carries the signal.
 */
package com.brarolia.ui.screens.storeCart.models.events;

public class CartUpdateEvent {
    public CartUpdateEvent() {
    }
}
