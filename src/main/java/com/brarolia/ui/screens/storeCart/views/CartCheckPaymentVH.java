/*
 * Shows an order's payment method. bindToModel accepts only a CartCheckPaymentPM and writes the
 * text that ResUtils.getPaymentTypeString returns for its payment type into the payment_type
 * TextView. No model is kept between binds.
 */
package com.brarolia.ui.screens.storeCart.views;

import android.support.annotation.Nullable;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;

import com.brarolia.R;
import com.brarolia.data.models.BasePostModel;
import com.brarolia.ui.BasePostViewHolder;
import com.brarolia.ui.screens.storeCart.models.CartCheckPaymentPM;
import com.brarolia.utils.ResUtils;
import com.brarolia.utils.ViewUtils;

public class CartCheckPaymentVH extends BasePostViewHolder {

    @BindView(R.id.payment_type)
    TextView paymentType;

    public CartCheckPaymentVH( ViewGroup parent) {
        super(parent, R.layout.cart_order_payment);
    }

    @Override
    public void bindToModel(BasePostModel theModel) {
        if ( ! isCorrectModel( theModel ) ) {
            return;
        }

        CartCheckPaymentPM postModel = (CartCheckPaymentPM) theModel;

        if (postModel == null) {
            return;
        }

        ViewUtils.bindTextView(ResUtils.getPaymentTypeString(postModel.getPaymentType()), paymentType);
    }

    @Override
    public boolean isCorrectModel ( @Nullable BasePostModel theModel ) {
        // instanceof is false for null, so a null model is rejected here without a separate check.
        return (theModel instanceof CartCheckPaymentPM);
    }
}
