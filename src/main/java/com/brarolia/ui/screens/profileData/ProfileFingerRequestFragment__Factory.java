/*
 * Creates ProfileFingerRequestFragment instances for Toothpick and then fills their injected
 * fields from the scope passed in.
 */
package com.brarolia.ui.screens.profileData;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

public final class ProfileFingerRequestFragment__Factory implements Factory<ProfileFingerRequestFragment> {
  private MemberInjector<ProfileFingerRequestFragment> memberInjector = new ProfileFingerRequestFragment__MemberInjector();

  @SuppressWarnings("unchecked")
  @Override public ProfileFingerRequestFragment createInstance(Scope scope) {
    // getTargetScope returns the scope unchanged, so injection uses the caller's scope.
    scope = getTargetScope(scope);
    ProfileFingerRequestFragment profileFingerRequestFragment = new ProfileFingerRequestFragment();
    memberInjector.inject(profileFingerRequestFragment, scope);
    return profileFingerRequestFragment;
  }

  /**
   * Both flags are false, so the factory ties nothing to a scope, and createInstance builds a new
   * fragment on every call.
   */
  @Override public boolean hasScopeAnnotation() {
    return false;
  }

  @Override public boolean hasProvidesSingletonInScopeAnnotation() {
    return false;
  }

  @Override public Scope getTargetScope(Scope scope) {
    return scope;
  }
}
