/*
 * Provides a TicketsBonusCardSelectPresenter to Toothpick by resolving the profile interactor, the
 * cart interactor, the BraroliaRouter and a BonusCardMapper from the caller's scope, then passing
 * them to the constructor. The BonusCardMapper comes from the bonus-cards screen package. This is
 * the only factory in this set that reaches into that other screen's mapper, so that mapper must
 * be resolvable from the same scope as the ticket cart types.
 */
package com.brarolia.ui.screens.ticketsCart.presenters;

import toothpick.Factory;
import toothpick.Scope;

public final class TicketsBonusCardSelectPresenter__Factory implements Factory<com.brarolia.ui.screens.ticketsCart.presenters.TicketsBonusCardSelectPresenter> {
  @Override public com.brarolia.ui.screens.ticketsCart.presenters.TicketsBonusCardSelectPresenter createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    com.brarolia.ui.screens.profile.interactors.ProfileInteractor profileInteractor = targetScope.getInstance(com.brarolia.ui.screens.profile.interactors.ProfileInteractor.class);
    com.brarolia.ui.screens.ticketsCart.interactors.TicketCartInteractor ticketCartInteractor = targetScope.getInstance(com.brarolia.ui.screens.ticketsCart.interactors.TicketCartInteractor.class);
    com.brarolia.ui.navigation.cicerone.BraroliaRouter router = targetScope.getInstance(com.brarolia.ui.navigation.cicerone.BraroliaRouter.class);
    com.brarolia.ui.screens.bonusCards.mappers.BonusCardMapper bonusCardMapper = targetScope.getInstance(com.brarolia.ui.screens.bonusCards.mappers.BonusCardMapper.class);
    // Arguments go in the constructor's parameter order, profile interactor first and mapper last.
    return new com.brarolia.ui.screens.ticketsCart.presenters.TicketsBonusCardSelectPresenter(profileInteractor, ticketCartInteractor, router, bonusCardMapper);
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
