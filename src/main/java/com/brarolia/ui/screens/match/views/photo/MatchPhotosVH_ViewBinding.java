/*
 * Connects MatchPhotosVH to its layout. It looks up the left and right image views and reads the
 * side and vertical gallery paddings as pixel sizes into the holder's fields. unbind clears the
 * two view fields.
 */
package com.brarolia.ui.screens.match.views.photo;

import android.content.res.Resources;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.internal.Utils;

import com.brarolia.R;
import com.brarolia.ui.BasePostViewHolder_ViewBinding;

public class MatchPhotosVH_ViewBinding extends BasePostViewHolder_ViewBinding
{
    private MatchPhotosVH target;

    @UiThread
    public MatchPhotosVH_ViewBinding(MatchPhotosVH target, View view)
    {
        super(target, view);
        this.target = target;

        target.leftImage = Utils.findRequiredViewAsType(view, R.id.left_image, "field 'leftImage'", ImageView.class);
        target.rightImage = Utils.findRequiredViewAsType(view, R.id.right_image, "field 'rightImage'", ImageView.class);

        Resources res = view.getContext().getResources();

        // getDimensionPixelSize rounds the dimension to whole pixels, giving at least 1 for a
        // nonzero value.
        target.sidePadding = res.getDimensionPixelSize(R.dimen.event_gallery_side_padding);
        target.vertPadding = res.getDimensionPixelSize(R.dimen.event_gallery_vert_padding);
    }

    @Override
    public void unbind()
    {
        MatchPhotosVH target = this.target;
        if (target == null)
        {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Cleared before the fields, so a second unbind throws instead of repeating the cleanup.
        this.target = null;

        target.leftImage = null;
        target.rightImage = null;

        super.unbind();
    }
}
