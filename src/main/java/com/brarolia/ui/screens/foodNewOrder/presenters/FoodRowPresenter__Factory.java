/*
 * Creates a FoodRowPresenter by resolving four dependencies from the target scope, which is the
 * scope passed in: a FoodInteractor, a ResRepo, a FoodMapper and a BraroliaRouter. They are passed
 * to the constructor in that order.
 */
package com.brarolia.ui.screens.foodNewOrder.presenters;

import com.brarolia.data.repositories.ResRepo;
import com.brarolia.ui.navigation.cicerone.BraroliaRouter;
import com.brarolia.ui.screens.food.interactor.FoodInteractor;
import com.brarolia.ui.screens.food.mappers.FoodMapper;

import toothpick.Factory;
import toothpick.Scope;

public final class FoodRowPresenter__Factory implements Factory<FoodRowPresenter> {

  @Override public FoodRowPresenter createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // Each dependency is resolved before the presenter is constructed, so a failure to resolve any
    // of them stops creation before the constructor runs.
    FoodInteractor foodInteractor = targetScope.getInstance(FoodInteractor.class);
    ResRepo resRepo = targetScope.getInstance(ResRepo.class);
    FoodMapper foodMapper = targetScope.getInstance(FoodMapper.class);
    BraroliaRouter router = targetScope.getInstance(BraroliaRouter.class);
    // The argument order is interactor, resRepo, mapper, router, which must match the
    // constructor's parameter order.
    FoodRowPresenter foodRowPresenter = new FoodRowPresenter(foodInteractor, resRepo, foodMapper, router);
    return foodRowPresenter;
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
