/*
 * Fills a TicketsEventsFragment's fields from a Toothpick scope: the NewBaseFragment injector sets
 * the inherited fields first, then the adapter and presenter are resolved from that same scope.
 */
package com.brarolia.ui.screens.tickets;

import com.brarolia.ui.screens.base.NewBaseFragment__MemberInjector;
import com.brarolia.ui.screens.tickets.adapters.TicketsEventsAdapter;
import com.brarolia.ui.screens.tickets.presenters.TicketsEventsPresenter;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class TicketsEventsFragment__MemberInjector implements MemberInjector<TicketsEventsFragment> {
  private MemberInjector superMemberInjector = new NewBaseFragment__MemberInjector();

  @Override public void inject(TicketsEventsFragment target, Scope scope) {
    // Base-class fields are set first, so they are in place before this class's own fields.
    this.superMemberInjector.inject(target, scope);
    target.adapter = scope.getInstance(TicketsEventsAdapter.class);
    target.presenter = scope.getInstance(TicketsEventsPresenter.class);
  }
}
