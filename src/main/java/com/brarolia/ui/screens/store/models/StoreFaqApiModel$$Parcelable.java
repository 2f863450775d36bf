/*
 * Parceler wrapper that lets StoreFaqApiModel travel in an Android Parcel. The model has no
 * fields, so writing puts only an integer identity into the parcel, and reading builds a fresh
 * empty model for each identity it has not seen. Each write or read call gets its own
 * IdentityCollection that maps objects to integer keys, so an instance met twice is written as the
 * same key and restored as the same object.
 */
package com.brarolia.ui.screens.store.models;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

@SuppressWarnings("unchecked")
public class StoreFaqApiModel$$Parcelable implements Parcelable, ParcelWrapper<StoreFaqApiModel> {

  private StoreFaqApiModel storeFaqApiModel$$0;

  public StoreFaqApiModel$$Parcelable(StoreFaqApiModel storeFaqApiModel$$2) {
    storeFaqApiModel$$0 = storeFaqApiModel$$2;
  }

  @Override
  public void writeToParcel(Parcel parcel$$0, int flags) {
    write(storeFaqApiModel$$0, parcel$$0, flags, new IdentityCollection());
  }

  public static void write(StoreFaqApiModel storeFaqApiModel$$3, Parcel parcel$$1, int flags, IdentityCollection identityCollection$$0) {
    // getKey returns -1 for an object not yet seen in this write; either way only the key is
    // written, since no fields follow it.
    int identity$$0 = identityCollection$$0.getKey(storeFaqApiModel$$3);
    if (identity$$0 != -1) {
      parcel$$1.writeInt(identity$$0);
    } else {
      // Registering the object here makes any later occurrence of the same instance reuse this
      // key.
      identity$$0 = identityCollection$$0.put(storeFaqApiModel$$3);
      parcel$$1.writeInt(identity$$0);
    }
  }

  @SuppressWarnings({ "unusedMethodParameter" })
  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public StoreFaqApiModel getParcel() {
    return storeFaqApiModel$$0;
  }

  /**
   * Android rebuilds the wrapper through CREATOR; each call starts a new IdentityCollection, so
   * identities are shared only within one read.
   */
  public static final Creator<StoreFaqApiModel$$Parcelable> CREATOR = new Creator<StoreFaqApiModel$$Parcelable>() {

    @SuppressWarnings({ "unchecked" })
    @Override
    public StoreFaqApiModel$$Parcelable createFromParcel(Parcel parcel$$2) {
      return new StoreFaqApiModel$$Parcelable(read(parcel$$2, new IdentityCollection()));
    }

    @Override
    public StoreFaqApiModel$$Parcelable[] newArray(int size) {
      return new StoreFaqApiModel$$Parcelable[size];
    }
  };

  public static StoreFaqApiModel read(Parcel parcel$$3, IdentityCollection identityCollection$$1) {
    int identity$$1 = parcel$$3.readInt();
    if (identityCollection$$1.containsKey(identity$$1)) {
      // A reserved key means its object is still being built, so reaching it again is a loop and
      // reading stops with an exception.
      if (identityCollection$$1.isReserved(identity$$1)) {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return (StoreFaqApiModel) identityCollection$$1.get(identity$$1);
    } else {
      // The new model is stored under a reserved key and under the key read from the parcel, so
      // later references to that key in the same read return this instance.
      int key$$0 = identityCollection$$1.reserve();
      StoreFaqApiModel storeFaqApiModel$$1 = new StoreFaqApiModel();
      identityCollection$$1.put(key$$0, storeFaqApiModel$$1);
      identityCollection$$1.put(identity$$1, storeFaqApiModel$$1);
      return storeFaqApiModel$$1;
    }
  }
}
