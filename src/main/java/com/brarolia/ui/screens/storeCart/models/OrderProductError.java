package com.brarolia.ui.screens.storeCart.models;

import org.parceler.Parcel;

/** A problem with a cart product reported by the shop; none of its fields is read. */
@Parcel
public class OrderProductError {
}
