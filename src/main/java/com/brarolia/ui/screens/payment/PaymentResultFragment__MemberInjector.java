/*
 * Resolves PaymentResultFragment's presenter factory from the Toothpick scope it is given and
 * stores it in the injected field.
 */
package com.brarolia.ui.screens.payment;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class PaymentResultFragment__MemberInjector implements MemberInjector<PaymentResultFragment> {

  @Override public void inject(PaymentResultFragment target, Scope scope) {
    target.presenterFactory = scope.getInstance(com.brarolia.ui.screens.payment.presenters.PaymentResultPresenterFactory.class);
  }
}
