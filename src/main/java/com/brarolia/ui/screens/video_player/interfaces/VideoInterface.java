/*
 * Single callback through which the presenter hands the loaded model back to the video screen.
 */
package com.brarolia.ui.screens.video_player.interfaces;

import com.brarolia.ui.screens.BaseInterface;
import com.brarolia.ui.screens.material.models.MaterialModel;

/**
 * Video screen of VideoActivityPresenter.
 */
public interface VideoInterface extends BaseInterface {

    void onPlayerInfoReady(MaterialModel videoModel);
}
