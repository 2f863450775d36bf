/*
 * A standalone view that shows the same match header as MatchHeadVH, but takes a MatchModel
 * directly through setModel instead of a post model. init stores the view's context, and setModel
 * later uses it to look up status captions, so init must have run before setModel is called. The
 * layout comes from getLayoutId, and MatchHeadView_ViewBinding fills the view fields. Both team
 * blocks write the shared divider view, so the second team's block decides its final text.
 */
package com.brarolia.ui.screens.match.views.info;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindString;
import butterknife.BindView;

import com.brarolia.R;
import com.brarolia.ui.BaseContentView;
import com.brarolia.ui.screens.match.models.MatchModel;
import com.brarolia.ui.screens.team.models.Team;
import com.brarolia.utils.ImageUtils;
import com.brarolia.utils.ViewUtils;
import com.brarolia.utils.network.NetworkUtils;

import java.text.SimpleDateFormat;
import java.util.Locale;

public class MatchHeadView extends BaseContentView {

    private static final String TAG = "contentEventView";

    @BindView(R.id.event_image) ImageView eventImage;

    /**
     * Written by both team blocks: "VS" for status FUTURE, ":" for any other status.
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
     * Shown instead of a formatted date when the model hides its date.
     */
    @BindString(R.string.match_status_undefined) String dateUndefined;
    @BindString(R.string.match_status_first_half) String firstHalfString;
    @BindString(R.string.match_status_seconf_half) String secondHalfString;
    @BindString(R.string.match_status_break) String breakString;
    @BindString(R.string.match_status_finished) String finishedString;

    /**
     * Set in init and read in setModel for the status caption; it is null until init runs.
     */
    private Context context;

    public MatchHeadView(Context context) {
        super(context);
    }

    public MatchHeadView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MatchHeadView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public MatchHeadView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    @Override
    public void setModel(Object object) {
        // Anything other than a non-null MatchModel returns here, and the views keep their
        // contents.
        if (!isCorrectModel(object)) return;
        MatchModel matchModel = (MatchModel) object;
        if (matchModel == null) return;

        String preview = matchModel.getPreview();
        // A null or empty preview falls back to the bundled match background drawable. Otherwise
        // NetworkUtils.getImageUrl builds the image URL from the preview with the "1080_810_max"
        // argument.
        if (preview == null || preview.isEmpty()) {
            ImageUtils.loadRes(R.drawable.match_background, eventImage);
        } else {
            ImageUtils.loadSimple(NetworkUtils.getImageUrl(preview, "1080_810_max"), eventImage);
        }
        // A hidden date takes priority. When the date is not hidden but null, the description view
        // is left untouched.
        if (matchModel.isHideDate()) {
            ViewUtils.bindTextView(dateUndefined, eventDescription);
        } else if (matchModel.getDate() != null) {
            // For example, a match on 7 June at 9:05 in the evening prints as "07 June 21:05" in
            // an English locale, because the pattern uses a two-digit day, the full month name and
            // 24-hour time.
            ViewUtils.bindTextView((new SimpleDateFormat("dd MMMM HH:mm", Locale.getDefault())).format(matchModel.getDate()), eventDescription);
        }

        Team firstTeam = matchModel.getFirstTeam();
        if (firstTeam != null) {
            // Status FUTURE hides the first team's score and sets the divider to "VS". Any other
            // status makes the score visible and sets the divider to ":".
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

        Team secondTeam = matchModel.getSecondTeam();
        // Same rules as for the first team; this block overwrites the divider text that the first
        // block set.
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

        // Empty by default, so a null status or one missing from the switch, such as FUTURE, binds
        // an empty caption.
        String statusString = "";
        String status = matchModel.getStatus();
        if (status != null) {
            switch (status) {
                case "FINISHED":
                    // context.getString needs the context field from init; it throws
                    // NullPointerException if init has not set it.
                    statusString = context.getString(R.string.match_status_finished);
                    break;
                case "FIRST_HALF":
                    statusString = context.getString(R.string.match_status_first_half);
                    break;
                case "SECOND_HALF":
                    statusString = context.getString(R.string.match_status_seconf_half);
                    break;
                case "BREAK":
                    statusString = context.getString(R.string.match_status_break);
                    break;
            }
        }
        ViewUtils.bindTextView(statusString, eventStatus);
    }

    @Override
    public boolean isCorrectModel(Object object) {
        // True only for a non-null MatchModel; setModel casts only after this check passes.
        return object != null && object instanceof MatchModel;
    }

    @Override
    protected void init() {
        // super.init runs first, then the context is copied. getContext is valid from
        // construction, because View stores it in its constructor.
        super.init();
        context = getContext();
    }

    @Override
    public int getLayoutId() {
        // Same event_head layout that MatchHeadVH inflates, so both classes bind the same view
        // ids.
        return R.layout.event_head;
    }
}
