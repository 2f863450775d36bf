/*
 * A Toothpick factory for ProfilePrivatePresenter. It resolves ProfileRepository, UserRepository
 * and PreferenceRepository from the target scope and passes them to the constructor in that order.
 * A change to the constructor's parameters must be matched here. getTargetScope returns the scope
 * it receives, and both annotation flags are false.
 */
package com.brarolia.ui.screens.profileData.presenters;

import com.brarolia.data.repositories.PreferenceRepository;
import com.brarolia.data.repositories.ProfileRepository;
import com.brarolia.data.repositories.UserRepository;

import toothpick.Factory;
import toothpick.Scope;

public final class ProfilePrivatePresenter__Factory implements Factory<ProfilePrivatePresenter> {

	@Override
	public ProfilePrivatePresenter createInstance(Scope scope) {
		Scope targetScope = getTargetScope(scope);
		ProfileRepository profileRepository = targetScope.getInstance(ProfileRepository.class);
		UserRepository userRepository = targetScope.getInstance(UserRepository.class);
		PreferenceRepository preferenceRepository = targetScope.getInstance(PreferenceRepository.class);
		ProfilePrivatePresenter profilePrivatePresenter = new ProfilePrivatePresenter(profileRepository, userRepository, preferenceRepository);
		 return profilePrivatePresenter;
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
