/*
 * Shows the stadium header row in a post list and opens its material when tapped. bindToModel
 * accepts only StadionHeadPM items and skips rebinding when ViewUtils.equals reports the same
 * model. It keeps the item's MaterialModel, which drives the image and the count and is read later
 * by onClick. On a tap, BaseNavigator.redirect gets the first chance to handle the material, and
 * the router is used only if it returns false.
 */
package com.brarolia.ui.screens.stadium.views;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.brarolia.R;
import com.brarolia.BraroliaApp;
import com.brarolia.data.models.BasePostModel;
import com.brarolia.ui.BasePostViewHolder;
import com.brarolia.ui.navigation.cicerone.BraroliaRouter;
import com.brarolia.ui.screens.BaseNavigator;
import com.brarolia.ui.screens.material.models.MaterialModel;
import com.brarolia.ui.screens.stadium.models.StadionHeadPM;
import com.brarolia.utils.ImageUtils;
import com.brarolia.utils.ViewUtils;
import com.brarolia.utils.network.NetworkUtils;

public class StadionHeaderVH extends BasePostViewHolder implements View.OnClickListener {
    private static final String TAG = StadionHeaderVH.class.getSimpleName();

    @BindView(R.id.stadion_read_more) TextView readMore;
    @BindView(R.id.image)             ImageView headerImage;
    @BindView(R.id.image_count)       TextView imageCount;

    private Context context;

    private StadionHeadPM stadionHeadPM = null;
    /**
     * Set in bindToModel and read by onClick. It stays null until a model that carries a material
     * is bound, and until then taps do nothing.
     */
    private MaterialModel materialModel;

    public StadionHeaderVH(ViewGroup parent) {
        super(parent, R.layout.stadion_head_post);
        context = parent.getContext();

        itemView.setOnClickListener(this);
    }

    @Override public void bindToModel(BasePostModel postModel) {
        // Returning early keeps the current image and count when the same model is bound again, so
        // the image is not reloaded.
        if (ViewUtils.equals(stadionHeadPM, postModel)) return;
        if (!isCorrectModel(postModel)) return;
        stadionHeadPM = (StadionHeadPM) postModel;
        if (stadionHeadPM == null) return;

        materialModel = stadionHeadPM.getMaterialModel();
        // Without a material nothing below runs, so the views keep whatever the previous binding
        // set.
        if (materialModel == null) return;

        String previewUrl = materialModel.getPreviewUrl();
        // The preview URL goes through NetworkUtils.getImageUrl with the size token passed as
        // given. A null or empty URL leaves the previous image in place.
        if (previewUrl != null && !previewUrl.isEmpty())
            ImageUtils.loadSimple(NetworkUtils.getImageUrl(previewUrl, "1080_720_max"), headerImage);

        String count = materialModel.getImageCount();
        if (count != null && !count.isEmpty()) {
            imageCount.setVisibility(View.VISIBLE);
            ViewUtils.bindTextView(count, imageCount);
        } else {
            // INVISIBLE rather than GONE keeps the count's space in the layout.
            imageCount.setVisibility(View.INVISIBLE);
        }
    }

    @Override public boolean isCorrectModel(BasePostModel postModel) {
        return postModel instanceof StadionHeadPM;
    }

    @Override public void onClick(View v) {
        if (materialModel == null) return;
        // When redirect handles the material itself, no navigation to the material screen happens.
        if (BaseNavigator.redirect(materialModel)) return;

        BraroliaApp.getAppScope().getInstance(BraroliaRouter.class)
                .navigateTo("material_activity", materialModel);
    }
}
