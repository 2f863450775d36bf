/*
 * Sets the contact step's one injected field, contactPresenterStore, from the scope.
 */
package com.brarolia.ui.screens.storeCart;

import com.brarolia.ui.screens.storeCart.presenters.StoreCartContactPresenter;

import toothpick.MemberInjector;
import toothpick.Scope;

/** Member injector for {@link StoreCartContactFragment}. */
@SuppressWarnings("unchecked")
public final class StoreCartContactFragment__MemberInjector implements MemberInjector<StoreCartContactFragment> {

  @Override public void inject(StoreCartContactFragment target, Scope scope) {
    target.contactPresenterStore = scope.getInstance(StoreCartContactPresenter.class);
  }

}
