/*
 * Injects a TicketsOrderDetailFragment: the NewBaseFragment injector fills the inherited fields
 * first. Then the presenter and the page adapter are looked up in the same scope and assigned to
 * the fragment's fields.
 */
package com.brarolia.ui.screens.ticketsOrderDetail;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class TicketsOrderDetailFragment__MemberInjector implements MemberInjector<com.brarolia.ui.screens.ticketsOrderDetail.TicketsOrderDetailFragment> {
  private MemberInjector superMemberInjector = new com.brarolia.ui.screens.base.NewBaseFragment__MemberInjector();

  @Override public void inject(com.brarolia.ui.screens.ticketsOrderDetail.TicketsOrderDetailFragment target, Scope scope) {
    this.superMemberInjector.inject(target, scope);
    // Both fields are assigned directly from outside the class, so the fragment must keep them
    // non-private.
    target.presenter = scope.getInstance(com.brarolia.ui.screens.ticketsOrderDetail.presenters.TicketOrderDetailPresenter.class);
    target.adapter = scope.getInstance(com.brarolia.ui.screens.ticketsOrderDetail.adapters.TicketsPageAdapter.class);
  }
}
