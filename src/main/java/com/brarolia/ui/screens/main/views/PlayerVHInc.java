/*
 * Draws one person card in the list held by PersonsVH: photo, country flag, first and last name,
 * and profession, all taken from the PersonModel inside a PersonItemPM. A tap sends the bound
 * PersonModel to the router under "person_activity". Nothing is drawn until an item with a
 * PersonModel is bound.
 */
package com.brarolia.ui.screens.main.views;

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
import com.brarolia.ui.screens.person.models.PersonItemPM;
import com.brarolia.ui.screens.person.models.PersonModel;
import com.brarolia.utils.ImageUtils;
import com.brarolia.utils.ViewUtils;
import com.brarolia.utils.network.NetworkUtils;

public class PlayerVHInc
		extends BasePostViewHolder implements View.OnClickListener {

	private PersonItemPM personItemPM = null;
	/**
	 * Read by onClick. It is set to null when a bound item carries no PersonModel, and taps then
	 * do nothing.
	 */
	private PersonModel personModel;

	@BindView(R.id.player_image)
	ImageView playerImage;

	@BindView(R.id.player_firstname)
	TextView playerFirstname;

	@BindView(R.id.player_lastname)
	TextView playerLastname;

	@BindView(R.id.player_country_flag)
	ImageView playerCountryImage;

	@BindView(R.id.player_profession)
	TextView playerProfession;

	private Context context;

	public PlayerVHInc(ViewGroup parent) {
		super(parent, R.layout.persons_post_item);

		context = parent.getContext();

		itemView.setOnClickListener(this);
	}

	@Override
	public void bindToModel(BasePostModel model) {

		if (ViewUtils.equals(personItemPM, model))
			return;

		if (!isCorrectModel(model))
			return;

		personItemPM = (PersonItemPM) model;

		if (personItemPM == null)
			return;

		personModel = personItemPM.getPersonModel();

		// When the PersonModel is null, the views keep whatever a previous bind showed.
		if (personModel == null)
			return;

		ImageUtils.loadSimple(NetworkUtils.getImageUrl(personModel.getPhoto(),
				"600_800_max"), playerImage);

		ImageUtils.loadSimple(NetworkUtils.getImageUrl(personModel.getFlag(),
				"48_36_max"), playerCountryImage);

		String firstName = personModel.getFirstName();
		// A null name hides its view with GONE, so the remaining text closes up. The view is made
		// visible again when a later bind has a name, which matters for recycled holders.
		if (firstName != null) {
			playerFirstname.setVisibility(View.VISIBLE);
			ViewUtils.bindTextView(firstName, playerFirstname);
		} else {
			playerFirstname.setVisibility(View.GONE);
		}

		String lastName = personModel.getLastName();
		if (lastName != null) {
			playerLastname.setVisibility(View.VISIBLE);
			ViewUtils.bindTextView(lastName, playerLastname);
		} else {
			playerLastname.setVisibility(View.GONE);
		}

		String profession = personModel.getProfession();
		// Profession uses INVISIBLE instead of GONE, so its space stays reserved and the card
		// keeps its height when the profession is missing.
		if (profession != null) {
			playerProfession.setVisibility(View.VISIBLE);
			ViewUtils.bindTextView(profession, playerProfession);
		} else {
			playerProfession.setVisibility(View.INVISIBLE);
		}
	}

	@Override
	public boolean isCorrectModel(BasePostModel model) {
		return (model instanceof PersonItemPM);
	}

	@Override
	public void onClick(View v) {

		if (personModel != null) {

			BraroliaApp
					.getAppScope()
					.getInstance(BraroliaRouter.class)
					.navigateTo("person_activity", personModel);
		}
	}
}
