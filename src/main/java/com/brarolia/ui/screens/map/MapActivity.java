/*
 * Shows the points of a StadionMapCM, passed under extra_model, as markers on a Google map. Once
 * the map is ready, onCreate adds a marker for each point that has coordinates, tags it with its
 * PoiModel and centres on the first such point. Tapping an info window routes to poi_activity with
 * that PoiModel. The lifecycle overrides forward each event to mapView, which needs them to work.
 */
package com.brarolia.ui.screens.map;

import android.os.Bundle;
import android.support.annotation.Nullable;

import butterknife.BindView;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.MapView;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.brarolia.BraroliaApp;
import com.brarolia.R;
import com.brarolia.ui.interfaces.Layout;
import com.brarolia.ui.navigation.cicerone.BraroliaRouter;
import com.brarolia.ui.screens.BaseToolbarActivity;
import com.brarolia.ui.screens.poi.models.PoiModel;
import com.brarolia.ui.screens.stadium.models.StadionMapCM;

import org.parceler.Parcels;

/**
 * The stadium's points of interest on a map; a marker's info window opens its point.
 */
@Layout(id = R.layout.map_activity, title = R.string.screen_map)
public class MapActivity extends BaseToolbarActivity {

    @BindView(R.id.map_view)
    MapView mapView;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The map view receives the same saved state as the activity.
        mapView.onCreate(savedInstanceState);
        StadionMapCM mapModel = Parcels.unwrap(getIntent().getParcelableExtra("extra_model"));
        // With no model or no point list, the map is never requested, so no markers are added and
        // the camera is not moved.
        if (mapModel == null || mapModel.getPoiModels() == null) return;
        mapView.getMapAsync(googleMap -> {
            LatLng first = null;
            for (PoiModel poi : mapModel.getPoiModels()) {
                LatLng coords = poi.getCoordinates();
                if (coords == null) continue;
                // Points without coordinates are skipped and cannot be first. For points A (no
                // coordinates), B and C, the camera centres on B.
                if (first == null) first = coords;
                Marker marker = googleMap.addMarker(new MarkerOptions().position(coords).title(poi.getTitle())
                        .icon(BitmapDescriptorFactory.fromResource(poi.getIconResId())));
                marker.setTag(poi);
            }
            googleMap.setOnInfoWindowClickListener(marker -> BraroliaApp.getAppScope().getInstance(BraroliaRouter.class)
                    .navigateTo("poi_activity", marker.getTag()));
            // Zoom 15.5 applies only when some point had coordinates; otherwise the map keeps its
            // default camera.
            if (first != null) googleMap.moveCamera(CameraUpdateFactory.newLatLngZoom(first, 15.5f));
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        mapView.onResume();
    }

    @Override
    protected void onPause() {
        // The map view is paused before the activity's own pause handling, while onResume resumes
        // it after the activity's own.
        mapView.onPause();
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        mapView.onDestroy();
        super.onDestroy();
    }

    @Override
    public void onLowMemory() {
        super.onLowMemory();
        mapView.onLowMemory();
    }
}
