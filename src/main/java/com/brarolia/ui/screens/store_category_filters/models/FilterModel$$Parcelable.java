/*
 * Flattens a FilterModel into an Android Parcel and rebuilds it in the Parceler layout. Every
 * object record starts with an int identity taken from a shared IdentityCollection. An object
 * already seen in the same pass is written as that int alone, and reading the int back returns the
 * instance built earlier. The same map is handed to ProductSize$$Parcelable and
 * ProductColor$$Parcelable, so one ProductSize held by both sizes and selectedSizes is written
 * once and comes back as one shared object. write and read must visit the fields in exactly the
 * same order, or every value after the first mismatch is read from the wrong place.
 */
package com.brarolia.ui.screens.store_category_filters.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.brarolia.ui.screens.store_product.models.ProductSize;
import com.brarolia.ui.screens.store_product.models.ProductSize$$Parcelable;

import java.util.ArrayList;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class FilterModel$$Parcelable implements Parcelable, ParcelWrapper<FilterModel> {

    private FilterModel filterModel$$0;

    /**
     * Each top-level unparcel starts with a fresh IdentityCollection, so identities only match
     * within one parcel record.
     */
    public static final Creator<FilterModel$$Parcelable> CREATOR = new Creator<FilterModel$$Parcelable>() {
        @SuppressWarnings("unchecked")
        @Override
        public FilterModel$$Parcelable createFromParcel(Parcel parcel) {
            return new FilterModel$$Parcelable(FilterModel$$Parcelable.read(parcel, new IdentityCollection()));
        }

        @Override
        public FilterModel$$Parcelable[] newArray(int size) {
            return new FilterModel$$Parcelable[size];
        }
    };

    public FilterModel$$Parcelable(FilterModel filterModel) {
        filterModel$$0 = filterModel;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // Starts a new identity map for this top-level write, matching the fresh map used by
        // CREATOR.
        write(filterModel$$0, parcel, flags, new IdentityCollection());
    }

    public static void write(FilterModel filterModel, Parcel parcel, int flags, IdentityCollection identityMap) {
        // Identity -1 means this instance has not been written in this pass; any other value is
        // written as a back-reference and the fields are skipped.
        int identity = identityMap.getKey(filterModel);
        if (identity != -1) {
            parcel.writeInt(identity);
            return;
        }
        parcel.writeInt(identityMap.put(filterModel));
        // Nullable boxed numbers use a marker int: -1 for null, or 1 followed by the value. For a
        // catID of 7 this writes 1 and then the long 7.
        if (filterModel.catID == null) {
            parcel.writeInt(-1);
        } else {
            parcel.writeInt(1);
            parcel.writeLong(filterModel.catID);
        }
        if (filterModel.sizes == null) {
            parcel.writeInt(-1);
        } else {
            // Lists are written as their size followed by each element; an empty list writes 0 and
            // nothing more, so it stays distinct from null.
            parcel.writeInt(filterModel.sizes.size());
            for (ProductSize productSize : filterModel.sizes) {
                ProductSize$$Parcelable.write(productSize, parcel, flags, identityMap);
            }
        }
        if (filterModel.selectedSizes == null) {
            parcel.writeInt(-1);
        } else {
            parcel.writeInt(filterModel.selectedSizes.size());
            for (ProductSize selectedSize : filterModel.selectedSizes) {
                ProductSize$$Parcelable.write(selectedSize, parcel, flags, identityMap);
            }
        }
        if (filterModel.minPrice == null) {
            parcel.writeInt(-1);
        } else {
            parcel.writeInt(1);
            parcel.writeInt(filterModel.minPrice);
        }
        if (filterModel.selectedColors == null) {
            parcel.writeInt(-1);
        } else {
            parcel.writeInt(filterModel.selectedColors.size());
            for (ProductColor selectedColor : filterModel.selectedColors) {
                ProductColor$$Parcelable.write(selectedColor, parcel, flags, identityMap);
            }
        }
        if (filterModel.maxPrice == null) {
            parcel.writeInt(-1);
        } else {
            parcel.writeInt(1);
            parcel.writeInt(filterModel.maxPrice);
        }
        // writeString also stores null, so title needs no marker int.
        parcel.writeString(filterModel.title);
        if (filterModel.colors == null) {
            parcel.writeInt(-1);
        } else {
            parcel.writeInt(filterModel.colors.size());
            for (ProductColor productColor : filterModel.colors) {
                ProductColor$$Parcelable.write(productColor, parcel, flags, identityMap);
            }
        }
        if (filterModel.tags == null) {
            parcel.writeInt(-1);
        } else {
            parcel.writeInt(filterModel.tags.size());
            // Tags are plain strings outside identity tracking, so equal tag strings are each
            // written in full.
            for (String tag : filterModel.tags) {
                parcel.writeString(tag);
            }
        }
    }

    @Override
    public FilterModel getParcel() {
        return filterModel$$0;
    }

    /**
     * Reads exactly the layout produced by write; nested reads must share the same
     * IdentityCollection so back-references resolve.
     */
    public static FilterModel read(Parcel parcel, IdentityCollection identityMap) {
        int identity = parcel.readInt();
        // A known identity is a back-reference. If the map only holds a reservation for it, no
        // finished instance exists yet, and reading stops with ParcelerRuntimeException.
        if (identityMap.containsKey(identity)) {
            if (identityMap.isReserved(identity)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (FilterModel) identityMap.get(identity);
        }
        // The new instance is registered before its fields are read, so nested records that refer
        // back to it can find it.
        int reservation = identityMap.reserve();
        FilterModel filterModel = new FilterModel();
        identityMap.put(reservation, filterModel);
        Long catID = null;
        // Any non-negative marker means a value follows; write only ever emits 1 or -1 here.
        if (parcel.readInt() >= 0) {
            catID = parcel.readLong();
        }
        filterModel.catID = catID;
        // a negative count marks a null list
        ArrayList<ProductSize> sizes = null;
        int sizesCount = parcel.readInt();
        if (sizesCount >= 0) {
            sizes = new ArrayList<ProductSize>(sizesCount);
            for (int i = 0; i < sizesCount; i++) {
                ProductSize productSize = ProductSize$$Parcelable.read(parcel, identityMap);
                sizes.add(productSize);
            }
        }
        filterModel.sizes = sizes;
        ArrayList<ProductSize> selectedSizes = null;
        int selectedSizesCount = parcel.readInt();
        if (selectedSizesCount >= 0) {
            selectedSizes = new ArrayList<ProductSize>(selectedSizesCount);
            for (int i = 0; i < selectedSizesCount; i++) {
                ProductSize selectedSize = ProductSize$$Parcelable.read(parcel, identityMap);
                selectedSizes.add(selectedSize);
            }
        }
        filterModel.selectedSizes = selectedSizes;
        Integer minPrice = null;
        if (parcel.readInt() >= 0) {
            minPrice = parcel.readInt();
        }
        filterModel.minPrice = minPrice;
        ArrayList<ProductColor> selectedColors = null;
        int selectedColorsCount = parcel.readInt();
        if (selectedColorsCount >= 0) {
            selectedColors = new ArrayList<ProductColor>(selectedColorsCount);
            for (int i = 0; i < selectedColorsCount; i++) {
                ProductColor selectedColor = ProductColor$$Parcelable.read(parcel, identityMap);
                selectedColors.add(selectedColor);
            }
        }
        filterModel.selectedColors = selectedColors;
        Integer maxPrice = null;
        if (parcel.readInt() >= 0) {
            maxPrice = parcel.readInt();
        }
        filterModel.maxPrice = maxPrice;
        // readString returns null when write stored a null title.
        filterModel.title = parcel.readString();
        ArrayList<ProductColor> colors = null;
        int colorsCount = parcel.readInt();
        if (colorsCount >= 0) {
            colors = new ArrayList<ProductColor>(colorsCount);
            for (int i = 0; i < colorsCount; i++) {
                ProductColor productColor = ProductColor$$Parcelable.read(parcel, identityMap);
                colors.add(productColor);
            }
        }
        filterModel.colors = colors;
        ArrayList<String> tags = null;
        int tagsCount = parcel.readInt();
        if (tagsCount >= 0) {
            tags = new ArrayList<String>(tagsCount);
            for (int i = 0; i < tagsCount; i++) {
                String tag = parcel.readString();
                tags.add(tag);
            }
        }
        filterModel.tags = tags;
        // Also registers the finished instance under the identity read from the parcel, which
        // later back-references in the same parcel look up.
        identityMap.put(identity, filterModel);
        return filterModel;
    }

    @Override
    public int describeContents() {
        // Returns 0 because the parcel holds no file descriptors.
        return 0;
    }
}
