/*
 * Toothpick factory that returns a new NewsAdapter on each call, with no members to inject and no
 * scope or singleton annotation, so the requesting scope is used as given.
 */
package com.brarolia.ui.screens.news.adapters;

import toothpick.Factory;
import toothpick.Scope;

public final class NewsAdapter__Factory implements Factory<NewsAdapter> {
  @Override
  public NewsAdapter createInstance(Scope scope) {
    return new NewsAdapter();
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
