/*
 * Creates a UrlActivity with its no-argument constructor, then fills its injected fields through
 * the matching member injector, all within the scope it is given. No scope annotation is reported,
 * so each call builds a new instance.
 */
package com.brarolia.ui.screens.web;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

public final class UrlActivity__Factory implements Factory<com.brarolia.ui.screens.web.UrlActivity> {
  private MemberInjector<com.brarolia.ui.screens.web.UrlActivity> memberInjector =
      new com.brarolia.ui.screens.web.UrlActivity__MemberInjector();

  @Override
  public com.brarolia.ui.screens.web.UrlActivity createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    com.brarolia.ui.screens.web.UrlActivity urlActivity = new com.brarolia.ui.screens.web.UrlActivity();
    // Injection runs after construction, so fields such as the router are still null inside the
    // constructor.
    memberInjector.inject(urlActivity, targetScope);
    return urlActivity;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

  @Override
  public boolean hasProvidesSingletonInScopeAnnotation() {
    return false;
  }

  @Override
  public boolean hasScopeAnnotation() {
    return false;
  }
}
