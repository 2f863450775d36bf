/*
 * Assembles a TicketSectorSchemaPresenter from six dependencies taken from the supplied scope: the
 * tickets and cart repositories, the tickets and cart interactors, the router and the resource
 * repository. The lookups run in the written order before the presenter exists. If one throws,
 * creation stops and no partial presenter is built. The factory reports no scope or singleton
 * annotation and resolves everything in the scope it receives.
 */
package com.brarolia.ui.screens.ticketsSector.presenters;

import com.brarolia.data.repositories.ResRepo;
import com.brarolia.data.repositories.TicketsCartRepository;
import com.brarolia.data.repositories.TicketsRepository;
import com.brarolia.ui.navigation.cicerone.BraroliaRouter;
import com.brarolia.ui.screens.tickets.interactors.TicketsInteractor;
import com.brarolia.ui.screens.ticketsCart.interactors.TicketCartInteractor;

import toothpick.Factory;
import toothpick.Scope;

public final class TicketSectorSchemaPresenter__Factory implements Factory<TicketSectorSchemaPresenter> {

  @Override
  public TicketSectorSchemaPresenter createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    TicketsRepository ticketsRepository = (TicketsRepository) targetScope.getInstance(com.brarolia.data.repositories.TicketsRepository.class);
    TicketCartInteractor cartInteractor = (TicketCartInteractor) targetScope.getInstance(com.brarolia.ui.screens.ticketsCart.interactors.TicketCartInteractor.class);
    TicketsInteractor ticketsInteractor = (TicketsInteractor) targetScope.getInstance(com.brarolia.ui.screens.tickets.interactors.TicketsInteractor.class);
    TicketsCartRepository ticketsCartRepository = (TicketsCartRepository) targetScope.getInstance(com.brarolia.data.repositories.TicketsCartRepository.class);
    BraroliaRouter router = (BraroliaRouter) targetScope.getInstance(com.brarolia.ui.navigation.cicerone.BraroliaRouter.class);
    ResRepo resRepo = (ResRepo) targetScope.getInstance(com.brarolia.data.repositories.ResRepo.class);
    // The constructor interleaves the dependencies rather than following lookup order: tickets
    // repository, cart interactor, tickets interactor, cart repository, router, resource
    // repository. Each parameter has a distinct type, so a mismatched order fails to compile.
    TicketSectorSchemaPresenter presenter = new TicketSectorSchemaPresenter(ticketsRepository, cartInteractor, ticketsInteractor, ticketsCartRepository, router, resRepo);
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
