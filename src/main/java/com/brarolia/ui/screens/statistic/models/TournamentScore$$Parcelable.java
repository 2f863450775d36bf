/*
 * Wraps a TournamentScore so it can travel in an Android Parcel, writing and reading its fields in
 * one fixed order. write and read share an IdentityCollection. The first time an instance is seen,
 * it gets a new id and its fields follow. A repeat writes only the id, so read can return the
 * instance it already built. Each Integer field is written as a marker int, -1 for null and 1
 * otherwise, followed by the value only when present. read must consume values in exactly the
 * order write emits them.
 */
package com.brarolia.ui.screens.statistic.models;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class TournamentScore$$Parcelable
    implements Parcelable, ParcelWrapper<com.brarolia.ui.screens.statistic.models.TournamentScore>
{

  /**
   * The wrapped score, set once by the constructor and returned by getParcel.
   */
  private com.brarolia.ui.screens.statistic.models.TournamentScore tournamentScore$$0;

  /**
   * Android uses CREATOR to rebuild the wrapper from a parcel; each rebuild starts a fresh
   * IdentityCollection, so ids only mean something within one parcel.
   */
  public static final Parcelable.Creator<TournamentScore$$Parcelable> CREATOR = new Creator<TournamentScore$$Parcelable>()
  {


    public TournamentScore$$Parcelable createFromParcel(Parcel parcel$$2)
    {
      return new TournamentScore$$Parcelable(read(parcel$$2, new IdentityCollection()));
    }

    public TournamentScore$$Parcelable[] newArray(int size)
    {
      return new TournamentScore$$Parcelable[size];
    }

  };

  public TournamentScore$$Parcelable(com.brarolia.ui.screens.statistic.models.TournamentScore tournamentScore$$2)
  {
    tournamentScore$$0 = tournamentScore$$2;
  }

  public void writeToParcel(Parcel parcel$$0, int flags)
  {
    // Each top-level write starts a fresh identity map, matching the fresh map createFromParcel
    // hands to read.
    write(tournamentScore$$0, parcel$$0, flags, new IdentityCollection());
  }

  public static void write(com.brarolia.ui.screens.statistic.models.TournamentScore tournamentScore$$1, Parcel parcel$$1, int flags$$0, IdentityCollection identityMap$$0)
  {
    // The code treats -1 as "not yet written in this parcel"; any other value is the id given on
    // an earlier write.
    int identity$$0 = identityMap$$0.getKey(tournamentScore$$1);
    if (identity$$0 != -1) {
      parcel$$1.writeInt(identity$$0);
    } else {
      // put registers the instance and returns its new id, which goes out before the fields so
      // read can key the object by it.
      parcel$$1.writeInt(identityMap$$0.put(tournamentScore$$1));
      parcel$$1.writeString(tournamentScore$$1.title);
      // Null marker: for example, matches = 5 is written as 1 then 5, while matches = null is
      // written as just -1 with no value after it.
      if (tournamentScore$$1.matches == null) {
        parcel$$1.writeInt(-1);
      } else {
        parcel$$1.writeInt(1);
        parcel$$1.writeInt(tournamentScore$$1.matches);
      }
      if (tournamentScore$$1.games == null) {
        parcel$$1.writeInt(-1);
      } else {
        parcel$$1.writeInt(1);
        parcel$$1.writeInt(tournamentScore$$1.games);
      }
      if (tournamentScore$$1.win == null) {
        parcel$$1.writeInt(-1);
      } else {
        parcel$$1.writeInt(1);
        parcel$$1.writeInt(tournamentScore$$1.win);
      }
      if (tournamentScore$$1.draw == null) {
        parcel$$1.writeInt(-1);
      } else {
        parcel$$1.writeInt(1);
        parcel$$1.writeInt(tournamentScore$$1.draw);
      }
      if (tournamentScore$$1.loss == null) {
        parcel$$1.writeInt(-1);
      } else {
        parcel$$1.writeInt(1);
        parcel$$1.writeInt(tournamentScore$$1.loss);
      }
      if (tournamentScore$$1.scoredGoals == null) {
        parcel$$1.writeInt(-1);
      } else {
        parcel$$1.writeInt(1);
        parcel$$1.writeInt(tournamentScore$$1.scoredGoals);
      }
      if (tournamentScore$$1.goals == null) {
        parcel$$1.writeInt(-1);
      } else {
        parcel$$1.writeInt(1);
        parcel$$1.writeInt(tournamentScore$$1.goals);
      }
      if (tournamentScore$$1.missedGoals == null) {
        parcel$$1.writeInt(-1);
      } else {
        parcel$$1.writeInt(1);
        parcel$$1.writeInt(tournamentScore$$1.missedGoals);
      }
      if (tournamentScore$$1.points == null) {
        parcel$$1.writeInt(-1);
      } else {
        parcel$$1.writeInt(1);
        parcel$$1.writeInt(tournamentScore$$1.points);
      }
    }
  }

  public com.brarolia.ui.screens.statistic.models.TournamentScore getParcel()
  {
    return tournamentScore$$0;
  }

  public static com.brarolia.ui.screens.statistic.models.TournamentScore read(Parcel parcel$$3, IdentityCollection identityMap$$1)
  {
    int identity$$1 = parcel$$3.readInt();
    // A known id means this instance was already read, so the same object is returned and no
    // fields are read again.
    if (identityMap$$1.containsKey(identity$$1)) {
      // A reserved id means the object for it is still being built, so reading on would loop; this
      // throws instead.
      if (identityMap$$1.isReserved(identity$$1)) {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return (com.brarolia.ui.screens.statistic.models.TournamentScore) identityMap$$1.get(identity$$1);
    }
    // The object is reserved and stored before its fields are read, so a reference back to it from
    // within the same parcel can be detected.
    int reservation$$0 = identityMap$$1.reserve();
    com.brarolia.ui.screens.statistic.models.TournamentScore tournamentScore$$3 = new com.brarolia.ui.screens.statistic.models.TournamentScore();
    identityMap$$1.put(reservation$$0, tournamentScore$$3);
    tournamentScore$$3.title = parcel$$3.readString();
    int int$$0 = parcel$$3.readInt();
    // Any negative marker yields null and consumes no value; otherwise the next int is the value,
    // mirroring write.
    tournamentScore$$3.matches = int$$0 < 0 ? null : Integer.valueOf(parcel$$3.readInt());
    int int$$1 = parcel$$3.readInt();
    tournamentScore$$3.games = int$$1 < 0 ? null : Integer.valueOf(parcel$$3.readInt());
    int int$$2 = parcel$$3.readInt();
    tournamentScore$$3.win = int$$2 < 0 ? null : Integer.valueOf(parcel$$3.readInt());
    int int$$3 = parcel$$3.readInt();
    tournamentScore$$3.draw = int$$3 < 0 ? null : Integer.valueOf(parcel$$3.readInt());
    int int$$4 = parcel$$3.readInt();
    tournamentScore$$3.loss = int$$4 < 0 ? null : Integer.valueOf(parcel$$3.readInt());
    int int$$5 = parcel$$3.readInt();
    tournamentScore$$3.scoredGoals = int$$5 < 0 ? null : Integer.valueOf(parcel$$3.readInt());
    int int$$6 = parcel$$3.readInt();
    tournamentScore$$3.goals = int$$6 < 0 ? null : Integer.valueOf(parcel$$3.readInt());
    int int$$7 = parcel$$3.readInt();
    tournamentScore$$3.missedGoals = int$$7 < 0 ? null : Integer.valueOf(parcel$$3.readInt());
    int int$$8 = parcel$$3.readInt();
    tournamentScore$$3.points = int$$8 < 0 ? null : Integer.valueOf(parcel$$3.readInt());
    // Keys the finished object by the id read from the parcel, the key that later back-references
    // look up.
    identityMap$$1.put(identity$$1, tournamentScore$$3);
    return tournamentScore$$3;
  }

  /**
   * Zero: the parcel carries no file descriptors.
   */
  public int describeContents()
  {
    return 0;
  }

}
