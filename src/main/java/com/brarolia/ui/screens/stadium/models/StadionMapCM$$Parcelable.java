/*
 * Writes a StadionMapCM to an Android Parcel and reads it back field by field, using Parceler's
 * IdentityCollection to track objects already handled. writeToParcel and CREATOR each start a
 * fresh identity collection and then call the static write or read. These pass the same collection
 * down to the POI and attached-person writers and readers, so an object that appears more than
 * once is written in full only once. read must consume values in exactly the order write produces
 * them: identity, POI list, date, five strings, attached persons, emptyInfo, two strings, id,
 * text, urlname, contentType, gallery.
 */
package com.brarolia.ui.screens.stadium.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.brarolia.ui.screens.material.models.AttachedPersonCM;
import com.brarolia.ui.screens.material.models.AttachedPersonCM$$Parcelable;
import com.brarolia.ui.screens.poi.models.PoiModel;
import com.brarolia.ui.screens.poi.models.PoiModel$$Parcelable;

import java.util.ArrayList;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class StadionMapCM$$Parcelable implements Parcelable, ParcelWrapper<StadionMapCM> {

  /**
   * The wrapped model that writeToParcel serialises and getParcel returns.
   */
  private StadionMapCM stadionMapCM$$0;

  public StadionMapCM$$Parcelable(StadionMapCM stadionMapCM$$0) {
    this.stadionMapCM$$0 = stadionMapCM$$0;
  }

  @Override
  public void writeToParcel(Parcel parcel$$0, int flags) {
    write(stadionMapCM$$0, parcel$$0, flags, new IdentityCollection());
  }

  public static void write(StadionMapCM stadionMapCM$$1, Parcel parcel$$1, int flags$$0, IdentityCollection identityMap$$0) {
    // getKey gives -1 for an object not yet in this collection. An object already seen is written
    // as its key alone, so the reader can return the instance it already built instead of making a
    // copy.
    int identity$$0 = identityMap$$0.getKey(stadionMapCM$$1);
    if (identity$$0 != -1) {
      parcel$$1.writeInt(identity$$0);
    } else {
      // A new object gets a key from put, and that key is written ahead of its fields.
      parcel$$1.writeInt(identityMap$$0.put(stadionMapCM$$1));
      // Lists use a count prefix: -1 marks null, and otherwise the size is followed by each
      // element, so an empty list (written as 0) stays distinct from a missing one.
      if (stadionMapCM$$1.poiModels == null) {
        parcel$$1.writeInt(-1);
      } else {
        parcel$$1.writeInt(stadionMapCM$$1.poiModels.size());
        for (int i$$0 = 0; i$$0 < stadionMapCM$$1.poiModels.size(); i$$0++) {
          PoiModel$$Parcelable.write(stadionMapCM$$1.poiModels.get(i$$0), parcel$$1, flags$$0, identityMap$$0);
        }
      }
      // A boxed Long is written as a -1 flag for null, or as 1 followed by the value, which keeps
      // null apart from 0.
      if (stadionMapCM$$1.date == null) {
        parcel$$1.writeInt(-1);
      } else {
        parcel$$1.writeInt(1);
        parcel$$1.writeLong(stadionMapCM$$1.date);
      }
      parcel$$1.writeString(stadionMapCM$$1.externalUrl);
      parcel$$1.writeString(stadionMapCM$$1.contentVariant);
      parcel$$1.writeString(stadionMapCM$$1.contentID);
      parcel$$1.writeString(stadionMapCM$$1.contentEntity);
      parcel$$1.writeString(stadionMapCM$$1.title);
      if (stadionMapCM$$1.attachedPersons == null) {
        parcel$$1.writeInt(-1);
      } else {
        parcel$$1.writeInt(stadionMapCM$$1.attachedPersons.size());
        for (int i$$1 = 0; i$$1 < stadionMapCM$$1.attachedPersons.size(); i$$1++) {
          AttachedPersonCM$$Parcelable.write(stadionMapCM$$1.attachedPersons.get(i$$1), parcel$$1, flags$$0, identityMap$$0);
        }
      }
      // Booleans are stored as the int 1 or 0.
      parcel$$1.writeInt(stadionMapCM$$1.emptyInfo ? 1 : 0);
      parcel$$1.writeString(stadionMapCM$$1.subtitle);
      parcel$$1.writeString(stadionMapCM$$1.shortText);
      if (stadionMapCM$$1.id == null) {
        parcel$$1.writeInt(-1);
      } else {
        parcel$$1.writeInt(1);
        parcel$$1.writeLong(stadionMapCM$$1.id);
      }
      parcel$$1.writeString(stadionMapCM$$1.text);
      parcel$$1.writeString(stadionMapCM$$1.urlname);
      parcel$$1.writeInt(stadionMapCM$$1.contentType);
      if (stadionMapCM$$1.gallery == null) {
        parcel$$1.writeInt(-1);
      } else {
        parcel$$1.writeInt(stadionMapCM$$1.gallery.size());
        for (int i$$2 = 0; i$$2 < stadionMapCM$$1.gallery.size(); i$$2++) {
          String value$$1 = stadionMapCM$$1.gallery.get(i$$2);
          parcel$$1.writeString(value$$1);
        }
      }
    }
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public StadionMapCM getParcel() {
    return stadionMapCM$$0;
  }

  public static StadionMapCM read(Parcel parcel$$2, IdentityCollection identityMap$$1) {
    // The leading int is the identity key. If it is already in the collection, the object was read
    // earlier in this parcel and that instance is returned. A key that is only reserved means the
    // object is still being built, and reading stops with an exception.
    int identity$$1 = parcel$$2.readInt();
    if (identityMap$$1.containsKey(identity$$1)) {
      if (identityMap$$1.isReserved(identity$$1)) {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return (StadionMapCM) identityMap$$1.get(identity$$1);
    }
    // A new instance is made with the no-argument constructor and registered under a freshly
    // reserved key before any of its fields are read.
    int key$$7 = identityMap$$1.reserve();
    StadionMapCM stadionMapCM$$2 = new StadionMapCM();
    identityMap$$1.put(key$$7, stadionMapCM$$2);
    int size$$2 = parcel$$2.readInt();
    ArrayList<PoiModel> list$$6;
    // A negative count restores null; for example, a written 0 yields an empty list, and a written
    // 2 reads two POIs in order.
    if (size$$2 < 0) {
      list$$6 = null;
    } else {
      list$$6 = new ArrayList<PoiModel>(size$$2);
      for (int i$$3 = 0; i$$3 < size$$2; i$$3++) {
        PoiModel poiModel$$0 = (PoiModel) PoiModel$$Parcelable.read(parcel$$2, identityMap$$1);
        list$$6.add(poiModel$$0);
      }
    }
    stadionMapCM$$2.poiModels = list$$6;
    int int$$0 = parcel$$2.readInt();
    Long long$$0;
    // Any negative flag means a null date; otherwise the next long is the value.
    if (int$$0 < 0) {
      long$$0 = null;
    } else {
      long$$0 = parcel$$2.readLong();
    }
    stadionMapCM$$2.date = long$$0;
    String text$$17 = parcel$$2.readString();
    stadionMapCM$$2.externalUrl = text$$17;
    String text$$18 = parcel$$2.readString();
    stadionMapCM$$2.contentVariant = text$$18;
    String text$$19 = parcel$$2.readString();
    stadionMapCM$$2.contentID = text$$19;
    String text$$20 = parcel$$2.readString();
    stadionMapCM$$2.contentEntity = text$$20;
    String text$$21 = parcel$$2.readString();
    stadionMapCM$$2.title = text$$21;
    int size$$3 = parcel$$2.readInt();
    ArrayList<AttachedPersonCM> list$$7;
    if (size$$3 < 0) {
      list$$7 = null;
    } else {
      list$$7 = new ArrayList<AttachedPersonCM>(size$$3);
      for (int i$$4 = 0; i$$4 < size$$3; i$$4++) {
        AttachedPersonCM attachedPersonCM$$0 = (AttachedPersonCM) AttachedPersonCM$$Parcelable.read(parcel$$2, identityMap$$1);
        list$$7.add(attachedPersonCM$$0);
      }
    }
    stadionMapCM$$2.attachedPersons = list$$7;
    // Only 1 reads as true; 0 or any other value reads as false.
    boolean boolean$$0 = parcel$$2.readInt() == 1;
    stadionMapCM$$2.emptyInfo = boolean$$0;
    String text$$22 = parcel$$2.readString();
    stadionMapCM$$2.subtitle = text$$22;
    String text$$23 = parcel$$2.readString();
    stadionMapCM$$2.shortText = text$$23;
    int int$$1 = parcel$$2.readInt();
    Long long$$1;
    if (int$$1 < 0) {
      long$$1 = null;
    } else {
      long$$1 = parcel$$2.readLong();
    }
    stadionMapCM$$2.id = long$$1;
    String text$$24 = parcel$$2.readString();
    stadionMapCM$$2.text = text$$24;
    String text$$25 = parcel$$2.readString();
    stadionMapCM$$2.urlname = text$$25;
    int int$$2 = parcel$$2.readInt();
    stadionMapCM$$2.contentType = int$$2;
    int size$$4 = parcel$$2.readInt();
    ArrayList<String> list$$8;
    if (size$$4 < 0) {
      list$$8 = null;
    } else {
      list$$8 = new ArrayList<String>(size$$4);
      for (int i$$5 = 0; i$$5 < size$$4; i$$5++) {
        String text$$26 = parcel$$2.readString();
        list$$8.add(text$$26);
      }
    }
    stadionMapCM$$2.gallery = list$$8;
    // The finished object is also stored under the key read from the parcel, which is the key that
    // later back-references in the same parcel carry.
    identityMap$$1.put(identity$$1, stadionMapCM$$2);
    return stadionMapCM$$2;
  }

  public static final Parcelable.Creator<StadionMapCM$$Parcelable> CREATOR = new Parcelable.Creator<StadionMapCM$$Parcelable>() {
    @Override
    public StadionMapCM$$Parcelable createFromParcel(Parcel parcel$$4) {
      // Each parcel is read with a fresh IdentityCollection, so keys are shared only within one
      // parcel.
      return new StadionMapCM$$Parcelable(StadionMapCM$$Parcelable.read(parcel$$4, new IdentityCollection()));
    }

    @Override
    public StadionMapCM$$Parcelable[] newArray(int size) {
      return new StadionMapCM$$Parcelable[size];
    }
  };
}
