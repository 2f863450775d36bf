/*
 * Pairs a display name with the MatchActionEvent that belongs to it, readable through public
 * fields or getters.
 */
package com.brarolia.ui.screens.match_preview.models;

import com.brarolia.ui.screens.match_preview.events.MatchActionEvent;

public class MatchAction {

  public String name;
  public MatchActionEvent actionEvent;

  public MatchAction() {}

  public MatchAction(String name, MatchActionEvent event) {

    this.name = name;
    this.actionEvent = event;
  }

  @Override
  public String toString() {
    // The event part of this text comes from the event's own toString.
    return "MatchAction(name=" + this.getName() + ", actionEvent=" + this.getActionEvent() + ")";
  }

  public String getName() {
    return this.name;
  }

  public MatchActionEvent getActionEvent() {
    return this.actionEvent;
  }
}
