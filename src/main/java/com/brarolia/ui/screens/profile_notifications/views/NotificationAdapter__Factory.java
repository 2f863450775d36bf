/*
 * Builds a NotificationAdapter for Toothpick with its no-argument constructor. The adapter needs
 * nothing from the scope, getTargetScope returns that scope unchanged, and no scope or singleton
 * annotation is reported.
 */
package com.brarolia.ui.screens.profile_notifications.views;

import toothpick.Factory;
import toothpick.Scope;

public final class NotificationAdapter__Factory implements Factory<NotificationAdapter> {
  @Override public NotificationAdapter createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    NotificationAdapter notificationAdapter = new NotificationAdapter();
    return notificationAdapter;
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
