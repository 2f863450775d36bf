/*
 * Draws one event card in the horizontal list built by EventsPreviewVH and opens the match screen
 * when tapped. bindToModel reads the MatchModel from an EventPreviewItemPM and picks one of two
 * looks. A match gets both team logos, a "vs" label, a composed title and the match colour;
 * anything else gets a photo background and its own title. The stored matchModel is what onClick
 * sends to the router, so a tap before any bind with a match does nothing.
 */
package com.brarolia.ui.screens.main.views;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.brarolia.R;
import com.brarolia.BraroliaApp;
import com.brarolia.data.models.BasePostModel;
import com.brarolia.ui.BasePostViewHolder;
import com.brarolia.ui.navigation.cicerone.BraroliaRouter;
import com.brarolia.ui.screens.main.models.EventPreviewItemPM;
import com.brarolia.ui.screens.match.models.MatchModel;
import com.brarolia.ui.screens.team.models.Team;
import com.brarolia.utils.ImageUtils;
import com.brarolia.utils.ViewUtils;
import com.brarolia.utils.network.NetworkUtils;

import java.text.SimpleDateFormat;
import java.util.Locale;

import kotlin.Pair;

public class EventPreviewItemVH
		extends BasePostViewHolder implements View.OnClickListener {

	private static final String TAG = "EventPreviewItemVH";

	private EventPreviewItemPM eventPreviewItemPM = null;

	/**
	 * Set in bindToModel and read by onClick; null until a model that carries a match has been
	 * bound.
	 */
	private MatchModel matchModel;

	@BindView(R.id.first_team)
	ImageView firstTeamLogo;

	@BindView(R.id.second_team)
	ImageView secondTeamLogo;

	@BindView(R.id.vs_text)
	TextView vsText;

	@BindView(R.id.match_container_bg)
	ImageView containerBG;

	@BindView(R.id.match_title)
	TextView matchTitle;

	@BindView(R.id.match_date)
	TextView matchDate;

	@BindView(R.id.match_container)
	RelativeLayout matchContainer;

	private Context context;

	public EventPreviewItemVH(ViewGroup parent) {
		super(parent, R.layout.match_preview_item);

		context = parent.getContext();

		itemView.setOnClickListener(this);
	}

	@Override
	public void onClick(View v) {

		// navigateTo gets the "match_activity" key and a Pair whose first value is an empty string
		// and whose second value is the match.
		if (matchModel != null) {
			BraroliaApp
					.getAppScope()
					.getInstance(BraroliaRouter.class)
					.navigateTo("match_activity",
							new Pair<>("", matchModel));
		}
	}

	@Override
	public void bindToModel(BasePostModel model) {

		if (ViewUtils.equals(eventPreviewItemPM, model))
			return;

		if (!isCorrectModel(model))
			return;

		eventPreviewItemPM = (EventPreviewItemPM) model;

		if (eventPreviewItemPM == null)
			return;

		matchModel = eventPreviewItemPM.getMatchModel();

		if (matchModel == null)
			return;

		// Each branch sets the visibility of all four views, because a recycled holder may still
		// show the other look from its previous item.
		if (matchModel.isMatch()) {

			firstTeamLogo.setVisibility(View.VISIBLE);
			secondTeamLogo.setVisibility(View.VISIBLE);
			vsText.setVisibility(View.VISIBLE);
			containerBG.setVisibility(View.INVISIBLE);

			Team firstTeam = matchModel.getFirstTeam();
			Team secondTeam = matchModel.getSecondTeam();

			// The title comes out as "A vs B" with both teams, "A vs " with only the first, "B"
			// with only the second, and an empty string with neither.
			StringBuilder title = new StringBuilder();

			if (firstTeam != null) {
				ImageUtils.loadSimple(
						NetworkUtils.getImageUrl(firstTeam.getLogo(),
								"320_320_max"),
						firstTeamLogo);

				title.append(firstTeam.getTitle());
				title.append(" vs ");
			}
			if (secondTeam != null) {
				ImageUtils.loadSimple(
						NetworkUtils.getImageUrl(secondTeam.getLogo(),
								"320_320_max"),
						secondTeamLogo);

				title.append(secondTeam.getTitle());
			}

			ViewUtils.bindTextView(title.toString(), matchTitle);

			if (matchModel.getDate() != null) {

				// Under an English default locale this pattern gives text such as "05 March
				// 14:30"; month names follow the device locale.
				String strDate = new SimpleDateFormat("dd MMMM HH:mm",
						Locale.getDefault()).format(matchModel.getDate());

				ViewUtils.bindTextView(strDate, matchDate);
			}

			matchContainer.setBackgroundColor(matchModel.getHexColor());

		} else {

			firstTeamLogo.setVisibility(View.INVISIBLE);
			secondTeamLogo.setVisibility(View.INVISIBLE);
			vsText.setVisibility(View.INVISIBLE);
			containerBG.setVisibility(View.VISIBLE);

			String eventPhoto = matchModel.getFirstPhoto();
			// Without a photo, no image load is started for containerBG.
			if (eventPhoto != null) {
				ImageUtils.loadSimple(
						NetworkUtils.getImageUrl(eventPhoto,
								"1080_720_max"),
						containerBG);
			}

			ViewUtils.bindTextView(matchModel.getTitle(), matchTitle);

			if (matchModel.getDate() != null) {

				String strDate = new SimpleDateFormat("dd MMMM HH:mm",
						Locale.getDefault()).format(matchModel.getDate());

				ViewUtils.bindTextView(strDate, matchDate);
			}
		}
	}

	@Override
	public boolean isCorrectModel(BasePostModel model) {
		return (model instanceof EventPreviewItemPM);
	}

}
