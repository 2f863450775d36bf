/*
 * Sets a TicketSectorAmountFragment's amountPresenter and resRepo from a Toothpick scope. Unlike
 * the activity injector, it runs no superclass injector first.
 */
package com.brarolia.ui.screens.ticketsSector;

import com.brarolia.data.repositories.ResRepo;
import com.brarolia.ui.screens.ticketsSector.presenters.TicketSectorAmountPresenter;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class TicketSectorAmountFragment__MemberInjector implements MemberInjector<TicketSectorAmountFragment> {
  @Override
  public void inject(TicketSectorAmountFragment target, Scope scope) {
    target.amountPresenter = scope.getInstance(TicketSectorAmountPresenter.class);
    target.resRepo = scope.getInstance(ResRepo.class);
  }
}
