/*
 * Builds a StoreBonusCardSelectPresenter for Toothpick, resolving a ProfileInteractor,
 * StoreInteractor, router and BonusCardMapper from the scope and handing them to the constructor.
 */
package com.brarolia.ui.screens.storeCart.presenters;

import com.brarolia.ui.navigation.cicerone.BraroliaRouter;
import com.brarolia.ui.screens.bonusCards.mappers.BonusCardMapper;
import com.brarolia.ui.screens.profile.interactors.ProfileInteractor;
import com.brarolia.ui.screens.storeCart.interactors.StoreInteractor;

import toothpick.Factory;
import toothpick.Scope;

public final class StoreBonusCardSelectPresenter__Factory implements Factory<StoreBonusCardSelectPresenter> {
  @Override
  @SuppressWarnings("unchecked")
  public StoreBonusCardSelectPresenter createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    ProfileInteractor param1 = targetScope.getInstance(ProfileInteractor.class);
    StoreInteractor param2 = targetScope.getInstance(StoreInteractor.class);
    BraroliaRouter param3 = targetScope.getInstance(BraroliaRouter.class);
    BonusCardMapper param4 = targetScope.getInstance(BonusCardMapper.class);
    // The mapper comes last, after the router, matching this presenter's constructor order.
    StoreBonusCardSelectPresenter presenter = new StoreBonusCardSelectPresenter(param1, param2, param3, param4);
    return presenter;
  }

  /**
   * Both flags are false, so Toothpick treats the presenter as unscoped and not a scope singleton;
   * createInstance builds a fresh one per call.
   */
  @Override
  public boolean hasScopeAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesSingletonInScopeAnnotation() {
    return false;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }
}
