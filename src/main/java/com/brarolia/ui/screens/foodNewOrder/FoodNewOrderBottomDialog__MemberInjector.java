/*
 * Fills the presenterFactory and adapter fields of an existing FoodNewOrderBottomDialog, taking
 * each value from the binding the given Toothpick scope resolves for that field's type.
 */
package com.brarolia.ui.screens.foodNewOrder;

import com.brarolia.ui.screens.foodNewOrder.adapters.FoodSectorAdapter;
import com.brarolia.ui.screens.foodNewOrder.presenters.FoodNewOrderPresenterFactory;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class FoodNewOrderBottomDialog__MemberInjector implements MemberInjector<FoodNewOrderBottomDialog> {
  @Override public void inject(FoodNewOrderBottomDialog target, Scope scope) {
    // These are direct field writes from another class, so the dialog's fields must not become
    // private.
    target.presenterFactory = scope.getInstance(FoodNewOrderPresenterFactory.class);
    target.adapter = scope.getInstance(FoodSectorAdapter.class);
  }
}
