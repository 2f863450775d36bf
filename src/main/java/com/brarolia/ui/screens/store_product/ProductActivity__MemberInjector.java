package com.brarolia.ui.screens.store_product;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class ProductActivity__MemberInjector implements MemberInjector<ProductActivity> {
  private MemberInjector superMemberInjector = new com.brarolia.ui.screens.BaseActivity__MemberInjector();

  @Override public void inject(ProductActivity target, Scope scope) {
    this.superMemberInjector.inject(target, scope);
    target.presenter = scope.getInstance(com.brarolia.ui.screens.store_product.presenters.ProductPresenter.class);
    target.adapter = scope.getInstance(com.brarolia.ui.screens.store_product.adapters.ProductAdapter.class);
  }
}
