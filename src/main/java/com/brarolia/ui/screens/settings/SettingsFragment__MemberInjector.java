/*
 * Fills a SettingsFragment's adapter and presenter fields from the given scope, first the adapter
 * and then the presenter.
 */
package com.brarolia.ui.screens.settings;

import com.brarolia.ui.screens.settings.adapters.SettingAdapter;
import com.brarolia.ui.screens.settings.presenters.SettingPresenter;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class SettingsFragment__MemberInjector implements MemberInjector<SettingsFragment> {
  @Override public void inject(SettingsFragment target, Scope scope) {
    target.settingAdapter = scope.getInstance(SettingAdapter.class);
    target.settingPresenter = scope.getInstance(SettingPresenter.class);
  }
}
