/*
 * Looks up the four statistic text views of a PersonMainStatVH inside its item view and nulls them
 * on unbind. The base holder binding runs first with the same source. A second unbind call throws
 * IllegalStateException.
 */
package com.brarolia.ui.screens.person.views;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.brarolia.R;
import com.brarolia.ui.BasePostViewHolder_ViewBinding;

public class PersonMainStatVH_ViewBinding extends BasePostViewHolder_ViewBinding {
    private PersonMainStatVH target;

    @UiThread
    public PersonMainStatVH_ViewBinding(PersonMainStatVH target, View source) {
        super(target, source);

        this.target = target;

        // Each lookup throws when the id is missing or the view is not a TextView; the quoted
        // string names the field in that error.
        target.games = Utils.findRequiredViewAsType(source, R.id.games, "field 'games'", TextView.class);
        target.minutes = Utils.findRequiredViewAsType(source, R.id.minutes, "field 'minutes'", TextView.class);
        target.yellow = Utils.findRequiredViewAsType(source, R.id.yellow_cards, "field 'yellow'", TextView.class);
        target.red = Utils.findRequiredViewAsType(source, R.id.red_cards, "field 'red'", TextView.class);
    }

    @Override
    public void unbind() {
        PersonMainStatVH target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing the stored target first is what lets a repeated unbind fail at the check above.
        this.target = null;

        target.games = null;
        target.minutes = null;
        target.yellow = null;
        target.red = null;

        super.unbind();
    }
}
