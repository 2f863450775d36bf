/*
 * Builds a TicketSectorAmountPresenter by resolving its router, tickets interactor, cart
 * interactor and resource repository from the scope it is given, then passing them to the
 * presenter's constructor. Both annotation checks return false, so the factory declares no scope
 * binding or singleton.
 */
package com.brarolia.ui.screens.ticketsSector.presenters;

import com.brarolia.data.repositories.ResRepo;
import com.brarolia.ui.navigation.cicerone.BraroliaRouter;
import com.brarolia.ui.screens.tickets.interactors.TicketsInteractor;
import com.brarolia.ui.screens.ticketsCart.interactors.TicketCartInteractor;

import toothpick.Factory;
import toothpick.Scope;

public final class TicketSectorAmountPresenter__Factory implements Factory<TicketSectorAmountPresenter> {

  @Override
  public TicketSectorAmountPresenter createInstance(Scope scope) {
    // getTargetScope returns the scope unchanged, so every lookup below runs against the caller's
    // scope.
    Scope targetScope = getTargetScope(scope);
    BraroliaRouter router = (BraroliaRouter) targetScope.getInstance(com.brarolia.ui.navigation.cicerone.BraroliaRouter.class);
    TicketsInteractor ticketsInteractor = (TicketsInteractor) targetScope.getInstance(com.brarolia.ui.screens.tickets.interactors.TicketsInteractor.class);
    TicketCartInteractor cartInteractor = (TicketCartInteractor) targetScope.getInstance(com.brarolia.ui.screens.ticketsCart.interactors.TicketCartInteractor.class);
    ResRepo resRepo = (ResRepo) targetScope.getInstance(com.brarolia.data.repositories.ResRepo.class);
    // The argument order must match the constructor: router, tickets interactor, cart interactor,
    // resource repository.
    TicketSectorAmountPresenter presenter = new TicketSectorAmountPresenter(router, ticketsInteractor, cartInteractor, resRepo);
    return presenter;
  }

  @Override
  public boolean hasScopeAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesSingletonInScopeAnnotation() {
    return false;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }
}
