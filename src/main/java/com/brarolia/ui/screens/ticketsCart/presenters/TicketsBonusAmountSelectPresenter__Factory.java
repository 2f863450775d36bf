/*
 * Creates a TicketsBonusAmountSelectPresenter for Toothpick by resolving the profile interactor,
 * the cart interactor, ResRepo and the BraroliaRouter from the caller's scope and passing them to
 * the constructor. Resolution runs in the order written, so both interactors and their own
 * dependencies are built before ResRepo and the router are fetched.
 */
package com.brarolia.ui.screens.ticketsCart.presenters;

import toothpick.Factory;
import toothpick.Scope;

public final class TicketsBonusAmountSelectPresenter__Factory implements Factory<com.brarolia.ui.screens.ticketsCart.presenters.TicketsBonusAmountSelectPresenter> {
  @Override public com.brarolia.ui.screens.ticketsCart.presenters.TicketsBonusAmountSelectPresenter createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    com.brarolia.ui.screens.profile.interactors.ProfileInteractor profileInteractor = targetScope.getInstance(com.brarolia.ui.screens.profile.interactors.ProfileInteractor.class);
    com.brarolia.ui.screens.ticketsCart.interactors.TicketCartInteractor ticketsCartInteractor = targetScope.getInstance(com.brarolia.ui.screens.ticketsCart.interactors.TicketCartInteractor.class);
    com.brarolia.data.repositories.ResRepo resRepo = targetScope.getInstance(com.brarolia.data.repositories.ResRepo.class);
    com.brarolia.ui.navigation.cicerone.BraroliaRouter router = targetScope.getInstance(com.brarolia.ui.navigation.cicerone.BraroliaRouter.class);
    // The profile interactor comes first here, ahead of the cart interactor, matching this
    // constructor's parameter order.
    return new com.brarolia.ui.screens.ticketsCart.presenters.TicketsBonusAmountSelectPresenter(profileInteractor, ticketsCartInteractor, resRepo, router);
  }

  @Override public Scope getTargetScope(Scope scope) {
    return scope;
  }

  /**
   * With both flags false, Toothpick does not treat the presenter as a singleton of any scope.
   */
  @Override public boolean hasProvidesSingletonInScopeAnnotation() {
    return false;
  }

  @Override public boolean hasScopeAnnotation() {
    return false;
  }
}
