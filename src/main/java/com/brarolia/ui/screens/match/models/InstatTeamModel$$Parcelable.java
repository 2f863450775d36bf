/*
 * Carries an InstatTeamModel, whose only parceled field is color, through an Android Parcel. It
 * uses the same identity scheme as the other wrappers. write sends a key, plus the color the first
 * time an object is seen. read rebuilds the object once per key and returns the stored instance
 * when the key repeats.
 */
package com.brarolia.ui.screens.match.models;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class InstatTeamModel$$Parcelable
    implements Parcelable, ParcelWrapper<com.brarolia.ui.screens.match.models.InstatTeamModel>
{

  private com.brarolia.ui.screens.match.models.InstatTeamModel instatTeamModel$$0;

  /**
   * CREATOR is the static field Android looks up to rebuild the wrapper; newArray only sizes an
   * array.
   */
  public static final Parcelable.Creator<InstatTeamModel$$Parcelable> CREATOR = new Creator<InstatTeamModel$$Parcelable>()
  {


    public InstatTeamModel$$Parcelable createFromParcel(Parcel parcel$$2)
    {
      return new InstatTeamModel$$Parcelable(read(parcel$$2, new IdentityCollection()));
    }

    public InstatTeamModel$$Parcelable[] newArray(int size)
    {
      return new InstatTeamModel$$Parcelable[size];
    }

  };

  public InstatTeamModel$$Parcelable(com.brarolia.ui.screens.match.models.InstatTeamModel instatTeamModel$$2)
  {
    instatTeamModel$$0 = instatTeamModel$$2;
  }

  public void writeToParcel(Parcel parcel$$0, int flags)
  {
    write(instatTeamModel$$0, parcel$$0, flags, new IdentityCollection());
  }

  public static void write(com.brarolia.ui.screens.match.models.InstatTeamModel instatTeamModel$$1, Parcel parcel$$1, int flags$$0, IdentityCollection identityMap$$0)
  {
    int identity$$0 = identityMap$$0.getKey(instatTeamModel$$1);
    if (identity$$0 != -1) {
      // For a repeated object, only its key is written and the color is not.
      parcel$$1.writeInt(identity$$0);
    } else {
      parcel$$1.writeInt(identityMap$$0.put(instatTeamModel$$1));
      // This is the single field written, so read must take exactly one string after the key or
      // later parcel data is misread.
      parcel$$1.writeString(instatTeamModel$$1.color);
    }
  }

  public com.brarolia.ui.screens.match.models.InstatTeamModel getParcel()
  {
    return instatTeamModel$$0;
  }

  public static com.brarolia.ui.screens.match.models.InstatTeamModel read(Parcel parcel$$3, IdentityCollection identityMap$$1)
  {
    // Example: an object written twice gives key k with its color, then k alone. The second read
    // finds k and returns the first instance.
    int identity$$1 = parcel$$3.readInt();
    if (identityMap$$1.containsKey(identity$$1)) {
      if (identityMap$$1.isReserved(identity$$1)) {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return (com.brarolia.ui.screens.match.models.InstatTeamModel) identityMap$$1.get(identity$$1);
    }
    int reservation$$0 = identityMap$$1.reserve();
    com.brarolia.ui.screens.match.models.InstatTeamModel instatTeamModel$$3 = new com.brarolia.ui.screens.match.models.InstatTeamModel();
    identityMap$$1.put(reservation$$0, instatTeamModel$$3);
    instatTeamModel$$3.color = parcel$$3.readString();
    identityMap$$1.put(identity$$1, instatTeamModel$$3);
    return instatTeamModel$$3;
  }

  public int describeContents()
  {
    return 0;
  }

}
