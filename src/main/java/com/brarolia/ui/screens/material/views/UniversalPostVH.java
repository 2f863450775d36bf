/*
 * Renders a UniversalPM post as a list row. bindToModel pulls its MaterialModel and shows or hides
 * the short text, the preview image with its count label, and a row of action buttons; a tap on
 * the row opens the material. The holder keeps the last bound UniversalPM and MaterialModel: the
 * first lets a repeat bind of an equal model return early, and the second is what onClick
 * navigates with. Each optional part sets its visibility in both branches because a reused holder
 * still shows the previous post's views.
 */
package com.brarolia.ui.screens.material.views;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.brarolia.BraroliaApp;
import com.brarolia.data.models.BasePostModel;
import com.brarolia.mobile.R;
import com.brarolia.ui.BasePostViewHolder;
import com.brarolia.ui.customViews.CustomButton;
import com.brarolia.ui.navigation.cicerone.BraroliaRouter;
import com.brarolia.ui.screens.BaseNavigator;
import com.brarolia.ui.screens.material.models.MaterialModel;
import com.brarolia.ui.screens.material.models.UniversalPM;
import com.brarolia.utils.ImageUtils;
import com.brarolia.utils.ResUtils;
import com.brarolia.utils.Resize;
import com.brarolia.utils.ViewUtils;
import com.brarolia.utils.network.NetworkUtils;

public class UniversalPostVH extends BasePostViewHolder implements View.OnClickListener {
    @BindView(R.id.post_short_text)
    TextView postText;
    @BindView(R.id.post_image)
    ImageView postImage;
    @BindView(R.id.post_image_container)
    FrameLayout postImageContainer;
    @BindView(com.brarolia.R.id.post_image_count)
    TextView postImageCount;
    @BindView(com.brarolia.R.id.universal_post_layout)
    LinearLayout postLayout;
    @BindView(R.id.post_action_container)
    LinearLayout actionContainer;

    /**
     * Context of the parent list, kept so the action buttons created in bindToModel can be built.
     */
    private Context context;

    private static final String TAG = "UniversalPostVH";

    /**
     * Last bound post, compared at the start of bindToModel to skip rebinding the same model.
     */
    private UniversalPM universalPM = null;

    /**
     * Material behind the current post and the one onClick opens; it stays null until a bind gets
     * past the model checks, so taps before that do nothing.
     */
    private MaterialModel materialModel;

    @Override
    public boolean isCorrectModel (BasePostModel postModel) {
        return postModel instanceof UniversalPM;
    }

    public UniversalPostVH (ViewGroup parent) {
        super(parent, com.brarolia.R.layout.universal_post);
        this.context = parent.getContext();
        itemView.setOnClickListener(this);

        // set image size
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) postImageContainer.getLayoutParams();
        if (params != null) {
            params.height = Resize.getBigHeight();
            postImageContainer.setLayoutParams(params);
        }
    }

    @Override
    public void onClick (View v) {
        if (materialModel != null) {
            // BaseNavigator.redirect gets the first chance to handle the material; a true result
            // means it has already dealt with it, so the default material_activity route is
            // skipped.
            if (BaseNavigator.redirect(materialModel)) {
                return;
            }
            BraroliaApp.getAppScope().getInstance(BraroliaRouter.class)
                    .navigateTo("material_activity", materialModel);
        }
    }

    @Override
    public void bindToModel (BasePostModel postModel) {
        // When ViewUtils.equals reports this is the model already bound, the views already show it
        // and nothing is redone.
        if (ViewUtils.equals(universalPM, postModel)) {
            return;
        }

        if (!isCorrectModel(postModel)) {
            return;
        }

        universalPM = (UniversalPM) postModel;
        if (universalPM == null) {
            return;
        }

        materialModel = universalPM.getMaterialModel();
        if (materialModel == null) {
            return;
        }

        // title
        ViewUtils.bindTextView(materialModel.getTitle(), postTitle);

        // text
        String text = materialModel.getShortText();
        if (text != null && !text.isEmpty()) {
            postText.setVisibility(View.VISIBLE);
            ViewUtils.bindTextView(text, postText);
        } else {
            postText.setVisibility(View.GONE);
        }

        // navigate
        String fullText = materialModel.getText();
        // Only materials with full body text are navigable; without it the row's click listener is
        // removed and the base holder's navigation state is turned off, so the listener set in the
        // constructor is not left active.
        if (fullText != null && !fullText.isEmpty()) {
            setNavigateEnabled(true);
            itemView.setOnClickListener(this);
        } else {
            setNavigateEnabled(false);
            itemView.setOnClickListener(null);
        }

        // images
        String imageUrl = materialModel.getPreviewUrl();
        // The image shows only when there is a preview URL and the post asks for images; the URL
        // goes through NetworkUtils.getImageUrl with the "1080_720_max" key before loading.
        if (imageUrl != null && !imageUrl.isEmpty() && universalPM.isWithImages()) {
            postImageContainer.setVisibility(View.VISIBLE);
            ImageUtils.loadSimple(NetworkUtils.getImageUrl(imageUrl, "1080_720_max"), postImage);

            // image count
            String overlay = materialModel.getImageCount();
            // The count label sits over the image and is hidden when the material gives no count
            // text.
            if (overlay != null && !overlay.isEmpty()) {
                postImageCount.setVisibility(View.VISIBLE);
                ViewUtils.bindTextView(overlay, postImageCount);
            } else {
                postImageCount.setVisibility(View.GONE);
            }
        } else {
            postImageContainer.setVisibility(View.GONE);
        }

        // action container
        String urlName = materialModel.getUrlName();
        if (urlName != null && !urlName.isEmpty()) {
            // Unknown url names hide the action container, since holders are reused.
            switch (urlName) {
                case "reviewInStore": {
                    actionContainer.setVisibility(View.VISIBLE);
                    // Removes buttons from an earlier bind first, otherwise a reused holder would
                    // stack duplicate Ask and Rate buttons.
                    actionContainer.removeAllViews();
                    // Both buttons take weight 1.0 so they split the row equally; Ask routes to
                    // help_activity and Rate opens the app's Google Play page through
                    // external_view.
                    View askBtn = new CustomButton.Builder()
                            .setText(ResUtils.getString(com.brarolia.R.string.ask))
                            .setWeight(1.0f)
                            .setClickListener(v -> BraroliaApp.getAppScope().getInstance(BraroliaRouter.class)
                                    .navigateTo("help_activity")).build(context);
                    actionContainer.addView(askBtn);

                    View rateBtn = new CustomButton.Builder()
                            .setText(ResUtils.getString(com.brarolia.R.string.rate))
                            .setWeight(1.0f)
                            .setClickListener(v -> BraroliaApp.getAppScope().getInstance(BraroliaRouter.class)
                                    .navigateTo("external_view", BraroliaApp.getGooglePlayAppPage())).build(context);
                    actionContainer.addView(rateBtn);
                    } break;
                default:
                    actionContainer.setVisibility(View.GONE);
                    break;
            }
        } else {
            actionContainer.setVisibility(View.GONE);
        }
    }
}
