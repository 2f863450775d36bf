/*
 * Toothpick factory for LanguageGreetingFragment. It constructs the fragment and then lets
 * LanguageGreetingFragment__MemberInjector fill its injected field from the same scope.
 */
package com.brarolia.ui.screens.language;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

public final class LanguageGreetingFragment__Factory implements Factory<LanguageGreetingFragment> {
  private MemberInjector<LanguageGreetingFragment> memberInjector = new LanguageGreetingFragment__MemberInjector();

  @Override
  public LanguageGreetingFragment createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    LanguageGreetingFragment languageGreetingFragment = new LanguageGreetingFragment();
    // The field is filled only after the constructor returns, so the fragment's constructor cannot
    // rely on greetingPresenter.
    memberInjector.inject(languageGreetingFragment, targetScope);
    return languageGreetingFragment;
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
