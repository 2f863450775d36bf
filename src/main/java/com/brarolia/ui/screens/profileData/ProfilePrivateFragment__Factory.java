/*
 * Toothpick factory that builds a ProfilePrivateFragment with its no-argument constructor, then
 * fills its injected fields from the scope it is given.
 */
package com.brarolia.ui.screens.profileData;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

public final class ProfilePrivateFragment__Factory implements Factory<ProfilePrivateFragment> {

  private MemberInjector<ProfilePrivateFragment> memberInjector = new ProfilePrivateFragment__MemberInjector();

  @Override public ProfilePrivateFragment createInstance(Scope scope) {
    // The scope comes back unchanged, so injection uses the caller's scope.
    Scope targetScope = getTargetScope(scope);
    ProfilePrivateFragment profilePrivateFragment = new ProfilePrivateFragment();
    memberInjector.inject(profilePrivateFragment, targetScope);
    return profilePrivateFragment;
  }

  /**
   * Both flags are false, so this factory neither ties the fragment to a scope nor keeps it as a
   * singleton in one.
   */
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
