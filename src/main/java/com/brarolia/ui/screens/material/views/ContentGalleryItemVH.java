/*
 * Shows one gallery thumbnail in the horizontal strip: it loads the item's image and shows a
 * selection overlay when the model is marked selected. The adapter owns the click handling, and
 * this holder only exposes a way to trigger it.
 */
package com.brarolia.ui.screens.material.views;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.BindView;

import com.brarolia.R;
import com.brarolia.data.models.BasePostModel;
import com.brarolia.ui.BasePostViewHolder;
import com.brarolia.ui.screens.material.models.ExtraGalleryItemPM;
import com.brarolia.utils.ImageUtils;
import com.brarolia.utils.network.NetworkUtils;

public class ContentGalleryItemVH extends BasePostViewHolder {
    @BindView(R.id.content_gallery_image)
    ImageView galleryImage;
    @BindView(R.id.content_gallery_selection)
    View selectionView;

    private ExtraGalleryItemPM itemModel = null;

    public ContentGalleryItemVH(ViewGroup itemView) {
        super(itemView, R.layout.extra_view_gallery_item);
    }

    @Override
    public void bindToModel(BasePostModel model) {
        // Models of any other type, including null, are ignored, and the previously bound image
        // stays in place.
        if(!isCorrectModel(model)) return;
        itemModel = (ExtraGalleryItemPM)model;

        if(itemModel == null) return;

        ImageUtils.loadSimple(NetworkUtils.getImageUrl(
                itemModel.getImageUrl(), "1080_720_max"), galleryImage);

        // INVISIBLE rather than GONE keeps the overlay's space in the layout.
        selectionView.setVisibility(itemModel.isSelected() ? View.VISIBLE : View.INVISIBLE);
    }

    @Override
    public boolean isCorrectModel(BasePostModel model) {
        return model instanceof ExtraGalleryItemPM;
    }

    /**
     * Fires the listener that ExtraGalleryAdapter set on itemView, so a selection made from code
     * takes the same select-and-center path as a tap.
     */
    public void callClick() {
        itemView.callOnClick();
    }
}
