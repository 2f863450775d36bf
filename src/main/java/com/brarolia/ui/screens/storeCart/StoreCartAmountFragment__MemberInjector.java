/*
 * Injects the amount step's presenter and list adapter, both resolved from the same scope.
 */
package com.brarolia.ui.screens.storeCart;

import com.brarolia.ui.screens.storeCart.adapters.CartAmountAdapter;
import com.brarolia.ui.screens.storeCart.presenters.StoreCartAmountPresenter;

import toothpick.MemberInjector;
import toothpick.Scope;

/** Member injector for {@link StoreCartAmountFragment}. */
@SuppressWarnings("unchecked")
public final class StoreCartAmountFragment__MemberInjector implements MemberInjector<StoreCartAmountFragment> {

  @Override public void inject(StoreCartAmountFragment target, Scope scope) {
    // Presenter first, then adapter. Both are plain scope lookups, with no base injector called.
    target.amountPresenterStore = scope.getInstance(StoreCartAmountPresenter.class);
    target.adapter = scope.getInstance(CartAmountAdapter.class);
  }

}
