/*
 * Carries a PersonVideo and its materials through a Parcel with the Parceler runtime. write puts
 * the identity key first. For a new instance only, it then writes the list size, or -1 when the
 * list is null, and each material through MaterialModel's wrapper, sharing one IdentityCollection.
 * read takes these values back in the same sequence, so repeated materials are restored as one
 * shared object.
 */
package com.brarolia.ui.screens.person.models;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class PersonVideo$$Parcelable
    implements Parcelable, ParcelWrapper<com.brarolia.ui.screens.person.models.PersonVideo>
{

  private com.brarolia.ui.screens.person.models.PersonVideo personVideo$$0;

  public static final Parcelable.Creator<PersonVideo$$Parcelable> CREATOR = new Creator<PersonVideo$$Parcelable>()
  {


    public PersonVideo$$Parcelable createFromParcel(Parcel parcel$$2)
    {
      return new PersonVideo$$Parcelable(read(parcel$$2, new IdentityCollection()));
    }

    public PersonVideo$$Parcelable[] newArray(int size)
    {
      return new PersonVideo$$Parcelable[size];
    }

  };

  public PersonVideo$$Parcelable(com.brarolia.ui.screens.person.models.PersonVideo personVideo$$2)
  {
    personVideo$$0 = personVideo$$2;
  }

  public void writeToParcel(Parcel parcel$$0, int flags)
  {
    write(personVideo$$0, parcel$$0, flags, new IdentityCollection());
  }

  public static void write(com.brarolia.ui.screens.person.models.PersonVideo personVideo$$1, Parcel parcel$$1, int flags$$0, IdentityCollection identityMap$$0)
  {
    int identity$$0 = identityMap$$0.getKey(personVideo$$1);
    // When this PersonVideo was already written earlier in the parcel, only its key goes out and
    // the list is skipped.
    if (identity$$0 != -1) {
      parcel$$1.writeInt(identity$$0);
    } else {
      parcel$$1.writeInt(identityMap$$0.put(personVideo$$1));
      // Writing -1 for null keeps a missing list apart from an empty one, which is written as size
      // 0.
      if (personVideo$$1.list == null) {
        parcel$$1.writeInt(-1);
      } else {
        parcel$$1.writeInt(personVideo$$1.list.size());
        for (com.brarolia.ui.screens.material.models.MaterialModel item$$0 : personVideo$$1.list) {
          com.brarolia.ui.screens.material.models.MaterialModel$$Parcelable.write(item$$0, parcel$$1, flags$$0, identityMap$$0);
        }
      }
    }
  }

  public com.brarolia.ui.screens.person.models.PersonVideo getParcel()
  {
    return personVideo$$0;
  }

  public static com.brarolia.ui.screens.person.models.PersonVideo read(Parcel parcel$$3, IdentityCollection identityMap$$1)
  {
    int identity$$1 = parcel$$3.readInt();
    if (identityMap$$1.containsKey(identity$$1)) {
      if (identityMap$$1.isReserved(identity$$1)) {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return (com.brarolia.ui.screens.person.models.PersonVideo) identityMap$$1.get(identity$$1);
    }
    // The object is held under a reserved slot while its materials are read, and is filed under
    // its parcel key only once the list is set.
    int reservation$$0 = identityMap$$1.reserve();
    com.brarolia.ui.screens.person.models.PersonVideo personVideo$$3 = new com.brarolia.ui.screens.person.models.PersonVideo();
    identityMap$$1.put(reservation$$0, personVideo$$3);
    int int$$1 = parcel$$3.readInt();
    java.util.ArrayList<com.brarolia.ui.screens.material.models.MaterialModel> list$$2;
    // Any negative count yields null. A count of 2 creates an ArrayList with room for two and
    // reads two materials in the order they were written.
    if (int$$1 < 0) {
      list$$2 = null;
    } else {
      list$$2 = new java.util.ArrayList<com.brarolia.ui.screens.material.models.MaterialModel>(int$$1);
      for (int int$$3 = 0; int$$3 < int$$1; int$$3++) {
        com.brarolia.ui.screens.material.models.MaterialModel item$$3;
        item$$3 = com.brarolia.ui.screens.material.models.MaterialModel$$Parcelable.read(parcel$$3, identityMap$$1);
        list$$2.add(item$$3);
      }
    }
    personVideo$$3.list = list$$2;
    identityMap$$1.put(identity$$1, personVideo$$3);
    return personVideo$$3;
  }

  public int describeContents()
  {
    return 0;
  }

}
