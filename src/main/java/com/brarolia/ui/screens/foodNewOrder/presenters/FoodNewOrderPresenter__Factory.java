/*
 * Creates a FoodNewOrderPresenter by resolving a FoodInteractor, a BraroliaRouter and a ResRepo
 * from the target scope and passing them to the constructor. The target scope is simply the scope
 * given to createInstance.
 */
package com.brarolia.ui.screens.foodNewOrder.presenters;

import com.brarolia.data.repositories.ResRepo;
import com.brarolia.ui.navigation.cicerone.BraroliaRouter;
import com.brarolia.ui.screens.food.interactor.FoodInteractor;

import toothpick.Factory;
import toothpick.Scope;

public final class FoodNewOrderPresenter__Factory implements Factory<FoodNewOrderPresenter> {

  @Override public FoodNewOrderPresenter createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    FoodInteractor foodInteractor = targetScope.getInstance(FoodInteractor.class);
    BraroliaRouter router = targetScope.getInstance(BraroliaRouter.class);
    ResRepo resRepo = targetScope.getInstance(ResRepo.class);
    // The argument order here is interactor, router, resRepo, which differs from the row, seat and
    // sector presenter factories, where resRepo comes second and router last.
    FoodNewOrderPresenter foodNewOrderPresenter = new FoodNewOrderPresenter(foodInteractor, router, resRepo);
    return foodNewOrderPresenter;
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
