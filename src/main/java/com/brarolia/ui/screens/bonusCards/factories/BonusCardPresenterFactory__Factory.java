/*
 * Builds a BonusCardPresenterFactory for the Toothpick injector. createInstance resolves two
 * presenter providers from the given scope and passes them to the constructor. The scope and
 * singleton flags both return false, so every request yields a new factory, resolved in the
 * caller's own scope.
 */
package com.brarolia.ui.screens.bonusCards.factories;

import toothpick.Factory;
import toothpick.Scope;

public final class BonusCardPresenterFactory__Factory implements Factory<BonusCardPresenterFactory> {
  @Override public BonusCardPresenterFactory createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // Providers are passed rather than instances, so no presenter is built here; one is built only
    // when the factory calls a provider's get.
    javax.inject.Provider<com.brarolia.ui.screens.ticketsCart.presenters.TicketsBonusCardSelectPresenter> param1 = targetScope.getProvider(com.brarolia.ui.screens.ticketsCart.presenters.TicketsBonusCardSelectPresenter.class);
    javax.inject.Provider<com.brarolia.ui.screens.storeCart.presenters.StoreBonusCardSelectPresenter> param2 = targetScope.getProvider(com.brarolia.ui.screens.storeCart.presenters.StoreBonusCardSelectPresenter.class);
    BonusCardPresenterFactory bonusCardPresenterFactory = new BonusCardPresenterFactory(param1, param2);
    return bonusCardPresenterFactory;
  }

  @Override public Scope getTargetScope(Scope scope) {
    return scope;
  }

  @Override public boolean hasScopeAnnotation() {
    return false;
  }

  @Override public boolean hasProvidesSingletonInScopeAnnotation() {
    return false;
  }
}
