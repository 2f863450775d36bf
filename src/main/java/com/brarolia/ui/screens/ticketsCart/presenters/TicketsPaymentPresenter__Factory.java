/*
 * Creates a TicketsPaymentPresenter for Toothpick from just the BraroliaRouter and ResRepo, both
 * looked up in the scope passed in. No cart interactor or cart repository is involved.
 */
package com.brarolia.ui.screens.ticketsCart.presenters;

import toothpick.Factory;
import toothpick.Scope;

public final class TicketsPaymentPresenter__Factory implements Factory<com.brarolia.ui.screens.ticketsCart.presenters.TicketsPaymentPresenter> {
  @Override public com.brarolia.ui.screens.ticketsCart.presenters.TicketsPaymentPresenter createInstance(Scope scope) {
    // getTargetScope returns its argument, so both lookups run against the caller's scope and its
    // parents.
    Scope targetScope = getTargetScope(scope);
    com.brarolia.ui.navigation.cicerone.BraroliaRouter router = targetScope.getInstance(com.brarolia.ui.navigation.cicerone.BraroliaRouter.class);
    com.brarolia.data.repositories.ResRepo resRepo = targetScope.getInstance(com.brarolia.data.repositories.ResRepo.class);
    return new com.brarolia.ui.screens.ticketsCart.presenters.TicketsPaymentPresenter(router, resRepo);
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
