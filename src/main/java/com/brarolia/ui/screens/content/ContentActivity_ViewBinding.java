/*
 * Binds ContentActivity's recyclerView and mainContainer from the window's decor view, or from a
 * given source view, after the base toolbar binding has done its part. unbind clears both fields
 * and then defers to the base binding. A second unbind call throws, because the target is already
 * cleared.
 */
package com.brarolia.ui.screens.content;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.internal.Utils;

import com.brarolia.mobile.R;
import com.brarolia.ui.screens.BaseToolbarActivity_ViewBinding;

public class ContentActivity_ViewBinding extends BaseToolbarActivity_ViewBinding {
    private ContentActivity target;

    @UiThread
    public ContentActivity_ViewBinding(ContentActivity target) {
        // The decor view covers the whole window, so both lookups search the full activity layout.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ContentActivity_ViewBinding(ContentActivity target, View source) {
        super(target, source);

        this.target = target;

        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.content_recycler, "field 'recyclerView'", RecyclerView.class);
        target.mainContainer = Utils.findRequiredViewAsType(source, com.brarolia.R.id.main_container, "field 'mainContainer'", LinearLayout.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        ContentActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recyclerView = null;
        target.mainContainer = null;

        super.unbind();
    }
}
