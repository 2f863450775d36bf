/*
 * Toothpick factory for RootNavigator: builds it with the no-argument constructor, then injects
 * its fields from the same scope it was asked in.
 */
package com.brarolia.ui.screens.root.navigators;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

public final class RootNavigator__Factory implements Factory<RootNavigator> {
  private MemberInjector<RootNavigator> memberInjector = new RootNavigator__MemberInjector();

  @Override public RootNavigator createInstance(Scope scope) {
    Scope toothpick_injector_TargetScope = getTargetScope(scope);
    RootNavigator rootNavigator = new RootNavigator();
    // The router is only set during this injection step, so a navigator built by hand has none.
    memberInjector.inject(rootNavigator, toothpick_injector_TargetScope);
    return rootNavigator;
  }

  @Override public Scope getTargetScope(Scope scope) {
    return scope;
  }

  /**
   * Both flags are false, so the navigator is bound to no scope and each createInstance call
   * yields a new one.
   */
  @Override public boolean hasProvidesSingletonInScopeAnnotation() {
    return false;
  }

  @Override public boolean hasScopeAnnotation() {
    return false;
  }
}
