/*
 * Assembles a TicketOrderDetailPresenter for Toothpick. It resolves the tickets interactor, the
 * order-detail mapper, the router and ResRepo from the requesting scope, then hands them to the
 * constructor in that order. Nothing is cached, so each call yields a new presenter.
 */
package com.brarolia.ui.screens.ticketsOrderDetail.presenters;

import com.brarolia.data.repositories.ResRepo;
import com.brarolia.ui.navigation.cicerone.BraroliaRouter;
import com.brarolia.ui.screens.tickets.interactors.TicketsInteractor;
import com.brarolia.ui.screens.ticketsOrderDetail.mappers.TicketOrderDetailMapper;

import toothpick.Factory;
import toothpick.Scope;

public final class TicketOrderDetailPresenter__Factory implements Factory<TicketOrderDetailPresenter> {
  @Override
  public TicketOrderDetailPresenter createInstance(Scope scope) {
    // getTargetScope returns its argument unchanged, so all four lookups below run against the
    // scope the caller passed in.
    Scope targetScope = getTargetScope(scope);
    TicketsInteractor ticketsInteractor = targetScope.getInstance(com.brarolia.ui.screens.tickets.interactors.TicketsInteractor.class);
    // This lookup can itself go through TicketOrderDetailMapper__Factory, which pulls its own
    // ResRepo from the same scope.
    TicketOrderDetailMapper ticketOrderDetailMapper = targetScope.getInstance(com.brarolia.ui.screens.ticketsOrderDetail.mappers.TicketOrderDetailMapper.class);
    BraroliaRouter router = targetScope.getInstance(com.brarolia.ui.navigation.cicerone.BraroliaRouter.class);
    ResRepo resRepo = targetScope.getInstance(com.brarolia.data.repositories.ResRepo.class);
    TicketOrderDetailPresenter ticketOrderDetailPresenter = new TicketOrderDetailPresenter(ticketsInteractor, ticketOrderDetailMapper, router, resRepo);
    return ticketOrderDetailPresenter;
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
