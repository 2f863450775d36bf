/*
 * Flattens a MatchModel into an Android Parcel and rebuilds it, writing and reading every field in
 * one fixed sequence. writeToParcel and the CREATOR each start a fresh IdentityCollection and hand
 * it to the static write and read. Those pass it on to the nested writers and readers for media,
 * teams, people, moments, goals, videos and the nested innerMatch. The shared map gives each
 * object an integer key the first time it is seen and writes only that key afterwards, so shared
 * references and self-references come back as the same instance. write and read must list the
 * fields in exactly the same order and encoding; reordering, adding or removing a field on one
 * side only shifts every later value and corrupts the result.
 */
package com.brarolia.ui.screens.match.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.brarolia.ui.screens.material.models.MaterialModel$$Parcelable;
import com.brarolia.ui.screens.person.models.PersonModel$$Parcelable;
import com.brarolia.ui.screens.video.models.VideoRubric$$Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class MatchModel$$Parcelable
    implements Parcelable, ParcelWrapper<com.brarolia.ui.screens.match.models.MatchModel>
{

  /**
   * The wrapped model, set once by the constructor and handed back unchanged by getParcel.
   */
  private com.brarolia.ui.screens.match.models.MatchModel matchModel$$0;

  /**
   * Android finds this static field by its exact name when it rebuilds the wrapper on the
   * receiving side; renaming or removing it makes unparcelling fail.
   */
  public static final Parcelable.Creator<MatchModel$$Parcelable> CREATOR = new Creator<MatchModel$$Parcelable>()
  {


    public MatchModel$$Parcelable createFromParcel(Parcel parcel$$2)
    {
      // A new IdentityCollection for each top-level read keeps keys from other parcels out of this
      // one, matching the fresh map that writeToParcel starts.
      return new MatchModel$$Parcelable(read(parcel$$2, new IdentityCollection()));
    }

    // Part of the Creator contract; the array comes back filled with nulls for the caller to
    // populate.
    public MatchModel$$Parcelable[] newArray(int size)
    {
      return new MatchModel$$Parcelable[size];
    }

  };

  public MatchModel$$Parcelable(com.brarolia.ui.screens.match.models.MatchModel matchModel$$2)
  {
    matchModel$$0 = matchModel$$2;
  }

  public void writeToParcel(Parcel parcel$$0, int flags)
  {
    // The flags go unchanged to every nested writer, and the fresh identity map makes this model
    // the first entry written.
    write(matchModel$$0, parcel$$0, flags, new IdentityCollection());
  }

  /**
   * Writes an identity int first, then, only on the first sight of this instance, all fields in
   * the order read expects. Callers that share one parcel across several objects must pass the
   * same identityMap to keep references consistent.
   */
  public static void write(com.brarolia.ui.screens.match.models.MatchModel matchModel$$1, Parcel parcel$$1, int flags$$0, IdentityCollection identityMap$$0)
  {
    int identity$$0 = identityMap$$0.getKey(matchModel$$1);
    // An instance already in the map is written as its key alone; read finds that key and returns
    // the object it built earlier. This also stops the recursion through innerMatch from looping
    // when a model is reachable from itself.
    if (identity$$0 != -1) {
      parcel$$1.writeInt(identity$$0);
    } else {
      // The key is registered before any field is written, so a nested reference back to this
      // model, for example through innerMatch, already finds it and writes only the key.
      parcel$$1.writeInt(identityMap$$0.put(matchModel$$1));
      MaterialModel$$Parcelable.write(matchModel$$1.broadcast, parcel$$1, flags$$0, identityMap$$0);
      // The nullable Long uses a marker int: -1 for null, or 1 followed by the long. For a date of
      // 1000 the parcel gets 1 then 1000, and read sees the marker is not negative and reads the
      // long.
      if (matchModel$$1.date == null) {
        parcel$$1.writeInt(-1);
      } else {
        parcel$$1.writeInt(1);
        parcel$$1.writeLong(matchModel$$1.date);
      }
      // Strings go in directly because writeString carries null itself; no marker is needed.
      parcel$$1.writeString(matchModel$$1.preview);
      com.brarolia.ui.screens.team.models.Team$$Parcelable.write(matchModel$$1.firstTeam, parcel$$1, flags$$0, identityMap$$0);
      parcel$$1.writeString(matchModel$$1.ticketUrl);
      // Each list is written as a size followed by its elements, with -1 standing for null. An
      // empty list writes 0 and no elements, so null and empty stay distinct after the round trip.
      if (matchModel$$1.mainBraroliaPlayers == null) {
        parcel$$1.writeInt(-1);
      } else {
        parcel$$1.writeInt(matchModel$$1.mainBraroliaPlayers.size());
        for (com.brarolia.ui.screens.person.models.PersonModel person$$1 : matchModel$$1.mainBraroliaPlayers)        {
          PersonModel$$Parcelable.write(person$$1, parcel$$1, flags$$0, identityMap$$0);
        }
      }
      // Booleans are stored as 1 or 0; read counts only exactly 1 as true.
      parcel$$1.writeInt(matchModel$$1.hasMatchVideos ? 1 : 0);
      parcel$$1.writeInt(matchModel$$1.hasPhotos ? 1 : 0);
      com.brarolia.ui.screens.match.models.InstatModel$$Parcelable.write(matchModel$$1.instat, parcel$$1, flags$$0, identityMap$$0);
      com.brarolia.ui.screens.statistic.models.TournamentModel$$Parcelable.write(matchModel$$1.tournament, parcel$$1, flags$$0, identityMap$$0);
      MaterialModel$$Parcelable.write(matchModel$$1.video, parcel$$1, flags$$0, identityMap$$0);
      PersonModel$$Parcelable.write(matchModel$$1.mainReferee, parcel$$1, flags$$0, identityMap$$0);
      parcel$$1.writeString(matchModel$$1.title);
      parcel$$1.writeString(matchModel$$1.type);
      if (matchModel$$1.quickActions == null) {
        parcel$$1.writeInt(-1);
      } else {
        parcel$$1.writeInt(matchModel$$1.quickActions.size());
        for (String string$$0 : matchModel$$1.quickActions)        {
          parcel$$1.writeString(string$$0);
        }
      }
      parcel$$1.writeInt(matchModel$$1.empty ? 1 : 0);
      if (matchModel$$1.otherPlayers == null) {
        parcel$$1.writeInt(-1);
      } else {
        parcel$$1.writeInt(matchModel$$1.otherPlayers.size());
        for (com.brarolia.ui.screens.person.models.PersonModel person$$2 : matchModel$$1.otherPlayers)        {
          PersonModel$$Parcelable.write(person$$2, parcel$$1, flags$$0, identityMap$$0);
        }
      }
      if (matchModel$$1.moments == null) {
        parcel$$1.writeInt(-1);
      } else {
        parcel$$1.writeInt(matchModel$$1.moments.size());
        for (com.brarolia.ui.screens.match.models.MomentModel momentModel$$0 : matchModel$$1.moments)        {
          MomentModel$$Parcelable.write(momentModel$$0, parcel$$1, flags$$0, identityMap$$0);
        }
      }
      parcel$$1.writeString(matchModel$$1.winlineId);
      parcel$$1.writeString(matchModel$$1.shortText);
      if (matchModel$$1.reserveOtherPlayers == null) {
        parcel$$1.writeInt(-1);
      } else {
        parcel$$1.writeInt(matchModel$$1.reserveOtherPlayers.size());
        for (com.brarolia.ui.screens.person.models.PersonModel person$$3 : matchModel$$1.reserveOtherPlayers)        {
          PersonModel$$Parcelable.write(person$$3, parcel$$1, flags$$0, identityMap$$0);
        }
      }
      // Primitive fields such as id can never be null, so they are written without a marker.
      parcel$$1.writeLong(matchModel$$1.id);
      parcel$$1.writeString(matchModel$$1.text);
      if (matchModel$$1.reserveBraroliaPlayers == null) {
        parcel$$1.writeInt(-1);
      } else {
        parcel$$1.writeInt(matchModel$$1.reserveBraroliaPlayers.size());
        for (com.brarolia.ui.screens.person.models.PersonModel person$$4 : matchModel$$1.reserveBraroliaPlayers)        {
          PersonModel$$Parcelable.write(person$$4, parcel$$1, flags$$0, identityMap$$0);
        }
      }
      if (matchModel$$1.gallery == null) {
        parcel$$1.writeInt(-1);
      } else {
        parcel$$1.writeInt(matchModel$$1.gallery.size());
        for (String string$$1 : matchModel$$1.gallery)        {
          parcel$$1.writeString(string$$1);
        }
      }
      // The nested match goes through this same method with the shared map, so the same key rules
      // apply to it and to anything it references.
      write(matchModel$$1.innerMatch, parcel$$1, flags$$0, identityMap$$0);
      if (matchModel$$1.goals == null) {
        parcel$$1.writeInt(-1);
      } else {
        parcel$$1.writeInt(matchModel$$1.goals.size());
        for (com.brarolia.ui.screens.match.models.GoalModel goalModel$$0 : matchModel$$1.goals)        {
          GoalModel$$Parcelable.write(goalModel$$0, parcel$$1, flags$$0, identityMap$$0);
        }
      }
      parcel$$1.writeLong(matchModel$$1.eventId);
      parcel$$1.writeString(matchModel$$1.backgroundColor);
      parcel$$1.writeString(matchModel$$1.instatId);
      WinlineModel$$Parcelable.write(matchModel$$1.winline, parcel$$1, flags$$0, identityMap$$0);
      parcel$$1.writeString(matchModel$$1.photo);
      parcel$$1.writeInt(matchModel$$1.hideDate ? 1 : 0);
      parcel$$1.writeLong(matchModel$$1.seatSchema);
      if (matchModel$$1.otherReferees == null) {
        parcel$$1.writeInt(-1);
      } else {
        parcel$$1.writeInt(matchModel$$1.otherReferees.size());
        for (com.brarolia.ui.screens.person.models.PersonModel person$$5 : matchModel$$1.otherReferees)        {
          PersonModel$$Parcelable.write(person$$5, parcel$$1, flags$$0, identityMap$$0);
        }
      }
      parcel$$1.writeInt(matchModel$$1.visitors);
      parcel$$1.writeInt(matchModel$$1.showDefault ? 1 : 0);
      com.brarolia.ui.screens.team.models.Team$$Parcelable.write(matchModel$$1.secondTeam, parcel$$1, flags$$0, identityMap$$0);
      if (matchModel$$1.matchVideos == null) {
        parcel$$1.writeInt(-1);
      } else {
        parcel$$1.writeInt(matchModel$$1.matchVideos.size());
        for (com.brarolia.ui.screens.video.models.VideoRubric videoRubric$$0 : matchModel$$1.matchVideos)        {
          VideoRubric$$Parcelable.write(videoRubric$$0, parcel$$1, flags$$0, identityMap$$0);
        }
      }
      parcel$$1.writeString(matchModel$$1.location);
      parcel$$1.writeString(matchModel$$1.status);
    }
  }

  /**
   * Returns the wrapped instance itself, not a copy; after unparcelling this is the model that
   * read built.
   */
  public com.brarolia.ui.screens.match.models.MatchModel getParcel()
  {
    return matchModel$$0;
  }

  /**
   * Mirrors write. It reads the key, returns an instance already built under that key, and
   * otherwise builds a new model from the fields that follow.
   */
  public static com.brarolia.ui.screens.match.models.MatchModel read(Parcel parcel$$3, IdentityCollection identityMap$$1)
  {
    int identity$$1 = parcel$$3.readInt();
    if (identityMap$$1.containsKey(identity$$1)) {
      // A key that is reserved but not yet filled belongs to an object still under construction,
      // and there is no instance to return. This reader fills its slot right after creating the
      // empty model, so a back-reference to this model finds it instead of ending up here.
      if (identityMap$$1.isReserved(identity$$1)) {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return (com.brarolia.ui.screens.match.models.MatchModel) identityMap$$1.get(identity$$1);
    }
    int reservation$$0 = identityMap$$1.reserve();
    // The model is created with its no-argument constructor and then filled by direct field
    // assignment, so MatchModel must keep both the constructor and the public fields.
    com.brarolia.ui.screens.match.models.MatchModel matchModel$$3 = new com.brarolia.ui.screens.match.models.MatchModel();
    // The empty instance is stored before any field is read, so nested reads that point back to
    // it, such as the recursive innerMatch read, get this same object.
    identityMap$$1.put(reservation$$0, matchModel$$3);
    matchModel$$3.broadcast = MaterialModel$$Parcelable.read(parcel$$3, identityMap$$1);
    int int$$0 = parcel$$3.readInt();
    // Inverse of the marker written for date: a negative marker gives null and reads no long; any
    // other value is followed by the long.
    matchModel$$3.date = int$$0 < 0 ? null : Long.valueOf(parcel$$3.readLong());
    matchModel$$3.preview = parcel$$3.readString();
    matchModel$$3.firstTeam = com.brarolia.ui.screens.team.models.Team$$Parcelable.read(parcel$$3, identityMap$$1);
    matchModel$$3.ticketUrl = parcel$$3.readString();
    // A negative size rebuilds null. Otherwise the list is presized and filled in order; a size of
    // 3 reads three PersonModels one after another through the same identity map.
    int int$$1 = parcel$$3.readInt();
    java.util.ArrayList<com.brarolia.ui.screens.person.models.PersonModel> list$$0;
    if (int$$1 < 0) {
      list$$0 = null;
    } else {
      list$$0 = new java.util.ArrayList<com.brarolia.ui.screens.person.models.PersonModel>(int$$1);
      for (int int$$2 = 0; int$$2 < int$$1; int$$2++) {
        com.brarolia.ui.screens.person.models.PersonModel person$$6;
        person$$6 = PersonModel$$Parcelable.read(parcel$$3, identityMap$$1);
        list$$0.add(person$$6);
      }
    }
    matchModel$$3.mainBraroliaPlayers = list$$0;
    // Any value other than 1 reads as false, matching the 1 or 0 that write emits.
    matchModel$$3.hasMatchVideos = parcel$$3.readInt() == 1;
    matchModel$$3.hasPhotos = parcel$$3.readInt() == 1;
    matchModel$$3.instat = com.brarolia.ui.screens.match.models.InstatModel$$Parcelable.read(parcel$$3, identityMap$$1);
    matchModel$$3.tournament = com.brarolia.ui.screens.statistic.models.TournamentModel$$Parcelable.read(parcel$$3, identityMap$$1);
    matchModel$$3.video = MaterialModel$$Parcelable.read(parcel$$3, identityMap$$1);
    matchModel$$3.mainReferee = PersonModel$$Parcelable.read(parcel$$3, identityMap$$1);
    matchModel$$3.title = parcel$$3.readString();
    matchModel$$3.type = parcel$$3.readString();
    int int$$3 = parcel$$3.readInt();
    java.util.ArrayList<String> list$$1;
    if (int$$3 < 0) {
      list$$1 = null;
    } else {
      list$$1 = new java.util.ArrayList<String>(int$$3);
      for (int int$$4 = 0; int$$4 < int$$3; int$$4++) {
        String string$$2;
        string$$2 = parcel$$3.readString();
        list$$1.add(string$$2);
      }
    }
    matchModel$$3.quickActions = list$$1;
    matchModel$$3.empty = parcel$$3.readInt() == 1;
    int int$$5 = parcel$$3.readInt();
    java.util.ArrayList<com.brarolia.ui.screens.person.models.PersonModel> list$$2;
    if (int$$5 < 0) {
      list$$2 = null;
    } else {
      list$$2 = new java.util.ArrayList<com.brarolia.ui.screens.person.models.PersonModel>(int$$5);
      for (int int$$6 = 0; int$$6 < int$$5; int$$6++) {
        com.brarolia.ui.screens.person.models.PersonModel person$$7;
        person$$7 = PersonModel$$Parcelable.read(parcel$$3, identityMap$$1);
        list$$2.add(person$$7);
      }
    }
    matchModel$$3.otherPlayers = list$$2;
    int int$$7 = parcel$$3.readInt();
    java.util.ArrayList<com.brarolia.ui.screens.match.models.MomentModel> list$$3;
    if (int$$7 < 0) {
      list$$3 = null;
    } else {
      list$$3 = new java.util.ArrayList<com.brarolia.ui.screens.match.models.MomentModel>(int$$7);
      for (int int$$8 = 0; int$$8 < int$$7; int$$8++) {
        com.brarolia.ui.screens.match.models.MomentModel momentModel$$1;
        momentModel$$1 = MomentModel$$Parcelable.read(parcel$$3, identityMap$$1);
        list$$3.add(momentModel$$1);
      }
    }
    matchModel$$3.moments = list$$3;
    matchModel$$3.winlineId = parcel$$3.readString();
    matchModel$$3.shortText = parcel$$3.readString();
    int int$$9 = parcel$$3.readInt();
    java.util.ArrayList<com.brarolia.ui.screens.person.models.PersonModel> list$$4;
    if (int$$9 < 0) {
      list$$4 = null;
    } else {
      list$$4 = new java.util.ArrayList<com.brarolia.ui.screens.person.models.PersonModel>(int$$9);
      for (int int$$10 = 0; int$$10 < int$$9; int$$10++) {
        com.brarolia.ui.screens.person.models.PersonModel person$$8;
        person$$8 = PersonModel$$Parcelable.read(parcel$$3, identityMap$$1);
        list$$4.add(person$$8);
      }
    }
    matchModel$$3.reserveOtherPlayers = list$$4;
    matchModel$$3.id = parcel$$3.readLong();
    matchModel$$3.text = parcel$$3.readString();
    int int$$11 = parcel$$3.readInt();
    java.util.ArrayList<com.brarolia.ui.screens.person.models.PersonModel> list$$5;
    if (int$$11 < 0) {
      list$$5 = null;
    } else {
      list$$5 = new java.util.ArrayList<com.brarolia.ui.screens.person.models.PersonModel>(int$$11);
      for (int int$$12 = 0; int$$12 < int$$11; int$$12++) {
        com.brarolia.ui.screens.person.models.PersonModel person$$9;
        person$$9 = PersonModel$$Parcelable.read(parcel$$3, identityMap$$1);
        list$$5.add(person$$9);
      }
    }
    matchModel$$3.reserveBraroliaPlayers = list$$5;
    int int$$13 = parcel$$3.readInt();
    java.util.ArrayList<String> list$$6;
    if (int$$13 < 0) {
      list$$6 = null;
    } else {
      list$$6 = new java.util.ArrayList<String>(int$$13);
      for (int int$$14 = 0; int$$14 < int$$13; int$$14++) {
        String string$$3;
        string$$3 = parcel$$3.readString();
        list$$6.add(string$$3);
      }
    }
    matchModel$$3.gallery = list$$6;
    // Recurses with the shared map; if innerMatch referred to this model, the key check at the top
    // returns the instance already stored instead of building a second one.
    matchModel$$3.innerMatch = read(parcel$$3, identityMap$$1);
    int int$$15 = parcel$$3.readInt();
    java.util.ArrayList<com.brarolia.ui.screens.match.models.GoalModel> list$$7;
    if (int$$15 < 0) {
      list$$7 = null;
    } else {
      list$$7 = new java.util.ArrayList<com.brarolia.ui.screens.match.models.GoalModel>(int$$15);
      for (int int$$16 = 0; int$$16 < int$$15; int$$16++) {
        com.brarolia.ui.screens.match.models.GoalModel goalModel$$1;
        goalModel$$1 = GoalModel$$Parcelable.read(parcel$$3, identityMap$$1);
        list$$7.add(goalModel$$1);
      }
    }
    matchModel$$3.goals = list$$7;
    matchModel$$3.eventId = parcel$$3.readLong();
    matchModel$$3.backgroundColor = parcel$$3.readString();
    matchModel$$3.instatId = parcel$$3.readString();
    matchModel$$3.winline = WinlineModel$$Parcelable.read(parcel$$3, identityMap$$1);
    matchModel$$3.photo = parcel$$3.readString();
    matchModel$$3.hideDate = parcel$$3.readInt() == 1;
    matchModel$$3.seatSchema = parcel$$3.readLong();
    int int$$17 = parcel$$3.readInt();
    java.util.ArrayList<com.brarolia.ui.screens.person.models.PersonModel> list$$8;
    if (int$$17 < 0) {
      list$$8 = null;
    } else {
      list$$8 = new java.util.ArrayList<com.brarolia.ui.screens.person.models.PersonModel>(int$$17);
      for (int int$$18 = 0; int$$18 < int$$17; int$$18++) {
        com.brarolia.ui.screens.person.models.PersonModel person$$10;
        person$$10 = PersonModel$$Parcelable.read(parcel$$3, identityMap$$1);
        list$$8.add(person$$10);
      }
    }
    matchModel$$3.otherReferees = list$$8;
    matchModel$$3.visitors = parcel$$3.readInt();
    matchModel$$3.showDefault = parcel$$3.readInt() == 1;
    matchModel$$3.secondTeam = com.brarolia.ui.screens.team.models.Team$$Parcelable.read(parcel$$3, identityMap$$1);
    int int$$19 = parcel$$3.readInt();
    java.util.ArrayList<com.brarolia.ui.screens.video.models.VideoRubric> list$$9;
    if (int$$19 < 0) {
      list$$9 = null;
    } else {
      list$$9 = new java.util.ArrayList<com.brarolia.ui.screens.video.models.VideoRubric>(int$$19);
      for (int int$$20 = 0; int$$20 < int$$19; int$$20++) {
        com.brarolia.ui.screens.video.models.VideoRubric videoRubric$$1;
        videoRubric$$1 = VideoRubric$$Parcelable.read(parcel$$3, identityMap$$1);
        list$$9.add(videoRubric$$1);
      }
    }
    matchModel$$3.matchVideos = list$$9;
    matchModel$$3.location = parcel$$3.readString();
    matchModel$$3.status = parcel$$3.readString();
    // Stores the finished model under the key read from the parcel, so later references to that
    // key in this read resolve to it.
    identityMap$$1.put(identity$$1, matchModel$$3);
    return matchModel$$3;
  }

  /**
   * Zero tells Android that the parcelled content carries no special objects such as file
   * descriptors.
   */
  public int describeContents()
  {
    return 0;
  }

}
