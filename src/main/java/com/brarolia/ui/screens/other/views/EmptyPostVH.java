/*
 * Renders a blank spacer row whose height, center divider and background come from an EmptyPM.
 * When a pixel height is present, it wins over the dp height and binding ends there.
 */
package com.brarolia.ui.screens.other.views;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import butterknife.BindColor;
import butterknife.BindView;

import com.brarolia.R;
import com.brarolia.data.models.BasePostModel;
import com.brarolia.ui.BasePostViewHolder;
import com.brarolia.ui.screens.other.models.EmptyPM;
import com.brarolia.utils.ViewUtils;

public class EmptyPostVH extends BasePostViewHolder {

    @BindView(R.id.post_layout)
    FrameLayout postLayout;
    @BindView(R.id.divider)
    View divider;

    @BindColor(R.color.mainBackground)
    int mainColor;

    private Context context;

    public EmptyPostVH(ViewGroup parent) {
        super(parent, R.layout.empty_post);
        context = parent.getContext();
    }

    @Override
    public void bindToModel(BasePostModel model) {
        if (!isCorrectModel(model)) return;
        EmptyPM emptyPM = (EmptyPM) model;
        if (emptyPM == null) return;

        RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) itemView.getLayoutParams();
        Integer pxHeight = emptyPM.getPxHeight();
        // With a pixel height the method returns before the divider and color are set, so a
        // recycled holder keeps the divider and color of its previous model.
        if (pxHeight != null) {
            layoutParams.height = pxHeight;
            itemView.setLayoutParams(layoutParams);
            return;
        }

        // The dp value is converted and then truncated to int, e.g. 10.6 px becomes 10.
        layoutParams.height = (int) ViewUtils.convertDpToPx(emptyPM.getDpHeight());
        itemView.setLayoutParams(layoutParams);

        divider.setVisibility(emptyPM.isCenterDivider() ? View.VISIBLE : View.GONE);

        int c = emptyPM.getColor();
        // A color of 0 is treated as unset and falls back to the main background.
        if (c == 0) c = mainColor;

        postLayout.setBackgroundColor(c);
    }

    @Override
    public boolean isCorrectModel(BasePostModel model) {
        return model instanceof EmptyPM;
    }
}
