/*
 * Sets LanguageGreetingFragment's greetingPresenter from the given scope by direct assignment,
 * which requires the field to be non-private.
 */
package com.brarolia.ui.screens.language;

import com.brarolia.ui.screens.language.presenters.LanguageGreetingPresenter;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class LanguageGreetingFragment__MemberInjector implements MemberInjector<LanguageGreetingFragment> {
  @Override
  public void inject(LanguageGreetingFragment target, Scope scope) {
    target.greetingPresenter = scope.getInstance(LanguageGreetingPresenter.class);
  }
}
