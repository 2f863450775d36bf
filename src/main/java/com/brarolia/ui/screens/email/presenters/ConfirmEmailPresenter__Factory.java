/*
 * Creates a ConfirmEmailPresenter from a Toothpick scope. It resolves a ProfileInteractor from
 * that scope, passes it as the only constructor argument, and returns a new presenter on each
 * call.
 */
package com.brarolia.ui.screens.email.presenters;

import toothpick.Factory;
import toothpick.Scope;

public final class ConfirmEmailPresenter__Factory implements Factory<com.brarolia.ui.screens.email.presenters.ConfirmEmailPresenter> {

  @Override
  @SuppressWarnings("unchecked")
  public com.brarolia.ui.screens.email.presenters.ConfirmEmailPresenter createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // The scope given must be able to supply a ProfileInteractor, because this factory has no
    // fallback.
    com.brarolia.ui.screens.profile.interactors.ProfileInteractor param1 = targetScope.getInstance(com.brarolia.ui.screens.profile.interactors.ProfileInteractor.class);
    com.brarolia.ui.screens.email.presenters.ConfirmEmailPresenter confirmEmailPresenter = new com.brarolia.ui.screens.email.presenters.ConfirmEmailPresenter(param1);

    return confirmEmailPresenter;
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
