/*
 * Builds a PaymentPresenterFactory for Toothpick. It takes providers of the tickets, food cart and
 * store payment presenters from the scope it is asked in. Constructor order matters: tickets
 * first, then food cart, then store. The factory is neither scoped nor marked singleton, and
 * getTargetScope returns the requesting scope unchanged. Each request therefore builds a new
 * factory bound to that scope.
 */
package com.brarolia.ui.screens.payment.presenters;

import toothpick.Factory;
import toothpick.Scope;

public final class PaymentPresenterFactory__Factory implements Factory<PaymentPresenterFactory> {
  @Override public PaymentPresenterFactory createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    javax.inject.Provider<com.brarolia.ui.screens.ticketsCart.presenters.TicketsPaymentPresenter> param1 = targetScope.getProvider(com.brarolia.ui.screens.ticketsCart.presenters.TicketsPaymentPresenter.class);
    javax.inject.Provider<com.brarolia.ui.screens.foodCart.presenters.FoodCartPaymentPresenter> param2 = targetScope.getProvider(com.brarolia.ui.screens.foodCart.presenters.FoodCartPaymentPresenter.class);
    javax.inject.Provider<com.brarolia.ui.screens.storeCart.presenters.StorePaymentPresenter> param3 = targetScope.getProvider(com.brarolia.ui.screens.storeCart.presenters.StorePaymentPresenter.class);
    PaymentPresenterFactory paymentPresenterFactory = new PaymentPresenterFactory(param1, param2, param3);
    return paymentPresenterFactory;
  }

  @Override public Scope getTargetScope(Scope scope) {
    return scope;
  }

  @Override public boolean hasScopeAnnotation() {
    return false;
  }

  @Override public boolean hasProvidesSingletonInScopeAnnotation() {
    return false;
  }
}
