/*
 * Builds a TicketsInteractor for Toothpick through its constructor: createInstance resolves the
 * tickets, cash and preference repositories and passes them in that order. No fields are injected
 * afterwards, and both annotation flags report false, so the interactor is tied to no particular
 * scope.
 */
package com.brarolia.ui.screens.tickets.interactors;

import com.brarolia.data.repositories.CashRepository;
import com.brarolia.data.repositories.PreferenceRepository;
import com.brarolia.data.repositories.TicketsRepository;

import toothpick.Factory;
import toothpick.Scope;

public final class TicketsInteractor__Factory implements Factory<TicketsInteractor> {
  @Override public TicketsInteractor createInstance(Scope scope) {
    // getTargetScope returns the passed scope, so all three repository lookups go to the caller's
    // scope.
    Scope targetScope = getTargetScope(scope);
    TicketsRepository ticketsRepository = targetScope.getInstance(TicketsRepository.class);
    CashRepository cashRepository = targetScope.getInstance(CashRepository.class);
    PreferenceRepository preferenceRepository =
        targetScope.getInstance(PreferenceRepository.class);
    TicketsInteractor ticketsInteractor = new TicketsInteractor(ticketsRepository, cashRepository, preferenceRepository);
    return ticketsInteractor;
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
