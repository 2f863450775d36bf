/*
 * Holds the data for a parallax header post: an arbitrary content object plus the layout, click
 * listener, extra view, visibility flag and map-ready callback that a header view needs. Lombok
 * supplies the accessors and an equals/hashCode that also compares the superclass fields.
 */
package com.brarolia.ui.screens.material.models;

import android.view.View;
import android.widget.FrameLayout;

import com.brarolia.data.PostId;
import com.brarolia.data.models.BasePostModel;
import com.brarolia.ui.screens.map.MapReadyListener;

import lombok.Data;
import lombok.EqualsAndHashCode;

@EqualsAndHashCode(callSuper = true)
@Data
public class ParallaxHeadPM extends BasePostModel {

    private Object contentObject;
    private FrameLayout fitFrameLayout;
    public View.OnClickListener clickListener;
    public View extraView;
    public boolean visible;
    public MapReadyListener mapReadyListener;

    public ParallaxHeadPM() {
    }

    public ParallaxHeadPM(Object contentObject) {
        this.contentObject = contentObject;
    }

    public ParallaxHeadPM(Object contentObject, FrameLayout fitFrameLayout,
                          View.OnClickListener clickListener, View extraView, boolean visible,
                          MapReadyListener mapReadyListener) {
        this.contentObject = contentObject;
        this.fitFrameLayout = fitFrameLayout;
        this.clickListener = clickListener;
        this.extraView = extraView;
        this.visible = visible;
        this.mapReadyListener = mapReadyListener;
    }

    /**
     * Makes a shallow copy, so the new model shares the same content object, views and listeners
     * as pm. Only these six fields are carried over; no state declared in BasePostModel is passed
     * to the copy.
     */
    public static ParallaxHeadPM clone(ParallaxHeadPM pm) {
        return new ParallaxHeadPM(pm.getContentObject(), pm.getFitFrameLayout(), pm.getClickListener(),
                pm.getExtraView(), pm.isVisible(), pm.getMapReadyListener());
    }

    @Override
    public int getPostType() {
        return PostId.PARALLAX_HEADER;
    }
}
