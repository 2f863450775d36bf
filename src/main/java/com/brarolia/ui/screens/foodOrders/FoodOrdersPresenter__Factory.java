/*
 * Toothpick factory that builds a FoodOrdersPresenter from the same four collaborators the
 * order-detail presenter uses, all taken from the scope it is given. Each createInstance call
 * constructs a new presenter. Both annotation checks return false, so these flags keep it
 * unscoped.
 */
package com.brarolia.ui.screens.foodOrders;

import com.brarolia.data.repositories.ResRepo;
import com.brarolia.ui.navigation.cicerone.BraroliaRouter;
import com.brarolia.ui.screens.food.interactor.FoodInteractor;
import com.brarolia.ui.screens.food.mappers.FoodMapper;

import toothpick.Factory;
import toothpick.Scope;

public final class FoodOrdersPresenter__Factory implements Factory<FoodOrdersPresenter> {
  @Override
  public FoodOrdersPresenter createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    FoodInteractor foodInteractor = targetScope.getInstance(FoodInteractor.class);
    FoodMapper foodMapper = targetScope.getInstance(FoodMapper.class);
    BraroliaRouter router = targetScope.getInstance(BraroliaRouter.class);
    ResRepo resRepo = targetScope.getInstance(ResRepo.class);
    // Arguments are passed positionally in constructor order, so a change to the constructor's
    // parameters needs the same change here.
    FoodOrdersPresenter foodOrdersPresenter = new FoodOrdersPresenter(foodInteractor, foodMapper, router, resRepo);
    return foodOrdersPresenter;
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
