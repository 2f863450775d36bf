/*
 * Toothpick factory that builds a FoodOrderDetailPresenter. It fetches four collaborators from the
 * scope it is given and passes them to the constructor: the food interactor, food mapper, router
 * and resource repository. Each createInstance call constructs a new presenter. Both annotation
 * checks return false, so these flags do not make the presenter a singleton in any scope.
 */
package com.brarolia.ui.screens.foodOrderDetail.presenters;

import com.brarolia.data.repositories.ResRepo;
import com.brarolia.ui.navigation.cicerone.BraroliaRouter;
import com.brarolia.ui.screens.food.interactor.FoodInteractor;
import com.brarolia.ui.screens.food.mappers.FoodMapper;

import toothpick.Factory;
import toothpick.Scope;

public final class FoodOrderDetailPresenter__Factory implements Factory<FoodOrderDetailPresenter> {
  @Override
  public FoodOrderDetailPresenter createInstance(Scope scope) {
    // Every lookup goes through the caller's scope, so each dependency must be bound there or in a
    // parent scope.
    Scope targetScope = getTargetScope(scope);
    FoodInteractor foodInteractor = targetScope.getInstance(FoodInteractor.class);
    FoodMapper foodMapper = targetScope.getInstance(FoodMapper.class);
    BraroliaRouter router = targetScope.getInstance(BraroliaRouter.class);
    ResRepo resRepo = targetScope.getInstance(ResRepo.class);
    FoodOrderDetailPresenter foodOrderDetailPresenter = new FoodOrderDetailPresenter(foodInteractor, foodMapper, router, resRepo);
    return foodOrderDetailPresenter;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

  @Override
  public boolean hasProvidesSingletonInScopeAnnotation() {
    return false;
  }

  @Override
  public boolean hasScopeAnnotation() {
    return false;
  }
}
