/*
 * Creates a TransactionsAdapter for Toothpick with its no-argument constructor and needs nothing
 * from the scope. The flags report no scope or singleton annotation, and getTargetScope keeps
 * lookups in the scope that was passed in.
 */
package com.brarolia.ui.screens.profile_cards.views;

import toothpick.Factory;
import toothpick.Scope;

/**
 * Factory class used by Toothpick to create instances of {@link TransactionsAdapter}.
 */
@SuppressWarnings({ "rawtypes", "unchecked" })
public final class TransactionsAdapter__Factory implements Factory<com.brarolia.ui.screens.profile_cards.views.TransactionsAdapter> {
  @Override
  public TransactionsAdapter createInstance(Scope scope) {
    TransactionsAdapter transactionsAdapter = new TransactionsAdapter();
    return transactionsAdapter;
  }

  @Override
  public boolean hasProvidesSingletonInScopeAnnotation() {
    return false;
  }

  @Override
  public boolean hasScopeAnnotation() {
    return false;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }
}
