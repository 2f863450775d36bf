/*
 * Creates OrdersFragment objects for Toothpick. Each createInstance call builds a new fragment and
 * then fills its injected fields through the member injector, using the scope it was called with,
 * unchanged.
 */
package com.brarolia.ui.screens.orders;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

public final class OrdersFragment__Factory implements Factory<OrdersFragment> {
  private MemberInjector<com.brarolia.ui.screens.orders.OrdersFragment> memberInjector = new OrdersFragment__MemberInjector();

  @Override public com.brarolia.ui.screens.orders.OrdersFragment createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    OrdersFragment ordersFragment = new OrdersFragment();
    // Injection runs only after construction, so the injected fields are still unset inside the
    // fragment's constructor.
    memberInjector.inject(ordersFragment, targetScope);
    return ordersFragment;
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
