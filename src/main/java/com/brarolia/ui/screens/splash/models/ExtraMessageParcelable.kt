package com.brarolia.ui.screens.splash.models

import android.os.Parcel
import android.os.Parcelable

import org.parceler.IdentityCollection
import org.parceler.InjectionUtil
import org.parceler.ParcelWrapper
import org.parceler.ParcelerRuntimeException

class `ExtraMessage$$Parcelable` : Parcelable, ParcelWrapper<ExtraMessage> {

    private var extraMessage : ExtraMessage

    /**
     * Basic constructor.
     *
     * @see ParcelWrapper
     */
    constructor(input: ExtraMessage) {
        extraMessage = input
    }
    
    override fun writeToParcel(out: Parcel, flags: Int) {
        write(extraMessage, out, flags, IdentityCollection())
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun getParcel(): ExtraMessage {
        return extraMessage
    }

    companion object {

        @JvmField val CREATOR: Parcelable.Creator<`ExtraMessage$$Parcelable`> = object : Parcelable.Creator<`ExtraMessage$$Parcelable`> {

            override fun newArray(size: Int): Array<`ExtraMessage$$Parcelable`?> {
                return arrayOfNulls(size)
            }

            override fun createFromParcel(parcel: Parcel): `ExtraMessage$$Parcelable` {
                return `ExtraMessage$$Parcelable`(read(parcel, IdentityCollection()))
            }

        }

        /**
         * Generated method - intended for internal use only. Writes an instance of {@link ExtraMessage} to a {@link Parcel}.
         *
         * @param input the instance of {@code ExtraMessage} to write
         * @param parcel the {@code Parcel} to write to
         * @param flags the flags that were passed to {@link Parcel#writeParcelable}
         * @param identityMap the {@code IdentityCollection} that was passed around while writing the object graph
         *
         * @see Parcel#writeParcelable(android.os.Parcelable, int)
         */
        @JvmStatic
        fun write(input: ExtraMessage, parcel: Parcel, flags: Int, identityMap: IdentityCollection) 
        {
            // Identity tracking keeps shared references shared: an instance already written in
            // this graph is stored only as its existing key, so its fields are written once.
            val identity: Int = identityMap.getKey(input) 
            if (identity != -1) {
                parcel.writeInt(identity)
            } else {
                // A first sighting writes the newly assigned key followed by the field; read()
                // relies on this exact order, key then string.
                parcel.writeInt(identityMap.put(input))
                parcel.writeString(InjectionUtil.getField< String >(String::class.java, ExtraMessage::class.java, input, "message"))
            }
        }

        /**
         * Generated method - intended for internal use only. Reads an instance of {@link ExtraMessage} from a {@link Parcel}.
         *
         * @param parcel the {@code Parcel} to read from
         * @param identityMap the {@code IdentityCollection} that was passed around while reading the object graph
         * @return an instance of {@code ExtraMessage} read from the {@code Parcel}
         *
         * @see Parcel#readParcelable(ClassLoader)
         */
        @JvmStatic
        fun read(parcel: Parcel, identityMap: IdentityCollection): ExtraMessage {
            val identity: Int = parcel.readInt()
            if (identityMap.containsKey(identity)) {
                // A reserved key means the object is still being built higher up the same read, so
                // returning it would hand back a half-filled instance.
                if (identityMap.isReserved(identity)) {
                    throw ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.")
                }
                return identityMap.get(identity) as ExtraMessage
            } else {
                // The key is reserved and the empty instance registered before fields are read, so
                // any nested reference to it resolves instead of recursing.
                val identityKey: Int = identityMap.reserve()
                val output: ExtraMessage = ExtraMessage()
                identityMap.put(identityKey, output)
                InjectionUtil.setField(ExtraMessage::class.java, output, "message", parcel.readString())
                // The instance is registered again under the key taken from the parcel, which is
                // the one later back-references will carry.
                identityMap.put(identity, output)
                return output
            }
        }
        
    }
}
