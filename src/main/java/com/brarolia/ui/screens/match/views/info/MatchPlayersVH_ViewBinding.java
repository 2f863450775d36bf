/*
 * Looks up the eight views a MatchPlayersVH needs and assigns them to its fields: a last name,
 * first name and number text view for each side, plus one container per side. The base holder
 * binding runs first on the same item view. unbind nulls each of those fields before calling the
 * base unbind, and a second call on the same binding throws.
 */
package com.brarolia.ui.screens.match.views.info;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.brarolia.R;
import com.brarolia.ui.BasePostViewHolder_ViewBinding;

public class MatchPlayersVH_ViewBinding extends BasePostViewHolder_ViewBinding {
    private MatchPlayersVH target;

    @UiThread
    public MatchPlayersVH_ViewBinding(MatchPlayersVH target, View source) {
        // The base binding gets the same target and source, so its own views are resolved before
        // this class adds the player views.
        super(target, source);

        this.target = target;

        // Each lookup pairs a layout id with one field. Utils.findRequiredViewAsType puts the
        // quoted field description into the error it raises when the id is absent or the view is
        // not of the given class.
        target.leftLastname = Utils.findRequiredViewAsType(source,
                R.id.first_team_player_lastname, "field 'leftLastname'", TextView.class);
        target.leftFirstname = Utils.findRequiredViewAsType(source,
                R.id.first_team_player_firstname, "field 'leftFirstname'", TextView.class);
        target.leftNumber = Utils.findRequiredViewAsType(source,
                R.id.first_team_player_number, "field 'leftNumber'", TextView.class);
        target.rightLastname = Utils.findRequiredViewAsType(source,
                R.id.second_team_player_lastname, "field 'rightLastname'", TextView.class);
        target.rightFirstname = Utils.findRequiredViewAsType(source,
                R.id.second_team_player_firstname, "field 'rightFirstname'", TextView.class);
        target.rightNumber = Utils.findRequiredViewAsType(source,
                R.id.second_team_player_number, "field 'rightNumber'", TextView.class);
        target.leftContainer = Utils.findRequiredViewAsType(source,
                R.id.first_team_player_container, "field 'leftContainer'", FrameLayout.class);
        target.rightContainer = Utils.findRequiredViewAsType(source,
                R.id.second_team_player_container, "field 'rightContainer'", FrameLayout.class);
    }

    @Override
    public void unbind() {
        MatchPlayersVH target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Nulling target first turns any later unbind into the IllegalStateException above instead
        // of a second clearing.
        this.target = null;

        target.leftLastname = null;
        target.leftFirstname = null;
        target.leftNumber = null;
        target.rightLastname = null;
        target.rightFirstname = null;
        target.rightNumber = null;
        // The container fields are cleared along with the text views, so the holder no longer
        // reaches any of its clickable views through these fields.
        target.leftContainer = null;
        target.rightContainer = null;

        // The base unbind runs last, after this class has released every field it set.
        super.unbind();
    }
}
