/*
 * Sets the interactor field of a StadiumWebView to the TicketsInteractor found in the given scope.
 * The field is assigned directly from another class, so it must not be private.
 */
package com.brarolia.ui.screens.ticketsStadium.views;

import com.brarolia.ui.screens.tickets.interactors.TicketsInteractor;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class StadiumWebView__MemberInjector implements MemberInjector<StadiumWebView> {
  @Override
  public void inject(StadiumWebView target, Scope scope) {
    target.interactor = scope.getInstance(TicketsInteractor.class);
  }
}
