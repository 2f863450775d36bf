/*
 * Carries a LoadMaterialModel through an Android Parcel using Parceler's identity tracking, so an
 * instance that appears more than once is written once and read back as that same object. write
 * sends a key and then, for unseen models only, the fields in the order urn, stat, variant, id,
 * entity. read must consume them in exactly that order.
 */
package com.brarolia.ui.screens.news.models;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class LoadMaterialModel$$Parcelable implements Parcelable, ParcelWrapper<com.brarolia.ui.screens.news.models.LoadMaterialModel> {

  private com.brarolia.ui.screens.news.models.LoadMaterialModel loadMaterialModel;

  public LoadMaterialModel$$Parcelable(com.brarolia.ui.screens.news.models.LoadMaterialModel model) {
    loadMaterialModel = model;
  }

  @Override
  public void writeToParcel(Parcel parcel, int flags) {
    write(loadMaterialModel, parcel, flags, new IdentityCollection());
  }

  public static void write(com.brarolia.ui.screens.news.models.LoadMaterialModel model, Parcel parcel, int flags, IdentityCollection identityMap) {
    // A key of -1 means this model has not been written yet in this parcel, so its fields must
    // follow.
    int key = identityMap.getKey(model);
    if (key != -1) {
      parcel.writeInt(key);
    } else {
      parcel.writeInt(identityMap.put(model));
      parcel.writeString(model.urn);
      // The boolean goes as an int, 1 for true and 0 for false.
      parcel.writeInt(model.stat ? 1 : 0);
      parcel.writeString(model.variant);
      parcel.writeString(model.id);
      parcel.writeString(model.entity);
    }
  }

  @Override
  public com.brarolia.ui.screens.news.models.LoadMaterialModel getParcel() {
    return loadMaterialModel;
  }

  public static final Creator<LoadMaterialModel$$Parcelable> CREATOR = new Creator<LoadMaterialModel$$Parcelable>() {
    @Override
    public LoadMaterialModel$$Parcelable createFromParcel(Parcel parcel) {
      return new LoadMaterialModel$$Parcelable(read(parcel, new IdentityCollection()));
    }

    @Override
    public LoadMaterialModel$$Parcelable[] newArray(int size) {
      return new LoadMaterialModel$$Parcelable[size];
    }
  };

  public static com.brarolia.ui.screens.news.models.LoadMaterialModel read(Parcel parcel, IdentityCollection identityMap) {
    int key = parcel.readInt();
    // A reserved key belongs to a model that is still being read, so reaching it again means the
    // data refers to itself.
    if (identityMap.containsKey(key)) {
      if (identityMap.isReserved(key)) throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      return (com.brarolia.ui.screens.news.models.LoadMaterialModel) identityMap.get(key);
    } else {
      // The slot is reserved before the fields are read, which lets the loop check above catch a
      // self-reference.
      int reservedKey = identityMap.reserve();
      com.brarolia.ui.screens.news.models.LoadMaterialModel model = new com.brarolia.ui.screens.news.models.LoadMaterialModel();
      identityMap.put(reservedKey, model);
      model.urn = parcel.readString();
      // Any int other than 1 decodes as false.
      model.stat = parcel.readInt() == 1;
      model.variant = parcel.readString();
      model.id = parcel.readString();
      model.entity = parcel.readString();
      identityMap.put(key, model);
      return model;
    }
  }

  @Override
  public int describeContents() {
    return 0;
  }
}
