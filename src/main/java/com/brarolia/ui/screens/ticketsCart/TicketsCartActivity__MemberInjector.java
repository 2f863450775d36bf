/*
 * Injects a TicketsCartActivity: NewBaseActivity__MemberInjector first fills the fields declared
 * by the base activity, then the router is set to the BraroliaRouter from the same scope.
 */
package com.brarolia.ui.screens.ticketsCart;

import com.brarolia.ui.navigation.cicerone.BraroliaRouter;
import com.brarolia.ui.screens.base.NewBaseActivity__MemberInjector;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class TicketsCartActivity__MemberInjector implements MemberInjector<TicketsCartActivity> {
  private MemberInjector superMemberInjector = new NewBaseActivity__MemberInjector();

  @Override public void inject(TicketsCartActivity target, Scope scope) {
    this.superMemberInjector.inject(target, scope);
    target.router = scope.getInstance(BraroliaRouter.class);
  }
}
