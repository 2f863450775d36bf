/*
 * Binds MapActivity's map view from its layout. unbind clears it, and a second unbind throws.
 */
package com.brarolia.ui.screens.map;

import android.support.annotation.UiThread;
import android.view.View;

import butterknife.internal.Utils;

import com.google.android.gms.maps.MapView;
import com.brarolia.R;
import com.brarolia.ui.screens.BaseToolbarActivity_ViewBinding;

public class MapActivity_ViewBinding extends BaseToolbarActivity_ViewBinding {
  private MapActivity target;

  @UiThread
  public MapActivity_ViewBinding(MapActivity target) {
    // Without an explicit root, the window's decor view is searched, which covers the whole
    // activity layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MapActivity_ViewBinding(MapActivity target, View source) {
    super(target, source);

    this.target = target;

    // Fails at once if the layout has no map_view.
    target.mapView = Utils.findRequiredViewAsType(source, R.id.map_view, "field 'mapView'", MapView.class);
  }

  @Override
  public void unbind() {
    MapActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mapView = null;

    super.unbind();
  }
}
