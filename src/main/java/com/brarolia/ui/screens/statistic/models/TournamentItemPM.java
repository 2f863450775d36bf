/*
 * Post model for a single team row in a tournament table, listed under post type RATING_ITEM. Its
 * equals and hashCode compare score and order as well as the fields inherited from BasePostModel.
 */
package com.brarolia.ui.screens.statistic.models;

import com.brarolia.data.PostId;
import com.brarolia.data.models.BasePostModel;

import lombok.EqualsAndHashCode;

/**
 * Одна строка в табличке с командами
 */

@EqualsAndHashCode(callSuper = true)
public class TournamentItemPM extends BasePostModel {

  public TournamentScore score;
  public int order;

  public TournamentItemPM(int order, TournamentScore score) {
    this.order = order;
    this.score = score;
  }

  public TournamentScore getScore() {
    return score;
  }

  public void setScore(TournamentScore score) {
    this.score = score;
  }

  public int getOrder() {
    return order;
  }

  public void setOrder(int order) {
    this.order = order;
  }

  @Override
  public int getPostType() {
    return PostId.RATING_ITEM;
  }
}
