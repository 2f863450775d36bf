/*
 * Sets a TicketCartEditFragment's edit presenter and cart adapter from a Toothpick scope; unlike
 * TicketCartFragment's injector it runs no base-class injector first, so only these two fields are
 * filled.
 */
package com.brarolia.ui.screens.ticketsCart;

import com.brarolia.ui.screens.ticketsCart.adapters.TicketCartAdapter;
import com.brarolia.ui.screens.ticketsCart.presenters.TicketCartEditPresenter;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class TicketCartEditFragment__MemberInjector implements MemberInjector<TicketCartEditFragment> {
  @Override public void inject(TicketCartEditFragment target, Scope scope) {
    target.editPresenter = scope.getInstance(TicketCartEditPresenter.class);
    target.adapter = scope.getInstance(TicketCartAdapter.class);
  }
}
