/*
 * Builds a TicketCartMapper for Toothpick from four objects resolved in the caller's scope: the
 * cart interactor, the profile interactor, the preference repository and ResRepo. The cart
 * interactor is itself resolved through Toothpick, so asking for a mapper also builds that
 * interactor and its repositories unless the scope already holds one.
 */
package com.brarolia.ui.screens.ticketsCart.mappers;

import toothpick.Factory;
import toothpick.Scope;

public final class TicketCartMapper__Factory implements Factory<com.brarolia.ui.screens.ticketsCart.mappers.TicketCartMapper> {
  @Override public com.brarolia.ui.screens.ticketsCart.mappers.TicketCartMapper createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    com.brarolia.ui.screens.ticketsCart.interactors.TicketCartInteractor ticketCartInteractor = targetScope.getInstance(com.brarolia.ui.screens.ticketsCart.interactors.TicketCartInteractor.class);
    com.brarolia.ui.screens.profile.interactors.ProfileInteractor profileInteractor = targetScope.getInstance(com.brarolia.ui.screens.profile.interactors.ProfileInteractor.class);
    com.brarolia.data.repositories.PreferenceRepository preferenceRepository = targetScope.getInstance(com.brarolia.data.repositories.PreferenceRepository.class);
    com.brarolia.data.repositories.ResRepo resRepo = targetScope.getInstance(com.brarolia.data.repositories.ResRepo.class);
    // Every dependency is fetched before construction, so the mapper receives finished
    // collaborators in its constructor's parameter order.
    return new com.brarolia.ui.screens.ticketsCart.mappers.TicketCartMapper(ticketCartInteractor, profileInteractor, preferenceRepository, resRepo);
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
