/*
 * Toothpick factory for EnterPasswordFragment: it constructs the fragment and then has
 * EnterPasswordFragment__MemberInjector set its presenter. The phone argument is not set here;
 * that comes from the fragment's arguments Bundle.
 */
package com.brarolia.ui.screens.login.fragments;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

public final class EnterPasswordFragment__Factory implements Factory<EnterPasswordFragment> {
  private MemberInjector<EnterPasswordFragment> memberInjector = new EnterPasswordFragment__MemberInjector();

  @Override
  public EnterPasswordFragment createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    EnterPasswordFragment enterPasswordFragment = new EnterPasswordFragment();
    // Injection runs in the scope from getTargetScope, which is the caller's scope unchanged.
    memberInjector.inject(enterPasswordFragment, targetScope);
    return enterPasswordFragment;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

  @Override
  public boolean hasProvidesSingletonInScopeAnnotation() {
    // No singleton and no scope annotation are declared, so the factory itself requests no
    // caching.
    return false;
  }

  @Override
  public boolean hasScopeAnnotation() {
    return false;
  }
}
