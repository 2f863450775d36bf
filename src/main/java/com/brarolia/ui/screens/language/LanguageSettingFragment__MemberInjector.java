/*
 * Sets LanguageSettingFragment's presenter and list adapter from the scope passed in. Its factory
 * calls this right after constructing the fragment.
 */
package com.brarolia.ui.screens.language;

import com.brarolia.ui.screens.language.adapters.LanguageSettingAdapter;
import com.brarolia.ui.screens.language.presenters.LanguagePresenter;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class LanguageSettingFragment__MemberInjector implements MemberInjector<LanguageSettingFragment> {
  @Override
  public void inject(LanguageSettingFragment target, Scope scope) {
    target.languagePresenter = scope.getInstance(LanguagePresenter.class);
    // Both types must be resolvable in this scope or a parent scope.
    target.languageAdapter = scope.getInstance(LanguageSettingAdapter.class);
  }
}
