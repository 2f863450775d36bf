/*
 * Renders one store product card in a list. The constructor inflates the layout through the base
 * holder, makes the whole item clickable, strikes through the full-price text and tints the
 * placeholder. bindToModel takes a ProductPM and keeps it together with its ProductModel. It shows
 * or hides the title, price, old price and image, depending on whether each string is null or
 * empty. A click opens the product screen through the app-scope router, using the last stored
 * ProductModel. setFillWidth can be chained after construction.
 */
package com.brarolia.ui.screens.store_product.views;

import android.graphics.Paint;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.BindView;

import com.brarolia.BraroliaApp;
import com.brarolia.data.models.BasePostModel;
import com.brarolia.mobile.R;
import com.brarolia.ui.BasePostViewHolder;
import com.brarolia.ui.navigation.cicerone.BraroliaRouter;
import com.brarolia.ui.screens.store_product.models.ProductModel;
import com.brarolia.ui.screens.store_product.models.ProductPM;
import com.brarolia.utils.ImageUtils;
import com.brarolia.utils.ViewUtils;
import com.brarolia.utils.network.NetworkUtils;

public class ProductPreviewVH extends BasePostViewHolder implements View.OnClickListener {
    @SuppressWarnings("unused")
    private static final String TAG = ProductPreviewVH.class.getSimpleName();

    /**
     * Last accepted model, compared at the top of bindToModel so that binding the same model again
     * leaves the views untouched.
     */
    private ProductPM productPM = null;
    /**
     * Product data passed on by onClick; it stays null until a model with product data has been
     * bound.
     */
    private ProductModel productApiModel;

    @BindView(R.id.item_image)
    ImageView itemImage;
    @BindView (com.brarolia.R.id.image_placeholder)
    ImageView itemPlaceholder;
    @BindView(R.id.item_title)
    TextView itemTitle;
    @BindView(R.id.item_price)
    TextView itemPrice;
    @BindView(R.id.item_full_price)
    TextView itemFullPrice;
    @BindView(com.brarolia.R.id.item_rating)
    RatingBar itemRating;
    @BindView(com.brarolia.R.id.tags_container)
    LinearLayout itemTagsContainer;

    public ProductPreviewVH(ViewGroup viewParent) {
        super(viewParent, com.brarolia.R.layout.store_main_cat_item);
        itemView.setOnClickListener(this);
        // OR-ing the strike-through flag into the current paint flags keeps any flags already set
        // on the view.
        itemFullPrice.setPaintFlags(itemFullPrice.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        // mainBackgroundColor is inherited, since it is not declared in this class.
        ViewUtils.setColorFilter(itemPlaceholder, mainBackgroundColor);
    }

    /**
     * Returns this so it can be chained, e.g. new ProductPreviewVH(parent).setFillWidth(). It
     * replaces the item's layout params with full parent width and content height.
     */
    public ProductPreviewVH setFillWidth() {
        itemView.setLayoutParams(new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return this;
    }

    @Override
    public void bindToModel(BasePostModel postModel) {
        if(ViewUtils.equals(productPM, postModel)){
            return; //if same model - no need to change view
        }
        // A model of another type returns before productPM changes, so the holder keeps its
        // previous content and click target.
        if(!isCorrectModel(postModel)){
            return;
        }
        productPM = (ProductPM) postModel;

        if(productPM == null){
            return;
        }

        // productApiModel is assigned before its null check, so a model without product data
        // leaves the views as they were but makes later clicks do nothing.
        productApiModel = productPM.getProductModel();
        if(productApiModel == null){
            return;
        }
        ///////////////////////////////////////////////////
        ///////  bind title /////////////////////////////
        ///////////////////////////////////////////////////
        String title = productApiModel.getTitle();
        if(title == null || title.isEmpty() ){
            // INVISIBLE rather than GONE keeps the title's space in the layout; the price below
            // does the same.
            itemTitle.setVisibility(View.INVISIBLE);
        } else {
            itemTitle.setVisibility(View.VISIBLE);
            ViewUtils.bindTextView(title, itemTitle);
        }
        ///////////////////////////////////////////////////
        ///////  bind price /////////////////////////////
        ///////////////////////////////////////////////////
        String itemNormalPrice = productApiModel.getPriceText();
        if(itemNormalPrice == null || itemNormalPrice.isEmpty() ){
            itemPrice.setVisibility(View.INVISIBLE);
        } else {
            itemPrice.setVisibility(View.VISIBLE);
            ViewUtils.bindTextView(itemNormalPrice, itemPrice);
        }
        ///////////////////////////////////////////////////
        ///////  bind old (strike) price ///////////////
        ///////////////////////////////////////////////////
        String itemOldPrice = productApiModel.getFullPriceText();
        if(itemOldPrice == null || itemOldPrice.isEmpty() ){
            // GONE here, so a product with no old price leaves no empty gap for it.
            itemFullPrice.setVisibility(View.GONE);
        } else {
            itemFullPrice.setVisibility(View.VISIBLE);
            ViewUtils.bindTextView(itemOldPrice, itemFullPrice);
        }
        ///////////////////////////////////////////////////
        ///////  bind image (thumb size only)  ///////////
        ///////////////////////////////////////////////////
        String image = productApiModel.getImage();
        // Image and placeholder swap visibility in both branches, so exactly one of them is
        // visible after binding.
        if(image == null || image.isEmpty() ){
            itemImage.setVisibility(View.INVISIBLE);
            itemPlaceholder.setVisibility(View.VISIBLE);
        } else {
            itemImage.setVisibility(View.VISIBLE);
            itemPlaceholder.setVisibility(View.INVISIBLE);
            // The stored image value is turned into a full URL by NetworkUtils.getImageUrl with a
            // fixed format key before loading.
            image = NetworkUtils.getImageUrl(image, "250_330_max");
            ImageUtils.loadSimple(image, itemImage);
        }
    }

    @Override
    public boolean isCorrectModel(BasePostModel postModel) {
        // instanceof is false for null, so a null model is rejected here as well.
        return postModel instanceof ProductPM;
    }

    @Override
    public void onClick(View view) {
        // The "product_activity" route receives the ProductModel as its payload; before a
        // successful bind the click is ignored.
        if(productApiModel != null)
            BraroliaApp.getAppScope().getInstance(BraroliaRouter.class)
                .navigateTo("product_activity", productApiModel);
    }
}
