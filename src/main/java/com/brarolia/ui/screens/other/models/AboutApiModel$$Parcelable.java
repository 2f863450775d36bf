/*
 * Wraps an AboutApiModel so it can travel in a Parcel through the Parceler runtime. The model has
 * no fields, so the parcel carries only an identity number. Writing registers the instance in an
 * IdentityCollection and emits its key. Reading either returns the instance already rebuilt under
 * that key or creates a new empty one. CREATOR and writeToParcel each start with a fresh
 * collection, so keys are shared only within one parcel.
 */
package com.brarolia.ui.screens.other.models;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class AboutApiModel$$Parcelable
    implements Parcelable, ParcelWrapper<com.brarolia.ui.screens.other.models.AboutApiModel>
{

  private com.brarolia.ui.screens.other.models.AboutApiModel aboutApiModel$$0;

  public static final Parcelable.Creator<AboutApiModel$$Parcelable> CREATOR = new Creator<AboutApiModel$$Parcelable>()
  {


    public AboutApiModel$$Parcelable createFromParcel(Parcel parcel$$2)
    {
      return new AboutApiModel$$Parcelable(read(parcel$$2, new IdentityCollection()));
    }

    public AboutApiModel$$Parcelable[] newArray(int size)
    {
      return new AboutApiModel$$Parcelable[size];
    }

  };

  public AboutApiModel$$Parcelable(com.brarolia.ui.screens.other.models.AboutApiModel aboutApiModel$$2)
  {
    aboutApiModel$$0 = aboutApiModel$$2;
  }

  public void writeToParcel(Parcel parcel$$0, int flags)
  {
    write(aboutApiModel$$0, parcel$$0, flags, new IdentityCollection());
  }

  public static void write(com.brarolia.ui.screens.other.models.AboutApiModel aboutApiModel$$1, Parcel parcel$$1, int flags$$0, IdentityCollection identityMap$$0)
  {
    int identity$$0 = identityMap$$0.getKey(aboutApiModel$$1);
    // An instance met again in the same parcel is written only as its existing key; writing one
    // model twice sends its key twice, and both reads return one object.
    if (identity$$0 != -1) {
      parcel$$1.writeInt(identity$$0);
    } else {
      parcel$$1.writeInt(identityMap$$0.put(aboutApiModel$$1));

    }
  }

  public com.brarolia.ui.screens.other.models.AboutApiModel getParcel()
  {
    return aboutApiModel$$0;
  }

  public static com.brarolia.ui.screens.other.models.AboutApiModel read(Parcel parcel$$3, IdentityCollection identityMap$$1)
  {
    int identity$$1 = parcel$$3.readInt();
    if (identityMap$$1.containsKey(identity$$1)) {
      // A key that is still reserved belongs to an instance whose read has not finished, so the
      // read stops instead of returning it.
      if (identityMap$$1.isReserved(identity$$1)) {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return (com.brarolia.ui.screens.other.models.AboutApiModel) identityMap$$1.get(identity$$1);
    }
    int reservation$$0 = identityMap$$1.reserve();
    com.brarolia.ui.screens.other.models.AboutApiModel aboutApiModel$$3 = new com.brarolia.ui.screens.other.models.AboutApiModel();
    identityMap$$1.put(reservation$$0, aboutApiModel$$3);

    identityMap$$1.put(identity$$1, aboutApiModel$$3);
    return aboutApiModel$$3;
  }

  public int describeContents()
  {
    return 0;
  }

}
