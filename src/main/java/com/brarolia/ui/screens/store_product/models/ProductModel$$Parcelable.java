/*
 * Writes a ProductModel into an Android Parcel and rebuilds it, in the Parceler wrapper style.
 * write and read walk the fields in one fixed order, so read only works on data that write
 * produced. One IdentityCollection is passed through every nested call, so an object met twice is
 * written once and referred to by an integer key afterwards. Related products, color, sizes and
 * category go to their own wrappers' static write and read with that same collection. Lists are
 * written as a count followed by their items, with -1 standing for null.
 */
package com.brarolia.ui.screens.store_product.models;

import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class ProductModel$$Parcelable implements Parcelable, ParcelWrapper<com.brarolia.ui.screens.store_product.models.ProductModel> {

  /**
   * The wrapped model, set by the constructor or by CREATOR, and returned by getParcel.
   */
  private com.brarolia.ui.screens.store_product.models.ProductModel productModel;

  public ProductModel$$Parcelable(com.brarolia.ui.screens.store_product.models.ProductModel productModel$$2) {
    productModel = productModel$$2;
  }

  @Override
  public void writeToParcel(android.os.Parcel parcel$$0, int flags) {
    // A new IdentityCollection for each top-level write keeps identity keys local to this one
    // parcel.
    write(productModel, parcel$$0, flags, new IdentityCollection());
  }

  public static void write(com.brarolia.ui.screens.store_product.models.ProductModel productModel$$1, android.os.Parcel parcel$$1, int flags$$0, org.parceler.IdentityCollection identityCollection$$0) {
    // getKey gives -1 for an object not yet written in this pass. Any other value means this
    // instance already went out, so only its key is written and the fields are skipped.
    int identity$$0 = identityCollection$$0.getKey(productModel$$1);
    if (identity$$0 != -1) {
      parcel$$1.writeInt(identity$$0);
      return;
    }
    // put assigns the object its key, and that key is written before the fields so read can match
    // the record to it.
    parcel$$1.writeInt(identityCollection$$0.put(productModel$$1));
    // A null list is written as -1 and an empty one as 0, so read can tell them apart; two related
    // products give 2 followed by two related-product records.
    if (productModel$$1.relatedProducts == null) {
      parcel$$1.writeInt(-1);
    } else {
      parcel$$1.writeInt(productModel$$1.relatedProducts.size());
      for (com.brarolia.ui.screens.store_product.models.ProductRelatedModel productRelatedModel : productModel$$1.relatedProducts) {
        com.brarolia.ui.screens.store_product.models.ProductRelatedModel$$Parcelable.write(productRelatedModel, parcel$$1, flags$$0, identityCollection$$0);
      }
    }
    // Each nested wrapper receives the same collection, which keeps identity keys consistent
    // across the whole object graph.
    com.brarolia.ui.screens.store_category_filters.models.ProductColor$$Parcelable.write(productModel$$1.color, parcel$$1, flags$$0, identityCollection$$0);
    parcel$$1.writeString(productModel$$1.description);
    parcel$$1.writeFloat(productModel$$1.weight);
    parcel$$1.writeString(productModel$$1.title);
    parcel$$1.writeInt(productModel$$1.fullPrice);
    parcel$$1.writeString(productModel$$1.vendorCode);
    // Booleans are written as 1 or 0, and read treats only 1 as true.
    parcel$$1.writeInt(productModel$$1.empty ? 1 : 0);
    if (productModel$$1.sizes == null) {
      parcel$$1.writeInt(-1);
    } else {
      parcel$$1.writeInt(productModel$$1.sizes.size());
      for (com.brarolia.ui.screens.store_product.models.ProductSize productSize : productModel$$1.sizes) {
        com.brarolia.ui.screens.store_product.models.ProductSize$$Parcelable.write(productSize, parcel$$1, flags$$0, identityCollection$$0);
      }
    }
    parcel$$1.writeString(productModel$$1.material);
    parcel$$1.writeInt(productModel$$1.price);
    parcel$$1.writeInt(productModel$$1.loyaltyMember ? 1 : 0);
    parcel$$1.writeLong(productModel$$1.id);
    com.brarolia.ui.screens.store_category.models.StoreCategory$$Parcelable.write(productModel$$1.category, parcel$$1, flags$$0, identityCollection$$0);
    if (productModel$$1.gallery == null) {
      parcel$$1.writeInt(-1);
    } else {
      parcel$$1.writeInt(productModel$$1.gallery.size());
      // Gallery entries are written as plain strings with no identity keys, so a repeated string
      // is written each time.
      for (java.lang.String string : productModel$$1.gallery) {
        parcel$$1.writeString(string);
      }
    }
  }

  @Override
  public com.brarolia.ui.screens.store_product.models.ProductModel getParcel() {
    return productModel;
  }

  /**
   * Android calls CREATOR to turn a parcel back into the wrapper; each call starts a fresh
   * IdentityCollection, matching writeToParcel.
   */
  public static final android.os.Parcelable.Creator<com.brarolia.ui.screens.store_product.models.ProductModel$$Parcelable> CREATOR = new android.os.Parcelable.Creator<com.brarolia.ui.screens.store_product.models.ProductModel$$Parcelable>() {
        @Override
        public com.brarolia.ui.screens.store_product.models.ProductModel$$Parcelable createFromParcel(android.os.Parcel parcel$$3) {
          return new com.brarolia.ui.screens.store_product.models.ProductModel$$Parcelable(read(parcel$$3, new IdentityCollection()));
        }

        @Override
        public com.brarolia.ui.screens.store_product.models.ProductModel$$Parcelable[] newArray(int size) {
          return new com.brarolia.ui.screens.store_product.models.ProductModel$$Parcelable[size];
        }
      };

  /**
   * Reads values in exactly the order write produced them, so adding or reordering a field means
   * changing both methods together.
   */
  public static com.brarolia.ui.screens.store_product.models.ProductModel read(android.os.Parcel parcel$$4, org.parceler.IdentityCollection identityCollection$$1) {
    int identity$$1 = parcel$$4.readInt();
    // A key already in the collection means this record is only a back-reference. If the slot is
    // still reserved, the reference cannot be resolved and read throws; otherwise it returns the
    // earlier instance.
    if (identityCollection$$1.containsKey(identity$$1)) {
      if (identityCollection$$1.isReserved(identity$$1)) {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return (com.brarolia.ui.screens.store_product.models.ProductModel) identityCollection$$1.get(identity$$1);
    }
    // The empty model is stored in a reserved slot before any field is read, so it is already
    // registered while its nested records are read.
    int reservation$$0 = identityCollection$$1.reserve();
    com.brarolia.ui.screens.store_product.models.ProductModel productModel$$0 = new com.brarolia.ui.screens.store_product.models.ProductModel();
    identityCollection$$1.put(reservation$$0, productModel$$0);
    // A negative count rebuilds null, zero gives an empty list, and a count of n reads n
    // related-product records.
    int int$$0 = parcel$$4.readInt();
    java.util.ArrayList<com.brarolia.ui.screens.store_product.models.ProductRelatedModel> list$$0;
    if (int$$0 < 0) {
      list$$0 = null;
    } else {
      list$$0 = new java.util.ArrayList<com.brarolia.ui.screens.store_product.models.ProductRelatedModel>(int$$0);
      for (int int$$1 = 0; int$$1 < int$$0; int$$1++) {
        com.brarolia.ui.screens.store_product.models.ProductRelatedModel productRelatedModel$$0 = com.brarolia.ui.screens.store_product.models.ProductRelatedModel$$Parcelable.read(parcel$$4, identityCollection$$1);
        list$$0.add(productRelatedModel$$0);
      }
    }
    productModel$$0.relatedProducts = list$$0;
    com.brarolia.ui.screens.store_category_filters.models.ProductColor productColor$$0 = com.brarolia.ui.screens.store_category_filters.models.ProductColor$$Parcelable.read(parcel$$4, identityCollection$$1);
    productModel$$0.color = productColor$$0;
    productModel$$0.description = parcel$$4.readString();
    productModel$$0.weight = parcel$$4.readFloat();
    productModel$$0.title = parcel$$4.readString();
    productModel$$0.fullPrice = parcel$$4.readInt();
    productModel$$0.vendorCode = parcel$$4.readString();
    productModel$$0.empty = parcel$$4.readInt() == 1;
    int int$$2 = parcel$$4.readInt();
    java.util.ArrayList<com.brarolia.ui.screens.store_product.models.ProductSize> list$$1;
    if (int$$2 < 0) {
      list$$1 = null;
    } else {
      list$$1 = new java.util.ArrayList<com.brarolia.ui.screens.store_product.models.ProductSize>(int$$2);
      for (int int$$3 = 0; int$$3 < int$$2; int$$3++) {
        com.brarolia.ui.screens.store_product.models.ProductSize productSize$$0 = com.brarolia.ui.screens.store_product.models.ProductSize$$Parcelable.read(parcel$$4, identityCollection$$1);
        list$$1.add(productSize$$0);
      }
    }
    productModel$$0.sizes = list$$1;
    productModel$$0.material = parcel$$4.readString();
    productModel$$0.price = parcel$$4.readInt();
    productModel$$0.loyaltyMember = parcel$$4.readInt() == 1;
    productModel$$0.id = parcel$$4.readLong();
    com.brarolia.ui.screens.store_category.models.StoreCategory storeCategory$$0 = com.brarolia.ui.screens.store_category.models.StoreCategory$$Parcelable.read(parcel$$4, identityCollection$$1);
    productModel$$0.category = storeCategory$$0;
    int int$$4 = parcel$$4.readInt();
    java.util.ArrayList<java.lang.String> list$$2;
    if (int$$4 < 0) {
      list$$2 = null;
    } else {
      list$$2 = new java.util.ArrayList<java.lang.String>(int$$4);
      for (int int$$5 = 0; int$$5 < int$$4; int$$5++) {
        java.lang.String string$$0 = parcel$$4.readString();
        list$$2.add(string$$0);
      }
    }
    productModel$$0.gallery = list$$2;
    // The finished model is also stored under the key read from the parcel, so later
    // back-references with that key return it.
    identityCollection$$1.put(identity$$1, productModel$$0);
    return productModel$$0;
  }

  @Override
  public int describeContents() {
    return 0;
  }
}
