/*
 * Toothpick factory for BonusCardMapper: createInstance builds a new mapper with no dependencies
 * or member injection, both scope-annotation checks return false, and the caller's scope is used
 * unchanged.
 */
package com.brarolia.ui.screens.bonusCards.mappers;

import toothpick.Factory;
import toothpick.Scope;

public final class BonusCardMapper__Factory implements Factory<BonusCardMapper> {
  @Override public BonusCardMapper createInstance(Scope scope) {
    return new BonusCardMapper();
  }

  @Override public boolean hasScopeAnnotation() {
    return false;
  }

  @Override public boolean hasProvidesSingletonInScopeAnnotation() {
    return false;
  }

  @Override public Scope getTargetScope(Scope scope) {
    return scope;
  }
}
