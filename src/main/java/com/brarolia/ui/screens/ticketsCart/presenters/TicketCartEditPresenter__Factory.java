/*
 * Assembles a TicketCartEditPresenter for Toothpick from the cart interactor, ResRepo, the
 * BraroliaRouter and the TicketCartMapper, all looked up in the scope the caller supplies. The
 * mapper lookup also pulls in a cart interactor, so the presenter and its mapper each get one
 * through separate lookups. Whether those two are the same object depends on how the scope binds
 * TicketCartInteractor.
 */
package com.brarolia.ui.screens.ticketsCart.presenters;

import toothpick.Factory;
import toothpick.Scope;

public final class TicketCartEditPresenter__Factory implements Factory<com.brarolia.ui.screens.ticketsCart.presenters.TicketCartEditPresenter> {
  @Override public com.brarolia.ui.screens.ticketsCart.presenters.TicketCartEditPresenter createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    com.brarolia.ui.screens.ticketsCart.interactors.TicketCartInteractor ticketCartInteractor = targetScope.getInstance(com.brarolia.ui.screens.ticketsCart.interactors.TicketCartInteractor.class);
    com.brarolia.data.repositories.ResRepo resRepo = targetScope.getInstance(com.brarolia.data.repositories.ResRepo.class);
    com.brarolia.ui.navigation.cicerone.BraroliaRouter router = targetScope.getInstance(com.brarolia.ui.navigation.cicerone.BraroliaRouter.class);
    com.brarolia.ui.screens.ticketsCart.mappers.TicketCartMapper ticketCartMapper = targetScope.getInstance(com.brarolia.ui.screens.ticketsCart.mappers.TicketCartMapper.class);
    return new com.brarolia.ui.screens.ticketsCart.presenters.TicketCartEditPresenter(ticketCartInteractor, resRepo, router, ticketCartMapper);
  }

  /**
   * Returns the given scope unchanged, so every lookup above happens where the request was made.
   */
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
