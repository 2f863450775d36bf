/*
 * A post model for one profile information row that carries a title and text and reports
 * PROFILE_INFO_ITEM_POST as its post type. Equality and hashing build on BasePostModel.
 */
package com.brarolia.ui.screens.profileData.models;

import com.brarolia.data.PostId;
import com.brarolia.data.models.BasePostModel;

public class ProfileInfoItemPM extends BasePostModel {
	private static final String TAG = "ProfileInfoItemPM";

	public ProfileInfoItemPM(String title, String text) {
		this.title = title;
		this.text = text;
	}

	@Override
	public int getPostType() {
		return PostId.PROFILE_INFO_ITEM_POST;
	}

	@Override
	public boolean equals(Object o) {
		if (o == this) return true;
		if (!(o instanceof ProfileInfoItemPM)) return false;
		final ProfileInfoItemPM other = (ProfileInfoItemPM) o;
		// Asking the other object's canEqual keeps a subclass that narrows canEqual from counting
		// as equal to a plain instance of this class.
		if (!other.canEqual((Object) this)) return false;
		return super.equals(o);
	}

	@Override
	public int hashCode() {
		int result = 1;
		result = result * 59 + super.hashCode();
		return result;
	}

	@Override
	protected boolean canEqual(Object other) {return other instanceof ProfileInfoItemPM;}
}
