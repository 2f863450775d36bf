/*
 * Wraps a ProductSimpleView as a list row for CartAmountItemPM models. The constructor builds that
 * view itself instead of inflating a layout resource. bindToModel hands accepted models straight
 * to the view, after checking the stored postModel with ViewUtils.equals and the type with
 * isCorrectModel.
 */
package com.brarolia.ui.screens.storeCart.views;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.ViewGroup;

import com.brarolia.data.models.BasePostModel;
import com.brarolia.ui.BasePostViewHolder;
import com.brarolia.ui.screens.store.views.ProductSimpleView;
import com.brarolia.ui.screens.storeCart.models.CartAmountItemPM;
import com.brarolia.utils.ViewUtils;

public class CartAmountItemVH extends BasePostViewHolder {

    private static final String TAG = "CartAmountItemVH";

    @Nullable
    private CartAmountItemPM postModel = null;

    @NonNull
    private ProductSimpleView productSimpleView;

    /**
     * The parent is used only for its Context. The new view becomes itemView through the base
     * constructor, so the cast below always sees a ProductSimpleView.
     */
    public CartAmountItemVH(ViewGroup parent) {
        // we don't use layout resource id, because we create layout during construct new ProductSimpleView
        super(new ProductSimpleView(parent.getContext()));

        // at this point we get reference on ViewHolder view
        //noinspection ConstantConditions
        productSimpleView = (ProductSimpleView) itemView;
    }

    @Override
    public void bindToModel(BasePostModel theModel) {
        if( ViewUtils.equals(postModel, theModel) ) {
            return;
        }
        // A null model or any other model type returns here, and the view keeps whatever it showed
        // before.
        if ( ! isCorrectModel( theModel ) ) {
            return;
        }

        productSimpleView.setModel(theModel);

    }

    @Override
    public boolean isCorrectModel ( @Nullable BasePostModel theModel ) {
        // Null gives false before the type test is reached.
        return   ( theModel != null )
                && ( theModel instanceof CartAmountItemPM);
    }
}
