/*
 * Sets the fragment's orderPresenter from the given scope; the factory calls this right after
 * constructing the fragment.
 */
package com.brarolia.ui.screens.store_orders;

import com.brarolia.ui.screens.store_orders.presenters.StoreOrderInfoPresenter;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class StoreOrderInfoFragment__MemberInjector implements MemberInjector<StoreOrderInfoFragment> {
  @Override public void inject(StoreOrderInfoFragment target, Scope scope) {
    target.orderPresenter = scope.getInstance(StoreOrderInfoPresenter.class);
  }
}
