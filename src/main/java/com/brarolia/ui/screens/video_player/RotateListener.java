/*
 * Turns raw device tilt readings into activity orientation requests and OrientationChangeEvent
 * broadcasts, so that the screen follows physical rotation. Each reading is snapped to landscape,
 * reverse landscape or portrait when it lies within 15 degrees of 270, 90 or 0, and other angles
 * are ignored. setLandscapeAndLock and setPortraitAndLock force an orientation and suppress
 * sensor-driven changes until the device is physically turned to match.
 */
package com.brarolia.ui.screens.video_player;

import android.app.Activity;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.view.OrientationEventListener;

import com.brarolia.ui.screens.video_player.events.OrientationChangeEvent;
import com.brarolia.utils.EventUtils;

public class RotateListener extends OrientationEventListener {

  private final int THRESHOLD = 15;
  private final int INVALID_ORIENTATION = -1;

  private Activity activity;

  private boolean lockLandscape;
  private boolean lockPortrait;

  /**
   * Starts from the configuration's orientation, then holds the last snapped sensor orientation,
   * updated even while a lock is active.
   */
  private int currentOrientation;

  public RotateListener(Context context) {
    super(context);

    activity = (Activity) context;
    currentOrientation = activity.getResources().getConfiguration().orientation;
  }

  @Override
  public void onOrientationChanged(int orientation) {
    handleOrientation(currentOrientation, orientation);
  }

  private void handleOrientation(int orientation, int orientationSensor) {
    int newOrientation = getRotateOrientation(orientationSensor);

    // Repeated readings in the same orientation are ignored, so requests fire only on a change.
    if (newOrientation == orientation) return;
    if (newOrientation == INVALID_ORIENTATION) return;

    // Updated before the lock check, so a reading taken during a lock still becomes the current
    // orientation.
    currentOrientation = newOrientation;

    // A lock is released once the device is physically turned into the locked orientation
    if (lockLandscape) {
      lockLandscape = newOrientation == Configuration.ORIENTATION_PORTRAIT;
    } else if (lockPortrait) {
      lockPortrait = newOrientation != Configuration.ORIENTATION_PORTRAIT;
    } else {
      activity.setRequestedOrientation(newOrientation);
      EventUtils.send(new OrientationChangeEvent(newOrientation));
    }
  }

  void setLandscapeAndLock() {
    // Stays in reverse landscape when the device is already there; otherwise requests normal
    // landscape.
    activity.setRequestedOrientation(
        currentOrientation == ActivityInfo.SCREEN_ORIENTATION_REVERSE_LANDSCAPE
            ? ActivityInfo.SCREEN_ORIENTATION_REVERSE_LANDSCAPE
            : ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);

    lockLandscape = true;
    lockPortrait = false;
    EventUtils.send(new OrientationChangeEvent(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE));
  }

  void setPortraitAndLock() {
    activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

    lockLandscape = false;
    lockPortrait = true;
    EventUtils.send(new OrientationChangeEvent(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT));
  }

  /**
   * Worked values: 270 ± 15 (255 to 285) gives landscape, 75 to 105 gives reverse landscape, and
   * 345 to 360 or 0 to 15 gives portrait; 200 returns INVALID_ORIENTATION and is ignored by
   * handleOrientation.
   */
  private int getRotateOrientation(int orientation) {
    if (orientation >= 270 - THRESHOLD
        && orientation <= 270 + THRESHOLD) {
      return ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE;
    }

    if (orientation >= 90 - THRESHOLD
        && orientation <= 90 + THRESHOLD) {
      return ActivityInfo.SCREEN_ORIENTATION_REVERSE_LANDSCAPE;
    }

    if (orientation >= 345 && orientation <= 360
        || orientation >= 0 && orientation <= THRESHOLD) {
      return ActivityInfo.SCREEN_ORIENTATION_PORTRAIT;
    }

    return INVALID_ORIENTATION;
  }
}
