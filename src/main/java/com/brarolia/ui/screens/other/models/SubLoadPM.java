/*
 * Models a scroll-load row that reports SCROLL_LOAD_POST and holds an error flag and a
 * BaseInterface callback. The no-argument constructor leaves the flag false and the callback null.
 */
package com.brarolia.ui.screens.other.models;

import com.brarolia.data.PostId;
import com.brarolia.data.models.BasePostModel;
import com.brarolia.ui.screens.BaseInterface;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
@EqualsAndHashCode(callSuper = true)
public class SubLoadPM extends BasePostModel {
    private boolean isError;
    private BaseInterface fragmentCallback;

    public SubLoadPM(final boolean isError, final BaseInterface fragmentCallback) {
        this.isError = isError;
        this.fragmentCallback = fragmentCallback;
    }

    public SubLoadPM() {
    }

    @Override
    public int getPostType() {
        return PostId.SCROLL_LOAD_POST;
    }
}
