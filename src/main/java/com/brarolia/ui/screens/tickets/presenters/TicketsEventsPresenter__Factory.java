/*
 * Builds a TicketsEventsPresenter for Toothpick through its constructor, pulling five
 * collaborators from one scope: the tickets and ticket-cart interactors, the BraroliaRouter,
 * ResRepo and TicketMapper. getTargetScope returns the caller's scope unchanged, so every lookup
 * resolves there. No field injection follows construction.
 */
package com.brarolia.ui.screens.tickets.presenters;

import com.brarolia.data.repositories.ResRepo;
import com.brarolia.ui.navigation.cicerone.BraroliaRouter;
import com.brarolia.ui.screens.tickets.interactors.TicketsInteractor;
import com.brarolia.ui.screens.tickets.mappers.TicketMapper;
import com.brarolia.ui.screens.ticketsCart.interactors.TicketCartInteractor;

import toothpick.Factory;
import toothpick.Scope;

public final class TicketsEventsPresenter__Factory implements Factory<TicketsEventsPresenter> {
  @Override public TicketsEventsPresenter createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    TicketsInteractor ticketsInteractor = targetScope.getInstance(TicketsInteractor.class);
    TicketCartInteractor ticketCartInteractor =
        targetScope.getInstance(TicketCartInteractor.class);
    // TicketsRootFragment and TicketsCartActivity ask for this same BraroliaRouter type, so if the
    // scope binds it as one instance, all three share a single router.
    BraroliaRouter router = targetScope.getInstance(BraroliaRouter.class);
    ResRepo resRepo = targetScope.getInstance(ResRepo.class);
    TicketMapper ticketMapper = targetScope.getInstance(TicketMapper.class);
    // Arguments follow the constructor's parameter order: both interactors, then router, resource
    // repository and mapper.
    TicketsEventsPresenter ticketsEventsPresenter = new TicketsEventsPresenter(ticketsInteractor, ticketCartInteractor, router, resRepo, ticketMapper);
    return ticketsEventsPresenter;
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
