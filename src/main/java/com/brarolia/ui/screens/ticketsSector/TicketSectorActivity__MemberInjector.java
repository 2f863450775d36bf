/*
 * Populates a TicketSectorActivity's fields from a Toothpick scope. Base-activity fields are
 * filled first through BaseActivity__MemberInjector, then the sector presenter and the router.
 */
package com.brarolia.ui.screens.ticketsSector;

import com.brarolia.ui.navigation.cicerone.BraroliaRouter;
import com.brarolia.ui.screens.BaseActivity__MemberInjector;
import com.brarolia.ui.screens.ticketsSector.presenters.TicketSectorPresenter;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class TicketSectorActivity__MemberInjector implements MemberInjector<TicketSectorActivity> {
  private MemberInjector superMemberInjector = new BaseActivity__MemberInjector();

  @Override
  public void inject(TicketSectorActivity target, Scope scope) {
    // The superclass members are injected first from the same scope. They stay set even if a later
    // lookup throws.
    this.superMemberInjector.inject(target, scope);
    target.sectorPresenter = scope.getInstance(TicketSectorPresenter.class);
    target.router = scope.getInstance(BraroliaRouter.class);
  }
}
