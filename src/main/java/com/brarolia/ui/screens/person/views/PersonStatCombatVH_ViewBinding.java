/*
 * Looks up the seven text views and two Progress views of a PersonStatCombatVH in the item view
 * and nulls all nine fields on unbind. The base holder binding runs first with the same source.
 * Each lookup throws when an id is missing or holds a view of another class, so the layout must
 * keep these ids and types. The stored target lets a second unbind call be detected and rejected
 * with IllegalStateException.
 */
package com.brarolia.ui.screens.person.views;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.brarolia.R;
import com.brarolia.ui.BasePostViewHolder_ViewBinding;

public class PersonStatCombatVH_ViewBinding extends BasePostViewHolder_ViewBinding {
    private PersonStatCombatVH target;

    @UiThread
    public PersonStatCombatVH_ViewBinding(PersonStatCombatVH target, View source) {
        // Base holder bindings are set up before this class's own fields.
        super(target, source);

        this.target = target;

        target.topAll = Utils.findRequiredViewAsType(source, R.id.top_all, "field 'topAll'", TextView.class);
        target.topWin = Utils.findRequiredViewAsType(source, R.id.top_win, "field 'topWin'", TextView.class);
        // The bar views are checked against the Progress class, so a layout that puts another view
        // type at these ids fails here rather than at setMax.
        target.topProgress = Utils.findRequiredViewAsType(source, R.id.top_progress, "field 'topProgress'", Progress.class);
        target.downProgress = Utils.findRequiredViewAsType(source, R.id.down_progress, "field 'downProgress'", Progress.class);
        target.downAll = Utils.findRequiredViewAsType(source, R.id.down_all, "field 'downAll'", TextView.class);
        target.downWin = Utils.findRequiredViewAsType(source, R.id.down_win, "field 'downWin'", TextView.class);
        target.removals = Utils.findRequiredViewAsType(source, R.id.removal_value, "field 'removals'", TextView.class);
        target.blocks = Utils.findRequiredViewAsType(source, R.id.block_value, "field 'blocks'", TextView.class);
        target.intercepts = Utils.findRequiredViewAsType(source, R.id.intercept_value, "field 'intercepts'", TextView.class);
    }

    @Override
    public void unbind() {
        PersonStatCombatVH target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The target reference is dropped first, so any repeated unbind call fails at the check
        // above.
        this.target = null;

        target.topAll = null;
        target.topWin = null;
        target.topProgress = null;
        target.downProgress = null;
        target.downAll = null;
        target.downWin = null;
        target.removals = null;
        target.blocks = null;
        target.intercepts = null;

        // Base bindings are released last, after every field of this holder has been nulled.
        super.unbind();
    }
}
