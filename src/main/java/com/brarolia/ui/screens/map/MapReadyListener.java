/*
 * Single callback that hands over the MapView itself.
 */
package com.brarolia.ui.screens.map;

import com.google.android.gms.maps.MapView;

/**
 * Told once a header's map view has been laid out.
 */
public interface MapReadyListener {
    void onMapViewReady(MapView mapView);
}
