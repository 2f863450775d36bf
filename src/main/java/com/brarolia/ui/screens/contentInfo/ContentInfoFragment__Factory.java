/*
 * Toothpick factory for ContentInfoFragment. It creates the fragment with its no-argument
 * constructor and then injects its fields from the caller's scope. Neither annotation flag is set,
 * so every call builds a fresh fragment.
 */
package com.brarolia.ui.screens.contentInfo;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

public final class ContentInfoFragment__Factory implements Factory<ContentInfoFragment> {
  private MemberInjector<ContentInfoFragment> memberInjector = new ContentInfoFragment__MemberInjector();

  @Override public ContentInfoFragment createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    ContentInfoFragment contentInfoFragment = new ContentInfoFragment();
    // Injection happens after the constructor, so injected fields are still null inside it.
    memberInjector.inject(contentInfoFragment, targetScope);
    return contentInfoFragment;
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
