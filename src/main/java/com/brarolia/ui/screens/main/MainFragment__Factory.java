/*
 * Builds a MainFragment for Toothpick: createInstance constructs the fragment, then fills its
 * injected fields from the scope through the member injector. The scope passes through unchanged
 * and nothing is scoped or a singleton, so each call makes a new fragment.
 */
package com.brarolia.ui.screens.main;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

public final class MainFragment__Factory implements Factory<MainFragment> {
  private MemberInjector<MainFragment> memberInjector = new MainFragment__MemberInjector();

  @Override public MainFragment createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    MainFragment mainFragment = new MainFragment();
    memberInjector.inject(mainFragment, targetScope);
    return mainFragment;
  }

  @Override public Scope getTargetScope(Scope scope) {
    return scope;
  }

  @Override public boolean hasProvidesSingletonInScopeAnnotation() {
    return false;
  }

  @Override public boolean hasScopeAnnotation() {
    return false;
  }
}
