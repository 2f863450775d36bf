/*
 * Sets the address step's one injected field, adressPresenterStore, from the scope.
 */
package com.brarolia.ui.screens.storeCart;

import com.brarolia.ui.screens.storeCart.presenters.StoreCartAddressPresenter;

import toothpick.MemberInjector;
import toothpick.Scope;

/** Member injector for {@link StoreCartAddressFragment}. */
@SuppressWarnings("unchecked")
public final class StoreCartAddressFragment__MemberInjector implements MemberInjector<StoreCartAddressFragment> {

  /**
   * Only this field is set; no base-class injector runs here.
   */
  @Override public void inject(StoreCartAddressFragment target, Scope scope) {
    target.adressPresenterStore = scope.getInstance(StoreCartAddressPresenter.class);
  }

}
