/*
 * Builds a NotificationsPresenter for Toothpick, taking its DeviceRepository from the same scope;
 * no fields are injected afterwards, so the constructor argument is all it gets.
 */
package com.brarolia.ui.screens.profile_notifications.presenters;

import toothpick.Factory;
import toothpick.Scope;

public final class NotificationsPresenter__Factory implements Factory<NotificationsPresenter> {
  @Override public NotificationsPresenter createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    com.brarolia.data.repositories.DeviceRepository param1 = targetScope.getInstance(com.brarolia.data.repositories.DeviceRepository.class);
    NotificationsPresenter notificationsPresenter = new NotificationsPresenter(param1);
    return notificationsPresenter;
  }

  @Override public Scope getTargetScope(Scope scope) {
    return scope;
  }

  /**
   * No scope annotation and no singleton annotation are reported for the class.
   */
  @Override public boolean hasScopeAnnotation() {
    return false;
  }

  @Override public boolean hasProvidesSingletonInScopeAnnotation() {
    return false;
  }
}
