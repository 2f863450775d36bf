/*
 * Injects a TicketStadiumFragment in two steps: first NewBaseFragment's injector fills the
 * inherited members, then the legend adapter and the stadium presenter are resolved from the scope
 * into the fragment's fields.
 */
package com.brarolia.ui.screens.ticketsStadium;

import com.brarolia.ui.screens.base.NewBaseFragment__MemberInjector;
import com.brarolia.ui.screens.ticketsStadium.adapters.LegendAdapter;
import com.brarolia.ui.screens.ticketsStadium.presenters.TicketStadiumPresenter;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class TicketStadiumFragment__MemberInjector implements MemberInjector<TicketStadiumFragment> {
  private MemberInjector superMemberInjector = new NewBaseFragment__MemberInjector();

  @Override
  public void inject(TicketStadiumFragment target, Scope scope) {
    // The inherited members are handled first, with the same scope that serves the two fields
    // below.
    superMemberInjector.inject(target, scope);
    target.adapter = (LegendAdapter) scope.getInstance(com.brarolia.ui.screens.ticketsStadium.adapters.LegendAdapter.class);
    // The presenter is resolved after the adapter, and both come from the scope passed to inject.
    target.presenter = (TicketStadiumPresenter) scope.getInstance(com.brarolia.ui.screens.ticketsStadium.presenters.TicketStadiumPresenter.class);

  }
}
