/*
 * Lets Toothpick build a TicketOrderDetailMapper by pulling its single ResRepo dependency from the
 * scope it is asked in and passing it to the constructor, producing a fresh mapper per call.
 */
package com.brarolia.ui.screens.ticketsOrderDetail.mappers;

import com.brarolia.data.repositories.ResRepo;

import toothpick.Factory;
import toothpick.Scope;

public final class TicketOrderDetailMapper__Factory implements Factory<TicketOrderDetailMapper> {
  @Override
  public TicketOrderDetailMapper createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // ResRepo is looked up in the target scope, which here is the requesting scope itself, so the
    // mapper receives whatever ResRepo that scope resolves.
    ResRepo resRepo = targetScope.getInstance(com.brarolia.data.repositories.ResRepo.class);
    TicketOrderDetailMapper ticketOrderDetailMapper = new TicketOrderDetailMapper(resRepo);
    return ticketOrderDetailMapper;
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
