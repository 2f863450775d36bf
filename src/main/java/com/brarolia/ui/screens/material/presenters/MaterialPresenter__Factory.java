/*
 * Builds a MaterialPresenter for Toothpick by taking ApiRepository and ResRepo from the given
 * scope and passing them to the constructor.
 */
package com.brarolia.ui.screens.material.presenters;

import com.brarolia.data.repositories.ApiRepository;
import com.brarolia.data.repositories.ResRepo;

import toothpick.Factory;
import toothpick.Scope;

@SuppressWarnings("ALL")
public final class MaterialPresenter__Factory implements Factory<MaterialPresenter> {
  @Override
  public MaterialPresenter createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    ApiRepository apiRepository = targetScope.getInstance(ApiRepository.class);
    ResRepo resRepo = targetScope.getInstance(ResRepo.class);
    // A new presenter is created on every call, and the false flags below mark it as neither
    // scoped nor a singleton.
    return new MaterialPresenter(apiRepository, resRepo);
  }

  @Override
  public boolean hasProvidesSingletonInScopeAnnotation() {
     return false;
   }

  @Override
  public boolean hasScopeAnnotation() {
     return false;
   }

  @Override
  public Scope getTargetScope(Scope scope) {
     // Dependencies are resolved in the scope the call came with.
     return scope;
   }
}
