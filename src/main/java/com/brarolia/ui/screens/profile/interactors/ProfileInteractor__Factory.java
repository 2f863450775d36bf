/*
 * Builds a ProfileInteractor by constructor injection. The profile repository and the user
 * repository are fetched from the caller's scope and passed in constructor order. The factory
 * keeps no instance, so every createInstance call makes a new interactor, and it declares no scope
 * or singleton annotation.
 */
package com.brarolia.ui.screens.profile.interactors;

import toothpick.Factory;
import toothpick.Scope;

public final class ProfileInteractor__Factory implements Factory<ProfileInteractor> {
  @Override public ProfileInteractor createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    com.brarolia.data.repositories.ProfileRepository param1 = targetScope.getInstance(com.brarolia.data.repositories.ProfileRepository.class);
    com.brarolia.data.repositories.UserRepository param2 = targetScope.getInstance(com.brarolia.data.repositories.UserRepository.class);
    ProfileInteractor profileInteractor = new ProfileInteractor(param1, param2);
    return profileInteractor;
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
