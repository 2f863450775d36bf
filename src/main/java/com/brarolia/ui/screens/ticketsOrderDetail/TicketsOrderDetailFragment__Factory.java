/*
 * Creates a TicketsOrderDetailFragment for Toothpick by constructing it with no arguments and then
 * running its member injector against the caller's scope. As a result, its presenter and adapter
 * fields are set before the fragment is returned.
 */
package com.brarolia.ui.screens.ticketsOrderDetail;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

public final class TicketsOrderDetailFragment__Factory implements Factory<com.brarolia.ui.screens.ticketsOrderDetail.TicketsOrderDetailFragment> {
  private MemberInjector<com.brarolia.ui.screens.ticketsOrderDetail.TicketsOrderDetailFragment> memberInjector = new com.brarolia.ui.screens.ticketsOrderDetail.TicketsOrderDetailFragment__MemberInjector();

  @Override public com.brarolia.ui.screens.ticketsOrderDetail.TicketsOrderDetailFragment createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    com.brarolia.ui.screens.ticketsOrderDetail.TicketsOrderDetailFragment ticketsOrderDetailFragment = new com.brarolia.ui.screens.ticketsOrderDetail.TicketsOrderDetailFragment();
    // Without this call the fragment would be returned with its injected fields still unset.
    memberInjector.inject(ticketsOrderDetailFragment, targetScope);
    return ticketsOrderDetailFragment;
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
