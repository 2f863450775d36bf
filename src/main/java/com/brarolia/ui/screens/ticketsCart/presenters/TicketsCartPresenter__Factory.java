/*
 * Builds a TicketsCartPresenter for Toothpick from the cart interactor, the BraroliaRouter, the
 * TicketCartMapper and ResRepo, each resolved from the scope given by the caller. Getting the
 * mapper also resolves a cart interactor and a profile interactor for it, so one presenter request
 * can set off several nested constructions.
 */
package com.brarolia.ui.screens.ticketsCart.presenters;

import toothpick.Factory;
import toothpick.Scope;

public final class TicketsCartPresenter__Factory implements Factory<com.brarolia.ui.screens.ticketsCart.presenters.TicketsCartPresenter> {
  @Override public com.brarolia.ui.screens.ticketsCart.presenters.TicketsCartPresenter createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    com.brarolia.ui.screens.ticketsCart.interactors.TicketCartInteractor ticketCartInteractor = targetScope.getInstance(com.brarolia.ui.screens.ticketsCart.interactors.TicketCartInteractor.class);
    com.brarolia.ui.navigation.cicerone.BraroliaRouter router = targetScope.getInstance(com.brarolia.ui.navigation.cicerone.BraroliaRouter.class);
    com.brarolia.ui.screens.ticketsCart.mappers.TicketCartMapper ticketCartMapper = targetScope.getInstance(com.brarolia.ui.screens.ticketsCart.mappers.TicketCartMapper.class);
    com.brarolia.data.repositories.ResRepo resRepo = targetScope.getInstance(com.brarolia.data.repositories.ResRepo.class);
    // Argument order matches the constructor: interactor, router, mapper, then ResRepo.
    return new com.brarolia.ui.screens.ticketsCart.presenters.TicketsCartPresenter(ticketCartInteractor, router, ticketCartMapper, resRepo);
  }

  @Override public Scope getTargetScope(Scope scope) {
    return scope;
  }

  @Override public boolean hasProvidesSingletonInScopeAnnotation() {
    return false;
  }

  @Override public boolean hasScopeAnnotation() {
    return false;
  }
}
