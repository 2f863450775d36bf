/*
 * Resolves the seven text views of a MatchRefereesVH: the main referee's title and name, the
 * assistant title and two assistant names, and the reserve referee's title and name. It finds them
 * in the holder's item view and stores them in its fields after the base holder binding has run.
 * unbind clears those fields and then the base binding's, and it may be called only once per
 * binding.
 */
package com.brarolia.ui.screens.match.views.info;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.brarolia.R;
import com.brarolia.ui.BasePostViewHolder_ViewBinding;

public class MatchRefereesVH_ViewBinding extends BasePostViewHolder_ViewBinding {
    private MatchRefereesVH target;

    @UiThread
    public MatchRefereesVH_ViewBinding(MatchRefereesVH target, View source) {
        // The base binding receives the same target and source and is set up before any referee
        // view is looked up.
        super(target, source);

        this.target = target;

        // Each id is matched to one field. Utils.findRequiredViewAsType fails with the quoted
        // field description if the view is missing or is not a TextView.
        target.mainRefereeTitle = Utils.findRequiredViewAsType(source,
                R.id.main_referee_title, "field 'mainRefereeTitle'", TextView.class);
        target.mainRefereeName = Utils.findRequiredViewAsType(source,
                R.id.main_referee_name, "field 'mainRefereeName'", TextView.class);
        target.helperTitle = Utils.findRequiredViewAsType(source,
                R.id.helper_referee_title, "field 'helperTitle'", TextView.class);
        target.firstHelperName = Utils.findRequiredViewAsType(source,
                R.id.first_helper_referee_name, "field 'firstHelperName'", TextView.class);
        // The id second_helper__referee_name is used exactly as written, so it must stay in step
        // with the layout's id.
        target.secondHelperName = Utils.findRequiredViewAsType(source,
                R.id.second_helper__referee_name, "field 'secondHelperName'", TextView.class);
        target.reservedRefereeTitle = Utils.findRequiredViewAsType(source,
                R.id.reserved_referee_title, "field 'reservedRefereeTitle'", TextView.class);
        target.reservedRefereeName = Utils.findRequiredViewAsType(source,
                R.id.reserved_referee_name, "field 'reservedRefereeName'", TextView.class);
    }

    @Override
    public void unbind() {
        MatchRefereesVH target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Nulling target before the fields makes a repeated unbind throw at the check above.
        this.target = null;

        target.mainRefereeTitle = null;
        target.mainRefereeName = null;
        target.helperTitle = null;
        target.firstHelperName = null;
        target.secondHelperName = null;
        target.reservedRefereeTitle = null;
        target.reservedRefereeName = null;

        // The base binding's unbind runs only after all of this class's fields are cleared.
        super.unbind();
    }
}
