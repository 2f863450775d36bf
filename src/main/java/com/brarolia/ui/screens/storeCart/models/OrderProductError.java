/*
 * Two public strings that Parceler copies directly; either may be null.
 */
package com.brarolia.ui.screens.storeCart.models;

import org.parceler.Parcel;

/** A problem with a cart product reported by the shop's check: its status code and message. */
@Parcel
public class OrderProductError {
    public String status;
    public String message;
}
