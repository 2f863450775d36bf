/*
 * Wraps a WinlineModel so it can be passed through an Android Parcel, with an IdentityCollection
 * tracking which instances were already written or read. writeToParcel and CREATOR each start a
 * fresh IdentityCollection and hand off to the static write and read methods. Those two methods
 * must visit the fields in the same order: rate URL, second win, draw, error, first win. Each
 * nullable Float is preceded by an int marker, -1 for null and 1 for present, so read knows
 * whether a float follows.
 */
package com.brarolia.ui.screens.match.models;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class WinlineModel$$Parcelable
    implements Parcelable, ParcelWrapper<com.brarolia.ui.screens.match.models.WinlineModel>
{

    /**
     * The wrapped model, set by the constructor. It is serialized by writeToParcel and returned by
     * getParcel after unparceling.
     */
    private com.brarolia.ui.screens.match.models.WinlineModel winlineModel$$0;
    public final static Parcelable.Creator<WinlineModel$$Parcelable> CREATOR = new Parcelable.Creator<WinlineModel$$Parcelable>() {


        @Override
        public WinlineModel$$Parcelable createFromParcel(android.os.Parcel parcel$$1) {
            return new WinlineModel$$Parcelable(read(parcel$$1, new IdentityCollection()));
        }

        @Override
        public WinlineModel$$Parcelable[] newArray(int size) {
            return new WinlineModel$$Parcelable[size] ;
        }

    }
    ;

    public WinlineModel$$Parcelable(com.brarolia.ui.screens.match.models.WinlineModel winlineModel$$2) {
        winlineModel$$0 = winlineModel$$2;
    }

    @Override
    public void writeToParcel(android.os.Parcel parcel$$3, int flags) {
        write(winlineModel$$0, parcel$$3, flags, new IdentityCollection());
    }

    public static void write(com.brarolia.ui.screens.match.models.WinlineModel winlineModel$$3, android.os.Parcel parcel$$4, int flags$$0, IdentityCollection identityMap$$0) {
        // getKey returns -1 for an instance not yet written in this pass. For a known instance,
        // only its key is written, so the reader reuses the object it already built instead of
        // reading the fields again.
        int identity$$0 = identityMap$$0 .getKey(winlineModel$$3);
        if (identity$$0 != -1) {
            parcel$$4 .writeInt(identity$$0);
        } else {
            // put assigns a new key. That key is written first so read can register the instance
            // under the same key before its fields follow.
            parcel$$4 .writeInt(identityMap$$0 .put(winlineModel$$3));
            parcel$$4 .writeString(winlineModel$$3.rateUrl);
            // Example: a null winSecond writes only -1, while a winSecond of 2.5 writes 1 and then
            // 2.5f.
            if (winlineModel$$3.winSecond == null) {
                parcel$$4 .writeInt(-1);
            } else {
                parcel$$4 .writeInt(1);
                parcel$$4 .writeFloat((winlineModel$$3 .winSecond));
            }
            if (winlineModel$$3.draw == null) {
                parcel$$4 .writeInt(-1);
            } else {
                parcel$$4 .writeInt(1);
                parcel$$4 .writeFloat((winlineModel$$3 .draw));
            }
            parcel$$4 .writeString(winlineModel$$3.error);
            if (winlineModel$$3.winFirst == null) {
                parcel$$4 .writeInt(-1);
            } else {
                parcel$$4 .writeInt(1);
                parcel$$4 .writeFloat((winlineModel$$3 .winFirst));
            }
        }
    }

    @Override
    public int describeContents() {
        return  0;
    }

    @Override
    public com.brarolia.ui.screens.match.models.WinlineModel getParcel() {
        return winlineModel$$0;
    }

    public static com.brarolia.ui.screens.match.models.WinlineModel read(android.os.Parcel parcel$$6, IdentityCollection identityMap$$1) {
        // The first int is the identity key that write put in front of the instance.
        int identity$$1 = parcel$$6 .readInt();
        if (identityMap$$1 .containsKey(identity$$1)) {
            // A reserved key means this instance is still being built further up the same read. A
            // reference back to it cannot be resolved, so reading stops with an exception.
            if (identityMap$$1 .isReserved(identity$$1)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return((com.brarolia.ui.screens.match.models.WinlineModel) identityMap$$1 .get(identity$$1));
        }
        // Reserving a key before the fields are read marks the instance as in progress for the
        // check above.
        int key$$0 = identityMap$$1 .reserve();
        com.brarolia.ui.screens.match.models.WinlineModel winlineModel$$1 = new com.brarolia.ui.screens.match.models.WinlineModel();
        identityMap$$1 .put(key$$0, winlineModel$$1);
        winlineModel$$1 .rateUrl = parcel$$6 .readString();
        // A negative marker means null and no float follows. Otherwise the next float is read,
        // matching the -1 and 1 markers written by write.
        winlineModel$$1 .winSecond = ((parcel$$6 .readInt() < 0)?null:parcel$$6 .readFloat());
        winlineModel$$1 .draw = ((parcel$$6 .readInt() < 0)?null:parcel$$6 .readFloat());
        winlineModel$$1 .error = parcel$$6 .readString();
        winlineModel$$1 .winFirst = ((parcel$$6 .readInt() < 0)?null:parcel$$6 .readFloat());
        // Registers the finished instance under the key read from the parcel, so a repeated key
        // later in the same read returns this same object.
        identityMap$$1 .put(identity$$1, winlineModel$$1);
        return winlineModel$$1;
    }

}
