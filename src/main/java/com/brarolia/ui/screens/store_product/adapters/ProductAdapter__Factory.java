/*
 * Toothpick factory for ProductAdapter: createInstance calls the no-argument constructor on every
 * call, the target scope is the one passed in, and both annotation checks return false.
 */
package com.brarolia.ui.screens.store_product.adapters;

import toothpick.Factory;
import toothpick.Scope;

public final class ProductAdapter__Factory implements Factory<ProductAdapter> {
  @Override
  public ProductAdapter createInstance(Scope scope) {
    ProductAdapter productAdapter = new ProductAdapter();
    return productAdapter;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

  @Override
  public boolean hasProvidesSingletonInScopeAnnotation() {
    return false;
  }

  @Override
  public boolean hasScopeAnnotation() {
    return false;
  }
}
