/*
 * Fills the adapter and foodPresenter fields of an existing FoodNewOrderFragment from the bindings
 * the Toothpick scope resolves for FoodNewOrderAdapter and FoodNewOrderPresenter.
 */
package com.brarolia.ui.screens.foodNewOrder;

import com.brarolia.ui.screens.foodNewOrder.adapters.FoodNewOrderAdapter;
import com.brarolia.ui.screens.foodNewOrder.presenters.FoodNewOrderPresenter;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class FoodNewOrderFragment__MemberInjector implements MemberInjector<FoodNewOrderFragment> {
  @Override public void inject(FoodNewOrderFragment target, Scope scope) {
    // Direct assignment means both fields must stay visible to this package.
    target.adapter = scope.getInstance(FoodNewOrderAdapter.class);
    target.foodPresenter = scope.getInstance(FoodNewOrderPresenter.class);
  }
}
