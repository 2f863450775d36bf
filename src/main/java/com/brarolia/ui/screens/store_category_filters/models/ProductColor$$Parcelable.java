/*
 * Parcels a ProductColor and rebuilds it in the Parceler layout: an int identity from a shared
 * IdentityCollection, then image, localizedName and hex as strings. An instance already written in
 * the same pass becomes a single identity int, and reading that int back returns the instance
 * built earlier. This is how FilterModel$$Parcelable keeps one color shared between colors and
 * selectedColors. The string order in write and read must match.
 */
package com.brarolia.ui.screens.store_category_filters.models;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class ProductColor$$Parcelable implements Parcelable, ParcelWrapper<ProductColor> {

    private ProductColor productColor$$0;

    public static final Creator<ProductColor$$Parcelable> CREATOR = new Creator<ProductColor$$Parcelable>() {
        @SuppressWarnings("unchecked")
        @Override
        public ProductColor$$Parcelable createFromParcel(Parcel parcel) {
            return new ProductColor$$Parcelable(ProductColor$$Parcelable.read(parcel, new IdentityCollection()));
        }

        @Override
        public ProductColor$$Parcelable[] newArray(int size) {
            return new ProductColor$$Parcelable[size];
        }
    };

    public ProductColor$$Parcelable(ProductColor productColor) {
        productColor$$0 = productColor;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        write(productColor$$0, parcel, flags, new IdentityCollection());
    }

    public static void write(ProductColor productColor, Parcel parcel, int flags, IdentityCollection identityMap) {
        // -1 means the instance is unseen in this pass; otherwise only the back-reference is
        // written.
        int identity = identityMap.getKey(productColor);
        if (identity != -1) {
            parcel.writeInt(identity);
            return;
        }
        parcel.writeInt(identityMap.put(productColor));
        // writeString and readString keep null strings as null, so no marker ints are needed.
        parcel.writeString(productColor.image);
        parcel.writeString(productColor.localizedName);
        parcel.writeString(productColor.hex);
    }

    @Override
    public ProductColor getParcel() {
        return productColor$$0;
    }

    public static ProductColor read(Parcel parcel, IdentityCollection identityMap) {
        int identity = parcel.readInt();
        // A back-reference to an identity that is still only reserved has no finished object
        // behind it, so reading stops with an exception.
        if (identityMap.containsKey(identity)) {
            if (identityMap.isReserved(identity)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (ProductColor) identityMap.get(identity);
        }
        // The empty instance is registered before its strings are read.
        int reservation = identityMap.reserve();
        ProductColor productColor = new ProductColor();
        identityMap.put(reservation, productColor);
        productColor.image = parcel.readString();
        productColor.localizedName = parcel.readString();
        productColor.hex = parcel.readString();
        identityMap.put(identity, productColor);
        return productColor;
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
