/*
 * Creates a TicketsOrdersInteractor for Toothpick, fetching the TicketsRepository it wraps from
 * the requesting scope and passing it to the constructor. Nothing is cached here, so each call
 * yields a new interactor.
 */
package com.brarolia.ui.screens.ticketsOrders.interactors;

import com.brarolia.data.repositories.TicketsRepository;

import toothpick.Factory;
import toothpick.Scope;

public final class TicketsOrdersInteractor__Factory implements Factory<TicketsOrdersInteractor> {
  @Override
  public TicketsOrdersInteractor createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // The repository comes from the same scope the caller asked in, because getTargetScope hands
    // back its argument.
    TicketsRepository ticketsRepository = targetScope.getInstance(com.brarolia.data.repositories.TicketsRepository.class);
    TicketsOrdersInteractor ticketsOrdersInteractor = new TicketsOrdersInteractor(ticketsRepository);
    return ticketsOrdersInteractor;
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
