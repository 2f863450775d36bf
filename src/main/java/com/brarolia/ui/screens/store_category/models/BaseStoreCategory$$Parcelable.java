/*
 * Wraps a BaseStoreCategory so it can travel in an Android Parcel through the Parceler library.
 * Writing and reading share an IdentityCollection. The first time an object is met, its new key
 * and then its fields are written. Meeting it again writes only the key, so one instance used in
 * several places comes back as one object. read must take the fields in exactly the order write
 * puts them: filter flag, id, title.
 */
package com.brarolia.ui.screens.store_category.models;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class BaseStoreCategory$$Parcelable
    implements Parcelable, ParcelWrapper<com.brarolia.ui.screens.store_category.models.BaseStoreCategory>
{

  private com.brarolia.ui.screens.store_category.models.BaseStoreCategory baseStoreCategory$$0;

  public BaseStoreCategory$$Parcelable(com.brarolia.ui.screens.store_category.models.BaseStoreCategory baseStoreCategory$$3) {
    baseStoreCategory$$0 = baseStoreCategory$$3;
  }

  @Override
  public void writeToParcel(Parcel parcel$$2, int flags) {
    write(baseStoreCategory$$0, parcel$$2, flags, new IdentityCollection());
  }

  public static void write(com.brarolia.ui.screens.store_category.models.BaseStoreCategory baseStoreCategory$$1, Parcel parcel$$3, int flags, IdentityCollection identityMap$$0) {
    // getKey returns -1 for an object not yet written in this parcel; any other value is its
    // existing key.
    int identity$$0 = identityMap$$0 .getKey(baseStoreCategory$$1);
    if (identity$$0 != -1) {
      parcel$$3 .writeInt(identity$$0);
    } else {
      // put registers the object and returns its new key. The key goes before the fields so read
      // can tell a first occurrence from a back-reference.
      parcel$$3 .writeInt(identityMap$$0 .put(baseStoreCategory$$1));
      // Booleans travel as ints: 1 for true, 0 for false.
      parcel$$3 .writeInt(baseStoreCategory$$1.disableFilter ? 1 : 0);
      parcel$$3 .writeLong(baseStoreCategory$$1 .id);
      parcel$$3 .writeString(baseStoreCategory$$1 .title);
    }
  }

  @Override
  public com.brarolia.ui.screens.store_category.models.BaseStoreCategory getParcel() {
    return baseStoreCategory$$0;
  }

  @Override
  public int describeContents() {
    return 0;
  }

  public static com.brarolia.ui.screens.store_category.models.BaseStoreCategory read(Parcel parcel$$4, IdentityCollection identityMap$$1) {
    com.brarolia.ui.screens.store_category.models.BaseStoreCategory baseStoreCategory$$2;
    int identity$$1 = parcel$$4 .readInt();
    // A key seen earlier in the same parcel resolves to the instance already built, without
    // reading any fields.
    if (identityMap$$1 .containsKey(identity$$1)) {
      // A reserved key belongs to an object still being built, so an object that refers back to
      // itself mid-build cannot be resolved and reading stops.
      if (identityMap$$1 .isReserved(identity$$1)) {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return ((com.brarolia.ui.screens.store_category.models.BaseStoreCategory) identityMap$$1 .get(identity$$1));
    } else {
      // A slot is reserved and the empty object is stored before its fields are read. Afterwards
      // the object is stored again under the key taken from the parcel, so later back-references
      // resolve to it.
      int reservation$$0 = identityMap$$1 .reserve();
      baseStoreCategory$$2 = new com.brarolia.ui.screens.store_category.models.BaseStoreCategory();
      identityMap$$1 .put(reservation$$0, baseStoreCategory$$2);
      // Only 1 reads as true; any other int gives false.
      baseStoreCategory$$2 .disableFilter = (parcel$$4 .readInt() == 1);
      baseStoreCategory$$2 .id = parcel$$4 .readLong();
      baseStoreCategory$$2 .title = parcel$$4 .readString();
      identityMap$$1 .put(identity$$1, baseStoreCategory$$2);
      return baseStoreCategory$$2;
    }
  }

  public static final Parcelable.Creator<BaseStoreCategory$$Parcelable> CREATOR = new Creator<BaseStoreCategory$$Parcelable>() {


    @Override
    public BaseStoreCategory$$Parcelable[] newArray(int size) {
      return new BaseStoreCategory$$Parcelable[size];
    }

    @Override
    public BaseStoreCategory$$Parcelable createFromParcel(Parcel parcel$$1) {
      // Each createFromParcel starts a fresh identity map, so shared instances are matched only
      // within one parcel.
      return new BaseStoreCategory$$Parcelable(read(parcel$$1, new IdentityCollection()));
    }

  }
  ;
}
