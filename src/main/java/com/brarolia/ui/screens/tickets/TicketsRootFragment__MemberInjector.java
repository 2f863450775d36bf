/*
 * Sets a TicketsRootFragment's router to the BraroliaRouter from the given Toothpick scope, with
 * no base-class injection step.
 */
package com.brarolia.ui.screens.tickets;

import com.brarolia.ui.navigation.cicerone.BraroliaRouter;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class TicketsRootFragment__MemberInjector implements MemberInjector<TicketsRootFragment> {
  @Override public void inject(TicketsRootFragment target, Scope scope) {
    target.router = scope.getInstance(BraroliaRouter.class);
  }
}
