/*
 * Links a PlaceSearchVH to its row view. The constructor looks up the placeName text view and the
 * placeContainer view, and makes a tap on the container call onPlaceClick through a debouncing
 * listener. unbind undoes this for its own fields before the base binding clears the rest.
 */
package com.brarolia.ui.screens.city_search.views;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brarolia.R;
import com.brarolia.ui.BasePostViewHolder_ViewBinding;

public class PlaceSearchVH_ViewBinding extends BasePostViewHolder_ViewBinding {
    private PlaceSearchVH target;

    /**
     * Held so that unbind can remove the click listener from the container.
     */
    private View view2131428051;

    @UiThread
    public PlaceSearchVH_ViewBinding(final PlaceSearchVH target, View source) {
        super(target, source);

        this.target = target;

        target.placeName = Utils.findRequiredViewAsType(source, R.id.placeName, "field 'placeName'", TextView.class);
        View view;
        view = Utils.findRequiredView(source, R.id.placeContainer, "method 'onPlaceClick'");
        view2131428051 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onPlaceClick();
            }
        });
    }

    @CallSuper
    @Override
    public void unbind() {
        PlaceSearchVH target = this.target;
        // A second unbind call fails, because the first one already cleared the target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.placeName = null;

        view2131428051.setOnClickListener(null);
        view2131428051 = null;

        super.unbind();
    }
}
