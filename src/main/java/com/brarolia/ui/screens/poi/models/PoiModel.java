/*
 * Point-of-interest data that Parceler fills through the public fields. Map coordinates are built
 * only when both values are known, and the icon is always the same stadium drawable.
 */
package com.brarolia.ui.screens.poi.models;

import com.brarolia.R;
import com.google.android.gms.maps.model.LatLng;

import org.parceler.Parcel;

import lombok.Getter;

/** A point of interest at the stadium. */
@Getter
@Parcel
public class PoiModel {
    public String title;
    public String text;
    public String workingTime;
    public Double latitude;
    public Double longitude;

    /** Where it is on the map, or null when the position is unknown. */
    public LatLng getCoordinates() {
        // If either coordinate is null the result is null, so latitude 55.7 with a null longitude
        // gives no position.
        return latitude == null || longitude == null ? null : new LatLng(latitude, longitude);
    }

    public int getIconResId() {
        return R.drawable.ic_stadion;
    }
}
