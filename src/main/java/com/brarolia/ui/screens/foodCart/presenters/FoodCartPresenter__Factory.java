/*
 * Builds a FoodCartPresenter from four collaborators taken from the Toothpick scope: a
 * FoodInteractor, a BraroliaRouter, a FoodMapper and a ResRepo. They are passed to the constructor
 * in that order.
 */
package com.brarolia.ui.screens.foodCart.presenters;

import toothpick.Factory;
import toothpick.Scope;

public final class FoodCartPresenter__Factory implements Factory<FoodCartPresenter> {
  @Override public FoodCartPresenter createInstance(Scope scope) {
    // getTargetScope returns its argument unchanged, so all four lookups below use the scope the
    // caller supplied.
    scope = getTargetScope(scope);
    com.brarolia.ui.screens.food.interactor.FoodInteractor interactor = scope.getInstance(com.brarolia.ui.screens.food.interactor.FoodInteractor.class);
    com.brarolia.ui.navigation.cicerone.BraroliaRouter router = scope.getInstance(com.brarolia.ui.navigation.cicerone.BraroliaRouter.class);
    com.brarolia.ui.screens.food.mappers.FoodMapper mapper = scope.getInstance(com.brarolia.ui.screens.food.mappers.FoodMapper.class);
    com.brarolia.data.repositories.ResRepo resources = scope.getInstance(com.brarolia.data.repositories.ResRepo.class);
    // The argument order must match the constructor, which here takes the router second.
    return new FoodCartPresenter(interactor,router,mapper,resources);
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
