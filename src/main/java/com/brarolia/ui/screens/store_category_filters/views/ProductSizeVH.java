/*
 * Shows one size choice in the filter list as a text chip. bindToModel reads a ProductSizePM,
 * writes the size title and sets the selected and enabled look on sizeText; a click reports select
 * or deselect of the bound size to ProductParamsCallback.
 */
package com.brarolia.ui.screens.store_category_filters.views;

import android.util.Log;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.brarolia.R;
import com.brarolia.data.models.BasePostModel;
import com.brarolia.ui.BasePostViewHolder;
import com.brarolia.ui.screens.store_category_filters.callbacks.ProductParamsCallback;
import com.brarolia.ui.screens.store_category_filters.models.ProductSizePM;
import com.brarolia.ui.screens.store_product.models.ProductSize;
import com.brarolia.utils.ViewUtils;

public class ProductSizeVH extends BasePostViewHolder{
    private static final String TAG = ProductSizeVH.class.getSimpleName();

    @BindView(R.id.size_text)
    TextView sizeText;

    private ProductSizePM sizePM = null;
    private ProductSize size;

    private ProductParamsCallback callback;

    public ProductSizeVH(ViewGroup parent, ProductParamsCallback callback) {
        super(parent, R.layout.product_size_item);
        this.callback = callback;
    }

    @OnClick(R.id.size_text)
    public void onClick() {
        // Nothing is reported until a model with a size has been bound and a callback given.
        if (size == null || callback == null)
            return;

        // The selected state is read from sizeText, which is what setSelected marks.
        if (sizeText.isSelected())
            callback.onSizeDeselected(size, false);
        else
            callback.onSizeSelected(size);
    }

    @Override
    public void bindToModel(BasePostModel model) {
        // Models of another type are ignored and leave the previous title and state in place.
        if (!isCorrectModel(model)) return;
        sizePM = (ProductSizePM) model;
        if (sizePM == null) return;

        size = sizePM.getProductSize();
        // A model without a size clears size, so clicks stop, while the old title stays shown.
        if (size == null) return;

        Log.d(TAG, "bindToModel: sizePM " + sizePM.isSelected() + " / " + size.getTitle());

        ViewUtils.bindTextView(size.getTitle(), sizeText);
        setSelected(sizePM.isSelected());
        setEnabled(sizePM.isEnabled());
    }

    @Override
    public boolean isCorrectModel(BasePostModel model) {
        return (model instanceof ProductSizePM);
    }

    /**
     * Selected chips use white text and others black, with both colors taken from the base holder.
     */
    public void setSelected(boolean isSelected) {
        sizeText.setSelected(isSelected);
        sizeText.setTextColor(isSelected ? whiteColor : blackColor);
    }

    /**
     * Disabled chips are drawn at one tenth opacity.
     */
    public void setEnabled(boolean isEnabled) {
        sizeText.setEnabled(isEnabled);
        sizeText.setAlpha(isEnabled ? 1f : 0.1f);
    }
}
