/*
 * Builds a spacer row from a bare View, with no layout inflation. The row reserves the app bar
 * height at the top of a list, or the app bar plus tab layout height for a ToolbarHeadPM marked
 * for tabs.
 */
package com.brarolia.ui.screens.other.views;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.brarolia.data.models.BasePostModel;
import com.brarolia.ui.BasePostViewHolder;
import com.brarolia.ui.screens.other.models.ToolbarHeadPM;
import com.brarolia.utils.ViewUtils;

public class HeaderToolbarVH extends BasePostViewHolder {
    private static final String TAG = "HeaderToolbarVH";

    private Context context;

    public HeaderToolbarVH(Context context) {
        super(new View(context));
        this.context = context;
        setHeight(ViewUtils.getAppBarHeight(context));
    }

    private void setHeight(int height) {
        // MATCH_PARENT width with a fixed pixel height; each call replaces the previous params.
        itemView.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height));
    }

    public void setupForTabs() {
        // E.g. an app bar of 168 px and tabs of 144 px give a 312 px row.
        setHeight(ViewUtils.getAppBarHeight(context) + ViewUtils.getTabLayoutHeight(context));
    }

    public HeaderToolbarVH setColor(int color) {
        itemView.setBackgroundColor(color);
        return this;
    }

    @Override
    public boolean isCorrectModel(BasePostModel model) {
        return model instanceof ToolbarHeadPM;
    }

    @Override
    public void bindToModel(BasePostModel model) {
        if (!isCorrectModel(model)) {
            return;
        }
        ToolbarHeadPM headPM = (ToolbarHeadPM) model;
        if (headPM == null) {
            return;
        }

        // This only grows the row: binding a model without tabs later leaves the taller height in
        // place.
        if (headPM.isForTabs())
            setupForTabs();
    }
}
