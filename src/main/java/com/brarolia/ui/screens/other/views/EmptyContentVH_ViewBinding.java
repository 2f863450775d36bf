/*
 * Wires EmptyContentVH's four placeholder views and two colors from the given root view, and
 * clears the view fields again on unbind.
 */
package com.brarolia.ui.screens.other.views;

import android.content.Context;
import android.support.annotation.UiThread;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.AppCompatButton;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.brarolia.R;
import com.brarolia.ui.BasePostViewHolder_ViewBinding;

public class EmptyContentVH_ViewBinding extends BasePostViewHolder_ViewBinding {
    private EmptyContentVH target;

    @UiThread
    public EmptyContentVH_ViewBinding(EmptyContentVH target, View view) {
        super(target, view);
        this.target = target;

        // Each lookup throws, naming the field, when the id is missing or the view has another
        // type, so the layout must contain all four ids.
        target.placeholder = Utils.findRequiredViewAsType(view, R.id.empty_placeholder, "field 'placeholder'", LinearLayout.class);
        target.image = Utils.findRequiredViewAsType(view, R.id.placeholder_image, "field 'image'", ImageView.class);
        target.text = Utils.findRequiredViewAsType(view, R.id.placeholder_text, "field 'text'", TextView.class);
        target.action = Utils.findRequiredViewAsType(view, R.id.placeholder_action, "field 'action'", AppCompatButton.class);

        // Colors are resolved once here from the view's context; a later theme change does not
        // reach colorWhite or colorMain.
        Context context = view.getContext();
        target.colorWhite = ContextCompat.getColor(context, R.color.whiteColor);
        target.colorMain = ContextCompat.getColor(context, R.color.mainBackground);
    }

    @Override
    public void unbind() {
        EmptyContentVH target = this.target;
        // A second unbind throws because target was cleared by the first; the int colors stay set,
        // since only the view references are nulled.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.placeholder = null;
        target.image = null;
        target.text = null;
        target.action = null;

        super.unbind();
    }
}
