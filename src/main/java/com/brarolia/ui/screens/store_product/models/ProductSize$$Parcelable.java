/*
 * Lets a ProductSize travel through an Android Parcel using Parceler's IdentityCollection. The
 * collection gives each instance a number, so an object met again in the same write or read is
 * sent, and later resolved, by that number instead of by its fields. write and read must handle
 * the fields in the same order: remain as an int, then title as a string.
 */
package com.brarolia.ui.screens.store_product.models;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class ProductSize$$Parcelable implements Parcelable, ParcelWrapper<com.brarolia.ui.screens.store_product.models.ProductSize> {

    public static final Parcelable.Creator<ProductSize$$Parcelable> CREATOR = new Parcelable.Creator<ProductSize$$Parcelable>() {
        @Override
        public ProductSize$$Parcelable createFromParcel(Parcel parcel) {
            // Each top-level unparcel starts with a fresh identity table, so numbers only refer
            // back within this one read.
            return new ProductSize$$Parcelable(read(parcel, new IdentityCollection()));
        }

        @Override
        public ProductSize$$Parcelable[] newArray(int size) {
            return new ProductSize$$Parcelable[size];
        }

    };

    private ProductSize productSize$$0;

    public ProductSize$$Parcelable(ProductSize productSize$$2) {
        productSize$$0 = productSize$$2;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        write(productSize$$0, parcel, flags, new IdentityCollection());
    }

    public static void write(ProductSize productSize, Parcel parcel, int flags, IdentityCollection identity$$0) {
        // getKey returns -1 for an instance not yet written. A repeat of the same instance writes
        // only its earlier number, so the second occurrence of one ProductSize costs a single int.
        int identity = identity$$0.getKey(productSize);
        if (identity != -1) {
            parcel.writeInt(identity);
        } else {
            parcel.writeInt(identity$$0.put(productSize));

            parcel.writeInt(productSize.remain);
            parcel.writeString(productSize.title);

        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public ProductSize getParcel() {
        return productSize$$0;
    }

    public static ProductSize read(Parcel parcel, IdentityCollection identity$$1) {
        int identity = parcel.readInt();
        if (identity$$1.containsKey(identity)) {
            // A reserved number belongs to an object that is still being built, so a reference to
            // it would mean an instance loop; this path throws rather than return a half-built
            // object.
            if (identity$$1.isReserved(identity)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (ProductSize) identity$$1.get(identity);
        } else {
            // The new instance is stored under a reserved slot before its fields are read. It is
            // then stored under the number read from the parcel, so later references to that
            // number resolve to this object.
            int identity$$2 = identity$$1.reserve();
            ProductSize productSize = new ProductSize();
            identity$$1.put(identity$$2, productSize);
            productSize.remain = parcel.readInt();
            productSize.title = parcel.readString();
            identity$$1.put(identity, productSize);
            return productSize;
        }
    }

}
