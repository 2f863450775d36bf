/*
 * Builds the profile screen's ProfilePresenter by looking up its seven collaborators and passing
 * them to the constructor. Nothing is cached here, so each createInstance call yields a new
 * presenter. The factory declares neither a scope nor a singleton annotation.
 */
package com.brarolia.ui.screens.profile.presenters;

import toothpick.Factory;
import toothpick.Scope;

public final class ProfilePresenter__Factory implements Factory<ProfilePresenter> {
  @Override public ProfilePresenter createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // All seven lookups use the target scope, which is simply the scope passed in.
    com.brarolia.ui.screens.profile.interactors.ProfileInteractor param1 = targetScope.getInstance(com.brarolia.ui.screens.profile.interactors.ProfileInteractor.class);
    com.brarolia.ui.screens.splash.ConfigInteractor param2 = targetScope.getInstance(com.brarolia.ui.screens.splash.ConfigInteractor.class);
    com.brarolia.data.PreferenceInteractor param3 = targetScope.getInstance(com.brarolia.data.PreferenceInteractor.class);
    com.brarolia.ui.screens.profile.mapper.ProfileMapper param4 = targetScope.getInstance(com.brarolia.ui.screens.profile.mapper.ProfileMapper.class);
    com.brarolia.ui.navigation.cicerone.BraroliaRouter param5 = targetScope.getInstance(com.brarolia.ui.navigation.cicerone.BraroliaRouter.class);
    com.brarolia.DI.providers.ProfileProvider param6 = targetScope.getInstance(com.brarolia.DI.providers.ProfileProvider.class);
    com.brarolia.data.repositories.ResRepo param7 = targetScope.getInstance(com.brarolia.data.repositories.ResRepo.class);
    ProfilePresenter profilePresenter = new ProfilePresenter(param1, param2, param3, param4, param5, param6, param7);
    return profilePresenter;
  }

  @Override public Scope getTargetScope(Scope scope) {
    return scope;
  }

  @Override public boolean hasScopeAnnotation() {
    return false;
  }

  @Override public boolean hasProvidesSingletonInScopeAnnotation() {
    return false;
  }
}
