/*
 * Toothpick factory for SettingsFragment: creates the fragment with its no-argument constructor,
 * then injects its adapter and presenter fields from the same scope it was called with.
 */
package com.brarolia.ui.screens.settings;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

public final class SettingsFragment__Factory implements Factory<SettingsFragment> {
  private MemberInjector<SettingsFragment> memberInjector = new SettingsFragment__MemberInjector();

  @Override public SettingsFragment createInstance(Scope scope) {
    Scope toothpick_injector_TargetScope = getTargetScope(scope);
    SettingsFragment settingsFragment = new SettingsFragment();
    // Injection runs right after construction, so the fields are set before the fragment is
    // returned.
    memberInjector.inject(settingsFragment, toothpick_injector_TargetScope);
    return settingsFragment;
  }

  @Override public Scope getTargetScope(Scope scope) {
    return scope;
  }

  /**
   * Both flags are false, so no instance is kept.
   */
  @Override public boolean hasProvidesSingletonInScopeAnnotation() {
    return false;
  }

  @Override public boolean hasScopeAnnotation() {
    return false;
  }
}
