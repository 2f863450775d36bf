/*
 * Lets a PushContent travel inside an Android Parcel by writing and reading its id, entity and
 * variant strings. writeToParcel and CREATOR each start with a new IdentityCollection, and the
 * static write and read methods use it to give every instance an integer identity. The first time
 * an instance appears, its identity and fields are written; if it appears again, only the identity
 * is written.
 */
package com.brarolia.data.models.api.push;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class PushContent$$Parcelable implements Parcelable, ParcelWrapper<PushContent> {

    private PushContent pushContent;

    public PushContent$$Parcelable(PushContent content) {
        pushContent = content;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        write(pushContent, parcel, flags, new IdentityCollection());
    }

    public static void write(PushContent content, Parcel parcel, int flags, IdentityCollection identityMap) {
        // getKey returns -1 for an instance not yet written with this map; any other value is a
        // back-reference, so only that integer is written.
        int identity = identityMap.getKey(content);
        if (identity != -1) {
            parcel.writeInt(identity);
        } else {
            parcel.writeInt(identityMap.put(content));
            // The field order here (variant, id, entity) must match the order in which read takes
            // the fields back.
            parcel.writeString(content.variant);
            parcel.writeString(content.id);
            parcel.writeString(content.entity);
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public PushContent getParcel() {
        return pushContent;
    }

    public static final android.os.Parcelable.Creator<PushContent$$Parcelable> CREATOR = new android.os.Parcelable.Creator<PushContent$$Parcelable>() {

        @Override
        public PushContent$$Parcelable createFromParcel(Parcel parcel) {
            return new PushContent$$Parcelable(read(parcel, new IdentityCollection()));
        }

        @Override
        public PushContent$$Parcelable[] newArray(int size) {
            return new PushContent$$Parcelable[size];
        }
    };

    public static PushContent read(Parcel parcel,
                                   IdentityCollection identityMap) {
        int identity = parcel.readInt();
        if (identityMap.containsKey(identity)) {
            // An identity that is still reserved points to an object under construction, which
            // means a reference loop.
            if (identityMap.isReserved(identity)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (PushContent) identityMap.get(identity);
        } else {
            // The empty instance is registered under a reservation before its fields are filled,
            // then under the identity from the parcel, so repeated references resolve to one
            // object.
            int reservation = identityMap.reserve();
            PushContent content = new PushContent();
            identityMap.put(reservation, content);
            content.variant = parcel.readString();
            content.id = parcel.readString();
            content.entity = parcel.readString();
            identityMap.put(identity, content);
            return content;
        }
    }
}
