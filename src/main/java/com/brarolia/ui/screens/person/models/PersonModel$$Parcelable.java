/*
 * Parcel serializer for PersonModel in the Parceler runtime's wrapper style. write first emits an
 * identity number, then, only for an instance not yet seen in the shared IdentityCollection, every
 * field in a fixed order, passing the nested news and videos objects to their own writers with the
 * same collection. read consumes the same order exactly, so any field added or moved must change
 * both methods together. A repeated identity becomes a back-reference, so a model reached twice in
 * one parcel is written once and restored as one object.
 */
package com.brarolia.ui.screens.person.models;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class PersonModel$$Parcelable implements Parcelable, ParcelWrapper<com.brarolia.ui.screens.person.models.PersonModel> {

  private com.brarolia.ui.screens.person.models.PersonModel personModel$$0;

  public PersonModel$$Parcelable(com.brarolia.ui.screens.person.models.PersonModel personModel$$2) {
    personModel$$0 = personModel$$2;
  }

  @Override
  public void writeToParcel(Parcel parcel$$0, int flags) {
    // Each top-level write starts a fresh IdentityCollection, so identity numbers only mean
    // something inside this one parcel.
    write(personModel$$0, parcel$$0, flags, new IdentityCollection());
  }

  public static void write(com.brarolia.ui.screens.person.models.PersonModel personModel$$1, Parcel parcel$$1, int flags$$0, IdentityCollection identityCollection$$0) {
    // getKey gives -1 for an instance not yet written; otherwise only its earlier identity goes
    // out, as a back-reference.
    int identity$$0 = identityCollection$$0.getKey(personModel$$1);
    if (identity$$0 != -1) {
      parcel$$1.writeInt(identity$$0);
    } else {
      // The instance is registered before its fields are written, so nested writers that reach it
      // again emit a back-reference instead of recursing.
      int identity$$1 = identityCollection$$0.put(personModel$$1);
      parcel$$1.writeInt(identity$$1);
      // Booleans go out as 1 or 0, and read treats only 1 as true.
      parcel$$1.writeInt(personModel$$1.isPlayer ? 1 : 0);
      parcel$$1.writeString(personModel$$1.lastName);
      parcel$$1.writeString(personModel$$1.country);
      parcel$$1.writeString(personModel$$1.flag);
      parcel$$1.writeInt(personModel$$1.brarolia ? 1 : 0);
      // Nested writers share this identity collection, so references shared across the object
      // graph stay shared after reading.
      PersonVideo$$Parcelable.write(personModel$$1.videos, parcel$$1, flags$$0, identityCollection$$0);
      parcel$$1.writeString(personModel$$1.twitterId);
      parcel$$1.writeInt(personModel$$1.empty ? 1 : 0);
      parcel$$1.writeString(personModel$$1.number);
      parcel$$1.writeInt(personModel$$1.games);
      parcel$$1.writeLong(personModel$$1.id);
      parcel$$1.writeInt(personModel$$1.goals);
      parcel$$1.writeInt(personModel$$1.height);
      parcel$$1.writeString(personModel$$1.profession);
      PersonNews$$Parcelable.write(personModel$$1.news, parcel$$1, flags$$0, identityCollection$$0);
      parcel$$1.writeString(personModel$$1.qualificationProfession);
      parcel$$1.writeInt(personModel$$1.warnings);
      parcel$$1.writeString(personModel$$1.photo);
      parcel$$1.writeInt(personModel$$1.removals);
      parcel$$1.writeInt(personModel$$1.weight);
      parcel$$1.writeString(personModel$$1.biography);
      parcel$$1.writeString(personModel$$1.firstName);
      parcel$$1.writeString(personModel$$1.information);
      // The tweet list uses Java serialization, so its elements must be Serializable and the list
      // itself is not identity tracked.
      parcel$$1.writeSerializable(personModel$$1.twitterTimeline);
      parcel$$1.writeInt(personModel$$1.age);
    }
  }

  @Override
  public com.brarolia.ui.screens.person.models.PersonModel getParcel() {
    return personModel$$0;
  }

  /**
   * Android rebuilds the wrapper through CREATOR, which reads with a fresh identity collection to
   * match the one used by writeToParcel.
   */
  public static final Parcelable.Creator<com.brarolia.ui.screens.person.models.PersonModel$$Parcelable> CREATOR = new Parcelable.Creator<com.brarolia.ui.screens.person.models.PersonModel$$Parcelable>() {
    @SuppressWarnings({"unchecked" })
    @Override
    public com.brarolia.ui.screens.person.models.PersonModel$$Parcelable createFromParcel(Parcel parcel$$2) {
      return new com.brarolia.ui.screens.person.models.PersonModel$$Parcelable(read(parcel$$2, new IdentityCollection()));
    }

    @Override
    public com.brarolia.ui.screens.person.models.PersonModel$$Parcelable[] newArray(int size) {
      return new com.brarolia.ui.screens.person.models.PersonModel$$Parcelable[size];
    }
  };

  public static com.brarolia.ui.screens.person.models.PersonModel read(Parcel parcel$$3, IdentityCollection identityCollection$$1) {
    int identity$$2 = parcel$$3.readInt();
    // A known identity is a back-reference; a reserved slot that is not yet filled means the
    // object is still being built, and that loop is reported as an error.
    if (identityCollection$$1.containsKey(identity$$2)) {
      if (identityCollection$$1.isReserved(identity$$2)) {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return (com.brarolia.ui.screens.person.models.PersonModel) identityCollection$$1.get(identity$$2);
    }
    // Reserving a slot and storing the empty model before any field is read lets back-references
    // met inside the nested reads resolve to this instance.
    int identity$$3 = identityCollection$$1.reserve();
    com.brarolia.ui.screens.person.models.PersonModel personModel$$3 = new com.brarolia.ui.screens.person.models.PersonModel();
    identityCollection$$1.put(identity$$3, personModel$$3);
    personModel$$3.isPlayer = parcel$$3.readInt() == 1;
    personModel$$3.lastName = parcel$$3.readString();
    personModel$$3.country = parcel$$3.readString();
    personModel$$3.flag = parcel$$3.readString();
    personModel$$3.brarolia = parcel$$3.readInt() == 1;
    personModel$$3.videos = PersonVideo$$Parcelable.read(parcel$$3, identityCollection$$1);
    personModel$$3.twitterId = parcel$$3.readString();
    personModel$$3.empty = parcel$$3.readInt() == 1;
    personModel$$3.number = parcel$$3.readString();
    personModel$$3.games = parcel$$3.readInt();
    personModel$$3.id = parcel$$3.readLong();
    personModel$$3.goals = parcel$$3.readInt();
    personModel$$3.height = parcel$$3.readInt();
    personModel$$3.profession = parcel$$3.readString();
    personModel$$3.news = PersonNews$$Parcelable.read(parcel$$3, identityCollection$$1);
    personModel$$3.qualificationProfession = parcel$$3.readString();
    personModel$$3.warnings = parcel$$3.readInt();
    personModel$$3.photo = parcel$$3.readString();
    personModel$$3.removals = parcel$$3.readInt();
    personModel$$3.weight = parcel$$3.readInt();
    personModel$$3.biography = parcel$$3.readString();
    personModel$$3.firstName = parcel$$3.readString();
    personModel$$3.information = parcel$$3.readString();
    // The cast to ArrayList<Tweet> is unchecked; a parcel produced by write yields the list it
    // stored, or null if the field was null.
    java.io.Serializable tweetArrayList$$0 = (java.io.Serializable)parcel$$3.readSerializable();
    personModel$$3.twitterTimeline = (ArrayList<Tweet>)tweetArrayList$$0;
    personModel$$3.age = parcel$$3.readInt();
    // The finished model is also stored under the identity number read from the parcel, so later
    // back-references using that number find it.
    identityCollection$$1.put(identity$$2, personModel$$3);
    return personModel$$3;
  }

  @Override
  public int describeContents() {
    // No file descriptors are written, so the content flags are zero.
    return 0;
  }
}
