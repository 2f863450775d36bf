/*
 * Parceler wrapper that writes a MaterialModel into an Android Parcel and rebuilds it one field at
 * a time, in a single order shared by write and read. A change to either side must be mirrored in
 * the other, or every later field is misread. Nested PersonModel, VideoHosting and
 * LoadMaterialModel values go through their own wrappers with the same IdentityCollection. An
 * object reached twice is therefore written once and afterwards referred to by key. Each
 * createFromParcel and writeToParcel call starts a fresh collection.
 */
package com.brarolia.ui.screens.material.models;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class MaterialModel$$Parcelable
    implements Parcelable, ParcelWrapper<com.brarolia.ui.screens.material.models.MaterialModel>
{

  private com.brarolia.ui.screens.material.models.MaterialModel materialModel$$0;

  /**
   * createFromParcel reads a whole model with a fresh identity map and wraps it, while newArray
   * only allocates.
   */
  public static final Parcelable.Creator<MaterialModel$$Parcelable> CREATOR = new Creator<MaterialModel$$Parcelable>()
  {


    public MaterialModel$$Parcelable createFromParcel(Parcel parcel$$2)
    {
      return new MaterialModel$$Parcelable(read(parcel$$2, new IdentityCollection()));
    }

    public MaterialModel$$Parcelable[] newArray(int size)
    {
      return new MaterialModel$$Parcelable[size];
    }

  };

  public MaterialModel$$Parcelable(com.brarolia.ui.screens.material.models.MaterialModel materialModel$$2)
  {
    materialModel$$0 = materialModel$$2;
  }

  public void writeToParcel(Parcel parcel$$0, int flags)
  {
    write(materialModel$$0, parcel$$0, flags, new IdentityCollection());
  }

  public static void write(com.brarolia.ui.screens.material.models.MaterialModel materialModel$$1, Parcel parcel$$1, int flags$$0, IdentityCollection identityMap$$0)
  {
    // -1 from getKey means the model is not yet written. Otherwise only the earlier key is
    // written, and read looks the object up instead of reading fields.
    int identity$$0 = identityMap$$0.getKey(materialModel$$1);
    if (identity$$0 != -1) {
      parcel$$1.writeInt(identity$$0);
    } else {
      // put registers the model and returns its key, which is written before the fields so the
      // reader can map the rebuilt object to it.
      parcel$$1.writeInt(identityMap$$0.put(materialModel$$1));
      parcel$$1.writeLong(materialModel$$1.id);
      parcel$$1.writeString(materialModel$$1.type);
      parcel$$1.writeString(materialModel$$1.title);
      parcel$$1.writeString(materialModel$$1.subtitle);
      parcel$$1.writeString(materialModel$$1.text);
      parcel$$1.writeString(materialModel$$1.shortText);
      // The boxed date needs a presence flag, -1 for null or else 1 followed by the value, so null
      // and 0 stay distinct after read.
      if (materialModel$$1.date == null) {
        parcel$$1.writeInt(-1);
      } else {
        parcel$$1.writeInt(1);
        parcel$$1.writeLong(materialModel$$1.date);
      }
      parcel$$1.writeString(materialModel$$1.time);
      parcel$$1.writeString(materialModel$$1.image);
      parcel$$1.writeString(materialModel$$1.previewUrl);
      parcel$$1.writeString(materialModel$$1.imageCount);
      // Lists write -1 for null, otherwise their size followed by each item, keeping a null list
      // apart from an empty one.
      if (materialModel$$1.gallery == null) {
        parcel$$1.writeInt(-1);
      } else {
        parcel$$1.writeInt(materialModel$$1.gallery.size());
        for (String item$$1 : materialModel$$1.gallery) {
          parcel$$1.writeString(item$$1);
        }
      }
      if (materialModel$$1.persons == null) {
        parcel$$1.writeInt(-1);
      } else {
        parcel$$1.writeInt(materialModel$$1.persons.size());
        for (com.brarolia.ui.screens.person.models.PersonModel item$$5 : materialModel$$1.persons) {
          // Each person shares the identity map, so a PersonModel listed twice is written once and
          // comes back as one object in both slots.
          com.brarolia.ui.screens.person.models.PersonModel$$Parcelable.write(item$$5, parcel$$1, flags$$0, identityMap$$0);
        }
      }
      com.brarolia.ui.screens.video.models.VideoHosting$$Parcelable.write(materialModel$$1.hosting, parcel$$1, flags$$0, identityMap$$0);
      parcel$$1.writeString(materialModel$$1.hostingId);
      parcel$$1.writeString(materialModel$$1.streamUrl);
      parcel$$1.writeString(materialModel$$1.urlName);
      parcel$$1.writeString(materialModel$$1.url);
      parcel$$1.writeInt(materialModel$$1.order);
      parcel$$1.writeString(materialModel$$1.winlineMatchId);
      parcel$$1.writeString(materialModel$$1.entity);
      parcel$$1.writeString(materialModel$$1.variant);
      // Booleans are written as 1 or 0 and read back as true only for 1.
      parcel$$1.writeInt(materialModel$$1.empty ? 1 : 0);
      parcel$$1.writeInt(materialModel$$1.sectorDescription ? 1 : 0);
      com.brarolia.ui.screens.news.models.LoadMaterialModel$$Parcelable.write(materialModel$$1.loadModel, parcel$$1, flags$$0, identityMap$$0);
    }
  }

  public com.brarolia.ui.screens.material.models.MaterialModel getParcel()
  {
    return materialModel$$0;
  }

  public static com.brarolia.ui.screens.material.models.MaterialModel read(Parcel parcel$$3, IdentityCollection identityMap$$1)
  {
    int identity$$1 = parcel$$3.readInt();
    // A known identity returns the object already rebuilt from this parcel; one that is only
    // reserved stops reading with ParcelerRuntimeException.
    if (identityMap$$1.containsKey(identity$$1)) {
      if (identityMap$$1.isReserved(identity$$1)) {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return (com.brarolia.ui.screens.material.models.MaterialModel) identityMap$$1.get(identity$$1);
    }
    // The new model is put in the map under a reservation before its fields are read, and under
    // the parcel's identity when done, so the map holds it throughout.
    int reservation$$0 = identityMap$$1.reserve();
    com.brarolia.ui.screens.material.models.MaterialModel materialModel$$3 = new com.brarolia.ui.screens.material.models.MaterialModel();
    identityMap$$1.put(reservation$$0, materialModel$$3);
    materialModel$$3.id = parcel$$3.readLong();
    materialModel$$3.type = parcel$$3.readString();
    materialModel$$3.title = parcel$$3.readString();
    materialModel$$3.subtitle = parcel$$3.readString();
    materialModel$$3.text = parcel$$3.readString();
    materialModel$$3.shortText = parcel$$3.readString();
    int int$$0 = parcel$$3.readInt();
    // Any negative flag gives a null date; otherwise the next long is boxed, so a written 1 then
    // 1500 reads back as Long 1500.
    materialModel$$3.date = int$$0 < 0 ? null : Long.valueOf(parcel$$3.readLong());
    materialModel$$3.time = parcel$$3.readString();
    materialModel$$3.image = parcel$$3.readString();
    materialModel$$3.previewUrl = parcel$$3.readString();
    materialModel$$3.imageCount = parcel$$3.readString();
    int int$$2 = parcel$$3.readInt();
    java.util.ArrayList<String> list$$3;
    // A negative count gives null; a count of 2 reads exactly two strings, keeping the parcel
    // aligned for the persons that follow.
    if (int$$2 < 0) {
      list$$3 = null;
    } else {
      list$$3 = new java.util.ArrayList<String>(int$$2);
      for (int int$$4 = 0; int$$4 < int$$2; int$$4++) {
        String item$$4;
        item$$4 = parcel$$3.readString();
        list$$3.add(item$$4);
      }
    }
    materialModel$$3.gallery = list$$3;
    int int$$6 = parcel$$3.readInt();
    java.util.ArrayList<com.brarolia.ui.screens.person.models.PersonModel> list$$7;
    if (int$$6 < 0) {
      list$$7 = null;
    } else {
      list$$7 = new java.util.ArrayList<com.brarolia.ui.screens.person.models.PersonModel>(int$$6);
      for (int int$$8 = 0; int$$8 < int$$6; int$$8++) {
        com.brarolia.ui.screens.person.models.PersonModel item$$8;
        // Persons are read through their own wrapper in the order written, and each read may
        // return an object already met in this parcel.
        item$$8 = com.brarolia.ui.screens.person.models.PersonModel$$Parcelable.read(parcel$$3, identityMap$$1);
        list$$7.add(item$$8);
      }
    }
    materialModel$$3.persons = list$$7;
    materialModel$$3.hosting = com.brarolia.ui.screens.video.models.VideoHosting$$Parcelable.read(parcel$$3, identityMap$$1);
    materialModel$$3.hostingId = parcel$$3.readString();
    materialModel$$3.streamUrl = parcel$$3.readString();
    materialModel$$3.urlName = parcel$$3.readString();
    materialModel$$3.url = parcel$$3.readString();
    materialModel$$3.order = parcel$$3.readInt();
    materialModel$$3.winlineMatchId = parcel$$3.readString();
    materialModel$$3.entity = parcel$$3.readString();
    materialModel$$3.variant = parcel$$3.readString();
    materialModel$$3.empty = parcel$$3.readInt() == 1;
    materialModel$$3.sectorDescription = parcel$$3.readInt() == 1;
    materialModel$$3.loadModel = com.brarolia.ui.screens.news.models.LoadMaterialModel$$Parcelable.read(parcel$$3, identityMap$$1);
    identityMap$$1.put(identity$$1, materialModel$$3);
    return materialModel$$3;
  }

  /**
   * 0: the contents include no file descriptors.
   */
  public int describeContents()
  {
    return 0;
  }

}
