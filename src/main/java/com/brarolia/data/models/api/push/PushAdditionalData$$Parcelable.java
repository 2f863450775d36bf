/*
 * Lets a PushAdditionalData travel inside an Android Parcel by writing and reading its three
 * string fields. writeToParcel and CREATOR each start with a new IdentityCollection, and the
 * static write and read methods use it to give every instance an integer identity. The first time
 * an instance appears, its identity and then its fields are written; if it appears again, only the
 * identity is written.
 */
package com.brarolia.data.models.api.push;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class PushAdditionalData$$Parcelable implements Parcelable, ParcelWrapper<PushAdditionalData> {

    private PushAdditionalData pushAdditionalData;

    public PushAdditionalData$$Parcelable(PushAdditionalData data) {
        pushAdditionalData = data;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        write(pushAdditionalData, parcel, flags, new IdentityCollection());
    }

    public static void write(PushAdditionalData data, Parcel parcel, int flags, IdentityCollection identityMap) {
        // A result of -1 means this instance is new to this identity map; any other value is
        // written alone as a back-reference.
        int identity = identityMap.getKey(data);
        if (identity != -1) {
            parcel.writeInt(identity);
        } else {
            parcel.writeInt(identityMap.put(data));
            // Fields are written in the order variant, id, entity, which differs from the order
            // they are declared in; read has to take them in exactly this order. The raw variant
            // field is written, not the suffixed value that getVariant returns.
            parcel.writeString(data.variant);
            parcel.writeString(data.id);
            parcel.writeString(data.entity);
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public PushAdditionalData getParcel() {
        return pushAdditionalData;
    }

    public static final android.os.Parcelable.Creator<PushAdditionalData$$Parcelable> CREATOR = new android.os.Parcelable.Creator<PushAdditionalData$$Parcelable>() {

        @Override
        public PushAdditionalData$$Parcelable createFromParcel(Parcel parcel) {
            return new PushAdditionalData$$Parcelable(read(parcel, new IdentityCollection()));
        }

        @Override
        public PushAdditionalData$$Parcelable[] newArray(int size) {
            return new PushAdditionalData$$Parcelable[size];
        }
    };

    public static PushAdditionalData read(Parcel parcel,
                                          IdentityCollection identityMap) {
        int identity = parcel.readInt();
        if (identityMap.containsKey(identity)) {
            // A reserved identity marks an instance that is still being built, and meeting it
            // again would mean a reference loop.
            if (identityMap.isReserved(identity)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (PushAdditionalData) identityMap.get(identity);
        } else {
            // The new instance is registered under a reservation before its fields are read, then
            // under the identity taken from the parcel, so later back-references return this same
            // object.
            int reservation = identityMap.reserve();
            PushAdditionalData data = new PushAdditionalData();
            identityMap.put(reservation, data);
            data.variant = parcel.readString();
            data.id = parcel.readString();
            data.entity = parcel.readString();
            identityMap.put(identity, data);
            return data;
        }
    }
}
