/*
 * Creates a FoodNewOrderPresenterFactory from three Provider objects, for the sector, row and seat
 * presenters, all taken from the target scope. The presenters are not built here; they are built
 * later, whenever the constructed factory asks a provider for one.
 */
package com.brarolia.ui.screens.foodNewOrder.presenters;

import javax.inject.Provider;

import toothpick.Factory;
import toothpick.Scope;

public final class FoodNewOrderPresenterFactory__Factory implements Factory<FoodNewOrderPresenterFactory> {

  @Override public FoodNewOrderPresenterFactory createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // Requesting a Provider rather than calling getInstance delays creating each presenter and its
    // own dependencies until get is called.
    Provider<FoodSectorPresenter> sectorPresenterProvider = targetScope.getProvider(FoodSectorPresenter.class);
    Provider<FoodRowPresenter> rowPresenterProvider = targetScope.getProvider(FoodRowPresenter.class);
    Provider<FoodSeatPresenter> seatPresenterProvider = targetScope.getProvider(FoodSeatPresenter.class);
    // The constructor's arguments are positional, in the order sector, row, seat; keep the same
    // order if its signature changes.
    FoodNewOrderPresenterFactory foodNewOrderPresenterFactory = new FoodNewOrderPresenterFactory(sectorPresenterProvider, rowPresenterProvider, seatPresenterProvider);
    return foodNewOrderPresenterFactory;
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
