/*
 * Shows the main news post card. Its header gets a fixed title, and a tap on the header calls
 * MainActivity.onMenuSelect with "NEWS". bindToModel fills a LinearLayout with one NewsView per
 * MaterialModel of an AllNewsPM, and keeps the model so that binding an equal one again does
 * nothing.
 */
package com.brarolia.ui.screens.main.views;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.brarolia.R;
import com.brarolia.data.models.BasePostModel;
import com.brarolia.ui.BasePostViewHolder;
import com.brarolia.ui.screens.main.models.AllNewsPM;
import com.brarolia.ui.screens.material.models.MaterialModel;
import com.brarolia.ui.screens.news.views.NewsView;
import com.brarolia.ui.screens.root.MainActivity;
import com.brarolia.utils.ResUtils;
import com.brarolia.utils.ViewUtils;

import java.util.ArrayList;

public class AllNewsVH
		extends BasePostViewHolder implements View.OnClickListener {

	private static final String TAG = "AllNewsVH";

	private AllNewsPM postModel;

	@BindView(R.id.container)
	LinearLayout container;

	public AllNewsVH(ViewGroup parent) {
		super(parent, R.layout.all_news_post);

		// postTitle and postHeader are inherited from BasePostViewHolder and may be absent from
		// this layout, hence the null checks.
		if (postTitle != null) {
			ViewUtils.bindTextView(ResUtils.getString(R.string.post_title_main_news), postTitle);
		}
		if (postHeader != null) {
			postHeader.setOnClickListener(this);
		}
	}

	@Override
	public void bindToModel(BasePostModel model) {

		// The equality check runs before the type check, so rebinding an equal model skips
		// rebuilding every child view.
		if (ViewUtils.equals(model, postModel))
			return;

		if (!isCorrectModel(model))
			return;

		postModel = AllNewsPM.newInstance((AllNewsPM) model);

		ArrayList<MaterialModel> materialModels
				= postModel.getMaterialModels();
		// A null or empty list leaves the container's current rows in place. Otherwise all old
		// rows are removed first, so rows never pile up across binds.
		if ((materialModels != null) && !(materialModels.isEmpty())) {

			container.removeAllViews();

			for (MaterialModel materialModel : materialModels) {

				NewsView newsView = new NewsView(itemView.getContext());
				newsView.setModel(materialModel);
				container.addView(newsView);
			}
		}
	}

	@Override
	public boolean isCorrectModel(BasePostModel model) {
		return (model instanceof AllNewsPM);
	}

	@Override
	public void onClick(View v) {

		// Only a MainActivity context can switch sections; from any other context the tap does
		// nothing.
		Context context = v.getContext();
		if (context instanceof MainActivity) {
			((MainActivity) context).onMenuSelect("NEWS");
		}
	}
}
