/*
 * Builds a TicketsOrdersPresenter for Toothpick by resolving its four collaborators from the scope
 * passed in and calling the constructor with them. The interactor it asks for is TicketsInteractor
 * from the tickets package, not TicketsOrdersInteractor.
 */
package com.brarolia.ui.screens.ticketsOrders.presenters;

import com.brarolia.data.repositories.ResRepo;
import com.brarolia.ui.navigation.cicerone.BraroliaRouter;
import com.brarolia.ui.screens.tickets.interactors.TicketsInteractor;
import com.brarolia.ui.screens.ticketsOrders.mappers.TicketOrdersMapper;

import toothpick.Factory;
import toothpick.Scope;

/**
 * Needs TicketsInteractor, BraroliaRouter, TicketOrdersMapper and ResRepo bound in the requesting
 * scope or its parents.
 */
public final class TicketsOrdersPresenter__Factory implements Factory<TicketsOrdersPresenter> {
  @Override
  public TicketsOrdersPresenter createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    TicketsInteractor ticketsInteractor = targetScope.getInstance(com.brarolia.ui.screens.tickets.interactors.TicketsInteractor.class);
    BraroliaRouter router = targetScope.getInstance(com.brarolia.ui.navigation.cicerone.BraroliaRouter.class);
    // This lookup can be served by TicketOrdersMapper__Factory, which needs nothing from the
    // scope.
    TicketOrdersMapper ticketOrdersMapper = targetScope.getInstance(com.brarolia.ui.screens.ticketsOrders.mappers.TicketOrdersMapper.class);
    ResRepo resRepo = targetScope.getInstance(com.brarolia.data.repositories.ResRepo.class);
    // The constructor order here is interactor, router, mapper, ResRepo, which differs from the
    // order-detail presenter's interactor, mapper, router, ResRepo. Keep it matched to this
    // presenter's constructor.
    TicketsOrdersPresenter ticketsOrdersPresenter = new TicketsOrdersPresenter(ticketsInteractor, router, ticketOrdersMapper, resRepo);
    return ticketsOrdersPresenter;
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
