/*
 * Sets the check step's presenter and CartCheckAdapter from the given scope. No base-class
 * injector is called, so only these two fields are filled.
 */
package com.brarolia.ui.screens.storeCart;

import com.brarolia.ui.screens.storeCart.adapters.CartCheckAdapter;
import com.brarolia.ui.screens.storeCart.presenters.StoreCartCheckPresenter;

import toothpick.MemberInjector;
import toothpick.Scope;

/** Member injector for {@link StoreCartCheckFragment}. */
@SuppressWarnings("unchecked")
public final class StoreCartCheckFragment__MemberInjector implements MemberInjector<StoreCartCheckFragment> {

  @Override public void inject(StoreCartCheckFragment target, Scope scope) {
    target.checkPresenterStore = scope.getInstance(StoreCartCheckPresenter.class);
    target.adapter = scope.getInstance(CartCheckAdapter.class);
  }

}
