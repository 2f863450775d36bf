/*
 * Finds the fragment's recycler view in the source view by id and assigns it, failing if it is
 * missing or of the wrong type. unbind clears it again before the superclass clears its own
 * bindings.
 */
package com.brarolia.ui.screens.main;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.internal.Utils;

import com.brarolia.R;
import com.brarolia.ui.screens.BaseFragment_ViewBinding;

public class MainFragment_ViewBinding extends BaseFragment_ViewBinding {
    private MainFragment target;

    @UiThread
    public MainFragment_ViewBinding(MainFragment target, View source) {
        super(target, source);

        this.target = target;

        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.posts_recycler_view, "field 'recyclerView'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        MainFragment target = this.target;
        // A second unbind finds the target already cleared and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recyclerView = null;

        super.unbind();
    }
}
