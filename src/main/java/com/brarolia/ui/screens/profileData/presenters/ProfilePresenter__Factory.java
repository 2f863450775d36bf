/*
 * A Toothpick factory for ProfilePresenter. It resolves PreferenceRepository and ProfileRepository
 * from the given scope and passes them to the constructor in that order. The target scope is the
 * incoming one, and no scope or singleton annotation is reported.
 */
package com.brarolia.ui.screens.profileData.presenters;

import com.brarolia.data.repositories.PreferenceRepository;
import com.brarolia.data.repositories.ProfileRepository;

import toothpick.Factory;
import toothpick.Scope;

public final class ProfilePresenter__Factory implements Factory<ProfilePresenter> {

	@Override
	public ProfilePresenter createInstance(Scope scope) {
		Scope targetScope = getTargetScope(scope);
		PreferenceRepository preferenceRepository = targetScope.getInstance(PreferenceRepository.class);
		ProfileRepository profileRepository = targetScope.getInstance(ProfileRepository.class);
		ProfilePresenter profilePresenter = new ProfilePresenter(preferenceRepository, profileRepository);
		return profilePresenter;
	}

	@Override
	public Scope getTargetScope(Scope scope) {
		return scope;
	}

	@Override
	public boolean hasProvidesSingletonInScopeAnnotation() {
		return false;
	}

	@Override
	public boolean hasScopeAnnotation() {
		return false;
	}
}
