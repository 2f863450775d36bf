/*
 * Toothpick factory that makes a LanguageGreetingPresenter with its no-argument constructor,
 * injects nothing into it, and keeps the caller's scope as the target scope.
 */
package com.brarolia.ui.screens.language.presenters;

import toothpick.Factory;
import toothpick.Scope;

public final class LanguageGreetingPresenter__Factory implements Factory<LanguageGreetingPresenter> {
  @Override
  public LanguageGreetingPresenter createInstance(Scope scope) {
    LanguageGreetingPresenter languageGreetingPresenter = new LanguageGreetingPresenter();
    return languageGreetingPresenter;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

  @Override
  public boolean hasProvidesSingletonInScopeAnnotation() {
    // Both flags are false, so the factory declares neither a scope nor a singleton for this
    // presenter.
    return false;
  }

  @Override
  public boolean hasScopeAnnotation() {
    return false;
  }
}
