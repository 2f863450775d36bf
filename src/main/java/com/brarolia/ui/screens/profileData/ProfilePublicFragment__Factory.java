/*
 * Toothpick factory that creates a ProfilePublicFragment with its no-argument constructor and
 * passes it to the member injector with the caller's scope.
 */
package com.brarolia.ui.screens.profileData;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

public final class ProfilePublicFragment__Factory implements Factory<ProfilePublicFragment> {

  private MemberInjector<ProfilePublicFragment> memberInjector = new ProfilePublicFragment__MemberInjector();

  @Override public ProfilePublicFragment createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    ProfilePublicFragment profilePublicFragment = new ProfilePublicFragment();
    memberInjector.inject(profilePublicFragment, targetScope);
    return profilePublicFragment;
  }

  /**
   * With both flags false, this factory neither binds the fragment to a scope nor keeps it as a
   * singleton.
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
