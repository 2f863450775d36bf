/*
 * A Toothpick factory for ProfilePublicPresenter. It resolves ProfileInteractor, BraroliaRouter
 * and ResRepo from the target scope and passes them to the constructor in that order, so all three
 * must be available in that scope. getTargetScope returns the incoming scope, and the factory
 * declares no scope or singleton annotation.
 */
package com.brarolia.ui.screens.profileData.presenters;

import com.brarolia.data.repositories.ResRepo;
import com.brarolia.ui.navigation.cicerone.BraroliaRouter;
import com.brarolia.ui.screens.profileData.interactors.ProfileInteractor;

import toothpick.Factory;
import toothpick.Scope;

public final class ProfilePublicPresenter__Factory implements Factory<ProfilePublicPresenter> {

	@Override
	public ProfilePublicPresenter createInstance(Scope scope) {
		Scope targetScope = getTargetScope(scope);
		ProfileInteractor profileInteractor = targetScope.getInstance(ProfileInteractor.class);
		BraroliaRouter router = targetScope.getInstance(BraroliaRouter.class);
		ResRepo resRepo = targetScope.getInstance(ResRepo.class);
		ProfilePublicPresenter profilePublicPresenter = new ProfilePublicPresenter(profileInteractor, router, resRepo);
		return profilePublicPresenter;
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
