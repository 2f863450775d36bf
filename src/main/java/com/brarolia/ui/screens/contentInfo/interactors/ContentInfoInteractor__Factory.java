/*
 * Creates a ContentInfoInteractor on request from a Toothpick scope. createInstance resolves an
 * ApiRepository from the scope it is given, passes it to the constructor, and returns a new object
 * on each call.
 */
package com.brarolia.ui.screens.contentInfo.interactors;

import toothpick.Factory;
import toothpick.Scope;

public final class ContentInfoInteractor__Factory implements Factory<com.brarolia.ui.screens.contentInfo.interactors.ContentInfoInteractor> {

  @Override
  @SuppressWarnings("unchecked")
  public com.brarolia.ui.screens.contentInfo.interactors.ContentInfoInteractor createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // The repository comes from the caller's own scope, because getTargetScope returns that scope
    // unchanged.
    com.brarolia.data.repositories.ApiRepository param1 = targetScope.getInstance(com.brarolia.data.repositories.ApiRepository.class);
    com.brarolia.ui.screens.contentInfo.interactors.ContentInfoInteractor interactor = new com.brarolia.ui.screens.contentInfo.interactors.ContentInfoInteractor(param1);

    return interactor;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

  @Override
  public boolean hasScopeAnnotation() {
     // False, so the instance is not tied to any particular scope.
     return false; 
  }

  @Override
  public boolean hasProvidesSingletonInScopeAnnotation() {
     return false; 
  }

}
