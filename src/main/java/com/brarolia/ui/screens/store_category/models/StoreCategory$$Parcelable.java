/*
 * Wraps a StoreCategory, with its filter and nested sub-categories, for an Android Parcel through
 * Parceler. write and read walk the category tree recursively and share one IdentityCollection per
 * parcel, so a category met again is stored as its key alone and read back as the same instance.
 * The field order is key, filter, image, sub-category count and entries, custom-design flag,
 * filter-off flag, id, title; write and read must change together.
 */
package com.brarolia.ui.screens.store_category.models;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class StoreCategory$$Parcelable
    implements Parcelable, ParcelWrapper<com.brarolia.ui.screens.store_category.models.StoreCategory>
{

  private com.brarolia.ui.screens.store_category.models.StoreCategory storeCategory$$0;

  public StoreCategory$$Parcelable(com.brarolia.ui.screens.store_category.models.StoreCategory storeCategory$$3) {
    storeCategory$$0 = storeCategory$$3;
  }

  @Override
  public void writeToParcel(Parcel parcel$$2, int flags) {
    write(storeCategory$$0, parcel$$2, flags, new IdentityCollection());
  }

  public static void write(com.brarolia.ui.screens.store_category.models.StoreCategory storeCategory$$1, Parcel parcel$$3, int flags, IdentityCollection identityMap$$0) {
    // -1 means this category has not been written in this parcel yet.
    int identity$$0 = identityMap$$0 .getKey(storeCategory$$1);
    if (identity$$0 != -1) {
      parcel$$3 .writeInt(identity$$0);
    } else {
      parcel$$3 .writeInt(identityMap$$0 .put(storeCategory$$1));
      // The filter is written through its own wrapper with the same identity map, so a filter
      // shared by several categories stays shared.
      com.brarolia.ui.screens.store_category_filters.models.FilterModel$$Parcelable.write(storeCategory$$1.filter, parcel$$3, flags, identityMap$$0);
      parcel$$3 .writeString(storeCategory$$1.image);
      // A null list is written as -1 so read can tell it from an empty list, which writes 0. For
      // three children, 3 is written, then each child's record in order.
      if (storeCategory$$1.subCategories == null) {
        parcel$$3 .writeInt(-1);
      } else {
        parcel$$3 .writeInt(storeCategory$$1.subCategories.size());
        for (com.brarolia.ui.screens.store_category.models.StoreCategory storeCategory$$2 : storeCategory$$1.subCategories) {
          // Each child writes its own key and fields, or only its key if it already appeared; a
          // child listed twice is stored once.
          write(storeCategory$$2, parcel$$3, flags, identityMap$$0);
        }
      }
      parcel$$3 .writeInt(storeCategory$$1.customDesign ? 1 : 0);
      parcel$$3 .writeInt(storeCategory$$1.disableFilter ? 1 : 0);
      parcel$$3 .writeLong(storeCategory$$1 .id);
      parcel$$3 .writeString(storeCategory$$1 .title);
    }
  }

  @Override
  public com.brarolia.ui.screens.store_category.models.StoreCategory getParcel() {
    return storeCategory$$0;
  }

  @Override
  public int describeContents() {
    return 0;
  }

  public static com.brarolia.ui.screens.store_category.models.StoreCategory read(Parcel parcel$$4, IdentityCollection identityMap$$1) {
    com.brarolia.ui.screens.store_category.models.StoreCategory storeCategory$$4;
    int identity$$1 = parcel$$4 .readInt();
    if (identityMap$$1 .containsKey(identity$$1)) {
      // A reserved key means the category is still being built, as when a category appears among
      // its own descendants, and that cannot be rebuilt.
      if (identityMap$$1 .isReserved(identity$$1)) {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return ((com.brarolia.ui.screens.store_category.models.StoreCategory) identityMap$$1 .get(identity$$1));
    } else {
      // The empty category is stored under a reserved slot before its filter and children are
      // read. Once every field is set, it is stored again under its parcel key.
      int reservation$$0 = identityMap$$1 .reserve();
      storeCategory$$4 = new com.brarolia.ui.screens.store_category.models.StoreCategory();
      identityMap$$1 .put(reservation$$0, storeCategory$$4);
      storeCategory$$4.filter = com.brarolia.ui.screens.store_category_filters.models.FilterModel$$Parcelable.read(parcel$$4, identityMap$$1);
      storeCategory$$4.image = parcel$$4 .readString();
      int int$$0 = parcel$$4 .readInt();
      // Any negative count restores null; zero gives an empty list.
      if (int$$0 < 0) {
        storeCategory$$4.subCategories = null;
      } else {
        java.util.ArrayList<com.brarolia.ui.screens.store_category.models.StoreCategory> arrayList$$0 = new java.util.ArrayList<com.brarolia.ui.screens.store_category.models.StoreCategory>(int$$0);
        for (int int$$1 = 0; int$$1 < int$$0; int$$1++) {
          // Each entry is read recursively in the same order it was written, and may be a
          // back-reference to a category already built.
          arrayList$$0 .add(read(parcel$$4, identityMap$$1));
        }
        storeCategory$$4.subCategories = arrayList$$0;
      }
      // Only 1 reads as true, matching the 1 or 0 that write emits.
      storeCategory$$4.customDesign = (parcel$$4 .readInt() == 1);
      storeCategory$$4.disableFilter = (parcel$$4 .readInt() == 1);
      storeCategory$$4.id = parcel$$4 .readLong();
      storeCategory$$4.title = parcel$$4 .readString();
      identityMap$$1 .put(identity$$1, storeCategory$$4);
      return storeCategory$$4;
    }
  }

  public static final Parcelable.Creator<StoreCategory$$Parcelable> CREATOR = new Creator<StoreCategory$$Parcelable>() {


    @Override
    public StoreCategory$$Parcelable[] newArray(int size) {
      return new StoreCategory$$Parcelable[size];
    }

    @Override
    public StoreCategory$$Parcelable createFromParcel(Parcel parcel$$1) {
      // A fresh identity map per createFromParcel limits sharing to one parcel.
      return new StoreCategory$$Parcelable(read(parcel$$1, new IdentityCollection()));
    }

  }
  ;
}
