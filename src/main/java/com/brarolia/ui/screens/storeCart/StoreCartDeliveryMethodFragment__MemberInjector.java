/*
 * Injects a StoreCartDeliveryMethodFragment with Toothpick. The NewBaseFragment injector fills the
 * inherited members first, then presenter is taken from the given scope.
 */
package com.brarolia.ui.screens.storeCart;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class StoreCartDeliveryMethodFragment__MemberInjector implements MemberInjector<StoreCartDeliveryMethodFragment> {
  private MemberInjector superMemberInjector = new com.brarolia.ui.screens.base.NewBaseFragment__MemberInjector();

  @Override public void inject(StoreCartDeliveryMethodFragment target, Scope scope) {
    this.superMemberInjector.inject(target, scope);
    target.presenter = scope.getInstance(com.brarolia.ui.screens.storeCart.presenters.StoreCartDeliveryMethodPresenter.class);
  }
}
