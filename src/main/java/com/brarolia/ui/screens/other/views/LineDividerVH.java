/*
 * Shows a fixed horizontal divider row for a LineDividerPM; binding reads nothing from the model,
 * so the layout alone decides how it looks.
 */
package com.brarolia.ui.screens.other.views;

import android.view.ViewGroup;

import com.brarolia.R;
import com.brarolia.data.models.BasePostModel;
import com.brarolia.ui.BasePostViewHolder;
import com.brarolia.ui.screens.other.models.LineDividerPM;

public class LineDividerVH extends BasePostViewHolder {

    public LineDividerVH(ViewGroup parent) {
        super(parent, R.layout.horizontal_divider);
    }

    @Override
    public void bindToModel(BasePostModel model) {
        if (!isCorrectModel(model)) return;
    }

    @Override
    public boolean isCorrectModel(BasePostModel model) {
        return model != null && model instanceof LineDividerPM;
    }
}
