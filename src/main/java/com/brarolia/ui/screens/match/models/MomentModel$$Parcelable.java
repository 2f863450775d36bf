/*
 * Parceler wrapper that writes a MomentModel into an Android Parcel and rebuilds it one field at a
 * time. write and read must keep the same field order, or every later field is misread. Both use
 * an IdentityCollection that is also passed to the PersonModel and Team wrappers, so an object
 * reached twice is written once and afterwards referred to by its key. CREATOR and writeToParcel
 * each start a fresh collection for every top-level parcel.
 */
package com.brarolia.ui.screens.match.models;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class MomentModel$$Parcelable
    implements Parcelable, ParcelWrapper<com.brarolia.ui.screens.match.models.MomentModel>
{

  private com.brarolia.ui.screens.match.models.MomentModel momentModel$$0;

  /**
   * Android entry point for unparcelling: createFromParcel reads a whole model with a fresh
   * identity map and wraps it, while newArray only allocates an empty array.
   */
  public static final Parcelable.Creator<MomentModel$$Parcelable> CREATOR = new Creator<MomentModel$$Parcelable>()
  {


    public MomentModel$$Parcelable createFromParcel(Parcel parcel$$2)
    {
      return new MomentModel$$Parcelable(read(parcel$$2, new IdentityCollection()));
    }

    public MomentModel$$Parcelable[] newArray(int size)
    {
      return new MomentModel$$Parcelable[size];
    }

  };

  public MomentModel$$Parcelable(com.brarolia.ui.screens.match.models.MomentModel momentModel$$2)
  {
    momentModel$$0 = momentModel$$2;
  }

  public void writeToParcel(Parcel parcel$$0, int flags)
  {
    write(momentModel$$0, parcel$$0, flags, new IdentityCollection());
  }

  public static void write(com.brarolia.ui.screens.match.models.MomentModel momentModel$$1, Parcel parcel$$1, int flags$$0, IdentityCollection identityMap$$0)
  {
    // getKey gives -1 for an object not yet written in this parcel. Any other value means it was
    // written earlier, so only its key goes out, and read looks the object up instead of reading
    // fields.
    int identity$$0 = identityMap$$0.getKey(momentModel$$1);
    if (identity$$0 != -1) {
      parcel$$1.writeInt(identity$$0);
    } else {
      // put registers the model and returns its new key. The key is written ahead of the fields,
      // so the reader can file the rebuilt object under the same identity.
      parcel$$1.writeInt(identityMap$$0.put(momentModel$$1));
      parcel$$1.writeLong(momentModel$$1.id);
      parcel$$1.writeString(momentModel$$1.time);
      parcel$$1.writeString(momentModel$$1.description);
      parcel$$1.writeString(momentModel$$1.type);
      // A null list is marked by the count -1, while an empty list writes 0, so read restores null
      // and empty as different values.
      if (momentModel$$1.gallery == null) {
        parcel$$1.writeInt(-1);
      } else {
        parcel$$1.writeInt(momentModel$$1.gallery.size());
        for (String item$$0 : momentModel$$1.gallery) {
          parcel$$1.writeString(item$$0);
        }
      }
      parcel$$1.writeString(momentModel$$1.cardType);
      parcel$$1.writeString(momentModel$$1.half);
      parcel$$1.writeInt(momentModel$$1.minutes);
      // Booleans travel as 1 or 0, and read treats only 1 as true.
      parcel$$1.writeInt(momentModel$$1.success ? 1 : 0);
      // The people and the team share this identity map. If scored and player are one PersonModel
      // instance, the second write emits only its key, and read returns that one object for both
      // fields.
      com.brarolia.ui.screens.person.models.PersonModel$$Parcelable.write(momentModel$$1.received, parcel$$1, flags$$0, identityMap$$0);
      com.brarolia.ui.screens.person.models.PersonModel$$Parcelable.write(momentModel$$1.passed, parcel$$1, flags$$0, identityMap$$0);
      com.brarolia.ui.screens.person.models.PersonModel$$Parcelable.write(momentModel$$1.scored, parcel$$1, flags$$0, identityMap$$0);
      com.brarolia.ui.screens.person.models.PersonModel$$Parcelable.write(momentModel$$1.player, parcel$$1, flags$$0, identityMap$$0);
      com.brarolia.ui.screens.person.models.PersonModel$$Parcelable.write(momentModel$$1.removed, parcel$$1, flags$$0, identityMap$$0);
      com.brarolia.ui.screens.person.models.PersonModel$$Parcelable.write(momentModel$$1.added, parcel$$1, flags$$0, identityMap$$0);
      com.brarolia.ui.screens.team.models.Team$$Parcelable.write(momentModel$$1.team, parcel$$1, flags$$0, identityMap$$0);
    }
  }

  public com.brarolia.ui.screens.match.models.MomentModel getParcel()
  {
    return momentModel$$0;
  }

  public static com.brarolia.ui.screens.match.models.MomentModel read(Parcel parcel$$3, IdentityCollection identityMap$$1)
  {
    int identity$$1 = parcel$$3.readInt();
    // A known identity returns the object already rebuilt from this parcel; one that is only
    // reserved stops reading with ParcelerRuntimeException.
    if (identityMap$$1.containsKey(identity$$1)) {
      if (identityMap$$1.isReserved(identity$$1)) {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return (com.brarolia.ui.screens.match.models.MomentModel) identityMap$$1.get(identity$$1);
    }
    // The empty model is put in the map under a reservation before any field is read, and again
    // under the parcel's identity once complete, so the map holds it for the whole read.
    int reservation$$0 = identityMap$$1.reserve();
    com.brarolia.ui.screens.match.models.MomentModel momentModel$$3 = new com.brarolia.ui.screens.match.models.MomentModel();
    identityMap$$1.put(reservation$$0, momentModel$$3);
    momentModel$$3.id = parcel$$3.readLong();
    momentModel$$3.time = parcel$$3.readString();
    momentModel$$3.description = parcel$$3.readString();
    momentModel$$3.type = parcel$$3.readString();
    int int$$1 = parcel$$3.readInt();
    java.util.ArrayList<String> list$$2;
    // Any negative count, as written for null, gives a null list; a count of 3 reads exactly the
    // next three strings, keeping later fields aligned.
    if (int$$1 < 0) {
      list$$2 = null;
    } else {
      list$$2 = new java.util.ArrayList<String>(int$$1);
      for (int int$$3 = 0; int$$3 < int$$1; int$$3++) {
        String item$$3;
        item$$3 = parcel$$3.readString();
        list$$2.add(item$$3);
      }
    }
    momentModel$$3.gallery = list$$2;
    momentModel$$3.cardType = parcel$$3.readString();
    momentModel$$3.half = parcel$$3.readString();
    momentModel$$3.minutes = parcel$$3.readInt();
    momentModel$$3.success = parcel$$3.readInt() == 1;
    momentModel$$3.received = com.brarolia.ui.screens.person.models.PersonModel$$Parcelable.read(parcel$$3, identityMap$$1);
    momentModel$$3.passed = com.brarolia.ui.screens.person.models.PersonModel$$Parcelable.read(parcel$$3, identityMap$$1);
    momentModel$$3.scored = com.brarolia.ui.screens.person.models.PersonModel$$Parcelable.read(parcel$$3, identityMap$$1);
    momentModel$$3.player = com.brarolia.ui.screens.person.models.PersonModel$$Parcelable.read(parcel$$3, identityMap$$1);
    momentModel$$3.removed = com.brarolia.ui.screens.person.models.PersonModel$$Parcelable.read(parcel$$3, identityMap$$1);
    momentModel$$3.added = com.brarolia.ui.screens.person.models.PersonModel$$Parcelable.read(parcel$$3, identityMap$$1);
    momentModel$$3.team = com.brarolia.ui.screens.team.models.Team$$Parcelable.read(parcel$$3, identityMap$$1);
    identityMap$$1.put(identity$$1, momentModel$$3);
    return momentModel$$3;
  }

  public int describeContents()
  {
    return 0;
  }

}
