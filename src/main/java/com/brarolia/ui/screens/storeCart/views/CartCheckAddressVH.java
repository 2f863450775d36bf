/*
 * Binds a CartCheckAddressPM to the order-address card: recipient name, address string, and a
 * combined delivery type and price line. bindToModel stores the model, then returns early if the
 * model or its ProfileAddressModel is missing. The three TextViews are assigned by
 * CartCheckAddressVH_ViewBinding from the views of card_order_adress.
 */
package com.brarolia.ui.screens.storeCart.views;

import android.support.annotation.Nullable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;

import com.brarolia.R;
import com.brarolia.data.models.BasePostModel;
import com.brarolia.ui.BasePostViewHolder;
import com.brarolia.ui.screens.profileData.models.ProfileAddressModel;
import com.brarolia.ui.screens.storeCart.models.CartCheckAddressPM;
import com.brarolia.utils.ViewUtils;

public class CartCheckAddressVH extends BasePostViewHolder {

    @Nullable
    private CartCheckAddressPM postModel = null;

    @BindView(R.id.person_name)
    TextView deliveryName;

    @BindView(R.id.delivery_adress)
    TextView deliveryAdress;

    @BindView(R.id.delivery_type)
    TextView deliveryType;

    public CartCheckAddressVH (ViewGroup parent) {
        super(parent, R.layout.card_order_adress);
    }

    @Override
    public void bindToModel(BasePostModel theModel) {
        // A wrong type or a null model returns before postModel is replaced, so the previously
        // stored model stays.
        if ( ! isCorrectModel( theModel ) ) {
            return;
        }

        postModel = (CartCheckAddressPM) theModel;

        if ( postModel == null ) {
            return;
        }

        ProfileAddressModel addressModel = postModel.getAddressModel();
        if ( addressModel == null ) {
            return;
        }

        String deliveryNameValue = postModel.getDeliveryName();
        // An empty name hides the name row and a non-empty one makes it visible again, so the row
        // state follows each new model.
        if(!deliveryNameValue.isEmpty()) {
            deliveryName.setVisibility(View.VISIBLE);
            ViewUtils.bindTextView(deliveryNameValue, deliveryName);
        } else {
            deliveryName.setVisibility(View.GONE);
        }


        String addressString = addressModel.getAddressString();
        if (addressString != null) {
            ViewUtils.bindTextView( addressString , deliveryAdress);
        } else {
            deliveryAdress.setVisibility(View.GONE);
        }

        // The line joins two values with a comma, for example type "Courier" and price string
        // "300" give "Courier, 300".
        String deliveryTypeString = postModel.getDeliveryType()
                + ", " + postModel.getDeliveryPriceString();

        ViewUtils.bindTextView(deliveryTypeString, deliveryType);
    }

    @Override
    public boolean isCorrectModel ( @Nullable BasePostModel theModel ) {
        return   ( theModel != null )
                && ( theModel instanceof CartCheckAddressPM);
    }
}
