/*
 * Lets a TournamentModel travel in an Android Parcel. write puts an identity key and then, for an
 * instance not seen before, its title and its table. read takes the same values in the same order,
 * so the two must change together. The IdentityCollection passed through maps instances to keys,
 * so one instance written twice in a parcel comes back as one instance.
 */
package com.brarolia.ui.screens.statistic.models;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class TournamentModel$$Parcelable
    implements Parcelable, ParcelWrapper<com.brarolia.ui.screens.statistic.models.TournamentModel>
{

  private com.brarolia.ui.screens.statistic.models.TournamentModel tournamentModel$$0;

  public static final Parcelable.Creator<TournamentModel$$Parcelable> CREATOR = new Creator<TournamentModel$$Parcelable>()
  {


    public TournamentModel$$Parcelable createFromParcel(Parcel parcel$$2)
    {
      // Each parcel starts with a fresh identity map, so keys never carry over between parcels.
      return new TournamentModel$$Parcelable(read(parcel$$2, new IdentityCollection()));
    }

    public TournamentModel$$Parcelable[] newArray(int size)
    {
      return new TournamentModel$$Parcelable[size];
    }

  };

  public TournamentModel$$Parcelable(com.brarolia.ui.screens.statistic.models.TournamentModel tournamentModel$$2)
  {
    tournamentModel$$0 = tournamentModel$$2;
  }

  public void writeToParcel(Parcel parcel$$0, int flags)
  {
    write(tournamentModel$$0, parcel$$0, flags, new IdentityCollection());
  }

  public static void write(com.brarolia.ui.screens.statistic.models.TournamentModel tournamentModel$$1, Parcel parcel$$1, int flags$$0, IdentityCollection identityMap$$0)
  {
    int identity$$0 = identityMap$$0.getKey(tournamentModel$$1);
    // Seen already in this parcel: only its key is written.
    if (identity$$0 != -1) {
      parcel$$1.writeInt(identity$$0);
    } else {
      parcel$$1.writeInt(identityMap$$0.put(tournamentModel$$1));
      parcel$$1.writeString(tournamentModel$$1.title);
      if (tournamentModel$$1.table == null) {
        // -1 marks a null table, as distinct from an empty one, which is written as size 0.
        parcel$$1.writeInt(-1);
      } else {
        parcel$$1.writeInt(tournamentModel$$1.table.size());
        for (com.brarolia.ui.screens.statistic.models.TournamentScore item$$0 : tournamentModel$$1.table) {
          // Scores share identityMap$$0, so a score that appears twice is written in full once.
          com.brarolia.ui.screens.statistic.models.TournamentScore$$Parcelable.write(item$$0, parcel$$1, flags$$0, identityMap$$0);
        }
      }
    }
  }

  public com.brarolia.ui.screens.statistic.models.TournamentModel getParcel()
  {
    return tournamentModel$$0;
  }

  public static com.brarolia.ui.screens.statistic.models.TournamentModel read(Parcel parcel$$3, IdentityCollection identityMap$$1)
  {
    int identity$$1 = parcel$$3.readInt();
    // A known key returns the earlier instance. A key that is still reserved means that instance
    // is still being built, a loop that read cannot resolve, so it throws.
    if (identityMap$$1.containsKey(identity$$1)) {
      if (identityMap$$1.isReserved(identity$$1)) {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return (com.brarolia.ui.screens.statistic.models.TournamentModel) identityMap$$1.get(identity$$1);
    }
    // The slot is reserved before the fields are read, so a nested reference back to this object
    // is caught by the check above.
    int reservation$$0 = identityMap$$1.reserve();
    com.brarolia.ui.screens.statistic.models.TournamentModel tournamentModel$$3 = new com.brarolia.ui.screens.statistic.models.TournamentModel();
    identityMap$$1.put(reservation$$0, tournamentModel$$3);
    tournamentModel$$3.title = parcel$$3.readString();
    int int$$1 = parcel$$3.readInt();
    java.util.ArrayList<com.brarolia.ui.screens.statistic.models.TournamentScore> list$$2;
    // Example: a count of 2 reads two scores into a list of capacity 2, a count of 0 gives an
    // empty list, and -1 gives null.
    if (int$$1 < 0) {
      list$$2 = null;
    } else {
      list$$2 = new java.util.ArrayList<com.brarolia.ui.screens.statistic.models.TournamentScore>(int$$1);
      for (int int$$3 = 0; int$$3 < int$$1; int$$3++) {
        com.brarolia.ui.screens.statistic.models.TournamentScore item$$3;
        item$$3 = com.brarolia.ui.screens.statistic.models.TournamentScore$$Parcelable.read(parcel$$3, identityMap$$1);
        list$$2.add(item$$3);
      }
    }
    tournamentModel$$3.table = list$$2;
    identityMap$$1.put(identity$$1, tournamentModel$$3);
    return tournamentModel$$3;
  }

  public int describeContents()
  {
    return 0;
  }

}
