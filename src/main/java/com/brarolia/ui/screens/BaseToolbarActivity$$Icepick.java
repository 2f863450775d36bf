/*
 * Saves BaseToolbarActivity's appBarVisible field into the instance-state Bundle and restores it,
 * chaining to the parent injector so superclass state is handled too.
 */
package com.brarolia.ui.screens;

import android.os.Bundle;
import android.support.annotation.Nullable;

import icepick.Bundler;
import icepick.Injector;

import java.util.HashMap;
import java.util.Map;

public class BaseToolbarActivity$$Icepick<T extends BaseToolbarActivity> extends Injector.Object<T> {
  private static final Map<String, Bundler<?>> BUNDLERS = new HashMap<>();
  /**
   * Keys are this prefix plus the field name, so they cannot collide with other classes' entries
   * in the same Bundle.
   */
  private static final Injector.Helper HELPER = new Injector.Helper("com.brarolia.ui.screens.BaseToolbarActivity$$Icepick.", BUNDLERS);

  @Override public void restore(T target, @Nullable Bundle state) {
    // With no saved state the field keeps its initializer, true.
    if (state == null) return;
    target.appBarVisible = HELPER.getBoolean(state, "appBarVisible");
    super.restore(target, state);
  }

  @Override public void save(T target, Bundle state) {
    super.save(target, state);
    HELPER.putBoolean(state, "appBarVisible", target.appBarVisible);
  }
}
