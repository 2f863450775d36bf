/*
 * Toothpick factory that creates a StoreCartActivity with its no-argument constructor and injects
 * its members from the given scope.
 */
package com.brarolia.ui.screens.storeCart;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

@SuppressWarnings("unchecked")
public final class StoreCartActivity__Factory implements Factory<StoreCartActivity> {

  private MemberInjector<StoreCartActivity> memberInjector =
      new StoreCartActivity__MemberInjector();

  @Override public Scope getTargetScope(Scope scope) {
    return scope;
  }

  /**
   * The scope is used unchanged. Members are injected before the instance is returned.
   */
  @Override public StoreCartActivity createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    StoreCartActivity storeCartActivity =  new StoreCartActivity();
    memberInjector.inject(storeCartActivity, targetScope);
    return storeCartActivity;
  }

  /**
   * Both flags are false, so Toothpick neither binds instances to a named scope nor keeps one as a
   * singleton.
   */
  @Override public boolean hasScopeAnnotation() {
    return false;
  }

  @Override public boolean hasProvidesSingletonInScopeAnnotation() {
    return false;
  }

}
