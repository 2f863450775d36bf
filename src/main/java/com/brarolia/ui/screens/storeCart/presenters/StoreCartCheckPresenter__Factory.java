/*
 * Builds StoreCartCheckPresenter for Toothpick from six scope lookups that mix repositories and
 * interactors. It then returns the new instance without further injection.
 */
package com.brarolia.ui.screens.storeCart.presenters;

import com.brarolia.data.repositories.ResRepo;
import com.brarolia.data.repositories.StoreCartRepository;
import com.brarolia.data.repositories.StoreRepository;
import com.brarolia.ui.navigation.cicerone.BraroliaRouter;
import com.brarolia.ui.screens.profile.interactors.ProfileInteractor;
import com.brarolia.ui.screens.storeCart.interactors.StoreInteractor;

import toothpick.Factory;
import toothpick.Scope;

public final class StoreCartCheckPresenter__Factory implements Factory<StoreCartCheckPresenter> {
  @Override
  @SuppressWarnings("unchecked")
  public StoreCartCheckPresenter createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // Order follows the constructor: store repository, store cart repository, store interactor,
    // profile interactor, router, ResRepo. ResRepo comes last here, unlike in the bonus amount
    // factory.
    StoreRepository param1 = targetScope.getInstance(StoreRepository.class);
    StoreCartRepository param2 = targetScope.getInstance(StoreCartRepository.class);
    StoreInteractor param3 = targetScope.getInstance(StoreInteractor.class);
    ProfileInteractor param4 = targetScope.getInstance(ProfileInteractor.class);
    BraroliaRouter param5 = targetScope.getInstance(BraroliaRouter.class);
    ResRepo param6 = targetScope.getInstance(ResRepo.class);
    StoreCartCheckPresenter presenter = new StoreCartCheckPresenter(param1, param2, param3, param4, param5, param6);
    return presenter;
  }

  @Override
  public boolean hasScopeAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesSingletonInScopeAnnotation() {
    return false;
  }

  /**
   * Returning the argument unchanged means dependencies resolve from whichever scope asks for the
   * presenter. The false flags mean no scope binding and no singleton caching.
   */
  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }
}
