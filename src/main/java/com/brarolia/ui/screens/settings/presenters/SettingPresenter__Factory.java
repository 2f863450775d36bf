/*
 * Toothpick factory that builds a new SettingPresenter on every call, needing nothing from the
 * scope and keeping no instance.
 */
package com.brarolia.ui.screens.settings.presenters;

import toothpick.Factory;
import toothpick.Scope;

public final class SettingPresenter__Factory implements Factory<SettingPresenter> {
  @Override public SettingPresenter createInstance(Scope scope) {
    return new SettingPresenter();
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
