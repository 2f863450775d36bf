/*
 * Adds to BaseInterface a setter for whether the view can update and a callback for
 * background-update visibility.
 */
package com.brarolia.ui.interfaces;

import com.brarolia.ui.screens.BaseInterface;

public interface BackgroundLoadingView extends BaseInterface {
  void setUpdatable(boolean updatable);
  void onBackgroundUpdate(boolean visible);
}
