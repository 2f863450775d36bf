/*
 * Lets a FaqApiModel pass through a Parcel with the Parceler runtime. The model carries no fields,
 * so one identity number is all the parcel holds. write emits a new or existing key from the
 * IdentityCollection. read maps that key back to an already rebuilt instance or to a freshly
 * created empty model. A new collection is used per writeToParcel and per createFromParcel, so
 * keys never span parcels.
 */
package com.brarolia.ui.screens.other.models;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class FaqApiModel$$Parcelable
    implements Parcelable, ParcelWrapper<com.brarolia.ui.screens.other.models.FaqApiModel>
{

  private com.brarolia.ui.screens.other.models.FaqApiModel faqApiModel$$0;

  public static final Parcelable.Creator<FaqApiModel$$Parcelable> CREATOR = new Creator<FaqApiModel$$Parcelable>()
  {


    public FaqApiModel$$Parcelable createFromParcel(Parcel parcel$$2)
    {
      return new FaqApiModel$$Parcelable(read(parcel$$2, new IdentityCollection()));
    }

    public FaqApiModel$$Parcelable[] newArray(int size)
    {
      return new FaqApiModel$$Parcelable[size];
    }

  };

  public FaqApiModel$$Parcelable(com.brarolia.ui.screens.other.models.FaqApiModel faqApiModel$$2)
  {
    faqApiModel$$0 = faqApiModel$$2;
  }

  public void writeToParcel(Parcel parcel$$0, int flags)
  {
    write(faqApiModel$$0, parcel$$0, flags, new IdentityCollection());
  }

  public static void write(com.brarolia.ui.screens.other.models.FaqApiModel faqApiModel$$1, Parcel parcel$$1, int flags$$0, IdentityCollection identityMap$$0)
  {
    int identity$$0 = identityMap$$0.getKey(faqApiModel$$1);
    // A repeated instance costs one int: its earlier key is written again, and on reading both
    // positions resolve to the same object.
    if (identity$$0 != -1) {
      parcel$$1.writeInt(identity$$0);
    } else {
      parcel$$1.writeInt(identityMap$$0.put(faqApiModel$$1));

    }
  }

  public com.brarolia.ui.screens.other.models.FaqApiModel getParcel()
  {
    return faqApiModel$$0;
  }

  public static com.brarolia.ui.screens.other.models.FaqApiModel read(Parcel parcel$$3, IdentityCollection identityMap$$1)
  {
    int identity$$1 = parcel$$3.readInt();
    if (identityMap$$1.containsKey(identity$$1)) {
      // A reserved key marks an instance still under construction; returning it would expose an
      // unfinished object, so reading aborts.
      if (identityMap$$1.isReserved(identity$$1)) {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return (com.brarolia.ui.screens.other.models.FaqApiModel) identityMap$$1.get(identity$$1);
    }
    int reservation$$0 = identityMap$$1.reserve();
    com.brarolia.ui.screens.other.models.FaqApiModel faqApiModel$$3 = new com.brarolia.ui.screens.other.models.FaqApiModel();
    identityMap$$1.put(reservation$$0, faqApiModel$$3);

    identityMap$$1.put(identity$$1, faqApiModel$$3);
    return faqApiModel$$3;
  }

  public int describeContents()
  {
    return 0;
  }

}
