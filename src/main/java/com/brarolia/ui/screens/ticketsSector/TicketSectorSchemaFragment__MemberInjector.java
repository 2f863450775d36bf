/*
 * Assigns the fragment's sectorSchemaPresenter, its only injected field, from the given Toothpick
 * scope, with no superclass injector run first.
 */
package com.brarolia.ui.screens.ticketsSector;

import com.brarolia.ui.screens.ticketsSector.presenters.TicketSectorSchemaPresenter;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class TicketSectorSchemaFragment__MemberInjector implements MemberInjector<TicketSectorSchemaFragment> {
  @Override
  public void inject(TicketSectorSchemaFragment target, Scope scope) {
    target.sectorSchemaPresenter = scope.getInstance(TicketSectorSchemaPresenter.class);
  }
}
