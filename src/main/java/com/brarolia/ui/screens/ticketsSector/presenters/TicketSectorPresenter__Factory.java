/*
 * Creates a TicketSectorPresenter by resolving a BraroliaRouter and a TicketsInteractor from the
 * supplied scope and passing them to its constructor. No scope or singleton annotation is
 * reported, and the target scope is the one passed in.
 */
package com.brarolia.ui.screens.ticketsSector.presenters;

import com.brarolia.ui.navigation.cicerone.BraroliaRouter;
import com.brarolia.ui.screens.tickets.interactors.TicketsInteractor;

import toothpick.Factory;
import toothpick.Scope;

public final class TicketSectorPresenter__Factory implements Factory<TicketSectorPresenter> {

  @Override
  public TicketSectorPresenter createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    BraroliaRouter router = (BraroliaRouter) targetScope.getInstance(com.brarolia.ui.navigation.cicerone.BraroliaRouter.class);
    TicketsInteractor ticketsInteractor = (TicketsInteractor) targetScope.getInstance(com.brarolia.ui.screens.tickets.interactors.TicketsInteractor.class);
    // The router comes first and the interactor second, matching the constructor.
    TicketSectorPresenter presenter = new TicketSectorPresenter(router, ticketsInteractor);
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
