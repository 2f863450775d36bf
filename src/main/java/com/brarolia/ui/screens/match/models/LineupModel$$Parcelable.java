/*
 * Wraps a LineupModel so it can travel through an Android Parcel, and rebuilds it on the other
 * side. writeToParcel and CREATOR.createFromParcel hand off to the static write and read methods.
 * Those methods flatten the four positions in a fixed order and pass each PersonModel to
 * PersonModel$$Parcelable. One IdentityCollection is shared across the whole pass, so an object
 * reached twice is written once and read back as a single instance.
 */
package com.brarolia.ui.screens.match.models;

import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class LineupModel$$Parcelable
    implements Parcelable, ParcelWrapper<com.brarolia.ui.screens.match.models.LineupModel>
{

    /**
     * The wrapped model: writeToParcel serialises it and getParcel returns it.
     */
    private com.brarolia.ui.screens.match.models.LineupModel lineupModel$$0;
    /**
     * Android looks up this static CREATOR field to rebuild the wrapper. Each createFromParcel
     * call starts an empty IdentityCollection, so back-references resolve only within one parcel.
     */
    public final static Parcelable.Creator<LineupModel$$Parcelable> CREATOR = new Parcelable.Creator<LineupModel$$Parcelable>() {


        @Override
        public LineupModel$$Parcelable createFromParcel(android.os.Parcel parcel) {
            return new LineupModel$$Parcelable(read(parcel, new IdentityCollection()));
        }

        @Override
        public LineupModel$$Parcelable[] newArray(int size) {
            // Only allocates the array; every slot starts as null.
            return new LineupModel$$Parcelable[size] ;
        }

    }
    ;

    public LineupModel$$Parcelable(com.brarolia.ui.screens.match.models.LineupModel lineupModel$$2) {
         lineupModel$$0 = lineupModel$$2;
    }

    @Override
    public void writeToParcel(android.os.Parcel parcel$$0, int flags) {
        // A fresh IdentityCollection per call means object sharing is tracked inside this one
        // write, including the nested PersonModel writes.
        write(lineupModel$$0, parcel$$0, flags, new IdentityCollection());
    }

    /**
     * Writes an identity key, then forwards, fullbacks, goalkeeper and halfbacks in that order,
     * and read must consume them in the same order. Example: two forwards, null fullbacks and
     * empty halfbacks give key, 2, person, person, -1, goalkeeper, 0.
     */
    public static void write(com.brarolia.ui.screens.match.models.LineupModel lineupModel$$1, android.os.Parcel parcel$$1, int flags$$0, IdentityCollection identity$$0) {
         int identity$$1 = identity$$0 .getKey(lineupModel$$1);
        // This instance was already written in this pass, so only its key goes out as a
        // back-reference and its fields are skipped.
        if (identity$$1 != -1) {
            parcel$$1 .writeInt(identity$$1);
        } else {
            // First visit: register the instance and write its new key before the fields, so
            // nested writes that reach it again emit only the key.
            parcel$$1 .writeInt(identity$$0 .put(lineupModel$$1));
            if (lineupModel$$1 .forwards == null) {
                // -1 marks a null list, while an empty list writes 0, so read can restore null and
                // empty distinctly.
                parcel$$1 .writeInt(-1);
            } else {
                parcel$$1 .writeInt(lineupModel$$1 .forwards.size());
                for (com.brarolia.ui.screens.person.models.PersonModel personModel$$0 : lineupModel$$1 .forwards) {
                    com.brarolia.ui.screens.person.models.PersonModel$$Parcelable.write(personModel$$0, parcel$$1, flags$$0, identity$$0);
                }
            }
            if (lineupModel$$1 .fullbacks == null) {
                parcel$$1 .writeInt(-1);
            } else {
                parcel$$1 .writeInt(lineupModel$$1 .fullbacks.size());
                for (com.brarolia.ui.screens.person.models.PersonModel personModel$$1 : lineupModel$$1 .fullbacks) {
                    com.brarolia.ui.screens.person.models.PersonModel$$Parcelable.write(personModel$$1, parcel$$1, flags$$0, identity$$0);
                }
            }
            // The goalkeeper has no null marker here; any null handling belongs to
            // PersonModel$$Parcelable.write.
            com.brarolia.ui.screens.person.models.PersonModel$$Parcelable.write(lineupModel$$1 .goalkeeper, parcel$$1, flags$$0, identity$$0);
            if (lineupModel$$1 .halfbacks == null) {
                parcel$$1 .writeInt(-1);
            } else {
                parcel$$1 .writeInt(lineupModel$$1 .halfbacks.size());
                for (com.brarolia.ui.screens.person.models.PersonModel personModel$$2 : lineupModel$$1 .halfbacks) {
                    com.brarolia.ui.screens.person.models.PersonModel$$Parcelable.write(personModel$$2, parcel$$1, flags$$0, identity$$0);
                }
            }
        }
    }

    @Override
    public com.brarolia.ui.screens.match.models.LineupModel getParcel() {
        return lineupModel$$0;
    }

    /**
     * Reads in exactly the order write produced, and any mismatch shifts every later value.
     */
    public static com.brarolia.ui.screens.match.models.LineupModel read(android.os.Parcel parcel$$2, IdentityCollection identity$$2) {
         int identity$$3 = parcel$$2 .readInt();
        // A key seen before returns the instance already built in this parcel.
        if (identity$$2 .containsKey(identity$$3)) {
            // A reserved key whose object is still unfinished means the graph loops back into it,
            // and the read cannot continue.
            if (identity$$2 .isReserved(identity$$3)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (com.brarolia.ui.screens.match.models.LineupModel) identity$$2 .get(identity$$3);
        } else {
            // The empty model is stored before its fields are read, so nested reads that refer
            // back to it get this same object.
            int identity$$4 = identity$$2 .reserve();
            com.brarolia.ui.screens.match.models.LineupModel lineupModel$$4 = new com.brarolia.ui.screens.match.models.LineupModel();
            identity$$2 .put(identity$$4, lineupModel$$4);
            int int$$0 = parcel$$2 .readInt();
            java.util.ArrayList<com.brarolia.ui.screens.person.models.PersonModel> list$$0;
            // A negative count restores null; a count of 0 gives an empty ArrayList.
            if (int$$0 < 0) {
                list$$0 = null;
            } else {
                list$$0 = new java.util.ArrayList<com.brarolia.ui.screens.person.models.PersonModel>(int$$0);
                for (int int$$1 = 0; int$$1 < int$$0; int$$1++) {
                    list$$0 .add((com.brarolia.ui.screens.person.models.PersonModel) com.brarolia.ui.screens.person.models.PersonModel$$Parcelable.read(parcel$$2, identity$$2));
                }
            }
            lineupModel$$4 .forwards = list$$0;
            int int$$2 = parcel$$2 .readInt();
            java.util.ArrayList<com.brarolia.ui.screens.person.models.PersonModel> list$$1;
            if (int$$2 < 0) {
                list$$1 = null;
            } else {
                list$$1 = new java.util.ArrayList<com.brarolia.ui.screens.person.models.PersonModel>(int$$2);
                for (int int$$3 = 0; int$$3 < int$$2; int$$3++) {
                    list$$1 .add((com.brarolia.ui.screens.person.models.PersonModel) com.brarolia.ui.screens.person.models.PersonModel$$Parcelable.read(parcel$$2, identity$$2));
                }
            }
            lineupModel$$4 .fullbacks = list$$1;
            lineupModel$$4 .goalkeeper = (com.brarolia.ui.screens.person.models.PersonModel) com.brarolia.ui.screens.person.models.PersonModel$$Parcelable.read(parcel$$2, identity$$2);
            int int$$4 = parcel$$2 .readInt();
            java.util.ArrayList<com.brarolia.ui.screens.person.models.PersonModel> list$$2;
            if (int$$4 < 0) {
                list$$2 = null;
            } else {
                list$$2 = new java.util.ArrayList<com.brarolia.ui.screens.person.models.PersonModel>(int$$4);
                for (int int$$5 = 0; int$$5 < int$$4; int$$5++) {
                    list$$2 .add((com.brarolia.ui.screens.person.models.PersonModel) com.brarolia.ui.screens.person.models.PersonModel$$Parcelable.read(parcel$$2, identity$$2));
                }
            }
            lineupModel$$4 .halfbacks = list$$2;
            // Also stores the model under the key read from the parcel, so later back-references
            // carrying that key resolve to this instance.
            identity$$2 .put(identity$$3, lineupModel$$4);
            return lineupModel$$4;
        }
    }

    @Override
    public int describeContents() {
        // 0 tells Android the parcel holds no special objects such as file descriptors.
        return  0;
    }

}
