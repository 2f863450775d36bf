/*
 * Creates a StoreOrderInfoFragment with its no-argument constructor, then fills its injected
 * fields from the scope passed in, which getTargetScope returns unchanged. No scope or singleton
 * annotation is reported, and each call constructs a new fragment.
 */
package com.brarolia.ui.screens.store_orders;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

public final class StoreOrderInfoFragment__Factory implements Factory<StoreOrderInfoFragment> {
  private MemberInjector<StoreOrderInfoFragment> memberInjector = new StoreOrderInfoFragment__MemberInjector();

  @Override public StoreOrderInfoFragment createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    StoreOrderInfoFragment storeOrderInfoFragment = new StoreOrderInfoFragment();
    memberInjector.inject(storeOrderInfoFragment, targetScope);
    return storeOrderInfoFragment;
  }

  @Override public Scope getTargetScope(Scope scope) {
    return scope;
  }

  @Override public boolean hasScopeAnnotation() {
    return false;
  }

  @Override public boolean hasProvidesSingletonInScopeAnnotation() {
    return false;
  }
}
