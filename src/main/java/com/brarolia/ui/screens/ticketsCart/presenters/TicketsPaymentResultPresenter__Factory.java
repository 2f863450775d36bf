/*
 * Creates a TicketsPaymentResultPresenter for Toothpick whose sole dependency is the
 * BraroliaRouter, resolved from the caller's scope.
 */
package com.brarolia.ui.screens.ticketsCart.presenters;

import toothpick.Factory;
import toothpick.Scope;

public final class TicketsPaymentResultPresenter__Factory implements Factory<com.brarolia.ui.screens.ticketsCart.presenters.TicketsPaymentResultPresenter> {
  @Override public com.brarolia.ui.screens.ticketsCart.presenters.TicketsPaymentResultPresenter createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    com.brarolia.ui.navigation.cicerone.BraroliaRouter router = targetScope.getInstance(com.brarolia.ui.navigation.cicerone.BraroliaRouter.class);
    // The router comes from the scope, so this presenter navigates with whichever router instance
    // that scope binds.
    return new com.brarolia.ui.screens.ticketsCart.presenters.TicketsPaymentResultPresenter(router);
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
