/*
 * Binds LoadingVH's progress bar and container and resolves its three colors from the row view's
 * context. Unbind nulls the two view fields and throws if called twice.
 */
package com.brarolia.ui.screens.other.views;

import android.content.Context;
import android.support.annotation.UiThread;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import butterknife.internal.Utils;

import com.brarolia.mobile.R;
import com.brarolia.ui.BasePostViewHolder_ViewBinding;

public class LoadingVH_ViewBinding extends BasePostViewHolder_ViewBinding {
    private LoadingVH target;

    @UiThread
    public LoadingVH_ViewBinding(LoadingVH target, View view) {
        super(target, view);
        this.target = target;
        // The progress bar id comes from com.brarolia.mobile.R; the others use com.brarolia.R.
        target.progressBar = Utils.findRequiredViewAsType(view, R.id.progress_bar, "field 'progressBar'", ProgressBar.class);
        // The import makes a bare R mean com.brarolia.mobile.R, so this id and the colors below
        // must name com.brarolia.R in full.
        target.container = Utils.findRequiredViewAsType(view, com.brarolia.R.id.placeholder_container, "field 'container'", FrameLayout.class);

        // The holder's constructor tints with primaryDarkColor right after super returns, so this
        // value has to be set here first.
        Context context = view.getContext();
        target.primaryDarkColor = ContextCompat.getColor(context, com.brarolia.R.color.colorPrimaryDark);
        target.colorWhite = ContextCompat.getColor(context, com.brarolia.R.color.whiteColor);
        target.colorMain = ContextCompat.getColor(context, com.brarolia.R.color.mainBackground);
    }

    @Override
    public void unbind() {
        LoadingVH target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.progressBar = null;
        target.container = null;

        super.unbind();
    }
}
