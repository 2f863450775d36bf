/*
 * Parceler wrapper that lets PushApiModel travel through an Android Parcel. write stores an
 * identity number first. For a model not yet written, it then stores the three strings and the
 * nested PushAdditionalData. read takes the values back in the same order. Its IdentityCollection
 * maps numbers to already rebuilt objects, so a model met twice in one parcel comes back as one
 * shared instance.
 */
package com.brarolia.data.models.api.push;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class PushApiModel$$Parcelable
    implements Parcelable, ParcelWrapper<com.brarolia.data.models.api.push.PushApiModel>
{

  private com.brarolia.data.models.api.push.PushApiModel pushApiModel$$0;

  public static final Parcelable.Creator<PushApiModel$$Parcelable> CREATOR = new Creator<PushApiModel$$Parcelable>()
  {


    public PushApiModel$$Parcelable createFromParcel(Parcel parcel$$2)
    {
      // A fresh IdentityCollection per parcel, so identity numbers only refer to objects within
      // this one parcel.
      return new PushApiModel$$Parcelable(read(parcel$$2, new IdentityCollection()));
    }

    public PushApiModel$$Parcelable[] newArray(int size)
    {
      return new PushApiModel$$Parcelable[size];
    }

  };

  public PushApiModel$$Parcelable(com.brarolia.data.models.api.push.PushApiModel pushApiModel$$2)
  {
    pushApiModel$$0 = pushApiModel$$2;
  }

  public void writeToParcel(Parcel parcel$$0, int flags)
  {
    write(pushApiModel$$0, parcel$$0, flags, new IdentityCollection());
  }

  public static void write(com.brarolia.data.models.api.push.PushApiModel pushApiModel$$1, Parcel parcel$$1, int flags$$0, IdentityCollection identityMap$$0)
  {
    // getKey gives -1 for a model not yet written. A known one is written as its number alone, so
    // a repeated or looping reference is not written again.
    int identity$$0 = identityMap$$0.getKey(pushApiModel$$1);
    if (identity$$0 != -1) {
      parcel$$1.writeInt(identity$$0);
    } else {
      // put assigns the model its number before its fields are written, so a nested write that
      // reaches it again writes only that number.
      parcel$$1.writeInt(identityMap$$0.put(pushApiModel$$1));
      // This field order must match the reads in read(); changing one side alone shifts every
      // later value.
      parcel$$1.writeString(pushApiModel$$1.title);
      parcel$$1.writeString(pushApiModel$$1.message);
      parcel$$1.writeString(pushApiModel$$1.externalUrl);
      com.brarolia.data.models.api.push.PushAdditionalData$$Parcelable.write(pushApiModel$$1.additionalData, parcel$$1, flags$$0, identityMap$$0);
    }
  }

  public com.brarolia.data.models.api.push.PushApiModel getParcel()
  {
    return pushApiModel$$0;
  }

  public static com.brarolia.data.models.api.push.PushApiModel read(Parcel parcel$$3, IdentityCollection identityMap$$1)
  {
    int identity$$1 = parcel$$3.readInt();
    if (identityMap$$1.containsKey(identity$$1)) {
      // A number that is reserved but not yet filled cannot be handed out, so decoding stops with
      // ParcelerRuntimeException.
      if (identityMap$$1.isReserved(identity$$1)) {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return (com.brarolia.data.models.api.push.PushApiModel) identityMap$$1.get(identity$$1);
    }
    int reservation$$0 = identityMap$$1.reserve();
    com.brarolia.data.models.api.push.PushApiModel pushApiModel$$3 = new com.brarolia.data.models.api.push.PushApiModel();
    identityMap$$1.put(reservation$$0, pushApiModel$$3);
    pushApiModel$$3.title = parcel$$3.readString();
    pushApiModel$$3.message = parcel$$3.readString();
    pushApiModel$$3.externalUrl = parcel$$3.readString();
    pushApiModel$$3.additionalData = com.brarolia.data.models.api.push.PushAdditionalData$$Parcelable.read(parcel$$3, identityMap$$1);
    // Registers the finished model under the number read from the parcel, so later references to
    // that number return this same object.
    identityMap$$1.put(identity$$1, pushApiModel$$3);
    return pushApiModel$$3;
  }

  public int describeContents()
  {
    return 0;
  }

}
