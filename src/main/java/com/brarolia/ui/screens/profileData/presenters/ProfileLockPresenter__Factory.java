/*
 * A Toothpick factory for ProfileLockPresenter. It takes PreferenceRepository from the target
 * scope, which is the incoming scope, and hands it to the constructor. It declares no scope or
 * singleton annotation.
 */
package com.brarolia.ui.screens.profileData.presenters;

import com.brarolia.data.repositories.PreferenceRepository;

import toothpick.Factory;
import toothpick.Scope;

public final class ProfileLockPresenter__Factory implements Factory<ProfileLockPresenter> {

	@Override
	public ProfileLockPresenter createInstance(Scope scope) {
		Scope targetScope = getTargetScope(scope);
		PreferenceRepository preferenceRepository = targetScope.getInstance(PreferenceRepository.class);
		ProfileLockPresenter profileLockPresenter = new ProfileLockPresenter(preferenceRepository);
		return profileLockPresenter;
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
