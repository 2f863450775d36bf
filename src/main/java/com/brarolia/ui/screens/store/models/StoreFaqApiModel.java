/*
 * Empty Parceler model whose parcel form holds only an identity key.
 */
package com.brarolia.ui.screens.store.models;

import org.parceler.Parcel;

@Parcel
public class StoreFaqApiModel {
}
