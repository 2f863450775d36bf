/*
 * Assigns the payment_type TextView from an inflated row to CartCheckPaymentVH.paymentType after
 * the base binding has run. unbind clears it before the base class clears its own fields.
 */
package com.brarolia.ui.screens.storeCart.views;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.brarolia.R;
import com.brarolia.ui.BasePostViewHolder_ViewBinding;

public class CartCheckPaymentVH_ViewBinding extends BasePostViewHolder_ViewBinding
{
    private CartCheckPaymentVH target;

    @UiThread
    public CartCheckPaymentVH_ViewBinding( CartCheckPaymentVH target, View source )
    {
        super( target, source );

        this.target = target;

        target.paymentType = Utils.findRequiredViewAsType(source, R.id.payment_type, "field 'paymentType'", TextView.class );
    }

    @Override
    public void unbind()
    {
        CartCheckPaymentVH target = this.target;
        // unbind works only once, because a second call finds target null and throws.
        if ( target == null ) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.paymentType = null;

        super.unbind();
    }
}
