/*
 * Sets paymentPresenterStore from the scope; this injector fills only that one field.
 */
package com.brarolia.ui.screens.storeCart;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class StoreCartPaymentMethodFragment__MemberInjector implements MemberInjector<StoreCartPaymentMethodFragment> {
  @Override public void inject(StoreCartPaymentMethodFragment target, Scope scope) {
    target.paymentPresenterStore = scope.getInstance(com.brarolia.ui.screens.storeCart.presenters.StoreCartPaymentMethodPresenter.class);
  }
}
