/*
 * A Toothpick factory for ProfileFingerRequestPresenter. It resolves PreferenceRepository from the
 * target scope and passes it to the constructor. getTargetScope returns the incoming scope
 * unchanged, and both annotation flags are false, so no scope or singleton behaviour is declared.
 */
package com.brarolia.ui.screens.profileData.presenters;

import com.brarolia.data.repositories.PreferenceRepository;

import toothpick.Factory;
import toothpick.Scope;

public final class ProfileFingerRequestPresenter__Factory implements Factory<ProfileFingerRequestPresenter> {

	@Override
	public ProfileFingerRequestPresenter createInstance(Scope scope) {
		Scope targetScope = getTargetScope(scope);
		// The repository must be bound in the given scope, because the lookup runs there.
		PreferenceRepository preferenceRepository = targetScope.getInstance(PreferenceRepository.class);
		ProfileFingerRequestPresenter profileFingerRequestPresenter = new ProfileFingerRequestPresenter(preferenceRepository);
		return profileFingerRequestPresenter;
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
