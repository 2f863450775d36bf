/*
 * Toothpick factory that creates a StoreCartAmountFragment with its no-argument constructor and
 * injects its presenter and adapter from the given scope.
 */
package com.brarolia.ui.screens.storeCart;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

@SuppressWarnings("unchecked")
public final class StoreCartAmountFragment__Factory implements Factory<StoreCartAmountFragment> {

  private MemberInjector<StoreCartAmountFragment> memberInjector =
      new StoreCartAmountFragment__MemberInjector();

  @Override public Scope getTargetScope(Scope scope) {
    return scope;
  }

  /**
   * The scope is used as given, and the members are injected before the fragment is returned.
   */
  @Override public StoreCartAmountFragment createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    StoreCartAmountFragment storeCartAmountFragment =  new StoreCartAmountFragment();
    memberInjector.inject(storeCartAmountFragment, targetScope);
    return storeCartAmountFragment;
  }

  /**
   * Both flags are false, so every call returns a new instance.
   */
  @Override public boolean hasScopeAnnotation() {
    return false;
  }

  @Override public boolean hasProvidesSingletonInScopeAnnotation() {
    return false;
  }

}
