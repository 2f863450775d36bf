/*
 * Converts an InstatModel to and from an Android Parcel and wraps one instance for Parcelable
 * callers. write and read handle the fields in one fixed order: firstTeam, parameterGroups,
 * secondTeam, matchID. Changing that order on only one side would misread every later field. Both
 * share an IdentityCollection with the team serializer, so an object met twice is written once and
 * afterwards referenced by its integer key.
 */
package com.brarolia.ui.screens.match.models;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class InstatModel$$Parcelable implements Parcelable, ParcelWrapper<InstatModel> {
    public static final Parcelable.Creator<InstatModel$$Parcelable> CREATOR = new Creator<InstatModel$$Parcelable>() {
        @Override
        public InstatModel$$Parcelable createFromParcel(Parcel source) {
            // Each top-level read starts a fresh identity table, matching the fresh one that
            // writeToParcel uses.
            return new InstatModel$$Parcelable(InstatModel$$Parcelable.read(source, new IdentityCollection()));
        }

        @Override
        public InstatModel$$Parcelable[] newArray(int size) {
            return new InstatModel$$Parcelable[size];
        }
    };
    private InstatModel instatModel$$0;

    public InstatModel$$Parcelable(InstatModel instatModel) {
        this.instatModel$$0 = instatModel;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        write(this.instatModel$$0, parcel, flags, new IdentityCollection());
    }

    public static void write(InstatModel instatModel, Parcel parcel, int flags, IdentityCollection identityCollection) {
        // An instance already written in this pass is emitted as its key alone, which read
        // resolves back to the same object.
        int identity = identityCollection.getKey(instatModel);
        if (identity != -1) {
            parcel.writeInt(identity);
            return;
        }
        parcel.writeInt(identityCollection.put(instatModel));
        InstatTeamModel$$Parcelable.write(instatModel.firstTeam, parcel, flags, identityCollection);
        // -1 marks a null list so that read restores null; 0 means an empty list.
        if (instatModel.parameterGroups == null) {
            parcel.writeInt(-1);
        } else {
            parcel.writeInt(instatModel.parameterGroups.size());
            for (InstatGroupModel instatGroupModel : instatModel.parameterGroups) {
                // Groups go through the platform Parcelable path rather than this identity table,
                // so a shared group is written once per occurrence.
                parcel.writeParcelable(instatGroupModel, flags);
            }
        }
        InstatTeamModel$$Parcelable.write(instatModel.secondTeam, parcel, flags, identityCollection);
        parcel.writeString(instatModel.matchID);
    }

    @Override
    public InstatModel getParcel() {
        return this.instatModel$$0;
    }

    public static InstatModel read(Parcel parcel, IdentityCollection identityCollection) {
        ArrayList<InstatGroupModel> arrayList;
        int identity = parcel.readInt();
        if (identityCollection.containsKey(identity)) {
            // A key that is reserved but not yet filled means the object is still being built
            // further up the stack.
            if (identityCollection.isReserved(identity)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (InstatModel) identityCollection.get(identity);
        }
        // The new instance is registered before its nested fields are read, so the team reads find
        // a filled slot rather than a reserved one.
        int key = identityCollection.reserve();
        InstatModel instatModel = new InstatModel();
        identityCollection.put(key, instatModel);
        instatModel.firstTeam = InstatTeamModel$$Parcelable.read(parcel, identityCollection);
        int count = parcel.readInt();
        if (count < 0) {
            arrayList = null;
        } else {
            arrayList = new ArrayList<>(count);
            for (int i = 0; i < count; i++) {
                arrayList.add((InstatGroupModel) parcel.readParcelable(InstatModel$$Parcelable.class.getClassLoader()));
            }
        }
        instatModel.parameterGroups = arrayList;
        instatModel.secondTeam = InstatTeamModel$$Parcelable.read(parcel, identityCollection);
        instatModel.matchID = parcel.readString();
        // Mapping the parcel's identity as well lets later key-only references return this same
        // instance.
        identityCollection.put(identity, instatModel);
        return instatModel;
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
