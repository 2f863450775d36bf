/*
 * Hands Toothpick a new TicketSectorAmountFragment with its fields already set. createInstance
 * constructs the fragment with no arguments, then runs TicketSectorAmountFragment__MemberInjector
 * against the requesting scope before returning it.
 */
package com.brarolia.ui.screens.ticketsSector;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

public final class TicketSectorAmountFragment__Factory implements Factory<TicketSectorAmountFragment> {
  private MemberInjector<TicketSectorAmountFragment> memberInjector =
      new TicketSectorAmountFragment__MemberInjector();

  @Override
  public TicketSectorAmountFragment createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    TicketSectorAmountFragment ticketSectorAmountFragment = new TicketSectorAmountFragment();
    // The fragment is returned only after its amountPresenter and resRepo fields are assigned from
    // targetScope.
    memberInjector.inject(ticketSectorAmountFragment, targetScope);
    return ticketSectorAmountFragment;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

  @Override
  public boolean hasProvidesSingletonInScopeAnnotation() {
    return false;
  }

  @Override
  public boolean hasScopeAnnotation() {
    return false;
  }
}
