/*
 * Match action event that carries a ticket URL; the no-argument constructor leaves it null.
 */
package com.brarolia.ui.screens.match_preview.events;

public class MatchTicketEvent extends MatchActionEvent {

  public String ticketUrl;

  public MatchTicketEvent(){}

  public MatchTicketEvent(String ticketUrl){

    this.ticketUrl=ticketUrl;
  }

  public String getTicketUrl() {
    return ticketUrl;
  }
}
