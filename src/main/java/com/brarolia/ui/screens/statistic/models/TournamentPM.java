/*
 * Post model for the tournament block. StatisticAdapter turns its TOURNAMENT_POST type into a
 * TournamentVH. StatisticFactory fills it with the tournaments that have tables and a
 * TournamentTableView already showing the first of them.
 */
package com.brarolia.ui.screens.statistic.models;

import com.brarolia.data.PostId;
import com.brarolia.data.models.BasePostModel;
import com.brarolia.ui.screens.statistic.views.tournament.TournamentTableView;

import java.util.ArrayList;

import lombok.EqualsAndHashCode;

/**
 * Таблица турниров с командами
 */

@EqualsAndHashCode(callSuper = true)
public class TournamentPM extends BasePostModel {

  private ArrayList<TournamentModel> tournamentModels;
  /**
   * There is no setter, so the view is fixed at construction; the empty constructor leaves both
   * this field and the list null.
   */
  private TournamentTableView tableView;

  public TournamentPM(ArrayList<TournamentModel> tournamentModels, TournamentTableView tableView) {
    this.tournamentModels = tournamentModels;
    this.tableView = tableView;
  }

  public TournamentPM() {
  }

  @Override
  public int getPostType() {
    return PostId.TOURNAMENT_POST;
  }

  public ArrayList<TournamentModel> getTournamentModels() {
    return tournamentModels;
  }

  public void setTournamentModels(ArrayList<TournamentModel> tournamentModels) {
    this.tournamentModels = tournamentModels;
  }

  public TournamentTableView getTableView() {
    return tableView;
  }

}
