/*
 * Creates a ChangeEmailPresenter from a Toothpick scope. It resolves a ProfileInteractor and a
 * BraroliaRouter and passes them to the constructor in that order, returning a new presenter on
 * each call.
 */
package com.brarolia.ui.screens.email.presenters;

import toothpick.Factory;
import toothpick.Scope;

public final class ChangeEmailPresenter__Factory implements Factory<com.brarolia.ui.screens.email.presenters.ChangeEmailPresenter> {

  @Override
  @SuppressWarnings("unchecked")
  public com.brarolia.ui.screens.email.presenters.ChangeEmailPresenter createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // Both lookups use the caller's scope, so that scope chain must bind ProfileInteractor and
    // BraroliaRouter.
    com.brarolia.ui.screens.profile.interactors.ProfileInteractor param1 = targetScope.getInstance(com.brarolia.ui.screens.profile.interactors.ProfileInteractor.class);
    com.brarolia.ui.navigation.cicerone.BraroliaRouter param2 = targetScope.getInstance(com.brarolia.ui.navigation.cicerone.BraroliaRouter.class);
    // Arguments go in constructor order: the interactor first, then the router.
    com.brarolia.ui.screens.email.presenters.ChangeEmailPresenter changeEmailPresenter = new com.brarolia.ui.screens.email.presenters.ChangeEmailPresenter(param1, param2);

    return changeEmailPresenter;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    // Returns the caller's scope unchanged, which is what the note on the lookups above relies on.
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
