/*
 * Returns a new StoreOrdersAdapter for every request without reading the scope, which is used as
 * the target unchanged.
 */
package com.brarolia.ui.screens.store_orders.adapters;

import toothpick.Factory;
import toothpick.Scope;

public final class StoreOrdersAdapter__Factory implements Factory<StoreOrdersAdapter> {
  @Override public StoreOrdersAdapter createInstance(Scope scope) {
    return new StoreOrdersAdapter();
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
