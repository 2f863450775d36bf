/*
 * Fills the fields of an existing FoodOrderDetailFragment from a Toothpick scope. It runs the
 * NewBaseFragment member injector first, then assigns the presenter and adapter bindings the scope
 * resolves.
 */
package com.brarolia.ui.screens.foodOrderDetail;

import com.brarolia.ui.screens.base.NewBaseFragment__MemberInjector;
import com.brarolia.ui.screens.foodOrderDetail.adapters.FoodOrderDetailAdapter;
import com.brarolia.ui.screens.foodOrderDetail.presenters.FoodOrderDetailPresenter;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class FoodOrderDetailFragment__MemberInjector implements MemberInjector<FoodOrderDetailFragment> {
  private MemberInjector superMemberInjector = new NewBaseFragment__MemberInjector();

  @Override public void inject(FoodOrderDetailFragment target, Scope scope) {
    // The base fragment's fields are filled first, so they are already set when the presenter and
    // adapter are resolved.
    this.superMemberInjector.inject(target, scope);
    // Direct field writes require presenter and adapter to stay visible to this package.
    target.presenter = scope.getInstance(FoodOrderDetailPresenter.class);
    target.adapter = scope.getInstance(FoodOrderDetailAdapter.class);
  }
}
