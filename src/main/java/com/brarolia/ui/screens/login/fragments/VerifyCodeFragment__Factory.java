/*
 * Creates VerifyCodeFragment instances for the Toothpick injector. createInstance builds the
 * fragment with its no-argument constructor, then fills its injected fields through the member
 * injector. It uses the scope it was given, since getTargetScope returns that scope unchanged.
 * Both annotation checks return false, so no scope binding or singleton caching is declared here.
 */
package com.brarolia.ui.screens.login.fragments;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

public final class VerifyCodeFragment__Factory implements Factory<VerifyCodeFragment> {
  @Override
  @SuppressWarnings("unchecked")
  public VerifyCodeFragment createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    VerifyCodeFragment verifyCodeFragment = new VerifyCodeFragment();
    memberInjector.inject(verifyCodeFragment, targetScope);
    return verifyCodeFragment;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

  @Override
  public boolean hasScopeAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesSingletonInScopeAnnotation() {
    return false;
  }

  private MemberInjector<VerifyCodeFragment> memberInjector = new com.brarolia.ui.screens.login.fragments.VerifyCodeFragment__MemberInjector();
}
