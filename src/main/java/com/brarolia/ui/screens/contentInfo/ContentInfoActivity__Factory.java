/*
 * Toothpick factory for ContentInfoActivity. It builds the activity with its no-argument
 * constructor, then fills its injected fields from the same scope. Both annotation flags are
 * false, and each call creates a new activity.
 */
package com.brarolia.ui.screens.contentInfo;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

public final class ContentInfoActivity__Factory implements Factory<ContentInfoActivity> {
  private MemberInjector<ContentInfoActivity> memberInjector = new ContentInfoActivity__MemberInjector();

  @Override public ContentInfoActivity createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    ContentInfoActivity contentInfoActivity = new ContentInfoActivity();
    // Fields are injected after construction, so the constructor cannot use them.
    memberInjector.inject(contentInfoActivity, targetScope);
    return contentInfoActivity;
  }

  @Override public boolean hasScopeAnnotation() {
    return false;
  }
  

  @Override public boolean hasProvidesSingletonInScopeAnnotation() {
    return false;
  }

  @Override public Scope getTargetScope(Scope scope) {
    return scope;
  }
}
