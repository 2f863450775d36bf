package com.brarolia.ui.screens.store_orders.presenters;

import toothpick.Factory;
import toothpick.Scope;

public final class StoreOrderInfoPresenter__Factory implements Factory<StoreOrderInfoPresenter> {
  @Override public StoreOrderInfoPresenter createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    com.brarolia.ui.screens.store_orders.interactor.StoreOrdersInteractor param1 = targetScope.getInstance(com.brarolia.ui.screens.store_orders.interactor.StoreOrdersInteractor.class);
    StoreOrderInfoPresenter storeOrderInfoPresenter = new StoreOrderInfoPresenter(param1);
    return storeOrderInfoPresenter;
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
