/*
 * Toothpick factory that builds a ProfileFragment with its no-argument constructor and then
 * injects its fields from the scope it was asked in. getTargetScope passes that scope through
 * unchanged, and both annotation checks report false, so the factory keeps no scope or singleton
 * of its own.
 */
package com.brarolia.ui.screens.profile;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

public final class ProfileFragment__Factory implements Factory<ProfileFragment> {
  private MemberInjector<ProfileFragment> memberInjector = new ProfileFragment__MemberInjector();

  @Override public ProfileFragment createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    ProfileFragment profileFragment = new ProfileFragment();
    memberInjector.inject(profileFragment, targetScope);
    return profileFragment;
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
