/*
 * Connects CartCheckAddressVH's three annotated TextView fields to views in an inflated row, and
 * disconnects them later. The constructor runs the base binding first, then looks up each id in
 * source. unbind clears these fields before the base class clears its own.
 */
package com.brarolia.ui.screens.storeCart.views;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.brarolia.R;
import com.brarolia.ui.BasePostViewHolder_ViewBinding;

public class CartCheckAddressVH_ViewBinding extends BasePostViewHolder_ViewBinding {
    private CartCheckAddressVH target;

    @UiThread
    public CartCheckAddressVH_ViewBinding(CartCheckAddressVH target, View source) {
        super(target, source);

        this.target = target;

        // findRequiredViewAsType fails if the id is absent or the view is not a TextView, and the
        // quoted field name appears in that error.
        target.deliveryName = Utils.findRequiredViewAsType(source, R.id.person_name, "field 'deliveryName'", TextView.class);
        target.deliveryAdress = Utils.findRequiredViewAsType(source, R.id.delivery_adress, "field 'deliveryAdress'", TextView.class);
        target.deliveryType = Utils.findRequiredViewAsType(source, R.id.delivery_type, "field 'deliveryType'", TextView.class);
    }

    @Override
    public void unbind() {
        CartCheckAddressVH target = this.target;
        // unbind works only once, because a second call finds target already nulled.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.deliveryName = null;
        target.deliveryAdress = null;
        target.deliveryType = null;

        super.unbind();
    }
}
