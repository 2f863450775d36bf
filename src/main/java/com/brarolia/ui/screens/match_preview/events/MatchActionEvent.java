/*
 * Base match action event with no data; subclasses add the payload.
 */
package com.brarolia.ui.screens.match_preview.events;

public class MatchActionEvent {

  public MatchActionEvent(){}
}
