/*
 * Lets a GoalModel travel in an Android Parcel. writeToParcel and CREATOR each start a fresh
 * IdentityCollection. The static write and read methods share that collection across nested
 * models, so an object met twice in one parcel is written once and read back as the same instance.
 * The scorer goes through PersonModel's wrapper using the same collection.
 */
package com.brarolia.ui.screens.match.models;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class GoalModel$$Parcelable
    implements Parcelable, ParcelWrapper<com.brarolia.ui.screens.match.models.GoalModel>
{

  private com.brarolia.ui.screens.match.models.GoalModel goalModel$$0;

  public static final Parcelable.Creator<GoalModel$$Parcelable> CREATOR = new Creator<GoalModel$$Parcelable>()
  {


    public GoalModel$$Parcelable createFromParcel(Parcel parcel$$2)
    {
      // Each top-level read gets a fresh identity collection, so shared instances are matched only
      // within one parcel.
      return new GoalModel$$Parcelable(read(parcel$$2, new IdentityCollection()));
    }

    public GoalModel$$Parcelable[] newArray(int size)
    {
      return new GoalModel$$Parcelable[size];
    }

  };

  public GoalModel$$Parcelable(com.brarolia.ui.screens.match.models.GoalModel goalModel$$2)
  {
    goalModel$$0 = goalModel$$2;
  }

  public void writeToParcel(Parcel parcel$$0, int flags)
  {
    write(goalModel$$0, parcel$$0, flags, new IdentityCollection());
  }

  public static void write(com.brarolia.ui.screens.match.models.GoalModel goalModel$$1, Parcel parcel$$1, int flags$$0, IdentityCollection identityMap$$0)
  {
    // getKey gives -1 for an object not yet written. Otherwise only its key goes out, and read
    // returns the earlier instance for it.
    int identity$$0 = identityMap$$0.getKey(goalModel$$1);
    if (identity$$0 != -1) {
      parcel$$1.writeInt(identity$$0);
    } else {
      parcel$$1.writeInt(identityMap$$0.put(goalModel$$1));
      // The field order here must match read: scored, then time, then type.
      com.brarolia.ui.screens.person.models.PersonModel$$Parcelable.write(goalModel$$1.scored, parcel$$1, flags$$0, identityMap$$0);
      parcel$$1.writeString(goalModel$$1.time);
      parcel$$1.writeString(goalModel$$1.type);
    }
  }

  public com.brarolia.ui.screens.match.models.GoalModel getParcel()
  {
    return goalModel$$0;
  }

  public static com.brarolia.ui.screens.match.models.GoalModel read(Parcel parcel$$3, IdentityCollection identityMap$$1)
  {
    int identity$$1 = parcel$$3.readInt();
    if (identityMap$$1.containsKey(identity$$1)) {
      // Reaching a key that is only reserved, with no finished instance behind it, stops the read
      // with the error below.
      if (identityMap$$1.isReserved(identity$$1)) {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return (com.brarolia.ui.screens.match.models.GoalModel) identityMap$$1.get(identity$$1);
    }
    int reservation$$0 = identityMap$$1.reserve();
    com.brarolia.ui.screens.match.models.GoalModel goalModel$$3 = new com.brarolia.ui.screens.match.models.GoalModel();
    identityMap$$1.put(reservation$$0, goalModel$$3);
    goalModel$$3.scored = com.brarolia.ui.screens.person.models.PersonModel$$Parcelable.read(parcel$$3, identityMap$$1);
    goalModel$$3.time = parcel$$3.readString();
    goalModel$$3.type = parcel$$3.readString();
    // Recorded under the key read from the parcel, so a later reference carrying that key returns
    // this same object.
    identityMap$$1.put(identity$$1, goalModel$$3);
    return goalModel$$3;
  }

  public int describeContents()
  {
    // 0 means the parcel carries no file descriptors.
    return 0;
  }

}
