/*
 * Sets NotificationsFragment's presenter and adapter from the given Toothpick scope;
 * NotificationsFragment__Factory calls it right after building the fragment.
 */
package com.brarolia.ui.screens.profile_notifications;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class NotificationsFragment__MemberInjector implements MemberInjector<NotificationsFragment> {
  @Override public void inject(NotificationsFragment target, Scope scope) {
    target.notificationsPresenter = scope.getInstance(com.brarolia.ui.screens.profile_notifications.presenters.NotificationsPresenter.class);
    target.notificationsAdapter = scope.getInstance(com.brarolia.ui.screens.profile_notifications.views.NotificationAdapter.class);
  }
}
