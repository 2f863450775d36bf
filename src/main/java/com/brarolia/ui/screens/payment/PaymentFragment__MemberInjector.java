/*
 * Sets PaymentFragment's presenter factory from the given Toothpick scope; no base injector runs
 * before it.
 */
package com.brarolia.ui.screens.payment;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class PaymentFragment__MemberInjector implements MemberInjector<PaymentFragment> {

  @Override public void inject(PaymentFragment target, Scope scope) {
    target.presenterFactory = scope.getInstance(com.brarolia.ui.screens.payment.presenters.PaymentPresenterFactory.class);
  }
}
