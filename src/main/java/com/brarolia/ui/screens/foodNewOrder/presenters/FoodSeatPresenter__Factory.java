/*
 * Creates a FoodSeatPresenter from a FoodInteractor, a ResRepo, a FoodMapper and a BraroliaRouter,
 * all resolved from the scope passed to createInstance. They are handed to the constructor in the
 * same order as in the row and sector presenter factories.
 */
package com.brarolia.ui.screens.foodNewOrder.presenters;

import com.brarolia.data.repositories.ResRepo;
import com.brarolia.ui.navigation.cicerone.BraroliaRouter;
import com.brarolia.ui.screens.food.interactor.FoodInteractor;
import com.brarolia.ui.screens.food.mappers.FoodMapper;

import toothpick.Factory;
import toothpick.Scope;

public final class FoodSeatPresenter__Factory implements Factory<FoodSeatPresenter> {

  @Override public FoodSeatPresenter createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // All four dependencies are fetched before construction, so the presenter is never built with
    // any of them missing.
    FoodInteractor foodInteractor = targetScope.getInstance(FoodInteractor.class);
    ResRepo resRepo = targetScope.getInstance(ResRepo.class);
    FoodMapper foodMapper = targetScope.getInstance(FoodMapper.class);
    BraroliaRouter router = targetScope.getInstance(BraroliaRouter.class);
    // The argument order is interactor, resRepo, mapper, router, which must match the
    // constructor's parameter order.
    FoodSeatPresenter foodSeatPresenter = new FoodSeatPresenter(foodInteractor, resRepo, foodMapper, router);
    return foodSeatPresenter;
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
