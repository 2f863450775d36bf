/*
 * Builds NicknameFragment instances for Toothpick. createInstance makes a new fragment and injects
 * its presenter from the scope it is given, because getTargetScope returns that same scope. Both
 * annotation checks return false, so the fragment is not tied to or cached in any scope.
 */
package com.brarolia.ui.screens.login.fragments;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

public final class NicknameFragment__Factory implements Factory<NicknameFragment> {
  private MemberInjector<NicknameFragment> memberInjector = new NicknameFragment__MemberInjector();

  @Override
  public NicknameFragment createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    NicknameFragment nicknameFragment = new NicknameFragment();
    memberInjector.inject(nicknameFragment, targetScope);
    return nicknameFragment;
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
