/*
 * Fills a TicketStadiumActivity's injectable fields: first those handled by BaseActivity's
 * injector, then its router from the scope.
 */
package com.brarolia.ui.screens.ticketsStadium;

import com.brarolia.ui.navigation.cicerone.BraroliaRouter;
import com.brarolia.ui.screens.BaseActivity__MemberInjector;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class TicketStadiumActivity__MemberInjector implements MemberInjector<TicketStadiumActivity> {
  private MemberInjector superMemberInjector = new BaseActivity__MemberInjector();

  @Override
  public void inject(TicketStadiumActivity target, Scope scope) {
    // Parent fields are injected before the router, using the same scope.
    superMemberInjector.inject(target, scope);
    target.router = (BraroliaRouter) scope.getInstance(com.brarolia.ui.navigation.cicerone.BraroliaRouter.class);

  }
}
