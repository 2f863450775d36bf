/*
 * Stores the user's fingerprint-access choice in PreferenceRepository. The choice is written only
 * while a view is bound, and the data-loading hooks that BasePresenter requires do nothing here.
 */
package com.brarolia.ui.screens.profileData.presenters;

import com.brarolia.data.repositories.PreferenceRepository;
import com.brarolia.ui.screens.BaseInterface;
import com.brarolia.ui.screens.BasePresenter;

import javax.inject.Inject;

public class ProfileFingerRequestPresenter extends BasePresenter<BaseInterface> {
	private PreferenceRepository preferenceRepository;

	@Inject
	ProfileFingerRequestPresenter(PreferenceRepository preferenceRepository) {
		this.preferenceRepository = preferenceRepository;
	}

	@Override
	public void getApiData(boolean cached) {
	}

	@Override
	public void getData(){}

	public void setFingerAuth(boolean access) {
		if (!isBinded()) {
			return;
		}
		preferenceRepository.setFingerAccess(access);
	}
}
