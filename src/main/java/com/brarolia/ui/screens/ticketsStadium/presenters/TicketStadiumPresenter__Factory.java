/*
 * Builds a TicketStadiumPresenter for Toothpick by taking its five collaborators from the scope it
 * is given and passing them to the constructor. The factory reports neither a singleton nor a
 * scope annotation, so each createInstance call yields a new presenter.
 */
package com.brarolia.ui.screens.ticketsStadium.presenters;

import com.brarolia.data.repositories.ResRepo;
import com.brarolia.ui.navigation.cicerone.BraroliaRouter;
import com.brarolia.ui.screens.tickets.interactors.TicketsInteractor;
import com.brarolia.ui.screens.tickets.mappers.TicketMapper;
import com.brarolia.ui.screens.ticketsCart.interactors.TicketCartInteractor;

import toothpick.Factory;
import toothpick.Scope;

public final class TicketStadiumPresenter__Factory implements Factory<TicketStadiumPresenter> {
  @Override
  public TicketStadiumPresenter createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // All five lookups go to targetScope, which getTargetScope returns as the caller's scope
    // unchanged. The arguments on the constructor line are passed by position, so they must stay
    // in the order of the presenter's constructor parameters.
    TicketCartInteractor ticketCartInteractor = targetScope.getInstance(TicketCartInteractor.class);
    TicketsInteractor httpInteractor = targetScope.getInstance(TicketsInteractor.class);
    BraroliaRouter braroliaRouter = targetScope.getInstance(BraroliaRouter.class);
    ResRepo resRepo = targetScope.getInstance(ResRepo.class);
    TicketMapper ticketMapper = targetScope.getInstance(TicketMapper.class);
    TicketStadiumPresenter presenter = new TicketStadiumPresenter(ticketCartInteractor, httpInteractor, braroliaRouter, resRepo, ticketMapper);
    return presenter;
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
