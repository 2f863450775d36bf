/*
 * Creates a TicketCartInteractor for Toothpick by resolving its four dependencies (the cart,
 * tickets and cash repositories and the profile interactor) from the scope passed in. It hands
 * them to the constructor in that order. Lookups go through getTargetScope, which returns the
 * caller's scope unchanged, so each dependency must be resolvable from that scope or one of its
 * parents.
 */
package com.brarolia.ui.screens.ticketsCart.interactors;

import toothpick.Factory;
import toothpick.Scope;

public final class TicketCartInteractor__Factory implements Factory<com.brarolia.ui.screens.ticketsCart.interactors.TicketCartInteractor> {
  @Override public com.brarolia.ui.screens.ticketsCart.interactors.TicketCartInteractor createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    com.brarolia.data.repositories.TicketsCartRepository ticketsCartRepository = targetScope.getInstance(com.brarolia.data.repositories.TicketsCartRepository.class);
    com.brarolia.data.repositories.TicketsRepository ticketsRepository = targetScope.getInstance(com.brarolia.data.repositories.TicketsRepository.class);
    com.brarolia.data.repositories.CashRepository cashRepository = targetScope.getInstance(com.brarolia.data.repositories.CashRepository.class);
    com.brarolia.ui.screens.profile.interactors.ProfileInteractor profileInteractor = targetScope.getInstance(com.brarolia.ui.screens.profile.interactors.ProfileInteractor.class);
    // Arguments must follow the constructor's parameter order, and a swap of any two would not
    // compile because the four types differ.
    return new com.brarolia.ui.screens.ticketsCart.interactors.TicketCartInteractor(ticketsCartRepository, ticketsRepository, cashRepository, profileInteractor);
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
