/*
 * Binds the single post_title text view of a MatchSubheadVH after the base holder binding runs.
 * unbind clears that field and then the base binding, and throws if called twice.
 */
package com.brarolia.ui.screens.match.views.info;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.brarolia.R;
import com.brarolia.ui.BasePostViewHolder_ViewBinding;

public class MatchSubheadVH_ViewBinding extends BasePostViewHolder_ViewBinding {
    private MatchSubheadVH target;

    @UiThread
    public MatchSubheadVH_ViewBinding(MatchSubheadVH target, View source) {
        super(target, source);

        this.target = target;

        target.title = Utils.findRequiredViewAsType(source,
                R.id.post_title, "field 'title'", TextView.class);
    }

    @Override
    public void unbind() {
        MatchSubheadVH target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Clearing target first makes a second unbind throw rather than repeat the clearing.
        this.target = null;

        target.title = null;

        super.unbind();
    }
}
