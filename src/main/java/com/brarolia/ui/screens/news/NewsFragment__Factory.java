/*
 * Toothpick factory for NewsFragment: createInstance builds the fragment with its no-argument
 * constructor and then fills its presenter and adapter through NewsFragment__MemberInjector from
 * the scope passed in. It reports no scope or singleton annotation, so each request gets a new
 * fragment.
 */
package com.brarolia.ui.screens.news;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

public final class NewsFragment__Factory implements Factory<NewsFragment> {
  private MemberInjector<NewsFragment> memberInjector = new NewsFragment__MemberInjector();

  @Override
  public NewsFragment createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    NewsFragment newsFragment = new NewsFragment();
    memberInjector.inject(newsFragment, targetScope);
    return newsFragment;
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
