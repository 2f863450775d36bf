/*
 * Binds LineupPersonView's child views and click handler by finding them inside a source view. It
 * then clears them all again in unbind. The base class handles its own bindings first, through
 * super, and releases them last.
 */
package com.brarolia.ui.screens.match.views.lineup;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brarolia.mobile.R;
import com.brarolia.ui.BaseView_ViewBinding;

public class LineupPersonView_ViewBinding extends BaseView_ViewBinding {
    private LineupPersonView target;

    private View parentContainerView;

    @UiThread
    public LineupPersonView_ViewBinding(LineupPersonView target) {
        // Uses the view itself as the root to search for its children.
        this(target, target);
    }

    @UiThread
    public LineupPersonView_ViewBinding(final LineupPersonView target, View source) {
        super(target, source.getContext());

        this.target = target;

        View view;
        // findRequiredView throws when the id is missing from the inflated layout. The description
        // string names the field and the method in that error.
        view = Utils.findRequiredView(source, R.id.parent_container, "field 'parentContainer' and method 'onPersonClick'");
        target.parentContainer = Utils.castView(view, R.id.parent_container, "field 'parentContainer'", LinearLayout.class);
        parentContainerView = view;
        // ButterKnife's DebouncingOnClickListener drops clicks that follow too quickly after an
        // accepted one, so a double tap starts only one navigation.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onPersonClick(clicked);
            }
        });
        // These three ids come from com.brarolia.R, while parent_container comes from the imported
        // com.brarolia.mobile.R.
        target.imageView = Utils.findRequiredViewAsType(source, com.brarolia.R.id.image, "field 'imageView'", ImageView.class);
        target.number = Utils.findRequiredViewAsType(source, com.brarolia.R.id.number, "field 'number'", TextView.class);
        target.lastname = Utils.findRequiredViewAsType(source, com.brarolia.R.id.lastname, "field 'lastname'", TextView.class);
    }

    @Override
    public void unbind() {
        LineupPersonView target = this.target;
        // Calling unbind a second time throws instead of failing silently.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.parentContainer = null;
        target.imageView = null;
        target.number = null;
        target.lastname = null;

        // Detaching the listener drops the anonymous class's reference to the target view.
        parentContainerView.setOnClickListener(null);
        parentContainerView = null;

        // The subclass fields are cleared first, and then the base class releases its own
        // bindings.
        super.unbind();
    }
}
