/*
 * Shows one match moment in a feed row. bindToModel takes a MomentPM, picks an icon from its type
 * (and from the card colour for cards), writes the minute and description, and shows an optional
 * photo whose height comes from Resize. The photo value from the last bind is kept in a field so
 * that onClick can open it in the photo viewer through the app router. onClick is registered on
 * the photo only while one exists.
 */
package com.brarolia.ui.screens.match.views.online;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.brarolia.R;
import com.brarolia.BraroliaApp;
import com.brarolia.data.models.BasePostModel;
import com.brarolia.ui.BasePostViewHolder;
import com.brarolia.ui.navigation.cicerone.BraroliaRouter;
import com.brarolia.ui.screens.match.models.MomentPM;
import com.brarolia.ui.screens.photo.models.PhotoViewerModel;
import com.brarolia.utils.ImageUtils;
import com.brarolia.utils.Resize;
import com.brarolia.utils.ViewUtils;
import com.brarolia.utils.network.NetworkUtils;

public class MatchMomentVH extends BasePostViewHolder implements View.OnClickListener
{
    private Context context;
    /**
     * Photo value from the last bind, read again by onClick, so it must stay in step with what the
     * photo view shows.
     */
    private String photo;
    private MomentPM momentPM = null;

    @BindView(R.id.moment_time)
    TextView timeText;
    @BindView(R.id.moment_icon)
    ImageView iconImage;
    @BindView(R.id.moment_description)
    TextView descriptionText;
    @BindView(R.id.moment_photo)
    ImageView photoImage;

    public MatchMomentVH(ViewGroup viewGroup)
    {
        super(viewGroup, R.layout.event_moment_post);
        context = viewGroup.getContext();
    }

    @Override
    public void bindToModel(BasePostModel model)
    {
        // When ViewUtils.equals matches the new model with the one bound last, every view is left
        // as it is and the rest is skipped.
        if (ViewUtils.equals(momentPM, model))
        {
            return;
        }

        if (!isCorrectModel(model))
        {
            return;
        }

        momentPM = (MomentPM) model;

        if (momentPM == null)
        {
            return;
        }

        // Stays 0 for any type without a drawable below, including a CARD whose card type is null
        // or neither RED nor YELLOW; setImageResource(0) then leaves the icon empty.
        int icon = 0;
        String type = momentPM.getType();
        if (type != null)
        {
            switch (type)
            {
                case "GOAL":
                    icon = R.drawable.match_moment_goal;
                    break;
                case "CARD":
                    String cardType = momentPM.getCardType();
                    if (cardType != null)
                    {
                        switch (cardType)
                        {
                            case "RED":
                                icon = R.drawable.match_moment_red_card;
                                break;
                            case "YELLOW":
                                icon = R.drawable.match_moment_yellow_card;
                                break;
                        }
                    }
                    break;
                case "BREAK":
                    icon = R.drawable.match_moment_break;
                    break;
                case "END_MATCH":
                    icon = R.drawable.match_moment_final;
                    break;
                case "PENALTY":
                    icon = R.drawable.match_moment_penalty;
                    break;
                case "SUBSTITUTE":
                    icon = R.drawable.match_moment_rotate;
                    break;
                case "FREE_KICK":
                    icon = R.drawable.match_moment_free_kick;
                    break;
                case "SHOT":
                    icon = R.drawable.match_moment_shot;
                    break;
                case "DANGEROUS_MOMENT":
                    icon = R.drawable.match_moment_danger;
                    break;
                case "ADDED_TIME":
                case "OWN_GOAL":
                case "REMOVAL":
                case "CORNER":
                case "OFFSIDE":
                case "START_FIRST_HALF":
                case "END_FIRST_HALF":
                case "START_SECOND_HALF":
                case "END_SECOND_HALF":
                case "OVERTIME":
                case "OVERTIME_START_FIRST_HALF":
                case "OVERTIME_END_FIRST_HALF":
                case "OVERTIME_START_SECOND_HALF":
                case "OVERTIME_END_SECOND_HALF":
                    break;
                default:
                    break;
            }
            iconImage.setImageResource(icon);
        }

        // Minute text: a time of "45" becomes "45'", while a null or empty time binds an empty
        // string and clears the previous minute.
        StringBuilder stringBuilder = new StringBuilder();

        String time = momentPM.getTime();
        if (time != null && !time.isEmpty())
        {
            stringBuilder.append(time);
            stringBuilder.append("'");
        }

        ViewUtils.bindTextView(stringBuilder.toString(), timeText);

        String description = momentPM.getText();
        if (description != null && !description.isEmpty())
        {
            // Both branches set visibility, so a description hidden for an earlier moment is shown
            // again.
            descriptionText.setVisibility(View.VISIBLE);
            ViewUtils.bindTextView(description, descriptionText);
        }
        else
        {
            descriptionText.setVisibility(View.GONE);
        }

        photo = momentPM.getPhoto();
        if (photo != null && !photo.isEmpty())
        {
            photoImage.setVisibility(View.VISIBLE);
            // The cast requires the photo's parent to be a LinearLayout; only the height is
            // replaced, with Resize.getMomentHeight().
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) photoImage.getLayoutParams();
            layoutParams.height = Resize.getMomentHeight();
            photoImage.setLayoutParams(layoutParams);
            // Only the loaded url passes through NetworkUtils.getImageUrl; onClick hands the raw
            // photo value to the viewer.
            ImageUtils.loadSimple(NetworkUtils.getImageUrl(photo, "1080_420_max"), photoImage);
            photoImage.setOnClickListener(this);
        }
        else
        {
            photoImage.setVisibility(View.GONE);
            // Detached so taps do nothing while there is no photo; onClick also checks the photo
            // field for that case.
            photoImage.setOnClickListener(null);
        }
    }

    @Override
    public boolean isCorrectModel(BasePostModel model)
    {
        // Null fails instanceof, so bindToModel returns before the cast for null input.
        return model instanceof MomentPM;
    }

    @Override
    public void onClick(View v)
    {
        // Uses the photo saved by the last bindToModel, not the clicked view, and does nothing
        // when that bind had no photo.
        if (photo != null && !photo.isEmpty())
        {
            BraroliaApp.getAppScope().getInstance(BraroliaRouter.class).navigateTo("photo_activity", new PhotoViewerModel(photo));
        }
    }
}
