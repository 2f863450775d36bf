/*
 * Builds a BonusCardSelectFragment for Toothpick: a plain no-argument constructor, then injection
 * of its fields from the same scope.
 */
package com.brarolia.ui.screens.bonusCards;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

public final class BonusCardSelectFragment__Factory implements Factory<BonusCardSelectFragment> {
  private MemberInjector<BonusCardSelectFragment> memberInjector = new BonusCardSelectFragment__MemberInjector();

  @Override public BonusCardSelectFragment createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    BonusCardSelectFragment bonusCardSelectFragment = new BonusCardSelectFragment();
    memberInjector.inject(bonusCardSelectFragment, targetScope);
    return bonusCardSelectFragment;
  }

  /**
   * Returns the caller's scope, so the fragment's fields come from whatever scope asked for it.
   */
  @Override public Scope getTargetScope(Scope scope) {
    return scope;
  }

  @Override public boolean hasScopeAnnotation() {
    return false;
  }

  /**
   * Neither flag is set, so each request makes a new fragment.
   */
  @Override public boolean hasProvidesSingletonInScopeAnnotation() {
    return false;
  }
}
