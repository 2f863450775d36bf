/*
 * Holds one calendar cell: a label, its match, an active flag, an optional team icon and its
 * drawing bounds. The RectF is created together with the cell and has no setter, so callers change
 * it in place through getRectF.
 */
package com.brarolia.ui.screens.statistic.models;

import android.graphics.RectF;
import android.graphics.drawable.Drawable;

import com.brarolia.ui.screens.match.models.MatchModel;

public class CalendarCell {
  private String name;
  private RectF rectF = new RectF();
  private boolean active;
  private Drawable teamIcon;
  private MatchModel matchModel;

  /**
   * Leaves name, matchModel and teamIcon null and active false.
   */
  public CalendarCell(){

  }

  public CalendarCell(String name, MatchModel matchModel, boolean active) {
    this.name = name;
    this.matchModel = matchModel;
    this.active = active;
  }

  @Override
  public String toString() {
    return "CalendarCell(" +
        "name=" + name +
        ", rectF=" + rectF +
        ", active=" + active +
        ", teamIcon=" + teamIcon +
        ", matchModel=" + matchModel +
        ")";
  }

  public String getName() {
    return name;
  }

  public void setName(String name) {
    this.name = name;
  }

  public RectF getRectF() {
    return rectF;
  }

  public boolean isActive() {
    return active;
  }

  public void setActive(boolean active) {
    this.active = active;
  }

  public Drawable getTeamIcon() {
    return teamIcon;
  }

  public void setTeamIcon(Drawable teamIcon) {
    this.teamIcon = teamIcon;
  }

  public MatchModel getMatchModel() {
    return matchModel;
  }

  public void setMatchModel(MatchModel matchModel) {
    this.matchModel = matchModel;
  }
}
