/*
 * Copies MainActivity's drawer and navigation state into a Bundle and back, each value under its
 * field name. restore reads the four values and then calls the superclass. save calls the
 * superclass first and then writes the four values. The static BUNDLERS map sends the two NavItem
 * fields through IcePickParcelerBundler. The String and the boolean use plain Bundle accessors.
 */
package com.brarolia.ui.screens.root;

import android.os.Bundle;
import android.support.annotation.Nullable;

import com.brarolia.data.models.api.config.NavItem;
import com.brarolia.ui.screens.BaseToolbarActivity$$Icepick;
import com.brarolia.utils.parsers.IcePickParcelerBundler;

import icepick.Bundler;
import icepick.Injector;

import java.util.HashMap;
import java.util.Map;

public class MainActivity$$Icepick<T extends MainActivity> extends BaseToolbarActivity$$Icepick<T> {
  private static final Map<String, Bundler<?>> BUNDLERS = new HashMap<>();
  private static final Injector.Helper HELPER = new Injector.Helper("com.brarolia.ui.screens.root.MainActivity$$Icepick.", BUNDLERS);

  static {
    BUNDLERS.put("currentNavItem", new IcePickParcelerBundler());
    BUNDLERS.put("prevNavItem", new IcePickParcelerBundler());
  }

  @Override public void restore(T target, @Nullable Bundle state) {
    // A null Bundle returns before any field is touched, so superclass fields are not restored
    // either, and prevNavItem keeps its MAIN initializer.
    if (state == null) return;
    target.currentNavItem = HELPER.getWithBundler(state, "currentNavItem");
    target.prevNavItem = HELPER.getWithBundler(state, "prevNavItem");
    target.currentMenuItem = HELPER.getString(state, "currentMenuItem");
    target.isDrawerOpened = HELPER.getBoolean(state, "isDrawerOpened");
    super.restore(target, state);
  }

  @Override public void save(T target, Bundle state) {
    super.save(target, state);
    HELPER.putWithBundler(state, "currentNavItem", target.currentNavItem);
    HELPER.putWithBundler(state, "prevNavItem", target.prevNavItem);
    HELPER.putString(state, "currentMenuItem", target.currentMenuItem);
    HELPER.putBoolean(state, "isDrawerOpened", target.isDrawerOpened);
  }
}
