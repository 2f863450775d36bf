/*
 * Fills a list item's match header: background image, date line, the two teams with names, cities,
 * logos and scores, a divider between them, and a status caption. bindToModel checks the model
 * with isCorrectModel, applies the item's visibility, then takes the MatchModel out of the
 * MatchHeadPM and writes each part in turn. The view and string fields it reads are assigned by
 * MatchHeadVH_ViewBinding. Both team blocks write the same divider view, so the second team's
 * block decides what it finally shows.
 */
package com.brarolia.ui.screens.match.views.info;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindString;
import butterknife.BindView;

import com.brarolia.R;
import com.brarolia.data.models.BasePostModel;
import com.brarolia.ui.BasePostViewHolder;
import com.brarolia.ui.screens.match.models.MatchHeadPM;
import com.brarolia.ui.screens.match.models.MatchModel;
import com.brarolia.ui.screens.team.models.Team;
import com.brarolia.utils.ImageUtils;
import com.brarolia.utils.ResUtils;
import com.brarolia.utils.ViewUtils;
import com.brarolia.utils.network.NetworkUtils;

import java.text.SimpleDateFormat;
import java.util.Locale;

public class MatchHeadVH extends BasePostViewHolder {

    private static final String TAG = "MatchHeadVH";

    @BindView(R.id.event_image) ImageView eventImage;

    /**
     * Shared by both team blocks: it shows "VS" for a match with status FUTURE and ":" for any
     * other status.
     */
    @BindView(R.id.event_divider_text_view) TextView dividerView;
    @BindView(R.id.event_description_text_view) TextView eventDescription;

    @BindView(R.id.event_first_team_score) TextView firstTeamScore;
    @BindView(R.id.event_first_team_icon) ImageView firstTeamIcon;
    @BindView(R.id.event_first_team_name) TextView firstTeamName;
    @BindView(R.id.event_first_team_city) TextView firstTeamCity;

    @BindView(R.id.event_second_team_city) TextView secondTeamSity;
    @BindView(R.id.event_second_team_score) TextView secondTeamScore;
    @BindView(R.id.event_second_team_icon) ImageView secondTeamIcon;
    @BindView(R.id.event_second_team_name) TextView secondTeamName;

    @BindView(R.id.event_status) TextView eventStatus;

    /**
     * Shown in place of the date when the match model asks for its date to be hidden.
     */
    @BindString(R.string.match_status_undefined) String dateUndefined;
    @BindString(R.string.match_status_first_half) String firstHalfString;
    @BindString(R.string.match_status_seconf_half) String secondHalfString;
    @BindString(R.string.match_status_break) String breakString;
    @BindString(R.string.match_status_finished) String finishedString;

    /**
     * Model from the last accepted bind; each accepted bind replaces it.
     */
    private MatchHeadPM headPM = null;

    public MatchHeadVH(ViewGroup parent) {
        super(parent, R.layout.event_head);
    }

    @Override
    public void bindToModel(BasePostModel model) {
        // A null or non-MatchHeadPM model returns here, and every view keeps its current contents.
        if (!isCorrectModel(model)) return;
        headPM = (MatchHeadPM) model;
        if (headPM == null) return;

        // Visibility is applied before the match model null check, so an item with no match model
        // is still shown or hidden.
        itemView.setVisibility(headPM.isVisible() ? View.VISIBLE : View.GONE);
        MatchModel matchModel = headPM.getMatchModel();
        if (matchModel == null) return;

        String preview = matchModel.getPreview();
        // A null or empty preview falls back to the bundled match background drawable. Otherwise
        // NetworkUtils.getImageUrl builds the URL from the preview and the "1080_810_max"
        // argument.
        if (preview == null || preview.isEmpty()) {
            ImageUtils.loadRes(R.drawable.match_background, eventImage);
        } else {
            ImageUtils.loadSimple(NetworkUtils.getImageUrl(preview, "1080_810_max"), eventImage);
        }
        // A hidden date wins over a present one. When the date is neither hidden nor set, the
        // description view is not written at all.
        if (matchModel.isHideDate()) {
            ViewUtils.bindTextView(dateUndefined, eventDescription);
        } else if (matchModel.getDate() != null) {
            // "dd MMMM HH:mm" in the device locale gives a two-digit day, the full month name and
            // 24-hour time. For example, 5 March at 7:30 in the evening prints as "05 March 19:30"
            // in an English locale.
            ViewUtils.bindTextView((new SimpleDateFormat("dd MMMM HH:mm", Locale.getDefault())).format(matchModel.getDate()), eventDescription);
        }

        Team firstTeam = matchModel.getFirstTeam();
        if (firstTeam != null) {
            // ViewUtils.equals compares the status with "FUTURE". A FUTURE match hides the first
            // team's score and sets the divider to "VS"; any other status shows the score with ":"
            // between the teams.
            if (ViewUtils.equals(matchModel.getStatus(), "FUTURE")) {
                firstTeamScore.setVisibility(View.GONE);
                ViewUtils.bindTextView("VS", dividerView);
            } else {
                firstTeamScore.setVisibility(View.VISIBLE);
                ViewUtils.bindTextView(":", dividerView);
                ViewUtils.bindTextView(firstTeam.getScore(), firstTeamScore);
            }
            ViewUtils.bindTextView(firstTeam.getTitle(), firstTeamName);
            ViewUtils.bindTextView(firstTeam.getCity(), firstTeamCity);
            ImageUtils.loadSimple(NetworkUtils.getImageUrl(firstTeam.getLogo(), "320_320_max"), firstTeamIcon);
        }

        // Same rules as for the first team. Because dividerView is shared, this block overwrites
        // whatever the first block wrote there.
        Team secondTeam = matchModel.getSecondTeam();
        if (secondTeam != null) {
            if (ViewUtils.equals(matchModel.getStatus(), "FUTURE")) {
                secondTeamScore.setVisibility(View.GONE);
                ViewUtils.bindTextView("VS", dividerView);
            } else {
                secondTeamScore.setVisibility(View.VISIBLE);
                ViewUtils.bindTextView(":", dividerView);
                ViewUtils.bindTextView(secondTeam.getScore(), secondTeamScore);
            }
            ViewUtils.bindTextView(secondTeam.getTitle(), secondTeamName);
            ViewUtils.bindTextView(secondTeam.getCity(), secondTeamSity);
            ImageUtils.loadSimple(NetworkUtils.getImageUrl(secondTeam.getLogo(), "320_320_max"), secondTeamIcon);
        }


        // Starts empty, so a null status, or one not listed below such as FUTURE, binds an empty
        // caption.
        String statusString = "";
        String status = matchModel.getStatus();
        if (status != null) {
            // Maps four exact, case-sensitive status values to their caption strings.
            switch (status) {
                case "FINISHED":
                    statusString = ResUtils.getString(R.string.match_status_finished);
                    break;
                case "FIRST_HALF":
                    statusString = ResUtils.getString(R.string.match_status_first_half);
                    break;
                case "SECOND_HALF":
                    statusString = ResUtils.getString(R.string.match_status_seconf_half);
                    break;
                case "BREAK":
                    statusString = ResUtils.getString(R.string.match_status_break);
                    break;
            }
        }
        ViewUtils.bindTextView(statusString, eventStatus);

    }

    @Override
    public boolean isCorrectModel(BasePostModel model) {
        // True only for a non-null MatchHeadPM; bindToModel relies on this check before it casts.
        return model != null && model instanceof MatchHeadPM;
    }
}
