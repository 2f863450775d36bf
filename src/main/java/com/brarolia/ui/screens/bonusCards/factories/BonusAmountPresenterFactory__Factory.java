/*
 * Builds BonusAmountPresenterFactory for Toothpick, handing it providers for the tickets and store
 * bonus-amount presenters rather than instances.
 */
package com.brarolia.ui.screens.bonusCards.factories;

import toothpick.Factory;
import toothpick.Scope;

public final class BonusAmountPresenterFactory__Factory implements Factory<BonusAmountPresenterFactory> {
  @Override public BonusAmountPresenterFactory createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // Providers defer creation: a presenter is built only when the factory asks for it, and only
    // for the flow it needs. The constructor takes tickets first, then store.
    javax.inject.Provider<com.brarolia.ui.screens.ticketsCart.presenters.TicketsBonusAmountSelectPresenter> param1 = targetScope.getProvider(com.brarolia.ui.screens.ticketsCart.presenters.TicketsBonusAmountSelectPresenter.class);
    javax.inject.Provider<com.brarolia.ui.screens.storeCart.presenters.StoreBonusAmountSelectPresenter> param2 = targetScope.getProvider(com.brarolia.ui.screens.storeCart.presenters.StoreBonusAmountSelectPresenter.class);
    BonusAmountPresenterFactory bonusAmountPresenterFactory = new BonusAmountPresenterFactory(param1, param2);
    return bonusAmountPresenterFactory;
  }

  @Override public Scope getTargetScope(Scope scope) {
    return scope;
  }

  /**
   * Not scoped, so every injection of BonusAmountPresenterFactory gets a new instance.
   */
  @Override public boolean hasScopeAnnotation() {
    return false;
  }

  @Override public boolean hasProvidesSingletonInScopeAnnotation() {
    return false;
  }
}
