/*
 * Toothpick factory for ProfileInteractor that reads the user, preference and profile repositories
 * from the scope and passes them to the constructor in that order. Both flags return false, so
 * this factory does not tie the interactor to a scope or keep it as a singleton.
 */
package com.brarolia.ui.screens.profileData.interactors;

import com.brarolia.data.repositories.PreferenceRepository;
import com.brarolia.data.repositories.ProfileRepository;
import com.brarolia.data.repositories.UserRepository;

import toothpick.Factory;
import toothpick.Scope;

public final class ProfileInteractor__Factory implements Factory<ProfileInteractor> {

  @Override public ProfileInteractor createInstance(Scope scope) {
    // The target scope is the caller's scope unchanged, so all three repositories are resolved
    // from it.
    Scope targetScope = getTargetScope(scope);
    UserRepository userRepository = targetScope.getInstance(UserRepository.class);
    PreferenceRepository preferenceRepository = targetScope.getInstance(PreferenceRepository.class);
    ProfileRepository profileRepository = targetScope.getInstance(ProfileRepository.class);
    // The argument order must match the constructor: user, then preference, then profile
    // repository.
    ProfileInteractor profileInteractor = new ProfileInteractor(userRepository, preferenceRepository, profileRepository);
    return profileInteractor;
  }

  @Override public boolean hasScopeAnnotation() {
    return false;
  }

  @Override public boolean hasProvidesSingletonInScopeAnnotation() {
    return false;
  }

  @Override public Scope getTargetScope(Scope currentScope) {
    return currentScope;
  }

}
