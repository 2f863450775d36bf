/*
 * Shows a row of up to two match photos side by side, with a row height computed from Resize and
 * the gallery paddings. bindToModel loads each url that is present and hides a side whose url is
 * missing without collapsing it. A tap finds the tapped url in the full gallery that MatchActivity
 * holds and opens the photo viewer at that position. The row does nothing on tap unless it is
 * shown inside a MatchActivity.
 */
package com.brarolia.ui.screens.match.views.photo;

import android.app.Activity;
import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.BindDimen;
import butterknife.BindView;

import com.brarolia.R;
import com.brarolia.BraroliaApp;
import com.brarolia.data.models.BasePostModel;
import com.brarolia.ui.BasePostViewHolder;
import com.brarolia.ui.navigation.cicerone.BraroliaRouter;
import com.brarolia.ui.screens.match.MatchActivity;
import com.brarolia.ui.screens.match.models.MatchPhotosPM;
import com.brarolia.ui.screens.photo.models.PhotoViewerModel;
import com.brarolia.utils.ImageUtils;
import com.brarolia.utils.Resize;
import com.brarolia.utils.ViewUtils;
import com.brarolia.utils.network.NetworkUtils;

import java.util.ArrayList;

public class MatchPhotosVH extends BasePostViewHolder implements View.OnClickListener
{
    private static final String TAG = "MatchPhotosVH";

    private Context context;
    private String leftUrl;
    private String rightUrl;
    private MatchPhotosPM matchPhotosPM = null;

    @BindView(R.id.left_image)
    ImageView leftImage;
    @BindView(R.id.right_image)
    ImageView rightImage;

    @BindDimen(R.dimen.event_gallery_side_padding)
    int sidePadding;
    @BindDimen(R.dimen.event_gallery_vert_padding)
    int vertPadding;

    /**
     * leftImage, rightImage and both paddings are used right after super, so they must already be
     * bound when it returns.
     */
    public MatchPhotosVH(ViewGroup viewGroup)
    {
        super(viewGroup, R.layout.event_photo_post);
        context = viewGroup.getContext();
        leftImage.setOnClickListener(this);
        rightImage.setOnClickListener(this);
        // Height = big height / 2 - 3 side paddings + 2 vertical paddings, with the integer
        // division done first; for 1000, 10 and 8 this gives 500 - 30 + 16 = 486 px.
        itemView.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                Resize.getBigHeight() / 2 - sidePadding * 3 + vertPadding * 2));
    }

    @Override
    public void onClick(View v)
    {
        Activity activity = (Activity) itemView.getContext();
        if (activity == null || !(activity instanceof MatchActivity))
        {
            return;
        }

        ArrayList<String> gallery = ((MatchActivity) activity).getGallery();

        if (gallery == null)
        {
            return;
        }

        // Any click that is not from left_image is treated as the right photo.
        String url = rightUrl;
        int index = 0;

        if (v.getId() == R.id.left_image)
        {
            url = leftUrl;
        }

        // Open the gallery at the clicked photo, or at the first one if it is not found
        for (int i = 0; i < gallery.size(); i++)
        {
            // First match wins: with gallery [a, b, c] and a tapped url c, index becomes 2.
            if (ViewUtils.equalsString(gallery.get(i), url))
            {
                index = i;
                break;
            }
        }

        BraroliaApp.getAppScope()
                .getInstance(BraroliaRouter.class)
                .navigateTo("photo_activity", new PhotoViewerModel(gallery, index));
    }

    @Override
    public void bindToModel(BasePostModel model)
    {
        if (ViewUtils.equals(matchPhotosPM, model))
        {
            return;
        }

        if (!isCorrectModel(model))
        {
            return;
        }

        matchPhotosPM = (MatchPhotosPM) model;

        if (matchPhotosPM == null)
        {
            return;
        }

        leftUrl = matchPhotosPM.getLeftUrl();

        if (leftUrl != null && !leftUrl.isEmpty())
        {
            leftImage.setVisibility(View.VISIBLE);
            leftImage.setEnabled(true);
            ImageUtils.loadSimple(NetworkUtils.getImageUrl(leftUrl, "540_360_max"), leftImage);
        }
        else
        {
            // INVISIBLE rather than GONE keeps the empty half's space so the other photo stays on
            // its side, and disabling stops the view from handling clicks.
            leftImage.setVisibility(View.INVISIBLE);
            leftImage.setEnabled(false);
        }

        rightUrl = matchPhotosPM.getRightUrl();

        if (rightUrl != null && !rightUrl.isEmpty())
        {
            rightImage.setVisibility(View.VISIBLE);
            rightImage.setEnabled(true);
            ImageUtils.loadSimple(NetworkUtils.getImageUrl(rightUrl, "540_360_max"), rightImage);
        }
        else
        {
            rightImage.setVisibility(View.INVISIBLE);
            rightImage.setEnabled(false);
        }
    }

    @Override
    public boolean isCorrectModel(BasePostModel model)
    {
        // Null fails instanceof, so null never reaches the cast in bindToModel.
        return model instanceof MatchPhotosPM;
    }
}
