package com.brarolia.ui.screens.other.models;

import org.parceler.Parcel;

/** Opens the about page in the content screen. */
@Parcel
public class AboutApiModel {
}
