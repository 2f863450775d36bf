/*
 * Toothpick factory that creates a ContentActivity with new and fills its injected fields through
 * ContentActivity__MemberInjector. Neither scope flag is set, and getTargetScope returns the scope
 * it is given, so injection draws from the caller's scope.
 */
package com.brarolia.ui.screens.content;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

public final class ContentActivity__Factory implements Factory<ContentActivity> {
  private MemberInjector<ContentActivity> memberInjector =
      new ContentActivity__MemberInjector();

  @Override public boolean hasScopeAnnotation() {
    return false;
  }

  @Override public boolean hasProvidesSingletonInScopeAnnotation() {
    return false;
  }

  @Override
  public ContentActivity createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    ContentActivity contentActivity = new ContentActivity();
    memberInjector.inject(contentActivity, targetScope);
    return contentActivity;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }
}
