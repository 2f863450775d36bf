/*
 * Converts a NotificationDialogCM to Parcel data and back using Parceler's identity tracking.
 * CREATOR calls read with a fresh IdentityCollection, and writeToParcel calls write with another,
 * so each round trip has its own map. write and read walk the same field order: hasOkButton,
 * pushApiModel, hasCancelButton. They pass the shared map down to PushApiModel$$Parcelable, so an
 * object already seen in the pass goes out as a bare identity int.
 */
package com.brarolia.ui.dialogs.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.brarolia.data.models.api.push.PushApiModel$$Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class NotificationDialogCM$$Parcelable
    implements Parcelable, ParcelWrapper<NotificationDialogCM> {

  public static final Parcelable.Creator<NotificationDialogCM$$Parcelable> CREATOR = new Parcelable.Creator<NotificationDialogCM$$Parcelable>() {
    @Override
    public NotificationDialogCM$$Parcelable createFromParcel(Parcel parcel) {
      return new NotificationDialogCM$$Parcelable(read(parcel, new IdentityCollection()));
    }

    @Override
    public NotificationDialogCM$$Parcelable[] newArray(int size) {
      return new NotificationDialogCM$$Parcelable[size];
    }
  };

  private NotificationDialogCM notificationDialogCM$$0;

  public NotificationDialogCM$$Parcelable(NotificationDialogCM notificationDialogCM) {
    notificationDialogCM$$0 = notificationDialogCM;
  }

  @Override
  public void writeToParcel(Parcel parcel, int flags) {
    write(notificationDialogCM$$0, parcel, flags, new IdentityCollection());
  }

  public static void write(NotificationDialogCM notificationDialogCM, Parcel parcel, int flags, IdentityCollection identityMap) {
    // getKey returns -1 for an object not yet written in this pass; otherwise only its identity is
    // written, so a repeated reference costs one int.
    int identity = identityMap.getKey(notificationDialogCM);
    if (identity != -1) {
      parcel.writeInt(identity);
    } else {
      parcel.writeInt(identityMap.put(notificationDialogCM));
      // Booleans go out as 1 or 0. This field order must match read exactly, or every later value
      // lands in the wrong field.
      parcel.writeInt(notificationDialogCM.hasOkButton ? 1 : 0);
      PushApiModel$$Parcelable.write(notificationDialogCM.pushApiModel, parcel, flags, identityMap);
      parcel.writeInt(notificationDialogCM.hasCancelButton ? 1 : 0);
    }
  }

  @Override
  public NotificationDialogCM getParcel() {
    return notificationDialogCM$$0;
  }

  public static NotificationDialogCM read(Parcel parcel, IdentityCollection identityMap) {
    int identity = parcel.readInt();
    // A known identity is either a finished object, which is returned as is, or one still being
    // built, which means a cycle the reader cannot resolve.
    if (identityMap.containsKey(identity)) {
      if (identityMap.isReserved(identity)) {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return (NotificationDialogCM) identityMap.get(identity);
    }
    // The empty instance is registered under a reserved key before its fields are read, and under
    // the parcel's identity only after all fields are set.
    int reservation = identityMap.reserve();
    NotificationDialogCM notificationDialogCM = new NotificationDialogCM();
    identityMap.put(reservation, notificationDialogCM);
    // Only the value 1 reads as true; any other int gives false.
    notificationDialogCM.hasOkButton = parcel.readInt() == 1;
    notificationDialogCM.pushApiModel = PushApiModel$$Parcelable.read(parcel, identityMap);
    notificationDialogCM.hasCancelButton = parcel.readInt() == 1;
    identityMap.put(identity, notificationDialogCM);
    return notificationDialogCM;
  }

  @Override
  public int describeContents() {
    return 0;
  }
}
