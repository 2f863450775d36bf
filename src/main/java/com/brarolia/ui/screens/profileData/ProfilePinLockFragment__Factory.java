/*
 * Builds ProfilePinLockFragment instances for Toothpick and injects their presenter from the given
 * scope.
 */
package com.brarolia.ui.screens.profileData;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

public final class ProfilePinLockFragment__Factory implements Factory<ProfilePinLockFragment> {
  /**
   * One injector instance is reused for every fragment this factory creates.
   */
  private MemberInjector<ProfilePinLockFragment> memberInjector = new ProfilePinLockFragment__MemberInjector();

  @SuppressWarnings("unchecked")
  @Override public ProfilePinLockFragment createInstance(Scope scope) {
    scope = getTargetScope(scope);
    ProfilePinLockFragment profilePinLockFragment = new ProfilePinLockFragment();
    memberInjector.inject(profilePinLockFragment, scope);
    return profilePinLockFragment;
  }

  /**
   * There is no scope annotation: getTargetScope hands back the caller's scope unchanged, and
   * createInstance returns a new fragment on each call.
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
