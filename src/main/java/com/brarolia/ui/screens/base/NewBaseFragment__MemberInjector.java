/*
 * Injects NewBaseFragment's stat field with the StatRepo instance the given Toothpick scope
 * provides.
 */
package com.brarolia.ui.screens.base;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class NewBaseFragment__MemberInjector implements MemberInjector<NewBaseFragment> {
  @Override public void inject(NewBaseFragment target, Scope scope) {
    target.stat = scope.getInstance(com.brarolia.data.repositories.StatRepo.class);
  }
}
