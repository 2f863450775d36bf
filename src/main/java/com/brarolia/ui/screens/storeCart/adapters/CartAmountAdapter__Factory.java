/*
 * Lets Toothpick build CartAmountAdapter through its empty constructor. Nothing is injected, and
 * with no scope annotations each request gets a new adapter.
 */
package com.brarolia.ui.screens.storeCart.adapters;

import toothpick.Factory;
import toothpick.Scope;

public final class CartAmountAdapter__Factory implements Factory<CartAmountAdapter> {
  @Override
  public CartAmountAdapter createInstance(Scope scope) {
    CartAmountAdapter cartAmountAdapter = new CartAmountAdapter();
    return cartAmountAdapter;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

  @Override
  public boolean hasScopeAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesSingletonInScopeAnnotation() {
    return false;
  }
}
