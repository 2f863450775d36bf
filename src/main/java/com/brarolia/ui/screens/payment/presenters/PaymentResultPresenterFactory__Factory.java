/*
 * Creates the PaymentResultPresenterFactory for Toothpick from providers of the tickets, food and
 * store payment result presenters. The providers come from the requesting scope and are passed in
 * that exact order. Since no scope or singleton annotation applies and the target scope is the
 * requesting one, every request builds its own factory tied to the scope it came from.
 */
package com.brarolia.ui.screens.payment.presenters;

import toothpick.Factory;
import toothpick.Scope;

public final class PaymentResultPresenterFactory__Factory implements Factory<PaymentResultPresenterFactory> {
  @Override public PaymentResultPresenterFactory createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    javax.inject.Provider<com.brarolia.ui.screens.ticketsCart.presenters.TicketsPaymentResultPresenter> param1 = targetScope.getProvider(com.brarolia.ui.screens.ticketsCart.presenters.TicketsPaymentResultPresenter.class);
    javax.inject.Provider<com.brarolia.ui.screens.foodCart.presenters.FoodPaymentResultPresenter> param2 = targetScope.getProvider(com.brarolia.ui.screens.foodCart.presenters.FoodPaymentResultPresenter.class);
    javax.inject.Provider<com.brarolia.ui.screens.storeCart.presenters.StorePaymentResultPresenter> param3 = targetScope.getProvider(com.brarolia.ui.screens.storeCart.presenters.StorePaymentResultPresenter.class);
    PaymentResultPresenterFactory paymentResultPresenterFactory = new PaymentResultPresenterFactory(param1, param2, param3);
    return paymentResultPresenterFactory;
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
