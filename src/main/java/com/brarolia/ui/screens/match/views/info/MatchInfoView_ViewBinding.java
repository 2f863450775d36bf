/*
 * Binds a MatchInfoView's title and text views from a source hierarchy and clears them again on
 * unbind. The base binding is built first, from the target and the source's context.
 */
package com.brarolia.ui.screens.match.views.info;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.brarolia.R;
import com.brarolia.ui.BaseView_ViewBinding;

public class MatchInfoView_ViewBinding extends BaseView_ViewBinding {
    private MatchInfoView target;

    @UiThread
    public MatchInfoView_ViewBinding(MatchInfoView target) {
        // With only a target, the view itself is the root that the ids are looked up in.
        this(target, target);
    }

    @UiThread
    public MatchInfoView_ViewBinding(MatchInfoView target, View source) {
        super(target, source.getContext());

        this.target = target;

        target.titleView = Utils.findRequiredViewAsType(source, R.id.info_title, "field 'titleView'", TextView.class);
        target.textView = Utils.findRequiredViewAsType(source, R.id.info_text, "field 'textView'", TextView.class);
    }

    @Override
    public void unbind() {
        MatchInfoView target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Clearing target first means a second unbind reaches the check above and throws, so each
        // binding unbinds at most once.
        this.target = null;

        target.titleView = null;
        target.textView = null;

        super.unbind();
    }
}
