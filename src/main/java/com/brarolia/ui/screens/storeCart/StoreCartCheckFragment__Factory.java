/*
 * Toothpick factory that builds a StoreCartCheckFragment with its no-argument constructor and
 * injects its presenter and adapter from the given scope.
 */
package com.brarolia.ui.screens.storeCart;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

@SuppressWarnings("unchecked")
public final class StoreCartCheckFragment__Factory implements Factory<StoreCartCheckFragment> {

  private MemberInjector<StoreCartCheckFragment> memberInjector =
      new StoreCartCheckFragment__MemberInjector();

  @Override public Scope getTargetScope(Scope scope) {
    return scope;
  }

  /**
   * The scope is passed through unchanged, and the members are injected before the fragment is
   * returned.
   */
  @Override public StoreCartCheckFragment createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    StoreCartCheckFragment storeCartCheckFragment =  new StoreCartCheckFragment();
    memberInjector.inject(storeCartCheckFragment, targetScope);
    return storeCartCheckFragment;
  }

  /**
   * Both flags are false, so Toothpick makes a new fragment on every call.
   */
  @Override public boolean hasScopeAnnotation() {
    return false;
  }

  @Override public boolean hasProvidesSingletonInScopeAnnotation() {
    return false;
  }

}
