/*
 * Wraps a TournamentTableModel so it can be carried in an Android Parcel. write stores an identity
 * key, then currentTeamPosition, then the score count and each score through
 * TournamentScore$$Parcelable. read consumes the same values in the same order, so the two methods
 * must change together. An IdentityCollection lets an object met twice during one write or read be
 * stored once and referenced afterwards by key.
 */
package com.brarolia.ui.screens.statistic.models;

import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class TournamentTableModel$$Parcelable implements Parcelable, ParcelWrapper<com.brarolia.ui.screens.statistic.models.TournamentTableModel> {

private com.brarolia.ui.screens.statistic.models.TournamentTableModel tournamentTableModel$$0;

public TournamentTableModel$$Parcelable(com.brarolia.ui.screens.statistic.models.TournamentTableModel tournamentTableModel$$2) {
  this.tournamentTableModel$$0 = tournamentTableModel$$2;
}

@Override
public void writeToParcel(android.os.Parcel parcel$$0, int flags) {
  // A new IdentityCollection per call means key sharing covers only this one parcel write.
  write(tournamentTableModel$$0, parcel$$0, flags, new IdentityCollection());
}

public static void write(com.brarolia.ui.screens.statistic.models.TournamentTableModel tournamentTableModel$$1, android.os.Parcel parcel$$1, int flags$$0, IdentityCollection identityCollection$$0) {
  int identity$$0 = identityCollection$$0.getKey(tournamentTableModel$$1);
  // The model was already written into this parcel, so only its key is stored; the second
  // reference costs one int and is read back as the same instance.
  if (identity$$0 != -1) {
    parcel$$1.writeInt(identity$$0);
  } else {
    parcel$$1.writeInt(identityCollection$$0.put(tournamentTableModel$$1));
    parcel$$1.writeInt(tournamentTableModel$$1.currentTeamPosition);
    // A null list is written as count -1 so read can tell it from an empty list: null gives -1, an
    // empty list gives 0, and three scores give 3 followed by three score records.
    if (tournamentTableModel$$1.scores == null) {
      parcel$$1.writeInt(-1);
    } else {
      parcel$$1.writeInt(tournamentTableModel$$1.scores.size());
      for (com.brarolia.ui.screens.statistic.models.TournamentScore tournamentScore : tournamentTableModel$$1.scores) {
        // The same identity collection is passed down, so a score referenced more than once in
        // this parcel is stored only once.
        com.brarolia.ui.screens.statistic.models.TournamentScore$$Parcelable.write(tournamentScore, parcel$$1, flags$$0, identityCollection$$0);
      }
    }
  }
}

@Override
public int describeContents() {
  // Returns 0 because no file descriptors are written.
  return 0;
}

@Override
public com.brarolia.ui.screens.statistic.models.TournamentTableModel getParcel() {
  return tournamentTableModel$$0;
}

public static final Parcelable.Creator<TournamentTableModel$$Parcelable> CREATOR = new Parcelable.Creator<TournamentTableModel$$Parcelable>() {
  @Override
  public TournamentTableModel$$Parcelable createFromParcel(android.os.Parcel parcel$$2) {
    // Android calls CREATOR to rebuild the wrapper, and each read starts from an empty identity
    // collection.
    return new TournamentTableModel$$Parcelable(read(parcel$$2, new IdentityCollection()));
  }

  @Override
  public TournamentTableModel$$Parcelable[] newArray(int size) {
    return new TournamentTableModel$$Parcelable[size];
  }
};

public static com.brarolia.ui.screens.statistic.models.TournamentTableModel read(android.os.Parcel parcel$$3, IdentityCollection identityCollection$$1) {
  int identity$$1 = parcel$$3.readInt();
  // A key seen earlier in this read returns the instance already built for it.
  if (identityCollection$$1.containsKey(identity$$1)) {
    // A key that is only reserved belongs to an object still under construction, so a reference to
    // it here means a loop. The read throws rather than recursing without end.
    if (identityCollection$$1.isReserved(identity$$1)) {
      throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
    }
    return (com.brarolia.ui.screens.statistic.models.TournamentTableModel) identityCollection$$1.get(identity$$1);
  }
  // The new model is registered under a reserved key before its fields are read, so the nested
  // score reads that follow can see it.
  int key$$0 = identityCollection$$1.reserve();
  com.brarolia.ui.screens.statistic.models.TournamentTableModel tournamentTableModel$$3 = new com.brarolia.ui.screens.statistic.models.TournamentTableModel();
  identityCollection$$1.put(key$$0, tournamentTableModel$$3);
  tournamentTableModel$$3.currentTeamPosition = parcel$$3.readInt();
  java.util.ArrayList<com.brarolia.ui.screens.statistic.models.TournamentScore> scores$$0;
  int count$$0 = parcel$$3.readInt();
  // A negative count restores null, matching the -1 that write stores for a null list.
  if (count$$0 < 0) {
    scores$$0 = null;
  } else {
    scores$$0 = new java.util.ArrayList<com.brarolia.ui.screens.statistic.models.TournamentScore>(count$$0);
    for (int i$$0 = 0; i$$0 < count$$0; i$$0++) {
      com.brarolia.ui.screens.statistic.models.TournamentScore tournamentScore$$1 = com.brarolia.ui.screens.statistic.models.TournamentScore$$Parcelable.read(parcel$$3, identityCollection$$1);
      scores$$0.add(tournamentScore$$1);
    }
  }
  tournamentTableModel$$3.scores = scores$$0;
  com.brarolia.ui.screens.statistic.models.TournamentTableModel tournamentTableModel$$2 = tournamentTableModel$$3;
  // The model is stored under the key read from the parcel, so later references to that key return
  // this instance.
  identityCollection$$1.put(identity$$1, tournamentTableModel$$2);
  return tournamentTableModel$$2;
}
}
