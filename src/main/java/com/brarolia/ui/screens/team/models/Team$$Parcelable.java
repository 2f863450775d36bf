package com.brarolia.ui.screens.team.models;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class Team$$Parcelable
    implements Parcelable, ParcelWrapper<com.brarolia.ui.screens.team.models.Team>
{

  private com.brarolia.ui.screens.team.models.Team team$$0;

  public static final Parcelable.Creator<Team$$Parcelable> CREATOR = new Creator<Team$$Parcelable>()
  {


    public Team$$Parcelable createFromParcel(Parcel parcel$$2)
    {
      return new Team$$Parcelable(read(parcel$$2, new IdentityCollection()));
    }

    public Team$$Parcelable[] newArray(int size)
    {
      return new Team$$Parcelable[size];
    }

  };

  public Team$$Parcelable(com.brarolia.ui.screens.team.models.Team team$$2)
  {
    team$$0 = team$$2;
  }

  public void writeToParcel(Parcel parcel$$0, int flags)
  {
    write(team$$0, parcel$$0, flags, new IdentityCollection());
  }

  public static void write(com.brarolia.ui.screens.team.models.Team team$$1, Parcel parcel$$1, int flags$$0, IdentityCollection identityMap$$0)
  {
    int identity$$0 = identityMap$$0.getKey(team$$1);
    if (identity$$0 != -1) {
      parcel$$1.writeInt(identity$$0);
    } else {
      parcel$$1.writeInt(identityMap$$0.put(team$$1));
      parcel$$1.writeLong(team$$1.id);
      parcel$$1.writeString(team$$1.title);
      parcel$$1.writeString(team$$1.city);
      parcel$$1.writeString(team$$1.logo);
      parcel$$1.writeInt(team$$1.score);
      parcel$$1.writeInt(team$$1.brarolia ? 1 : 0);
      parcel$$1.writeString(team$$1.color);
      if (team$$1.professions == null) {
        parcel$$1.writeInt(-1);
      } else {
        parcel$$1.writeInt(team$$1.professions.size());
        for (com.brarolia.ui.screens.team.models.TeamProfession item$$0 : team$$1.professions) {
          com.brarolia.ui.screens.team.models.TeamProfession$$Parcelable.write(item$$0, parcel$$1, flags$$0, identityMap$$0);
        }
      }
    }
  }

  public com.brarolia.ui.screens.team.models.Team getParcel()
  {
    return team$$0;
  }

  public static com.brarolia.ui.screens.team.models.Team read(Parcel parcel$$3, IdentityCollection identityMap$$1)
  {
    int identity$$1 = parcel$$3.readInt();
    if (identityMap$$1.containsKey(identity$$1)) {
      if (identityMap$$1.isReserved(identity$$1)) {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return (com.brarolia.ui.screens.team.models.Team) identityMap$$1.get(identity$$1);
    }
    int reservation$$0 = identityMap$$1.reserve();
    com.brarolia.ui.screens.team.models.Team team$$3 = new com.brarolia.ui.screens.team.models.Team();
    identityMap$$1.put(reservation$$0, team$$3);
    team$$3.id = parcel$$3.readLong();
    team$$3.title = parcel$$3.readString();
    team$$3.city = parcel$$3.readString();
    team$$3.logo = parcel$$3.readString();
    team$$3.score = parcel$$3.readInt();
    team$$3.brarolia = parcel$$3.readInt() == 1;
    team$$3.color = parcel$$3.readString();
    int int$$1 = parcel$$3.readInt();
    java.util.ArrayList<com.brarolia.ui.screens.team.models.TeamProfession> list$$2;
    if (int$$1 < 0) {
      list$$2 = null;
    } else {
      list$$2 = new java.util.ArrayList<com.brarolia.ui.screens.team.models.TeamProfession>(int$$1);
      for (int int$$3 = 0; int$$3 < int$$1; int$$3++) {
        com.brarolia.ui.screens.team.models.TeamProfession item$$3;
        item$$3 = com.brarolia.ui.screens.team.models.TeamProfession$$Parcelable.read(parcel$$3, identityMap$$1);
        list$$2.add(item$$3);
      }
    }
    team$$3.professions = list$$2;
    identityMap$$1.put(identity$$1, team$$3);
    return team$$3;
  }

  public int describeContents()
  {
    return 0;
  }

}
