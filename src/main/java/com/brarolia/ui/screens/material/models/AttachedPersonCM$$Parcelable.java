/*
 * Wraps an AttachedPersonCM as an Android Parcelable using Parceler's scheme. write emits an
 * identity key and, the first time it sees an object, every field in a fixed order; read consumes
 * fields in that same order, so the two methods must always change together. An IdentityCollection
 * shared across one write or read lets a repeated reference be written as a key only and restored
 * as the same instance. The nested attachedPersons list recurses through write and read with that
 * same map, and CREATOR rebuilds the wrapper from a parcel using a fresh map.
 */
package com.brarolia.ui.screens.material.models;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class AttachedPersonCM$$Parcelable implements Parcelable, ParcelWrapper<AttachedPersonCM> {

  /**
   * The wrapped model, returned by getParcel and serialized by writeToParcel.
   */
  private AttachedPersonCM attachedPersonCM$$0;

  public AttachedPersonCM$$Parcelable(AttachedPersonCM attachedPersonCM$$0) {
    this.attachedPersonCM$$0 = attachedPersonCM$$0;
  }

  @Override
  public void writeToParcel(Parcel parcel$$0, int flags) {
    // Each top-level write starts a new identity map, so shared references are tracked only within
    // one parcel.
    write(attachedPersonCM$$0, parcel$$0, flags, new IdentityCollection());
  }

  public static void write(AttachedPersonCM attachedPersonCM$$1, Parcel parcel$$1, int flags$$0, IdentityCollection identityMap$$0) {
    // A result other than -1 means this object was already written, so only its key is emitted as
    // a back-reference.
    int identity$$0 = identityMap$$0.getKey(attachedPersonCM$$1);
    if (identity$$0 != -1) {
      parcel$$1.writeInt(identity$$0);
    } else {
      // put assigns the new key written here, which read later uses to recognise repeats of this
      // object.
      parcel$$1.writeInt(identityMap$$0.put(attachedPersonCM$$1));
      // A nullable Long is written as a flag int: -1 for null, or 1 followed by the long.
      if (attachedPersonCM$$1.date == null) {
        parcel$$1.writeInt(-1);
      } else {
        parcel$$1.writeInt(1);
        parcel$$1.writeLong(attachedPersonCM$$1.date);
      }
      parcel$$1.writeString(attachedPersonCM$$1.externalUrl);
      parcel$$1.writeString(attachedPersonCM$$1.contentVariant);
      parcel$$1.writeString(attachedPersonCM$$1.contentID);
      parcel$$1.writeString(attachedPersonCM$$1.contentEntity);
      parcel$$1.writeString(attachedPersonCM$$1.title);
      if (attachedPersonCM$$1.attachedPersons == null) {
        parcel$$1.writeInt(-1);
      } else {
        // Lists are written as their size followed by the elements, with -1 for null; an empty
        // list writes 0 and reads back as an empty list, not null.
        parcel$$1.writeInt(attachedPersonCM$$1.attachedPersons.size());
        for (AttachedPersonCM attachedPersonCM$$4 : attachedPersonCM$$1.attachedPersons) {
          // The recursive call shares identityMap$$0, so a person that appears twice in the tree
          // is written in full only once.
          write(attachedPersonCM$$4, parcel$$1, flags$$0, identityMap$$0);
        }
      }
      // A boolean is written as 1 or 0.
      parcel$$1.writeInt(attachedPersonCM$$1.emptyInfo ? 1 : 0);
      parcel$$1.writeString(attachedPersonCM$$1.subtitle);
      parcel$$1.writeString(attachedPersonCM$$1.shortText);
      // For example, id 7 writes 1 then 7L, while a null id writes only -1.
      if (attachedPersonCM$$1.id == null) {
        parcel$$1.writeInt(-1);
      } else {
        parcel$$1.writeInt(1);
        parcel$$1.writeLong(attachedPersonCM$$1.id);
      }
      parcel$$1.writeString(attachedPersonCM$$1.text);
      parcel$$1.writeString(attachedPersonCM$$1.urlname);
      // contentType is a primitive int, so it needs no null flag.
      parcel$$1.writeInt(attachedPersonCM$$1.contentType);
      if (attachedPersonCM$$1.gallery == null) {
        parcel$$1.writeInt(-1);
      } else {
        parcel$$1.writeInt(attachedPersonCM$$1.gallery.size());
        for (String string$$0 : attachedPersonCM$$1.gallery) {
          parcel$$1.writeString(string$$0);
        }
      }
    }
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public AttachedPersonCM getParcel() {
    return attachedPersonCM$$0;
  }

  public static AttachedPersonCM read(Parcel parcel$$2, IdentityCollection identityMap$$1) {
    // The first int is the identity key that write produced.
    int identity$$1 = parcel$$2.readInt();
    if (identityMap$$1.containsKey(identity$$1)) {
      // For a key seen before, an entry that is still reserved has no object stored yet, so
      // reading stops; otherwise the earlier instance is returned, which keeps shared references
      // shared.
      if (identityMap$$1.isReserved(identity$$1)) {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return (AttachedPersonCM) identityMap$$1.get(identity$$1);
    } else {
      // Reserves a slot and stores the new instance in it before any fields are read.
      int key = identityMap$$1.reserve();
      AttachedPersonCM attachedPersonCM$$2 = new AttachedPersonCM();
      identityMap$$1.put(key, attachedPersonCM$$2);
      int int$$0 = parcel$$2.readInt();
      // A flag below zero means null; otherwise a long follows, matching write.
      attachedPersonCM$$2.date = int$$0 < 0 ? null : (java.lang.Long) parcel$$2.readLong();
      attachedPersonCM$$2.externalUrl = parcel$$2.readString();
      attachedPersonCM$$2.contentVariant = parcel$$2.readString();
      attachedPersonCM$$2.contentID = parcel$$2.readString();
      attachedPersonCM$$2.contentEntity = parcel$$2.readString();
      attachedPersonCM$$2.title = parcel$$2.readString();
      int int$$1 = parcel$$2.readInt();
      java.util.ArrayList<AttachedPersonCM> arrayList$$0;
      if (int$$1 < 0) {
        arrayList$$0 = null;
      } else {
        arrayList$$0 = new java.util.ArrayList<AttachedPersonCM>();
        for (int i = 0; i < int$$1; i++) {
          // Nested persons are read recursively with the same map, mirroring write.
          arrayList$$0.add(read(parcel$$2, identityMap$$1));
        }
      }
      attachedPersonCM$$2.attachedPersons = arrayList$$0;
      // Any value other than 1 reads as false.
      attachedPersonCM$$2.emptyInfo = parcel$$2.readInt() == 1;
      attachedPersonCM$$2.subtitle = parcel$$2.readString();
      attachedPersonCM$$2.shortText = parcel$$2.readString();
      int int$$2 = parcel$$2.readInt();
      attachedPersonCM$$2.id = int$$2 < 0 ? null : (java.lang.Long) parcel$$2.readLong();
      attachedPersonCM$$2.text = parcel$$2.readString();
      attachedPersonCM$$2.urlname = parcel$$2.readString();
      attachedPersonCM$$2.contentType = parcel$$2.readInt();
      int int$$3 = parcel$$2.readInt();
      java.util.ArrayList<String> arrayList$$1;
      if (int$$3 < 0) {
        arrayList$$1 = null;
      } else {
        arrayList$$1 = new java.util.ArrayList<String>();
        for (int i$$0 = 0; i$$0 < int$$3; i$$0++) {
          arrayList$$1.add(parcel$$2.readString());
        }
      }
      attachedPersonCM$$2.gallery = arrayList$$1;
      // Registers the finished object under the key read from the parcel, so later back-references
      // to that key return this instance.
      identityMap$$1.put(identity$$1, attachedPersonCM$$2);
      return attachedPersonCM$$2;
    }
  }

  public static final Parcelable.Creator<AttachedPersonCM$$Parcelable> CREATOR = new Parcelable.Creator<AttachedPersonCM$$Parcelable>() {

    @Override
    public AttachedPersonCM$$Parcelable createFromParcel(android.os.Parcel parcel$$3) {
      // Each parcel read starts with an empty identity map.
      return new AttachedPersonCM$$Parcelable(read(parcel$$3, new IdentityCollection()));
    }

    @Override
    public AttachedPersonCM$$Parcelable[] newArray(int size) {
      return new AttachedPersonCM$$Parcelable[size];
    }
  };
}
