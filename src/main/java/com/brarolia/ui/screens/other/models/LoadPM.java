/*
 * Models a loading row with three display flags that start false. The no-argument setters only
 * turn a flag on and return this, so they chain, as in new
 * LoadPM().setWhite().setHasToolbarPadding().
 */
package com.brarolia.ui.screens.other.models;

import com.brarolia.data.PostId;
import com.brarolia.data.models.BasePostModel;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
@EqualsAndHashCode(callSuper = true)
public class LoadPM extends BasePostModel {
    private boolean isWhite, hasToolbarPadding, hasStatusbarPadding;

    public LoadPM setWhite() {
        isWhite = true;
        return this;
    }

    public LoadPM setHasToolbarPadding() {
        hasToolbarPadding = true;
        return this;
    }

    public LoadPM setHasStatusbarPadding() {
        hasStatusbarPadding = true;
        return this;
    }

    @Override
    public int getPostType() {
        return PostId.LOADING_POST;
    }
}
