/*
 * Holds what a notification dialog needs: the push payload plus flags for showing OK and Cancel
 * buttons. It is marked for Parceler, whose companion class reads and writes the public fields
 * directly. The no-argument constructor and the public fields are what let it be rebuilt from a
 * Parcel.
 */
package com.brarolia.ui.dialogs.models;

import com.brarolia.data.models.api.push.PushApiModel;

import org.parceler.Parcel;

@Parcel
public class NotificationDialogCM {
  public PushApiModel pushApiModel;
  public boolean hasOkButton, hasCancelButton;

  /**
   * The Parcel reader builds an empty instance with this constructor before filling its fields.
   */
  public NotificationDialogCM() {
  }

  public NotificationDialogCM(PushApiModel pushApiModel, boolean hasOkButton, boolean hasCancelButton) {
    this.pushApiModel = pushApiModel;
    this.hasOkButton = hasOkButton;
    this.hasCancelButton = hasCancelButton;
  }


  @Override
  public String toString() {
    return "NotificationDialogCM(" +
        "pushApiModel=" + pushApiModel +
        ", hasOkButton=" + hasOkButton +
        ", hasCancelButton=" + hasCancelButton +
        ')';
  }

  public PushApiModel getPushApiModel() {
    return pushApiModel;
  }

  public void setPushApiModel(PushApiModel pushApiModel) {
    this.pushApiModel = pushApiModel;
  }

  public boolean isHasOkButton() {
    return hasOkButton;
  }

  public void setHasOkButton(boolean hasOkButton) {
    this.hasOkButton = hasOkButton;
  }

  public boolean isHasCancelButton() {
    return hasCancelButton;
  }

  public void setHasCancelButton(boolean hasCancelButton) {
    this.hasCancelButton = hasCancelButton;
  }
}
