/*
 * Shows one store category as an image tile with a title and opens that category's screen when
 * tapped. The constructor inflates the item layout and registers the holder itself as the click
 * listener. bindToModel accepts only a CategoryPM, keeps its StoreCategory in a field, and fills
 * or hides the image and the title. onClick reads that same field, so a tap before any successful
 * bind does nothing.
 */
package com.brarolia.ui.screens.store.views;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.brarolia.BraroliaApp;
import com.brarolia.data.models.BasePostModel;
import com.brarolia.mobile.R;
import com.brarolia.ui.BasePostViewHolder;
import com.brarolia.ui.navigation.cicerone.BraroliaRouter;
import com.brarolia.ui.screens.store_category.models.CategoryPM;
import com.brarolia.ui.screens.store_category.models.StoreCategory;
import com.brarolia.utils.ImageUtils;
import com.brarolia.utils.ViewUtils;
import com.brarolia.utils.network.NetworkUtils;

public class CategoryVH extends BasePostViewHolder implements View.OnClickListener {
    private static final String TAG = "CategoryVH";
    @BindView(R.id.item_image) ImageView itemImage;
    @BindView(R.id.item_title) TextView itemTitle;

    /**
     * Set by bindToModel and read by onClick. A rejected model leaves the previous value in place,
     * and a CategoryPM with no category sets it to null.
     */
    private StoreCategory categoryApiModel;

    public CategoryVH(ViewGroup parentView) {
        super(parentView, com.brarolia.R.layout.category_item);

        itemView.setOnClickListener(this);
    }

    @Override
    public void bindToModel(BasePostModel model) {
        if (!isCorrectModel(model)) return;
        CategoryPM categoryPM = (CategoryPM) model;

        if (categoryPM == null) return;
        categoryApiModel = categoryPM.getStoreCategory();
        if (categoryApiModel == null) return;

        //load image
        String imagePath = categoryApiModel.getImage();
        // A missing or empty path hides the image with INVISIBLE rather than GONE, so the image
        // still takes up its place in the layout.
        if (imagePath == null || imagePath.isEmpty()) {
            itemImage.setVisibility(View.INVISIBLE);
        } else {
            itemImage.setVisibility(View.VISIBLE);
            String imageUrl = NetworkUtils.getImageUrl(imagePath, "320_320_max");
            ImageUtils.loadSimple(imageUrl, itemImage);
        }

        //bind text
        String text = categoryApiModel.getTitle();
        if (text == null || text.isEmpty()) {
            itemTitle.setVisibility(View.INVISIBLE);
        } else {
            itemTitle.setVisibility(View.VISIBLE);
            ViewUtils.bindTextView(text, itemTitle);
        }
    }

    @Override
    public boolean isCorrectModel(BasePostModel model) {
        return model instanceof CategoryPM;
    }

    @Override
    public void onClick(View v) {
        if(categoryApiModel != null){
            BraroliaRouter router = BraroliaApp.getAppScope().getInstance(BraroliaRouter.class);
            // The category itself is the navigation payload, sent under the screen key
            // "store_category_activity".
            router.navigateTo("store_category_activity", categoryApiModel);
        }
    }
}
