/*
 * Fills StoreCartActivity's injectable fields: first the base activity members through
 * BaseActivity__MemberInjector, then cartPresenter from the scope.
 */
package com.brarolia.ui.screens.storeCart;

import com.brarolia.ui.screens.BaseActivity__MemberInjector;
import com.brarolia.ui.screens.storeCart.presenters.StoreCartPresenter;

import toothpick.MemberInjector;
import toothpick.Scope;

/** Member injector for {@link StoreCartActivity}. */
@SuppressWarnings("unchecked")
public final class StoreCartActivity__MemberInjector implements MemberInjector<StoreCartActivity> {

  private MemberInjector superMemberInjector = new BaseActivity__MemberInjector();

  @Override public void inject(StoreCartActivity target, Scope scope) {
    // Base members go first, so base-class fields are set before the cart presenter.
    this.superMemberInjector.inject(target, scope);
    target.cartPresenter = scope.getInstance(StoreCartPresenter.class);
  }

}
