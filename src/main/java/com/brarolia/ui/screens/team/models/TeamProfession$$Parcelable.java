/*
 * Writes a TeamProfession into an Android Parcel and reads it back, so the model can travel in
 * Bundles and Intents. write and read follow the same order: an identity int, the title, then the
 * player count followed by each PersonModel through PersonModel$$Parcelable. One
 * IdentityCollection is shared across all nested calls, so an object already written appears again
 * as just its identity and comes back as the same instance. CREATOR is the entry point Android
 * uses to rebuild the wrapper.
 */
package com.brarolia.ui.screens.team.models;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class TeamProfession$$Parcelable
    implements Parcelable, ParcelWrapper<com.brarolia.ui.screens.team.models.TeamProfession>
{

  private com.brarolia.ui.screens.team.models.TeamProfession teamProfession$$0;

  public static final Parcelable.Creator<TeamProfession$$Parcelable> CREATOR = new Creator<TeamProfession$$Parcelable>()
  {


    public TeamProfession$$Parcelable createFromParcel(Parcel parcel$$2)
    {
      // Each top-level read starts a fresh identity map, just as writeToParcel starts a fresh one
      // for each write.
      return new TeamProfession$$Parcelable(read(parcel$$2, new IdentityCollection()));
    }

    public TeamProfession$$Parcelable[] newArray(int size)
    {
      return new TeamProfession$$Parcelable[size];
    }

  };

  public TeamProfession$$Parcelable(com.brarolia.ui.screens.team.models.TeamProfession teamProfession$$2)
  {
    teamProfession$$0 = teamProfession$$2;
  }

  public void writeToParcel(Parcel parcel$$0, int flags)
  {
    write(teamProfession$$0, parcel$$0, flags, new IdentityCollection());
  }

  public static void write(com.brarolia.ui.screens.team.models.TeamProfession teamProfession$$1, Parcel parcel$$1, int flags$$0, IdentityCollection identityMap$$0)
  {
    int identity$$0 = identityMap$$0.getKey(teamProfession$$1);
    // -1 means this instance is not yet in the map. Otherwise only its earlier identity is written
    // and its fields are skipped.
    if (identity$$0 != -1) {
      parcel$$1.writeInt(identity$$0);
    } else {
      parcel$$1.writeInt(identityMap$$0.put(teamProfession$$1));
      parcel$$1.writeString(teamProfession$$1.title);
      // A null list is written as -1 so read can restore null rather than an empty list. For
      // example, three players write 3 and then three PersonModel records.
      if (teamProfession$$1.players == null) {
        parcel$$1.writeInt(-1);
      } else {
        parcel$$1.writeInt(teamProfession$$1.players.size());
        for (com.brarolia.ui.screens.person.models.PersonModel item$$0 : teamProfession$$1.players) {
          com.brarolia.ui.screens.person.models.PersonModel$$Parcelable.write(item$$0, parcel$$1, flags$$0, identityMap$$0);
        }
      }
    }
  }

  public com.brarolia.ui.screens.team.models.TeamProfession getParcel()
  {
    return teamProfession$$0;
  }

  public static com.brarolia.ui.screens.team.models.TeamProfession read(Parcel parcel$$3, IdentityCollection identityMap$$1)
  {
    int identity$$1 = parcel$$3.readInt();
    if (identityMap$$1.containsKey(identity$$1)) {
      // A reserved identity means this instance is still being built further up the same read, so
      // it cannot be returned yet.
      if (identityMap$$1.isReserved(identity$$1)) {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return (com.brarolia.ui.screens.team.models.TeamProfession) identityMap$$1.get(identity$$1);
    }
    // The slot is reserved and filled before the fields are read, so a nested reference back to
    // this profession resolves to this same object.
    int reservation$$0 = identityMap$$1.reserve();
    com.brarolia.ui.screens.team.models.TeamProfession teamProfession$$3 = new com.brarolia.ui.screens.team.models.TeamProfession();
    identityMap$$1.put(reservation$$0, teamProfession$$3);
    teamProfession$$3.title = parcel$$3.readString();
    int int$$1 = parcel$$3.readInt();
    java.util.ArrayList<com.brarolia.ui.screens.person.models.PersonModel> list$$2;
    // Any negative count, as written for a null list, restores null.
    if (int$$1 < 0) {
      list$$2 = null;
    } else {
      list$$2 = new java.util.ArrayList<com.brarolia.ui.screens.person.models.PersonModel>(int$$1);
      for (int int$$3 = 0; int$$3 < int$$1; int$$3++) {
        com.brarolia.ui.screens.person.models.PersonModel item$$3;
        item$$3 = com.brarolia.ui.screens.person.models.PersonModel$$Parcelable.read(parcel$$3, identityMap$$1);
        list$$2.add(item$$3);
      }
    }
    teamProfession$$3.players = list$$2;
    // The object is also stored under the identity taken from the parcel, so later references to
    // that identity return this instance.
    identityMap$$1.put(identity$$1, teamProfession$$3);
    return teamProfession$$3;
  }

  public int describeContents()
  {
    return 0;
  }

}
