/*
 * Creates a FoodSectorPresenter from a FoodInteractor, a ResRepo, a FoodMapper and a
 * BraroliaRouter, all resolved from the incoming scope and passed to the constructor. It follows
 * the same pattern as the row and seat presenter factories.
 */
package com.brarolia.ui.screens.foodNewOrder.presenters;

import com.brarolia.data.repositories.ResRepo;
import com.brarolia.ui.navigation.cicerone.BraroliaRouter;
import com.brarolia.ui.screens.food.interactor.FoodInteractor;
import com.brarolia.ui.screens.food.mappers.FoodMapper;

import toothpick.Factory;
import toothpick.Scope;

public final class FoodSectorPresenter__Factory implements Factory<FoodSectorPresenter> {

  @Override public FoodSectorPresenter createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // Every dependency is resolved before the constructor call, so the presenter is only
    // constructed after all four lookups have returned.
    FoodInteractor foodInteractor = targetScope.getInstance(FoodInteractor.class);
    ResRepo resRepo = targetScope.getInstance(ResRepo.class);
    FoodMapper foodMapper = targetScope.getInstance(FoodMapper.class);
    BraroliaRouter router = targetScope.getInstance(BraroliaRouter.class);
    // The argument order is interactor, resRepo, mapper, router, which must match the
    // constructor's parameter order.
    FoodSectorPresenter foodSectorPresenter = new FoodSectorPresenter(foodInteractor, resRepo, foodMapper, router);
    return foodSectorPresenter;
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
