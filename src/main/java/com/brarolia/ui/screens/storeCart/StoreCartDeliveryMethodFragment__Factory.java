/*
 * Toothpick factory that builds a StoreCartDeliveryMethodFragment with its no-argument constructor
 * and passes it to its member injector with the given scope.
 */
package com.brarolia.ui.screens.storeCart;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

@SuppressWarnings("unchecked")
public final class StoreCartDeliveryMethodFragment__Factory implements Factory<StoreCartDeliveryMethodFragment> {

  private MemberInjector<StoreCartDeliveryMethodFragment> memberInjector =
      new StoreCartDeliveryMethodFragment__MemberInjector();

  @Override public Scope getTargetScope(Scope scope) {
    return scope;
  }

  /**
   * The scope is returned unchanged by getTargetScope, and the members are injected before the new
   * fragment is handed back.
   */
  @Override public StoreCartDeliveryMethodFragment createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    StoreCartDeliveryMethodFragment storeCartDeliveryMethodFragment =  new StoreCartDeliveryMethodFragment();
    memberInjector.inject(storeCartDeliveryMethodFragment, targetScope);
    return storeCartDeliveryMethodFragment;
  }

  /**
   * Both flags are false, so Toothpick neither scopes nor caches the instance, and every call
   * creates a new one.
   */
  @Override public boolean hasScopeAnnotation() {
    return false;
  }

  @Override public boolean hasProvidesSingletonInScopeAnnotation() {
    return false;
  }

}
