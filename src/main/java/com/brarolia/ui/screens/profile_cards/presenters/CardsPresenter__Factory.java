/*
 * Builds a CardsPresenter for Toothpick by taking its five dependencies from the requesting scope
 * and passing them straight to the constructor. The three overrides report that the presenter
 * class has neither a scope annotation nor a singleton-in-scope annotation. They also report that
 * dependencies are looked up in whatever scope was passed in.
 */
package com.brarolia.ui.screens.profile_cards.presenters;

import toothpick.Factory;
import toothpick.Scope;

/**
 * Factory class used by Toothpick to create instances of {@link CardsPresenter}.
 */
@SuppressWarnings({ "rawtypes", "unchecked" })
public final class CardsPresenter__Factory implements Factory<com.brarolia.ui.screens.profile_cards.presenters.CardsPresenter> {
  @Override
  public CardsPresenter createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // The argument order must match the CardsPresenter constructor's parameter list: user
    // repository, profile repository, config interactor, preference interactor, router.
    com.brarolia.data.repositories.UserRepository localUserProvider1 = targetScope.getInstance(com.brarolia.data.repositories.UserRepository.class);
    com.brarolia.data.repositories.ProfileRepository localProfileProvider2 = targetScope.getInstance(com.brarolia.data.repositories.ProfileRepository.class);
    com.brarolia.ui.screens.splash.ConfigInteractor localConfigInteractorProvider3 = targetScope.getInstance(com.brarolia.ui.screens.splash.ConfigInteractor.class);
    com.brarolia.data.PreferenceInteractor localPreferenceInteractorProvider4 = targetScope.getInstance(com.brarolia.data.PreferenceInteractor.class);
    com.brarolia.ui.navigation.cicerone.BraroliaRouter localCardsActivityRouterProvider5 = targetScope.getInstance(com.brarolia.ui.navigation.cicerone.BraroliaRouter.class);
    com.brarolia.ui.screens.profile_cards.presenters.CardsPresenter cardsPresenter = new com.brarolia.ui.screens.profile_cards.presenters.CardsPresenter(localUserProvider1, localProfileProvider2, localConfigInteractorProvider3, localPreferenceInteractorProvider4, localCardsActivityRouterProvider5);
    return cardsPresenter;
  }

  @Override
  public boolean hasProvidesSingletonInScopeAnnotation() {
    // This flag and the scope flag are both false, so nothing ties the presenter to a particular
    // scope. getTargetScope just hands back the caller's scope.
    return false;
  }

  @Override
  public boolean hasScopeAnnotation() {
    return false;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }
}
