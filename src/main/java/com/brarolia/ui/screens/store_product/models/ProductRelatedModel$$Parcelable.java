/*
 * Parcels and restores a ProductRelatedModel, writing its fields in the same order
 * ProductModel$$Parcelable uses after its related-products list. write and read share an
 * IdentityCollection, so an instance seen again in the same pass is stored as a key rather than as
 * a second copy. Color, sizes and category go through their own wrappers with that collection.
 * Lists become a count plus their items, with -1 meaning null, and read must take values in
 * exactly the order write puts them out.
 */
package com.brarolia.ui.screens.store_product.models;

import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class ProductRelatedModel$$Parcelable implements Parcelable, ParcelWrapper<com.brarolia.ui.screens.store_product.models.ProductRelatedModel> {

  /**
   * The model held by this wrapper; writeToParcel writes it and getParcel returns it.
   */
  private com.brarolia.ui.screens.store_product.models.ProductRelatedModel productRelatedModel;

  public ProductRelatedModel$$Parcelable(com.brarolia.ui.screens.store_product.models.ProductRelatedModel productRelatedModel$$2) {
    productRelatedModel = productRelatedModel$$2;
  }

  @Override
  public void writeToParcel(android.os.Parcel parcel$$0, int flags) {
    // Starting a fresh collection here means keys are shared only among objects written in this
    // one call.
    write(productRelatedModel, parcel$$0, flags, new IdentityCollection());
  }

  public static void write(com.brarolia.ui.screens.store_product.models.ProductRelatedModel productRelatedModel$$1, android.os.Parcel parcel$$1, int flags$$0, org.parceler.IdentityCollection identityCollection$$0) {
    // A key other than -1 means this instance was already written in the current pass, and writing
    // just that key lets read return the same object.
    int identity$$0 = identityCollection$$0.getKey(productRelatedModel$$1);
    if (identity$$0 != -1) {
      parcel$$1.writeInt(identity$$0);
      return;
    }
    // The key from put comes before the fields so read can register the rebuilt instance under it.
    parcel$$1.writeInt(identityCollection$$0.put(productRelatedModel$$1));
    com.brarolia.ui.screens.store_category_filters.models.ProductColor$$Parcelable.write(productRelatedModel$$1.color, parcel$$1, flags$$0, identityCollection$$0);
    parcel$$1.writeString(productRelatedModel$$1.description);
    parcel$$1.writeFloat(productRelatedModel$$1.weight);
    parcel$$1.writeString(productRelatedModel$$1.title);
    parcel$$1.writeInt(productRelatedModel$$1.fullPrice);
    parcel$$1.writeString(productRelatedModel$$1.vendorCode);
    parcel$$1.writeInt(productRelatedModel$$1.empty ? 1 : 0);
    // Sizes are written as -1 for null, or else as the count and one size record each; sizes S and
    // M write 2, then two records.
    if (productRelatedModel$$1.sizes == null) {
      parcel$$1.writeInt(-1);
    } else {
      parcel$$1.writeInt(productRelatedModel$$1.sizes.size());
      for (com.brarolia.ui.screens.store_product.models.ProductSize productSize : productRelatedModel$$1.sizes) {
        com.brarolia.ui.screens.store_product.models.ProductSize$$Parcelable.write(productSize, parcel$$1, flags$$0, identityCollection$$0);
      }
    }
    parcel$$1.writeString(productRelatedModel$$1.material);
    parcel$$1.writeInt(productRelatedModel$$1.price);
    parcel$$1.writeInt(productRelatedModel$$1.loyaltyMember ? 1 : 0);
    // id is the only long field, and read uses readLong at the matching position.
    parcel$$1.writeLong(productRelatedModel$$1.id);
    com.brarolia.ui.screens.store_category.models.StoreCategory$$Parcelable.write(productRelatedModel$$1.category, parcel$$1, flags$$0, identityCollection$$0);
    if (productRelatedModel$$1.gallery == null) {
      parcel$$1.writeInt(-1);
    } else {
      parcel$$1.writeInt(productRelatedModel$$1.gallery.size());
      // Gallery strings are written directly with no keys, so duplicate strings take space each
      // time.
      for (java.lang.String string : productRelatedModel$$1.gallery) {
        parcel$$1.writeString(string);
      }
    }
  }

  @Override
  public com.brarolia.ui.screens.store_product.models.ProductRelatedModel getParcel() {
    return productRelatedModel;
  }

  /**
   * The entry point Android uses to rebuild the wrapper; a new collection for each call mirrors
   * writeToParcel.
   */
  public static final android.os.Parcelable.Creator<com.brarolia.ui.screens.store_product.models.ProductRelatedModel$$Parcelable> CREATOR = new android.os.Parcelable.Creator<com.brarolia.ui.screens.store_product.models.ProductRelatedModel$$Parcelable>() {
        @Override
        public com.brarolia.ui.screens.store_product.models.ProductRelatedModel$$Parcelable createFromParcel(android.os.Parcel parcel$$3) {
          return new com.brarolia.ui.screens.store_product.models.ProductRelatedModel$$Parcelable(read(parcel$$3, new IdentityCollection()));
        }

        @Override
        public com.brarolia.ui.screens.store_product.models.ProductRelatedModel$$Parcelable[] newArray(int size) {
          return new com.brarolia.ui.screens.store_product.models.ProductRelatedModel$$Parcelable[size];
        }
      };

  /**
   * Rebuilds one ProductRelatedModel. ProductModel$$Parcelable.read calls this for each related
   * product and passes its own collection, so keys stay consistent across both.
   */
  public static com.brarolia.ui.screens.store_product.models.ProductRelatedModel read(android.os.Parcel parcel$$4, org.parceler.IdentityCollection identityCollection$$1) {
    int identity$$1 = parcel$$4.readInt();
    // A known key means a back-reference: a slot that is still reserved cannot be resolved and
    // throws ParcelerRuntimeException, and otherwise the instance built earlier is returned.
    if (identityCollection$$1.containsKey(identity$$1)) {
      if (identityCollection$$1.isReserved(identity$$1)) {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return (com.brarolia.ui.screens.store_product.models.ProductRelatedModel) identityCollection$$1.get(identity$$1);
    }
    // Putting the blank instance in a reserved slot before reading its fields keeps it registered
    // while the nested color, size and category records are read.
    int reservation$$0 = identityCollection$$1.reserve();
    com.brarolia.ui.screens.store_product.models.ProductRelatedModel productRelatedModel$$0 = new com.brarolia.ui.screens.store_product.models.ProductRelatedModel();
    identityCollection$$1.put(reservation$$0, productRelatedModel$$0);
    com.brarolia.ui.screens.store_category_filters.models.ProductColor productColor$$0 = com.brarolia.ui.screens.store_category_filters.models.ProductColor$$Parcelable.read(parcel$$4, identityCollection$$1);
    productRelatedModel$$0.color = productColor$$0;
    productRelatedModel$$0.description = parcel$$4.readString();
    productRelatedModel$$0.weight = parcel$$4.readFloat();
    productRelatedModel$$0.title = parcel$$4.readString();
    productRelatedModel$$0.fullPrice = parcel$$4.readInt();
    productRelatedModel$$0.vendorCode = parcel$$4.readString();
    // Only 1 reads as true, and any other value gives false.
    productRelatedModel$$0.empty = parcel$$4.readInt() == 1;
    int int$$0 = parcel$$4.readInt();
    java.util.ArrayList<com.brarolia.ui.screens.store_product.models.ProductSize> list$$0;
    // A negative count restores null, and zero restores an empty list.
    if (int$$0 < 0) {
      list$$0 = null;
    } else {
      list$$0 = new java.util.ArrayList<com.brarolia.ui.screens.store_product.models.ProductSize>(int$$0);
      for (int int$$1 = 0; int$$1 < int$$0; int$$1++) {
        com.brarolia.ui.screens.store_product.models.ProductSize productSize$$0 = com.brarolia.ui.screens.store_product.models.ProductSize$$Parcelable.read(parcel$$4, identityCollection$$1);
        list$$0.add(productSize$$0);
      }
    }
    productRelatedModel$$0.sizes = list$$0;
    productRelatedModel$$0.material = parcel$$4.readString();
    productRelatedModel$$0.price = parcel$$4.readInt();
    productRelatedModel$$0.loyaltyMember = parcel$$4.readInt() == 1;
    // This read must stay between loyaltyMember and category to mirror write.
    productRelatedModel$$0.id = parcel$$4.readLong();
    com.brarolia.ui.screens.store_category.models.StoreCategory storeCategory$$0 = com.brarolia.ui.screens.store_category.models.StoreCategory$$Parcelable.read(parcel$$4, identityCollection$$1);
    productRelatedModel$$0.category = storeCategory$$0;
    int int$$2 = parcel$$4.readInt();
    java.util.ArrayList<java.lang.String> list$$1;
    if (int$$2 < 0) {
      list$$1 = null;
    } else {
      list$$1 = new java.util.ArrayList<java.lang.String>(int$$2);
      for (int int$$3 = 0; int$$3 < int$$2; int$$3++) {
        java.lang.String string$$0 = parcel$$4.readString();
        list$$1.add(string$$0);
      }
    }
    productRelatedModel$$0.gallery = list$$1;
    // The instance is stored again under the parcel's key, so later references with that key get
    // this object.
    identityCollection$$1.put(identity$$1, productRelatedModel$$0);
    return productRelatedModel$$0;
  }

  @Override
  public int describeContents() {
    return 0;
  }
}
