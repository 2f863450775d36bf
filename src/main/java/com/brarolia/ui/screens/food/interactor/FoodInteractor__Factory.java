/*
 * Creates a FoodInteractor from a Toothpick scope. createInstance resolves a FoodRepo and then a
 * ResRepo from the scope it is given, and passes them to the constructor in that order, returning
 * a new interactor on each call.
 */
package com.brarolia.ui.screens.food.interactor;

import toothpick.Factory;
import toothpick.Scope;

public final class FoodInteractor__Factory implements Factory<com.brarolia.ui.screens.food.interactor.FoodInteractor> {

  @Override
  @SuppressWarnings("unchecked")
  public com.brarolia.ui.screens.food.interactor.FoodInteractor createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    com.brarolia.data.repositories.FoodRepo param1 = targetScope.getInstance(com.brarolia.data.repositories.FoodRepo.class);
    com.brarolia.data.repositories.ResRepo param2 = targetScope.getInstance(com.brarolia.data.repositories.ResRepo.class);
    // Argument positions follow the constructor: FoodRepo first, ResRepo second.
    com.brarolia.ui.screens.food.interactor.FoodInteractor foodInteractor = new com.brarolia.ui.screens.food.interactor.FoodInteractor(param1, param2);

    return foodInteractor;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

  @Override
  public boolean hasScopeAnnotation() {
     return false; 
  }

  @Override
  public boolean hasProvidesSingletonInScopeAnnotation() {
     return false; 
  }

}
