/*
 * Connects MatchMomentVH to its layout. The constructor looks up the time, icon, description and
 * photo views by id and stores them in the holder's fields. unbind clears those fields again
 * before the base binding does its own cleanup.
 */
package com.brarolia.ui.screens.match.views.online;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.brarolia.R;
import com.brarolia.ui.BasePostViewHolder_ViewBinding;

public class MatchMomentVH_ViewBinding extends BasePostViewHolder_ViewBinding
{
    private MatchMomentVH target;

    @UiThread
    public MatchMomentVH_ViewBinding(MatchMomentVH target, View view)
    {
        super(target, view);
        this.target = target;

        // findRequiredViewAsType throws if the id is missing from the layout or holds another view
        // type; the quoted name appears in that error.
        target.timeText = Utils.findRequiredViewAsType(view, R.id.moment_time, "field 'timeText'", TextView.class);
        target.iconImage = Utils.findRequiredViewAsType(view, R.id.moment_icon, "field 'iconImage'", ImageView.class);
        target.descriptionText = Utils.findRequiredViewAsType(view, R.id.moment_description, "field 'descriptionText'", TextView.class);
        target.photoImage = Utils.findRequiredViewAsType(view, R.id.moment_photo, "field 'photoImage'", ImageView.class);
    }

    @Override
    public void unbind()
    {
        MatchMomentVH target = this.target;
        // A second unbind throws, because target is already null after the first.
        if (target == null)
        {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.timeText = null;
        target.iconImage = null;
        target.descriptionText = null;
        target.photoImage = null;

        super.unbind();
    }
}
