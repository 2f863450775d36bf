/*
 * Toothpick factory that makes a LanguagePresenter with its no-argument constructor, injects
 * nothing, and resolves in the caller's own scope.
 */
package com.brarolia.ui.screens.language.presenters;

import toothpick.Factory;
import toothpick.Scope;

public final class LanguagePresenter__Factory implements Factory<LanguagePresenter> {
  @Override
  public LanguagePresenter createInstance(Scope scope) {
    LanguagePresenter languagePresenter = new LanguagePresenter();
    return languagePresenter;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

  @Override
  public boolean hasProvidesSingletonInScopeAnnotation() {
    // With both flags false, the factory requests no scoping or singleton caching.
    return false;
  }

  @Override
  public boolean hasScopeAnnotation() {
    return false;
  }
}
