/*
 * One item inside a statistic category. StatisticFactory reads only the field that matches the
 * category type: tournamentModel for tournaments, calendarApiModel for calendar and matchModel for
 * matchSlider. Neither id nor the other fields are read there.
 */
package com.brarolia.ui.screens.statistic.models;

import com.brarolia.ui.screens.match.models.MatchModel;

public class StatApiModel {

  public long id;

  public MatchModel matchModel;

  public TeamCalendarApiModel calendarApiModel;

  public TournamentModel tournamentModel;

  public long getId() {
    return id;
  }

  public void setId(long id) {
    this.id = id;
  }

  public MatchModel getMatchModel() {
    return matchModel;
  }

  public void setMatchModel(MatchModel matchModel) {
    this.matchModel = matchModel;
  }

  public TeamCalendarApiModel getCalendarApiModel() {
    return calendarApiModel;
  }

  public void setCalendarApiModel(TeamCalendarApiModel calendarApiModel) {
    this.calendarApiModel = calendarApiModel;
  }

  public TournamentModel getTournamentModel() {
    return tournamentModel;
  }

  public void setTournamentModel(TournamentModel tournamentModel) {
    this.tournamentModel = tournamentModel;
  }
}
