/*
 * Creates a FaqPresenter from a Toothpick scope. It resolves a ContentInfoInteractor, a
 * ContentInfoMapper and a BraroliaRouter, in that order, from the scope it is given, and passes
 * them to the constructor in the same order. The scope passed in must be able to supply all three
 * types, and each call builds a new presenter.
 */
package com.brarolia.ui.screens.contentInfo.presenters;

import toothpick.Factory;
import toothpick.Scope;

public final class FaqPresenter__Factory implements Factory<com.brarolia.ui.screens.contentInfo.presenters.FaqPresenter> {

  @Override
  @SuppressWarnings("unchecked")
  public com.brarolia.ui.screens.contentInfo.presenters.FaqPresenter createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    com.brarolia.ui.screens.contentInfo.interactors.ContentInfoInteractor param1 = targetScope.getInstance(com.brarolia.ui.screens.contentInfo.interactors.ContentInfoInteractor.class);
    com.brarolia.ui.screens.contentInfo.mapper.ContentInfoMapper param2 = targetScope.getInstance(com.brarolia.ui.screens.contentInfo.mapper.ContentInfoMapper.class);
    com.brarolia.ui.navigation.cicerone.BraroliaRouter param3 = targetScope.getInstance(com.brarolia.ui.navigation.cicerone.BraroliaRouter.class);
    // The argument order must match the constructor's parameter order: interactor, then mapper,
    // then router.
    com.brarolia.ui.screens.contentInfo.presenters.FaqPresenter faqPresenter = new com.brarolia.ui.screens.contentInfo.presenters.FaqPresenter(param1, param2, param3);

    return faqPresenter;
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
