/*
 * Builds a FoodMenuPresenter from a FoodInteractor, a FoodMapper, a ResRepo and a BraroliaRouter,
 * all resolved from the Toothpick scope passed in, since getTargetScope returns it unchanged.
 */
package com.brarolia.ui.screens.foodMenu.presenters;

import toothpick.Factory;
import toothpick.Scope;

public final class FoodMenuPresenter__Factory implements Factory<FoodMenuPresenter> {
  @Override public FoodMenuPresenter createInstance(Scope scope) {
    scope = getTargetScope(scope);
    com.brarolia.ui.screens.food.interactor.FoodInteractor interactor = scope.getInstance(com.brarolia.ui.screens.food.interactor.FoodInteractor.class);
    com.brarolia.ui.screens.food.mappers.FoodMapper mapper = scope.getInstance(com.brarolia.ui.screens.food.mappers.FoodMapper.class);
    com.brarolia.data.repositories.ResRepo resources = scope.getInstance(com.brarolia.data.repositories.ResRepo.class);
    com.brarolia.ui.navigation.cicerone.BraroliaRouter router = scope.getInstance(com.brarolia.ui.navigation.cicerone.BraroliaRouter.class);
    // This constructor takes the router last, unlike FoodCartPresenter, which takes it second. The
    // argument order here must follow this class's own constructor.
    return new FoodMenuPresenter(interactor,mapper,resources,router);
  }

  @Override public Scope getTargetScope(Scope scope) {
    return scope;
  }

  /**
   * Both flags are false, so Toothpick treats the presenter as unscoped rather than keeping one
   * shared instance per scope.
   */
  @Override public boolean hasScopeAnnotation() {
    return false;
  }

  @Override public boolean hasProvidesSingletonInScopeAnnotation() {
    return false;
  }
}
