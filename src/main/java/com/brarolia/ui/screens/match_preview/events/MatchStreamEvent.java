/*
 * Match action event that carries a MaterialModel for a video, exposed both as a public field and
 * through a getter.
 */
package com.brarolia.ui.screens.match_preview.events;

import com.brarolia.ui.screens.material.models.MaterialModel;

public class MatchStreamEvent extends MatchActionEvent {

  public MaterialModel videoModel;

  /**
   * Leaves videoModel null.
   */
  public MatchStreamEvent(){}

  public MatchStreamEvent(MaterialModel videoModel){
this.videoModel=videoModel;
  }

  public MaterialModel getVideoModel() {
    return videoModel;
  }
}
