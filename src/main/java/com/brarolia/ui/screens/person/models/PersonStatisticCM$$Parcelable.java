/*
 * Lets a PersonStatisticCM pass through an Android Parcel using the Parceler runtime.
 * writeToParcel and CREATOR are the platform entry points. Each of them starts a fresh
 * IdentityCollection and hands off to the static write and read methods, which other wrappers can
 * call with a shared collection. write emits fields in a fixed order, including those the model
 * inherits from its superclass, and read must consume them in exactly that order. Adding, dropping
 * or reordering a field in one method but not the other shifts every later value. Nested
 * AttachedPersonCM items go through their own wrapper with the same collection.
 */
package com.brarolia.ui.screens.person.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.brarolia.ui.screens.material.models.AttachedPersonCM;
import com.brarolia.ui.screens.material.models.AttachedPersonCM$$Parcelable;

import java.util.ArrayList;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class PersonStatisticCM$$Parcelable
        implements Parcelable, ParcelWrapper<PersonStatisticCM>
{

    /**
     * The instance given to the constructor or rebuilt by CREATOR; getParcel returns this same
     * reference.
     */
    private PersonStatisticCM personStatisticCM$$0;

    public PersonStatisticCM$$Parcelable(PersonStatisticCM personStatisticCM)
    {
        personStatisticCM$$0 = personStatisticCM;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i)
    {
        // A new IdentityCollection per top-level write limits identity tracking to this one object
        // graph.
        write(personStatisticCM$$0, parcel, i, new IdentityCollection());
    }

    public static void write(PersonStatisticCM personStatisticCM, Parcel parcel, int i, IdentityCollection identityCollection)
    {
        // An instance already written in this graph is stored as its key alone, so it is never
        // written twice; getKey returns -1 for one not seen yet.
        int key = identityCollection.getKey(personStatisticCM);
        if (key != -1)
        {
            parcel.writeInt(key);
            return;
        }
        // Registering before the fields are written lets any later reference to this same instance
        // in the graph be written as its key instead of again in full.
        parcel.writeInt(identityCollection.put(personStatisticCM));
        parcel.writeInt(personStatisticCM.warnings);
        parcel.writeInt(personStatisticCM.games);
        parcel.writeInt(personStatisticCM.removals);
        parcel.writeString(personStatisticCM.information);
        parcel.writeInt(personStatisticCM.goals);
        // A nullable Long is written as -1 for null, or as 1 followed by the long; read treats any
        // negative marker as null.
        if (personStatisticCM.date == null)
        {
            parcel.writeInt(-1);
        } else
        {
            parcel.writeInt(1);
            parcel.writeLong(personStatisticCM.date.longValue());
        }
        parcel.writeString(personStatisticCM.externalUrl);
        parcel.writeString(personStatisticCM.contentVariant);
        parcel.writeString(personStatisticCM.contentID);
        parcel.writeString(personStatisticCM.contentEntity);
        parcel.writeString(personStatisticCM.title);
        // Lists are prefixed with their size, or with -1 for null, so read can tell null from
        // empty. An empty list writes 0 and comes back as an empty ArrayList, not null.
        if (personStatisticCM.attachedPersons == null)
        {
            parcel.writeInt(-1);
        } else
        {
            parcel.writeInt(personStatisticCM.attachedPersons.size());
            for (AttachedPersonCM attachedPersonCM : personStatisticCM.attachedPersons)
            {
                AttachedPersonCM$$Parcelable.write(attachedPersonCM, parcel, i, identityCollection);
            }
        }
        // The boolean is stored as 1 or 0, and read maps only 1 back to true.
        parcel.writeInt(personStatisticCM.emptyInfo ? 1 : 0);
        parcel.writeString(personStatisticCM.subtitle);
        parcel.writeString(personStatisticCM.shortText);
        if (personStatisticCM.id == null)
        {
            parcel.writeInt(-1);
        } else
        {
            parcel.writeInt(1);
            parcel.writeLong(personStatisticCM.id.longValue());
        }
        parcel.writeString(personStatisticCM.text);
        parcel.writeString(personStatisticCM.urlname);
        parcel.writeInt(personStatisticCM.contentType);
        // The gallery is the last field, so the null case can return at once. For example, ["a",
        // "b"] writes 2, "a", "b".
        if (personStatisticCM.gallery == null)
        {
            parcel.writeInt(-1);
            return;
        }
        parcel.writeInt(personStatisticCM.gallery.size());
        for (String s : personStatisticCM.gallery)
        {
            parcel.writeString(s);
        }

    }

    @Override
    public PersonStatisticCM getParcel()
    {
        return personStatisticCM$$0;
    }

    /**
     * Android finds this public static field by name to recreate the wrapper. Each
     * createFromParcel call gets its own IdentityCollection, matching writeToParcel.
     */
    public static final Parcelable.Creator<PersonStatisticCM$$Parcelable> CREATOR = new Parcelable.Creator<PersonStatisticCM$$Parcelable>()
    {

        @Override
        public PersonStatisticCM$$Parcelable createFromParcel(Parcel parcel)
        {
            return new PersonStatisticCM$$Parcelable(PersonStatisticCM$$Parcelable.read(parcel, new IdentityCollection()));
        }

        @Override
        public PersonStatisticCM$$Parcelable[] newArray(int i)
        {
            // Only allocates the array; every slot stays null.
            return new PersonStatisticCM$$Parcelable[i];
        }

    };

    /**
     * Rebuilds one PersonStatisticCM and reads the leading int as the identity key that write
     * emitted.
     */
    public static PersonStatisticCM read(Parcel parcel, IdentityCollection identityCollection)
    {
        int key = parcel.readInt();
        // A known key means this instance was already read in this graph, so the same object is
        // returned and shared references stay shared.
        if (identityCollection.containsKey(key))
        {
            // A reserved key belongs to an instance whose construction has not finished, so
            // deserialization stops with an exception rather than return it.
            if (identityCollection.isReserved(key))
            {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            } else
            {
                return (PersonStatisticCM) identityCollection.get(key);
            }
        }
        // The new instance comes from the no-argument constructor and is stored under a reserved
        // slot before its fields are filled.
        int reservation = identityCollection.reserve();
        PersonStatisticCM personStatisticCM = new PersonStatisticCM();
        identityCollection.put(reservation, personStatisticCM);
        personStatisticCM.warnings = parcel.readInt();
        personStatisticCM.games = parcel.readInt();
        personStatisticCM.removals = parcel.readInt();
        personStatisticCM.information = parcel.readString();
        personStatisticCM.goals = parcel.readInt();
        // This mirrors write, where a non-negative marker means a long follows. The date uses >= 0
        // and the id uses < 0; both agree for the markers 1 and -1 that write emits.
        if (parcel.readInt() >= 0)
        {
            personStatisticCM.date = Long.valueOf(parcel.readLong());
        } else
        {
            personStatisticCM.date = null;
        }
        personStatisticCM.externalUrl = parcel.readString();
        personStatisticCM.contentVariant = parcel.readString();
        personStatisticCM.contentID = parcel.readString();
        personStatisticCM.contentEntity = parcel.readString();
        personStatisticCM.title = parcel.readString();
        // A negative size means the list was null; otherwise the list is presized to the count
        // read.
        int attachedPersonsSize = parcel.readInt();
        ArrayList<AttachedPersonCM> attachedPersons;
        if (attachedPersonsSize < 0)
        {
            attachedPersons = null;
        } else
        {
            attachedPersons = new ArrayList<>(attachedPersonsSize);
            for (int k = 0; k < attachedPersonsSize; k++)
            {
                attachedPersons.add(AttachedPersonCM$$Parcelable.read(parcel, identityCollection));
            }

        }
        personStatisticCM.attachedPersons = attachedPersons;
        // Any value other than 1 reads as false.
        personStatisticCM.emptyInfo = parcel.readInt() == 1;
        personStatisticCM.subtitle = parcel.readString();
        personStatisticCM.shortText = parcel.readString();
        if (parcel.readInt() < 0)
        {
            personStatisticCM.id = null;
        } else
        {
            personStatisticCM.id = Long.valueOf(parcel.readLong());
        }
        personStatisticCM.text = parcel.readString();
        personStatisticCM.urlname = parcel.readString();
        personStatisticCM.contentType = parcel.readInt();
        // Same size-prefix rule as attachedPersons: negative gives null, and 0 gives an empty
        // list.
        int gallerySize = parcel.readInt();
        ArrayList<String> gallery;
        if (gallerySize < 0)
        {
            gallery = null;
        } else
        {
            gallery = new ArrayList<>(gallerySize);
            for (int j = 0; j < gallerySize; j++)
            {
                gallery.add(parcel.readString());
            }

        }
        personStatisticCM.gallery = gallery;
        // Stores the finished instance under the key read from the parcel, so later references to
        // that key in this graph return it.
        identityCollection.put(key, personStatisticCM);
        return personStatisticCM;
    }

    /**
     * Returns 0, declaring no file descriptors in the written contents.
     */
    @Override
    public int describeContents()
    {
        return 0;
    }

}
