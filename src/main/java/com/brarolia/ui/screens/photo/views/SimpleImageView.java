/*
 * Image view that crops to fill and matches its parent's width. setImage turns a raw URL into a
 * sized one through NetworkUtils, using the stored size string, and loads it through ImageUtils.
 */
package com.brarolia.ui.screens.photo.views;

import android.content.Context;
import android.support.v7.widget.AppCompatImageView;
import android.view.ViewGroup;

import com.brarolia.utils.ImageUtils;
import com.brarolia.utils.Resize;
import com.brarolia.utils.network.NetworkUtils;

/**
 * Full-width picture loaded from the media hosting at the given size: as tall as its parent, or
 * the big picture height.
 */
public class SimpleImageView extends AppCompatImageView {

    private final String size;

    public SimpleImageView(Context context) {
        // Default used by the photo viewer pages: the fixed size string, and a height from
        // Resize.getBigHeight instead of the parent's height.
        this(context, "1080_720_max", false);
    }

    public SimpleImageView(Context context, String size, boolean fillParent) {
        super(context);
        this.size = size;
        setScaleType(ScaleType.CENTER_CROP);
        // Layout params are set here so that a view created in code, as by PhotoActivity's pager,
        // has a size without any XML.
        setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                fillParent ? ViewGroup.LayoutParams.MATCH_PARENT : Resize.getBigHeight()));
    }

    public void setImage(String url) {
        ImageUtils.loadSimple(NetworkUtils.getImageUrl(url, size), this);
    }
}
