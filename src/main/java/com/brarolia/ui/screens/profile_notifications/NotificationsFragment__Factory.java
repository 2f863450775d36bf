package com.brarolia.ui.screens.profile_notifications;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

/**
 * Builds a NotificationsFragment for Toothpick and injects its fields from the same scope it was
 * asked in, since getTargetScope returns that scope unchanged.
 */
public final class NotificationsFragment__Factory implements Factory<NotificationsFragment> {
  private MemberInjector<NotificationsFragment> memberInjector = new NotificationsFragment__MemberInjector();

  @Override public NotificationsFragment createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    NotificationsFragment notificationsFragment = new NotificationsFragment();
    memberInjector.inject(notificationsFragment, targetScope);
    return notificationsFragment;
  }

  @Override public Scope getTargetScope(Scope scope) {
    return scope;
  }

  /**
   * Both false flags report that the class carries no scope annotation and no singleton
   * annotation.
   */
  @Override public boolean hasScopeAnnotation() {
    return false;
  }

  @Override public boolean hasProvidesSingletonInScopeAnnotation() {
    return false;
  }
}
