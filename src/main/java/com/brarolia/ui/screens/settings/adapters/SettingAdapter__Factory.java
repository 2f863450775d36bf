/*
 * Toothpick factory that builds a new SettingAdapter on every call, needing nothing from the scope
 * and keeping no instance.
 */
package com.brarolia.ui.screens.settings.adapters;

import toothpick.Factory;
import toothpick.Scope;

public final class SettingAdapter__Factory implements Factory<SettingAdapter> {
  @Override public SettingAdapter createInstance(Scope scope) {
    return new SettingAdapter();
  }

  @Override public Scope getTargetScope(Scope scope) {
    return scope;
  }

  @Override public boolean hasProvidesSingletonInScopeAnnotation() {
    return false;
  }

  @Override public boolean hasScopeAnnotation() {
    return false;
  }
}
