/*
 * Data for a tournament table: the highlighted team position and the score rows. The fields are
 * public and a no-argument constructor exists because TournamentTableModel$$Parcelable creates the
 * object empty and sets the fields directly.
 */
package com.brarolia.ui.screens.statistic.models;

import java.util.ArrayList;

import org.parceler.Parcel;

@Parcel
public class TournamentTableModel {

  /**
   * StatisticFactory always passes 0 here.
   */
  public int currentTeamPosition;
  public ArrayList<TournamentScore> scores;

  public TournamentTableModel(int currentTeamPosition, ArrayList<TournamentScore> scores) {
    this.currentTeamPosition = currentTeamPosition;
    this.scores = scores;
  }

  public TournamentTableModel() {
  }

  @Override
  public String toString() {
    return "TournamentTableModel(" +
        "currentTeamPosition=" + currentTeamPosition +
        ", scores=" + scores +
        ")";
  }

  public int getCurrentTeamPosition() {
    return currentTeamPosition;
  }

  public ArrayList<TournamentScore> getScores() {
    return scores;
  }

  public void setScores(ArrayList<TournamentScore> scores) {
    this.scores = scores;
  }
}
