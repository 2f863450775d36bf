/*
 * Toothpick factory for PhoneFragment. createInstance builds a plain fragment and fills its
 * presenter from the scope passed in, which getTargetScope returns unchanged. With no scope
 * annotations, nothing binds the fragment to a particular scope.
 */
package com.brarolia.ui.screens.login.fragments;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

public final class PhoneFragment__Factory implements Factory<PhoneFragment> {
  private MemberInjector<PhoneFragment> memberInjector = new PhoneFragment__MemberInjector();

  @Override
  public PhoneFragment createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    PhoneFragment phoneFragment = new PhoneFragment();
    memberInjector.inject(phoneFragment, targetScope);
    return phoneFragment;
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
