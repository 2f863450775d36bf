/*
 * Fills a TicketCartFragment from a Toothpick scope: the NewBaseFragment injector sets the
 * inherited fields first, then the cart presenter and cart adapter are resolved from the same
 * scope.
 */
package com.brarolia.ui.screens.ticketsCart;

import com.brarolia.ui.screens.base.NewBaseFragment__MemberInjector;
import com.brarolia.ui.screens.ticketsCart.adapters.TicketCartAdapter;
import com.brarolia.ui.screens.ticketsCart.presenters.TicketsCartPresenter;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class TicketCartFragment__MemberInjector implements MemberInjector<TicketCartFragment> {
  private MemberInjector superMemberInjector = new NewBaseFragment__MemberInjector();

  @Override public void inject(TicketCartFragment target, Scope scope) {
    // Inherited fields go first, so they are ready before this class's presenter and adapter are
    // set.
    this.superMemberInjector.inject(target, scope);
    target.presenter = scope.getInstance(TicketsCartPresenter.class);
    target.adapter = scope.getInstance(TicketCartAdapter.class);
  }
}
