/*
 * Injects NewBaseActivity's navigatorHolder field with the Cicerone NavigatorHolder taken from the
 * given Toothpick scope.
 */
package com.brarolia.ui.screens.base;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class NewBaseActivity__MemberInjector implements MemberInjector<NewBaseActivity> {
  @Override public void inject(NewBaseActivity target, Scope scope) {
    target.navigatorHolder = scope.getInstance(ru.terrakok.cicerone.NavigatorHolder.class);
  }
}
