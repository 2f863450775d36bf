/*
 * Lets an IntentMenuModel travel inside an Android Parcel by writing and reading its one navItemID
 * string. writeToParcel and CREATOR each start with a new IdentityCollection, and the static write
 * and read methods use it to give every instance an integer identity. The first time an instance
 * appears, its identity and then its field are written; if it appears again, only the identity is
 * written. read must take values from the parcel in the same order that write put them in.
 */
package com.brarolia.data.models;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class IntentMenuModel$$Parcelable implements Parcelable, ParcelWrapper<IntentMenuModel> {

    private IntentMenuModel intentMenuModel;

    public IntentMenuModel$$Parcelable(IntentMenuModel model) {
        intentMenuModel = model;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        write(intentMenuModel, parcel, flags, new IdentityCollection());
    }

    public static void write(IntentMenuModel model, Parcel parcel, int flags, IdentityCollection identityMap) {
        // getKey returns -1 when this model has not yet been written with this identity map; any
        // other value is a back-reference, so only that integer goes into the parcel.
        int identity = identityMap.getKey(model);
        if (identity != -1) {
            parcel.writeInt(identity);
        } else {
            // put gives the model a new identity, which is written before the field so read can
            // register the instance before it reads the body.
            parcel.writeInt(identityMap.put(model));
            parcel.writeString(model.navItemID);
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public IntentMenuModel getParcel() {
        return intentMenuModel;
    }

    public static final android.os.Parcelable.Creator<IntentMenuModel$$Parcelable> CREATOR = new android.os.Parcelable.Creator<IntentMenuModel$$Parcelable>() {

        @Override
        public IntentMenuModel$$Parcelable createFromParcel(Parcel parcel) {
            return new IntentMenuModel$$Parcelable(read(parcel, new IdentityCollection()));
        }

        @Override
        public IntentMenuModel$$Parcelable[] newArray(int size) {
            return new IntentMenuModel$$Parcelable[size];
        }
    };

    public static IntentMenuModel read(Parcel parcel,
                                       IdentityCollection identityMap) {
        int identity = parcel.readInt();
        if (identityMap.containsKey(identity)) {
            // A reserved identity belongs to an object that is still being built, so meeting it
            // again would mean a reference loop.
            if (identityMap.isReserved(identity)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (IntentMenuModel) identityMap.get(identity);
        } else {
            // The empty instance is registered under a reservation before its field is read, then
            // registered again under the identity taken from the parcel, so later back-references
            // resolve to this same object.
            int reservation = identityMap.reserve();
            IntentMenuModel model = new IntentMenuModel();
            identityMap.put(reservation, model);
            model.navItemID = parcel.readString();
            identityMap.put(identity, model);
            return model;
        }
    }
}
