/*
 * Creates a ProfileMapper from the PreferenceInteractor found in the caller's scope. It resolves
 * in that same scope, declares no scope or singleton, and makes a new mapper on each call.
 */
package com.brarolia.ui.screens.profile.mapper;

import toothpick.Factory;
import toothpick.Scope;

public final class ProfileMapper__Factory implements Factory<ProfileMapper> {
  @Override public ProfileMapper createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    com.brarolia.data.PreferenceInteractor param1 = targetScope.getInstance(com.brarolia.data.PreferenceInteractor.class);
    ProfileMapper profileMapper = new ProfileMapper(param1);
    return profileMapper;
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
