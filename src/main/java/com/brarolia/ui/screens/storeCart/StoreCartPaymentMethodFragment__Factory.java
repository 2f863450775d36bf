/*
 * Creates StoreCartPaymentMethodFragment for Toothpick with its no-argument constructor. It then
 * fills the injected members through the matching member injector, using the same scope.
 */
package com.brarolia.ui.screens.storeCart;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

public final class StoreCartPaymentMethodFragment__Factory implements Factory<StoreCartPaymentMethodFragment> {
  private MemberInjector<StoreCartPaymentMethodFragment> memberInjector = new StoreCartPaymentMethodFragment__MemberInjector();

  @Override public StoreCartPaymentMethodFragment createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    StoreCartPaymentMethodFragment storeCartPaymentMethodFragment = new StoreCartPaymentMethodFragment();
    memberInjector.inject(storeCartPaymentMethodFragment, targetScope);
    return storeCartPaymentMethodFragment;
  }

  @Override public Scope getTargetScope(Scope scope) {
    return scope;
  }

  /**
   * Both flags are false: there is no scope annotation, so Toothpick builds a new fragment on each
   * request.
   */
  @Override public boolean hasScopeAnnotation() {
    return false;
  }

  @Override public boolean hasProvidesSingletonInScopeAnnotation() {
    return false;
  }
}
