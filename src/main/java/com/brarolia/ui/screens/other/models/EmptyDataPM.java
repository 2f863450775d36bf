/*
 * Describes an empty-content row with a title, optional text, an optional icon resource id, an
 * optional click listener and three display flags. Every constructor chains down to the
 * four-argument one. The no-argument flag setters return this, so they can be chained after
 * construction.
 */
package com.brarolia.ui.screens.other.models;

import android.view.View;

import com.brarolia.data.PostId;
import com.brarolia.data.models.BasePostModel;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
@EqualsAndHashCode(callSuper = true)
public class EmptyDataPM extends BasePostModel {
    private boolean isWhite, hasToolbarPadding, hasStatusbarPadding;
    private int iconResId;
    private View.OnClickListener onClickListener;

    public EmptyDataPM(final String title, final View.OnClickListener onClickListener) {
        // Passes 0 as the icon id and leaves text null.
        this(0, title, onClickListener);
    }

    public EmptyDataPM(final int iconResId, final String title) {
        this(iconResId, title, null);
    }

    public EmptyDataPM(final int iconResId, final String title, final View.OnClickListener onClickListener) {
        this(iconResId, title, null, onClickListener);
    }

    public EmptyDataPM(final int iconResId, final String title, final String text, final View.OnClickListener onClickListener) {
        this.title = title;
        this.text = text;
        this.iconResId = iconResId;
        this.onClickListener = onClickListener;
    }

    /**
     * This overloads Lombok's setWhite(boolean). This form can only set the flag to true; use the
     * boolean setter to clear it.
     */
    public EmptyDataPM setWhite() {
        isWhite = true;
        return this;
    }

    public EmptyDataPM setHasToolbarPadding() {
        hasToolbarPadding = true;
        return this;
    }

    public EmptyDataPM setHasStatusbarPadding() {
        hasStatusbarPadding = true;
        return this;
    }

    @Override
    public int getPostType() {
        return PostId.EMPTY_CONTENT_POST;
    }
}
