/*
 * Post model for a matches slider. It holds the matches to show, the quick actions, and the index
 * of the item to show first, all set at construction. getPostType marks it as a
 * MATCHES_SLIDER_POST.
 */
package com.brarolia.ui.screens.match_preview.models;

import com.brarolia.data.PostId;
import com.brarolia.data.models.BasePostModel;
import com.brarolia.ui.screens.match.models.MatchModel;

import java.util.ArrayList;

import lombok.EqualsAndHashCode;

/**
 * Because callSuper is false, equals and hashCode use only matches, actions and currentItem and
 * ignore BasePostModel state.
 */
@EqualsAndHashCode(callSuper = false)
public class MatchesSliderPM extends BasePostModel {

  private ArrayList<MatchModel> matches;
  private ArrayList<MatchAction> actions;
  private int currentItem;

  public MatchesSliderPM(ArrayList<MatchModel> previewMatches, ArrayList<MatchAction> actions,int currentItem) {

    this.matches = previewMatches;
    this.actions = actions;
    this.currentItem = currentItem;
  }

  /**
   * Leaves both lists null and currentItem at 0.
   */
  public MatchesSliderPM(){}

  @Override
  public int getPostType() {
   return PostId.MATCHES_SLIDER_POST;
  }

  public ArrayList<MatchModel> getMatches() {
    return this.matches;
  }

  public ArrayList<MatchAction> getActions() {
    return this.actions;
  }

  public int getCurrentItem() {
    return this.currentItem;
  }
}
