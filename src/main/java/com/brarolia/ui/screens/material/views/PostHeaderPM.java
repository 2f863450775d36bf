package com.brarolia.ui.screens.material.views;

import android.view.View;

import com.brarolia.data.PostId;
import com.brarolia.data.models.BasePostModel;

/**
 * Model for a section header row: a title held in the inherited field, flags for a navigation
 * arrow, bottom divider and centering, and an optional row click listener. getPostType returns
 * PostId.HEAD_POST for this kind of post, and PostHeaderVH reads the model when binding.
 */
public class PostHeaderPM extends BasePostModel {

    private boolean navArrow;
    private boolean bottomDivider;
    private boolean toCenter;
    private View.OnClickListener clickListener;

    /**
     * All flags start false, the listener is null and the title is left unset.
     */
    public PostHeaderPM() {
    }

    /**
     * Sets only the title; the arrow, divider and centering flags stay false.
     */
    public PostHeaderPM(String newHead) {
        title = newHead;
    }

    /**
     * Sets the title and the bottom divider together.
     */
    public PostHeaderPM(String newHead, boolean withBottomDivider) {
        title = newHead;
        bottomDivider = withBottomDivider;
    }

    public boolean isNavArrow() {
        return navArrow;
    }

    public void setNavArrow(boolean navArrow) {
        this.navArrow = navArrow;
    }

    public boolean isBottomDivider() {
        return bottomDivider;
    }

    public void setBottomDivider(boolean bottomDivider) {
        this.bottomDivider = bottomDivider;
    }

    public boolean isToCenter() {
        return toCenter;
    }

    public void setToCenter(boolean toCenter) {
        this.toCenter = toCenter;
    }

    public View.OnClickListener getClickListener() {
        return clickListener;
    }

    public void setClickListener(View.OnClickListener clickListener) {
        this.clickListener = clickListener;
    }

    @Override
    public int getPostType() {
        return PostId.HEAD_POST;
    }
}
