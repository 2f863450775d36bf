/*
 * Supplies OrdersAdapter objects to Toothpick. Every createInstance call returns a fresh adapter
 * built with its no-argument constructor, and nothing is injected into it afterwards.
 */
package com.brarolia.ui.screens.orders.adapters;

import toothpick.Factory;
import toothpick.Scope;

public final class OrdersAdapter__Factory implements Factory<OrdersAdapter> {

  @Override public com.brarolia.ui.screens.orders.adapters.OrdersAdapter createInstance(Scope scope) {
    return new com.brarolia.ui.screens.orders.adapters.OrdersAdapter();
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
