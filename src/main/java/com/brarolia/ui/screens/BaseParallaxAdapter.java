/*
 * Checks the header and tabs view types first and passes every other type to BasePostAdapter. Only
 * holder creation changes; the list, binding and editing methods stay in the parent.
 */
package com.brarolia.ui.screens;

import android.view.ViewGroup;

import com.brarolia.data.PostId;
import com.brarolia.ui.BasePostViewHolder;
import com.brarolia.ui.screens.material.views.ParallaxHeaderVH;
import com.brarolia.ui.screens.person.views.TabsVH;

/**
 * Adapter of the screens that open with a header picture (match, person, product): adds the
 * header (102) and tabs (111) holders.
 */
public class BaseParallaxAdapter extends BasePostAdapter {

    @Override
    public BasePostViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        switch (viewType) {
            case PostId.PARALLAX_HEADER: return new ParallaxHeaderVH(parent);
            case PostId.TABS_POST: return new TabsVH(parent);
            // Types unknown here reach the parent, which throws IllegalArgumentException for any
            // it does not handle either.
            default: return super.onCreateViewHolder(parent, viewType);
        }
    }
}
