/*
 * Shows one color choice in the filter list as a circle filled either with a solid color or an
 * image. bindToModel reads a ProductColorPM and sets the row's selected and enabled look; a click
 * reports select or deselect to ProductParamsCallback based on the row's current selected state.
 */
package com.brarolia.ui.screens.store_category_filters.views;

import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.brarolia.R;
import com.brarolia.data.models.BasePostModel;
import com.brarolia.ui.BasePostViewHolder;
import com.brarolia.ui.screens.store_category_filters.callbacks.ProductParamsCallback;
import com.brarolia.ui.screens.store_category_filters.models.ProductColor;
import com.brarolia.ui.screens.store_category_filters.models.ProductColorPM;
import com.brarolia.utils.ImageUtils;
import com.brarolia.utils.network.NetworkUtils;

public class ProductColorVH extends BasePostViewHolder {
    private static final String TAG = ProductColorVH.class.getSimpleName();

    private ProductParamsCallback callback;

    @BindView(R.id.color_icon)
    ImageView colorIcon;

    private ProductColorPM colorPM = null;
    private ProductColor currentColor;

    public ProductColorVH(ViewGroup parent, ProductParamsCallback callback) {
        super(parent, R.layout.product_color_item);
        this.callback = callback;
    }

    @OnClick(R.id.color_frame)
    public void onClick() {
        if (currentColor == null || callback == null)
            return;

        // The choice follows the item view's selected state as last set by bindToModel, so a
        // selected row asks to deselect.
        if (itemView.isSelected())
            callback.onColorDeselected(currentColor, false);
        else
            callback.onColorSelected(currentColor);
    }

    @Override
    public void bindToModel(BasePostModel model) {
        // Models of another type are ignored, leaving the previous binding on screen.
        if (!isCorrectModel(model)) return;
        colorPM = (ProductColorPM) model;
        if (colorPM == null) return;

        currentColor = colorPM.getProductColor();
        // A model without a color clears currentColor, so clicks are ignored, but the previous
        // drawing stays.
        if (currentColor == null) return;

        int hexColor = currentColor.getHexColor();
        String image = currentColor.getImage();

        // A non-zero hex color wins over an image; with neither, the circle is drawn with color 0.
        if (hexColor != 0)
            ImageUtils.loadCircleColor(hexColor, colorIcon);
        else if (image != null && !image.isEmpty())
            ImageUtils.loadCircle(NetworkUtils.getImageUrl(image, "100_100_max"), colorIcon, null);
        else
            ImageUtils.loadCircleColor(hexColor, colorIcon);

        setSelected(colorPM.isSelected());
        setEnabled(colorPM.isEnabled());
    }

    private void setSelected(boolean isSelected) {
        itemView.setSelected(isSelected);
    }

    private void setEnabled(boolean isEnabled) {
        itemView.setEnabled(isEnabled);
        // Disabled rows are drawn at one tenth opacity rather than hidden.
        itemView.setAlpha(isEnabled ? 1f : 0.1f);
    }

    @Override
    public boolean isCorrectModel(BasePostModel model) {
        return (model instanceof ProductColorPM);
    }
}
