/*
 * Creates a FoodMapper from a Toothpick scope. It resolves a ResRepo and a PreferenceRepository
 * from the scope given and passes them to the constructor in that order. No scope or singleton
 * annotation is reported, so the instance is not tied to a scope.
 */
package com.brarolia.ui.screens.food.mappers;

import toothpick.Factory;
import toothpick.Scope;

public final class FoodMapper__Factory implements Factory<com.brarolia.ui.screens.food.mappers.FoodMapper> {

  @Override
  @SuppressWarnings("unchecked")
  public com.brarolia.ui.screens.food.mappers.FoodMapper createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // This is the same ResRepo lookup that FoodInteractor__Factory makes, so both receive whatever
    // ResRepo binding the caller's scope chain provides.
    com.brarolia.data.repositories.ResRepo param1 = targetScope.getInstance(com.brarolia.data.repositories.ResRepo.class);
    com.brarolia.data.repositories.PreferenceRepository param2 = targetScope.getInstance(com.brarolia.data.repositories.PreferenceRepository.class);
    com.brarolia.ui.screens.food.mappers.FoodMapper foodMapper = new com.brarolia.ui.screens.food.mappers.FoodMapper(param1, param2);

    return foodMapper;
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
