/*
 * Inflates the divider_post layout as a list row and reads no model data: isCorrectModel returns
 * false for every input, so bindToModel stops at its first check.
 */
package com.brarolia.ui.screens.other.views;

import android.view.ViewGroup;

import com.brarolia.R;
import com.brarolia.data.models.BasePostModel;
import com.brarolia.ui.BasePostViewHolder;

public class PostDividerVH extends BasePostViewHolder {

    public PostDividerVH(ViewGroup parent) {
        super(parent, R.layout.divider_post);
    }

    @Override
    public void bindToModel(BasePostModel model) {
        if (!isCorrectModel(model)) return;
    }

    @Override
    public boolean isCorrectModel(BasePostModel model) {
        return false;
    }
}
