/*
 * Parceler wrapper that moves a ProfileAddressModel through an Android Parcel as an identity
 * number followed by eleven strings in a fixed order. read builds a new model from that same
 * order. Each operation's IdentityCollection numbers the instances, so one already written or read
 * is referenced by number instead of being copied again. The CREATOR starts every read with a new
 * collection, and writeToParcel starts every write with one.
 */
package com.brarolia.ui.screens.profileData.models;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class ProfileAddressModel$$Parcelable
    implements Parcelable, ParcelWrapper<com.brarolia.ui.screens.profileData.models.ProfileAddressModel>
{

  private com.brarolia.ui.screens.profileData.models.ProfileAddressModel profileAddressModel$$0;

  /**
   * Android finds this static CREATOR by name to rebuild the wrapper when the parcel is read.
   */
  public static final Parcelable.Creator<ProfileAddressModel$$Parcelable> CREATOR = new Creator<ProfileAddressModel$$Parcelable>()
  {


    public ProfileAddressModel$$Parcelable createFromParcel(Parcel parcel$$2)
    {
      return new ProfileAddressModel$$Parcelable(read(parcel$$2, new IdentityCollection()));
    }

    public ProfileAddressModel$$Parcelable[] newArray(int size)
    {
      return new ProfileAddressModel$$Parcelable[size];
    }

  };

  public ProfileAddressModel$$Parcelable(com.brarolia.ui.screens.profileData.models.ProfileAddressModel profileAddressModel$$2)
  {
    profileAddressModel$$0 = profileAddressModel$$2;
  }

  public void writeToParcel(Parcel parcel$$0, int flags)
  {
    write(profileAddressModel$$0, parcel$$0, flags, new IdentityCollection());
  }

  public static void write(com.brarolia.ui.screens.profileData.models.ProfileAddressModel profileAddressModel$$1, Parcel parcel$$1, int flags$$0, IdentityCollection identityMap$$0)
  {
    // -1 means the address is new to this write. An already-numbered address writes only its
    // number.
    int identity$$0 = identityMap$$0.getKey(profileAddressModel$$1);
    if (identity$$0 != -1) {
      parcel$$1.writeInt(identity$$0);
    } else {
      // The new number goes before the fields, because read checks it first.
      parcel$$1.writeInt(identityMap$$0.put(profileAddressModel$$1));
      // All eleven fields are strings, and writeString keeps nulls, so no markers are needed.
      // Adding or moving a field means changing write and read together, since nothing in the
      // parcel names the fields.
      parcel$$1.writeString(profileAddressModel$$1.country);
      parcel$$1.writeString(profileAddressModel$$1.countryId);
      parcel$$1.writeString(profileAddressModel$$1.region);
      parcel$$1.writeString(profileAddressModel$$1.regionId);
      parcel$$1.writeString(profileAddressModel$$1.city);
      parcel$$1.writeString(profileAddressModel$$1.cityId);
      parcel$$1.writeString(profileAddressModel$$1.street);
      parcel$$1.writeString(profileAddressModel$$1.house);
      parcel$$1.writeString(profileAddressModel$$1.home);
      parcel$$1.writeString(profileAddressModel$$1.apartment);
      parcel$$1.writeString(profileAddressModel$$1.comment);
    }
  }

  public com.brarolia.ui.screens.profileData.models.ProfileAddressModel getParcel()
  {
    return profileAddressModel$$0;
  }

  public static com.brarolia.ui.screens.profileData.models.ProfileAddressModel read(Parcel parcel$$3, IdentityCollection identityMap$$1)
  {
    // The first int decides the path. A known number returns the stored instance, and a known but
    // reserved number means the address is still being built and refers back to itself, which
    // throws.
    int identity$$1 = parcel$$3.readInt();
    if (identityMap$$1.containsKey(identity$$1)) {
      if (identityMap$$1.isReserved(identity$$1)) {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return (com.brarolia.ui.screens.profileData.models.ProfileAddressModel) identityMap$$1.get(identity$$1);
    }
    // A reserved slot holds the empty model while its fields are read.
    int reservation$$0 = identityMap$$1.reserve();
    com.brarolia.ui.screens.profileData.models.ProfileAddressModel profileAddressModel$$3 = new com.brarolia.ui.screens.profileData.models.ProfileAddressModel();
    identityMap$$1.put(reservation$$0, profileAddressModel$$3);
    // Fields are read in exactly the order written, from country through comment.
    profileAddressModel$$3.country = parcel$$3.readString();
    profileAddressModel$$3.countryId = parcel$$3.readString();
    profileAddressModel$$3.region = parcel$$3.readString();
    profileAddressModel$$3.regionId = parcel$$3.readString();
    profileAddressModel$$3.city = parcel$$3.readString();
    profileAddressModel$$3.cityId = parcel$$3.readString();
    profileAddressModel$$3.street = parcel$$3.readString();
    profileAddressModel$$3.house = parcel$$3.readString();
    profileAddressModel$$3.home = parcel$$3.readString();
    profileAddressModel$$3.apartment = parcel$$3.readString();
    profileAddressModel$$3.comment = parcel$$3.readString();
    // Stored under the parcel's number so that later references in the same read get this
    // instance.
    identityMap$$1.put(identity$$1, profileAddressModel$$3);
    return profileAddressModel$$3;
  }

  public int describeContents()
  {
    // No file descriptors are written, so zero is reported.
    return 0;
  }

}
