/*
 * Injects a StoreCartEmptyFragment: first the base fragment's fields through NewBaseFragment's
 * injector, then the router from the scope.
 */
package com.brarolia.ui.screens.storeCart.presenters;

import com.brarolia.ui.navigation.cicerone.BraroliaRouter;
import com.brarolia.ui.screens.base.NewBaseFragment__MemberInjector;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class StoreCartEmptyFragment__MemberInjector implements MemberInjector<StoreCartEmptyFragment> {
  private MemberInjector superMemberInjector = new NewBaseFragment__MemberInjector();

  @Override
  public void inject(StoreCartEmptyFragment target, Scope scope) {
    // Parent fields are injected first and the subclass field last; without this call the
    // inherited fields stay uninjected.
    this.superMemberInjector.inject(target, scope);
    target.router = scope.getInstance(BraroliaRouter.class);
  }
}
