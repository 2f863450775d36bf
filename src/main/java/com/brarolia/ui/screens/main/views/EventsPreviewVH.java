/*
 * Shows the events section: a fixed header title with its arrow hidden, above a horizontal
 * RecyclerView with one EventPreviewItemVH card per match. bindToModel wraps every MatchModel of
 * an EventPreviewPM in an EventPreviewItemPM. It then installs a fresh RecyclerAdapter over that
 * new list, so each new model replaces the whole adapter rather than updating it.
 */
package com.brarolia.ui.screens.main.views;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.brarolia.data.models.BasePostModel;
import com.brarolia.mobile.R;
import com.brarolia.ui.BasePostViewHolder;
import com.brarolia.ui.screens.Decorators;
import com.brarolia.ui.screens.main.models.EventPreviewItemPM;
import com.brarolia.ui.screens.main.models.EventPreviewPM;
import com.brarolia.ui.screens.match.models.MatchModel;
import com.brarolia.utils.ResUtils;
import com.brarolia.utils.ViewUtils;

import java.util.ArrayList;

public class EventsPreviewVH
		extends BasePostViewHolder {

	private EventPreviewPM postModel = null;

	/**
	 * Ids here mix com.brarolia.R and com.brarolia.mobile.R, so each resource must exist in the
	 * package named.
	 */
	@BindView(com.brarolia.R.id.match_recycler)
	RecyclerView recyclerView;

	/**
	 * This field hides the inherited postTitle of the same name, so the constructor writes into
	 * the header view bound by this class's own binding.
	 */
	@BindView(R.id.header_title)
	TextView postTitle;

	@BindView(R.id.header_go_arrow) ImageView postGoArrow;

	private Context context;

	public EventsPreviewVH(ViewGroup parent) {
		// The views are used straight after this call, so they must already be bound by the super
		// constructor; otherwise recyclerView and postTitle would be null here.
		super(parent, com.brarolia.R.layout.match_preview_post);

		context = parent.getContext();

		ViewUtils.bindTextView(ResUtils.getString(com.brarolia.R.string.post_title_events), postTitle);
		postGoArrow.setVisibility(View.INVISIBLE);

		// Turning off nested scrolling stops this inner list from taking part in nested scrolls
		// with its scrolling parent.
		recyclerView.setNestedScrollingEnabled(false);
		recyclerView.addItemDecoration(Decorators.getInstance(itemView)
				.getDefaultIncludedRecyclerPostDecorator());
		recyclerView.setLayoutManager(
				new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
	}

	@Override
	public void bindToModel(BasePostModel model) {

		if (ViewUtils.equals(postModel, model))
			return;

		if (!isCorrectModel(model))
			return;

		postModel = (EventPreviewPM) model;

		if (postModel == null)
			return;

		ArrayList<EventPreviewItemPM> postItems = new ArrayList<>();
		ArrayList<MatchModel> models = postModel.getModels();

		// With a null list the previous adapter, if any, stays in place; an empty list installs an
		// adapter with zero items.
		if (models != null) {
			for (MatchModel matchModel : models) {
				postItems.add(new EventPreviewItemPM(matchModel));
			}

			recyclerView.setAdapter(new RecyclerAdapter(postItems));
		}
	}

	@Override
	public boolean isCorrectModel(BasePostModel model) {
		return (model instanceof EventPreviewPM);
	}

	/**
	 * Adapter over a fixed list. Every row uses EventPreviewItemVH and is bound to the item at its
	 * position, with a single view type.
	 */
	private class RecyclerAdapter
			extends RecyclerView.Adapter<BasePostViewHolder> {

		private ArrayList<EventPreviewItemPM> models;

		public RecyclerAdapter(ArrayList<EventPreviewItemPM> models) {
			this.models = models;
		}

		@Override
		public BasePostViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
			return new EventPreviewItemVH(parent);
		}

		@Override
		public void onBindViewHolder(BasePostViewHolder holder, int position) {
			holder.bindToModel(models.get(position));
		}

		@Override
		public int getItemCount() {
			return models.size();
		}
	}

}
