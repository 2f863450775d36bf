/*
 * Builds a StoreBonusAmountSelectPresenter for Toothpick by pulling its four dependencies from the
 * scope and passing them to its constructor. No members are injected afterwards.
 */
package com.brarolia.ui.screens.storeCart.presenters;

import com.brarolia.data.repositories.ResRepo;
import com.brarolia.ui.navigation.cicerone.BraroliaRouter;
import com.brarolia.ui.screens.profile.interactors.ProfileInteractor;
import com.brarolia.ui.screens.storeCart.interactors.StoreInteractor;

import toothpick.Factory;
import toothpick.Scope;

public final class StoreBonusAmountSelectPresenter__Factory implements Factory<StoreBonusAmountSelectPresenter> {
  @Override
  @SuppressWarnings("unchecked")
  public StoreBonusAmountSelectPresenter createInstance(Scope scope) {
    // getTargetScope returns the scope unchanged, so every lookup goes to the caller's scope.
    Scope targetScope = getTargetScope(scope);
    ProfileInteractor param1 = targetScope.getInstance(ProfileInteractor.class);
    StoreInteractor param2 = targetScope.getInstance(StoreInteractor.class);
    ResRepo param3 = targetScope.getInstance(ResRepo.class);
    BraroliaRouter param4 = targetScope.getInstance(BraroliaRouter.class);
    // Argument order must match the constructor: profile interactor, store interactor, ResRepo,
    // router. A new presenter is made on each call.
    StoreBonusAmountSelectPresenter presenter = new StoreBonusAmountSelectPresenter(param1, param2, param3, param4);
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

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }
}
