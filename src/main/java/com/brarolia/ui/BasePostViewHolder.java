/*
 * Base RecyclerView holder for post rows. Either constructor binds colours, a dimension and
 * optional header views through ButterKnife, then calls paint() so a subclass can style the row.
 * Subclasses fill the row in bindToModel. setNavigateEnabled shows or hides the header arrow and
 * changes the title's right margin to match.
 */
package com.brarolia.ui;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindColor;
import butterknife.BindDimen;
import butterknife.BindView;
import butterknife.ButterKnife;

import com.brarolia.R;
import com.brarolia.data.models.BasePostModel;

public abstract class BasePostViewHolder extends RecyclerView.ViewHolder {

    @BindColor(R.color.whiteColor)
    public int whiteColor;
    @BindColor(R.color.mainBackground)
    public int mainBackgroundColor;
    @BindColor(R.color.icon_color)
    public int iconColor;
    @BindColor(R.color.colorPrimary)
    public int primaryColor;
    @BindColor(R.color.blackColor)
    public int blackColor;
    /**
     * Right margin in pixels kept on the title while the arrow is shown. It is read by the binding
     * and used by setNavigateEnabled.
     */
    @BindDimen(R.dimen.post_header_navigate_margin)
    int postNavigateMargin;

    /**
     * The header views are optional. A layout without them leaves these fields null, so callers
     * must check them before use.
     */
    @Nullable
    @BindView(R.id.post_header)
    public LinearLayout postHeader;
    @Nullable
    @BindView(com.brarolia.mobile.R.id.header_title)
    public TextView postTitle;
    @Nullable
    @BindView(com.brarolia.mobile.R.id.header_go_arrow)
    public ImageView postNavigate;
    @Nullable
    @BindView(R.id.divider)
    public View divider;

    public BasePostViewHolder(ViewGroup parent, int layout) {
        super(LayoutInflater.from(parent.getContext()).inflate(layout, parent, false));
        ButterKnife.bind(this, itemView);
        // paint() runs inside the constructor, so an override sees the bound fields but not the
        // subclass's own field initialisers, which have not run yet.
        paint();
    }

    protected void paint() {
    }

    public BasePostViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
        paint();
    }

    public abstract void bindToModel(@NonNull BasePostModel newsModel);

    public boolean isCorrectModel(BasePostModel newsModel){
        return true;
    }

    public void setNavigateEnabled(boolean enabled) {
        if (postNavigate != null && postTitle != null) {
            postNavigate.setVisibility(enabled ? View.VISIBLE : View.GONE);
            // The cast assumes the title's parent is a FrameLayout; a title inside any other
            // parent type throws ClassCastException here.
            FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) postTitle.getLayoutParams();
            if (layoutParams != null) {
                // leave room for the arrow only while it is shown
                layoutParams.rightMargin = enabled ? postNavigateMargin : 0;
                postTitle.requestLayout();
            }
        }
    }

}
