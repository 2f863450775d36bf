/*
 * Toothpick factory for LanguageSettingFragment. It constructs the fragment and then lets
 * LanguageSettingFragment__MemberInjector fill its presenter and adapter fields from the same
 * scope.
 */
package com.brarolia.ui.screens.language;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

public final class LanguageSettingFragment__Factory implements Factory<LanguageSettingFragment> {
  private MemberInjector<LanguageSettingFragment> memberInjector = new LanguageSettingFragment__MemberInjector();

  @Override
  public LanguageSettingFragment createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    LanguageSettingFragment languageSettingFragment = new LanguageSettingFragment();
    // Injection runs only after construction, so neither field is available inside the fragment's
    // constructor.
    memberInjector.inject(languageSettingFragment, targetScope);
    return languageSettingFragment;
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
