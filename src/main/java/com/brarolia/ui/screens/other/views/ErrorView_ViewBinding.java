/*
 * Binds ErrorView's four placeholder views by id and nulls them on unbind. Unlike the holder
 * bindings, it passes the base binding a context rather than the view.
 */
package com.brarolia.ui.screens.other.views;

import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatButton;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.brarolia.R;
import com.brarolia.ui.BaseView_ViewBinding;

public class ErrorView_ViewBinding extends BaseView_ViewBinding {
    private ErrorView target;

    @UiThread
    public ErrorView_ViewBinding(ErrorView target) {
        // The view acts as its own root, so the ids are searched among its inflated children.
        this(target, target);
    }

    @UiThread
    public ErrorView_ViewBinding(ErrorView target, View view) {
        super(target, view.getContext());
        this.target = target;

        // A missing id or a wrong view type throws, with the field name in the message.
        target.placeholder = Utils.findRequiredViewAsType(view, R.id.empty_placeholder, "field 'placeholder'", LinearLayout.class);
        target.image = Utils.findRequiredViewAsType(view, R.id.placeholder_image, "field 'image'", ImageView.class);
        target.text = Utils.findRequiredViewAsType(view, R.id.placeholder_text, "field 'text'", TextView.class);
        target.action = Utils.findRequiredViewAsType(view, R.id.placeholder_action, "field 'action'", AppCompatButton.class);
    }

    @Override
    public void unbind() {
        ErrorView target = this.target;
        // Unbind works once; the next call finds target null and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.placeholder = null;
        target.image = null;
        target.text = null;
        target.action = null;

        super.unbind();
    }
}
