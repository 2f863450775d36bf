/*
 * Gives Toothpick a CartCheckAdapter made by its empty constructor, with nothing injected. Lacking
 * scope annotations, a new adapter is created on every request.
 */
package com.brarolia.ui.screens.storeCart.adapters;

import toothpick.Factory;
import toothpick.Scope;

public final class CartCheckAdapter__Factory implements Factory<CartCheckAdapter> {
  @Override
  public CartCheckAdapter createInstance(Scope scope) {
    CartCheckAdapter cartCheckAdapter = new CartCheckAdapter();
    return cartCheckAdapter;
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
