/*
 * Connects ProductParamView's fields to views found in the source hierarchy and wires the
 * param_clear view to onClearClick through a debouncing click listener. unbind reverses this: it
 * nulls the view fields, removes the click listener, then lets the base class unbind.
 */
package com.brarolia.ui.screens.store_product.views;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brarolia.R;
import com.brarolia.ui.BaseView_ViewBinding;

public class ProductParamView_ViewBinding extends BaseView_ViewBinding {

    private ProductParamView target;
    private View paramClearView;

    @UiThread
    public ProductParamView_ViewBinding(ProductParamView target) {
        // The view serves as its own source, so lookups search its own children.
        this(target, target);
    }

    @UiThread
    public ProductParamView_ViewBinding(ProductParamView target, View source) {
        super(target, source.getContext());
        this.target = target;

        // Each required lookup throws, naming the field, when the id is missing from source or the
        // view has the wrong type.
        target.paramName = Utils.findRequiredViewAsType(source, R.id.param_name, "field 'paramName'", TextView.class);
        View view;
        view = Utils.findRequiredView(source, R.id.param_clear, "field 'paramClear' and method 'onClearClick'");
        target.paramClear = Utils.castView(view, R.id.param_clear, "field 'paramClear'", TextView.class);
        // Kept apart from target.paramClear so unbind can still reach the view after that field is
        // nulled.
        paramClearView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClearClick();
            }
        });
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.param_recycler, "field 'recyclerView'", RecyclerView.class);
        target.container = Utils.findRequiredViewAsType(source, R.id.param_container, "field 'container'", LinearLayout.class);
        target.divider = Utils.findRequiredView(source, R.id.divider, "field 'divider'");


        // Resolved to whole pixels from the dimension resource.
        target.defaultPadding = source.getContext().getResources().getDimensionPixelSize(R.dimen.default_padding);
    }

    @Override
    public void unbind() {
        ProductParamView target = this.target;
        // Clearing target first makes a second unbind throw instead of touching fields already
        // cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.paramName = null;
        target.paramClear = null;
        target.recyclerView = null;
        target.container = null;
        target.divider = null;

        paramClearView.setOnClickListener(null);
        paramClearView = null;

        super.unbind();
    }
}
