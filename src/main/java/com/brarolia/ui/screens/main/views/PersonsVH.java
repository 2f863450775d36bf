/*
 * Shows the players section: a titled header that calls MainActivity.onMenuSelect with "TEAM" when
 * tapped, above a horizontal RecyclerView of PlayerVHInc cards. The constructor creates one
 * adapter over the personItemPMs list and never replaces it. bindToModel refills that same list
 * from a PersonsPM and tells the adapter to redraw.
 */
package com.brarolia.ui.screens.main.views;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

import butterknife.BindView;

import com.brarolia.R;
import com.brarolia.data.models.BasePostModel;
import com.brarolia.ui.BasePostViewHolder;
import com.brarolia.ui.screens.Decorators;
import com.brarolia.ui.screens.person.models.PersonItemPM;
import com.brarolia.ui.screens.person.models.PersonsPM;
import com.brarolia.ui.screens.root.MainActivity;
import com.brarolia.utils.ResUtils;
import com.brarolia.utils.ViewUtils;

import java.util.ArrayList;

public class PersonsVH
		extends BasePostViewHolder {

	private PersonsPM personsPM = null;

	@BindView(R.id.players_recycler)
	RecyclerView recyclerView;

	private RecyclerAdapter recyclerAdapter;

	private Context context;

	/**
	 * Shared by reference with recyclerAdapter. Assigning a new list here would leave the adapter
	 * showing the old one, so updates go through clear and addAll.
	 */
	private ArrayList<PersonItemPM> personItemPMs;

	public PersonsVH(ViewGroup parent) {
		super(parent, R.layout.persons_post);

		context = parent.getContext();

		if (postTitle != null) {
			ViewUtils.bindTextView(ResUtils.getString(R.string.post_title_players), postTitle);
		}
		if (postHeader != null) {
			postHeader.setOnClickListener(v -> {
				Context context = v.getContext();
				if (context instanceof MainActivity) {
					((MainActivity) context).onMenuSelect("TEAM");
				}
			});
		}

		// This field has no initializer, so the list is created here before the adapter is built
		// around it.
		if (personItemPMs == null) {
			personItemPMs = new ArrayList<>();
		}

		recyclerAdapter = new RecyclerAdapter(personItemPMs);

		recyclerView.addItemDecoration(Decorators.getInstance(itemView)
				.getDefaultIncludedRecyclerPostDecorator());
		recyclerView.setLayoutManager(
				new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
		recyclerView.setAdapter(recyclerAdapter);
		recyclerView.setNestedScrollingEnabled(false);
	}

	@Override
	public void bindToModel(BasePostModel model) {

		if (ViewUtils.equals(personsPM, model))
			return;

		if (!isCorrectModel(model))
			return;

		personsPM = (PersonsPM) model;

		if (personsPM == null)
			return;

		ArrayList<PersonItemPM> postItems = personsPM.getPersonItemPMs();
		// A null or empty list keeps the items already shown.
		if ((postItems != null) && !(postItems.isEmpty())) {

			personItemPMs.clear();
			personItemPMs.addAll(postItems);

			// notifyDataSetChanged redraws every row, since the adapter is given no finer detail
			// about what changed.
			recyclerAdapter.notifyDataSetChanged();
		}
	}

	@Override
	public boolean isCorrectModel(BasePostModel model) {
		return (model instanceof PersonsPM);
	}

	/**
	 * Every row is a PlayerVHInc bound to the item at its position, and the item count reads the
	 * shared list live.
	 */
	class RecyclerAdapter extends RecyclerView.Adapter<PlayerVHInc> {

		private ArrayList<PersonItemPM> posts;

		public RecyclerAdapter(ArrayList<PersonItemPM> posts) {
			this.posts = posts;
		}

		@Override
		public PlayerVHInc onCreateViewHolder(ViewGroup parent, int viewType) {
			return new PlayerVHInc(parent);
		}

		@Override
		public void onBindViewHolder(PlayerVHInc holder, int position) {
			holder.bindToModel(posts.get(position));
		}

		@Override
		public int getItemCount() {
			return posts.size();
		}
	}

}
