/*
 * Toothpick factory that makes a LanguageSettingAdapter with its no-argument constructor, injects
 * no members, and keeps the caller's scope as the target scope.
 */
package com.brarolia.ui.screens.language.adapters;

import toothpick.Factory;
import toothpick.Scope;

public final class LanguageSettingAdapter__Factory implements Factory<LanguageSettingAdapter> {
  @Override
  public LanguageSettingAdapter createInstance(Scope scope) {
    LanguageSettingAdapter languageSettingAdapter = new LanguageSettingAdapter();
    return languageSettingAdapter;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

  @Override
  public boolean hasProvidesSingletonInScopeAnnotation() {
    // With both flags false, the factory itself asks Toothpick for no scoping and no singleton
    // caching.
    return false;
  }

  @Override
  public boolean hasScopeAnnotation() {
    return false;
  }
}
