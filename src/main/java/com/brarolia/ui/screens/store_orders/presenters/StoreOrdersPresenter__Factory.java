package com.brarolia.ui.screens.store_orders.presenters;

import toothpick.Factory;
import toothpick.Scope;

public final class StoreOrdersPresenter__Factory implements Factory<StoreOrdersPresenter> {
  @Override public StoreOrdersPresenter createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    com.brarolia.ui.screens.store_orders.interactor.StoreOrdersInteractor param1 = targetScope.getInstance(com.brarolia.ui.screens.store_orders.interactor.StoreOrdersInteractor.class);
    com.brarolia.ui.navigation.cicerone.BraroliaRouter param2 = targetScope.getInstance(com.brarolia.ui.navigation.cicerone.BraroliaRouter.class);
    com.brarolia.data.repositories.ResRepo param3 = targetScope.getInstance(com.brarolia.data.repositories.ResRepo.class);
    StoreOrdersPresenter storeOrdersPresenter = new StoreOrdersPresenter(param1, param2, param3);
    return storeOrdersPresenter;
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
