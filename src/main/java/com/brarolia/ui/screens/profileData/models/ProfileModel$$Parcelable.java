/*
 * Flattens a ProfileModel, with its nested addresses, passport and card list, into an Android
 * Parcel and rebuilds it. It uses the org.parceler identity map so that an object met twice is
 * written once and is later referred to by its key. The wrapper holds one profile. writeToParcel
 * and CREATOR each start a fresh IdentityCollection and hand off to the static write and read
 * methods, which nested types call with a shared map. write and read must visit fields in exactly
 * the same order, because the parcel carries no field names.
 */
package com.brarolia.ui.screens.profileData.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.brarolia.ui.screens.profile_cards.models.CardModel;
import com.brarolia.ui.screens.profile_cards.models.CardModel$$Parcelable;

import java.util.ArrayList;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

@SuppressWarnings({"unchecked", "CloneableClassWithoutClone"})
public class ProfileModel$$Parcelable implements Parcelable, ParcelWrapper<ProfileModel> {

private ProfileModel profileModel$$0;

// Android looks up this static field by name to rebuild the wrapper. Each rebuild starts with an
// empty identity map, so back-references never reach across separate parcels.
public static final Parcelable.Creator<ProfileModel$$Parcelable> CREATOR = new Creator<ProfileModel$$Parcelable>() {


    public ProfileModel$$Parcelable createFromParcel(
        Parcel parcel) {
      return new ProfileModel$$Parcelable(read(parcel, new IdentityCollection()));
    }

    public ProfileModel$$Parcelable[] newArray(int size) {
      return new ProfileModel$$Parcelable[size];
    }
  };

  public ProfileModel$$Parcelable(ProfileModel profileModel) {
    this.profileModel$$0 = profileModel;
  }

  @Override public void writeToParcel(Parcel parcel, int flags) {
    write(profileModel$$0, parcel, flags, new IdentityCollection());
  }

  // Writes the identity key first. If the map already holds this profile, only its existing key is
  // written and the fields are skipped; otherwise put assigns a new key and the fields follow. The
  // map is shared with the nested address, passport and card writers, so the same object anywhere
  // in the graph is written only once.
  public static void write(ProfileModel profileModel, Parcel parcel, int flags, IdentityCollection identityMap) {
    int identity = identityMap.getKey(profileModel);
    if (identity != -1) {
      parcel.writeInt(identity);
      return;
    }
    parcel.writeInt(identityMap.put(profileModel));
    parcel.writeString(profileModel.lastName);
    com.brarolia.ui.screens.profileData.models.ProfileAddressModel$$Parcelable.write(profileModel.actualAddress, parcel, flags, identityMap);
    // A null list is written as size -1, so read can tell it apart from an empty list, which is
    // written as size 0.
    if (profileModel.cards == null) {
      parcel.writeInt(-1);
    } else {
      parcel.writeInt(profileModel.cards.size());
      for (CardModel cardModel : profileModel.cards) {
        CardModel$$Parcelable.write(cardModel, parcel, flags, identityMap);
      }
    }
    parcel.writeString(profileModel.mail);
    parcel.writeString(profileModel.gender);
    parcel.writeString(profileModel.city);
    // Primitive float and long fields carry no null marker; they are always written as a plain
    // value.
    parcel.writeFloat(profileModel.balls);
    parcel.writeString(profileModel.photo);
    // A nullable Boolean takes two ints: -1 alone for null, or 1 followed by 1 or 0 for true or
    // false. For example, false writes 1 then 0.
    if (profileModel.active == null) {
      parcel.writeInt(-1);
    } else {
      parcel.writeInt(1);
      parcel.writeInt(profileModel.active ? 1 : 0);
    }
    com.brarolia.ui.screens.profileData.models.ProfileAddressModel$$Parcelable.write(profileModel.passportAddress, parcel, flags, identityMap);
    if (profileModel.hasPassword == null) {
      parcel.writeInt(-1);
    } else {
      parcel.writeInt(1);
      parcel.writeInt(profileModel.hasPassword ? 1 : 0);
    }
    // A nullable Long uses the same marker: -1 alone for null, or 1 followed by the long value.
    if (profileModel.birthDate == null) {
      parcel.writeInt(-1);
    } else {
      parcel.writeInt(1);
      parcel.writeLong(profileModel.birthDate);
    }
    parcel.writeString(profileModel.firstName);
    parcel.writeString(profileModel.unconfirmedMail);
    parcel.writeString(profileModel.patronymic);
    parcel.writeString(profileModel.password);
    if (profileModel.cardsLoaded == null) {
      parcel.writeInt(-1);
    } else {
      parcel.writeInt(1);
      parcel.writeInt(profileModel.cardsLoaded ? 1 : 0);
    }
    com.brarolia.ui.screens.profileData.models.ProfilePassportModel$$Parcelable.write(profileModel.passport, parcel, flags, identityMap);
    parcel.writeString(profileModel.phone);
    parcel.writeFloat(profileModel.denaries);
    com.brarolia.ui.screens.profileData.models.ProfileAddressModel$$Parcelable.write(profileModel.deliveryAddress, parcel, flags, identityMap);
    parcel.writeString(profileModel.nickname);
    parcel.writeLong(profileModel.id);
    parcel.writeString(profileModel.cardStatus);
  }

  @Override
  public ProfileModel getParcel() {
    return profileModel$$0;
  }

  // Reads the identity key first. A key already in the map returns the existing instance. A key
  // that is still only reserved belongs to an object being built further up this same read, which
  // cannot be finished, so the method throws.
  public static ProfileModel read(Parcel parcel, IdentityCollection identityMap) {
    int identity = parcel.readInt();
    if (identityMap.containsKey(identity)) {
      if (identityMap.isReserved(identity)) {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return (ProfileModel) identityMap.get(identity);
    }
    // The new profile is stored in the map before its fields are read, so nested objects that
    // point back to it can resolve to this same instance.
    int reservation = identityMap.reserve();
    ProfileModel profileModel = new ProfileModel();
    identityMap.put(reservation, profileModel);
    profileModel.lastName = parcel.readString();
    profileModel.actualAddress = com.brarolia.ui.screens.profileData.models.ProfileAddressModel$$Parcelable.read(parcel, identityMap);
    int cardsSize = parcel.readInt();
    ArrayList<CardModel> cards;
    // Any negative size, as written for a null list, restores null; size 0 gives an empty list.
    if (cardsSize < 0) {
      cards = null;
    } else {
      cards = new ArrayList<CardModel>(cardsSize);
      for (int index = 0; index < cardsSize; index++)
      {
        cards.add(CardModel$$Parcelable.read(parcel, identityMap));
      }
    }
    profileModel.cards = cards;
    profileModel.mail = parcel.readString();
    profileModel.gender = parcel.readString();
    profileModel.city = parcel.readString();
    profileModel.balls = parcel.readFloat();
    profileModel.photo = parcel.readString();
    Boolean active;
    // The marker int is consumed first. A value int follows only when the marker is non-negative,
    // and any value other than 1 reads as false.
    if (parcel.readInt() < 0) {
      active = null;
    } else {
      active = parcel.readInt() == 1;
    }
    profileModel.active = active;
    profileModel.passportAddress = com.brarolia.ui.screens.profileData.models.ProfileAddressModel$$Parcelable.read(parcel, identityMap);
    Boolean hasPassword;
    if (parcel.readInt() < 0) {
      hasPassword = null;
    } else {
      hasPassword = parcel.readInt() == 1;
    }
    profileModel.hasPassword = hasPassword;
    Long birthDate;
    if (parcel.readInt() < 0) {
      birthDate = null;
    } else {
      birthDate = parcel.readLong();
    }
    profileModel.birthDate = birthDate;
    profileModel.firstName = parcel.readString();
    profileModel.unconfirmedMail = parcel.readString();
    profileModel.patronymic = parcel.readString();
    profileModel.password = parcel.readString();
    Boolean cardsLoaded;
    if (parcel.readInt() < 0) {
      cardsLoaded = null;
    } else {
      cardsLoaded = parcel.readInt() == 1;
    }
    profileModel.cardsLoaded = cardsLoaded;
    profileModel.passport = com.brarolia.ui.screens.profileData.models.ProfilePassportModel$$Parcelable.read(parcel, identityMap);
    profileModel.phone = parcel.readString();
    profileModel.denaries = parcel.readFloat();
    profileModel.deliveryAddress = com.brarolia.ui.screens.profileData.models.ProfileAddressModel$$Parcelable.read(parcel, identityMap);
    profileModel.nickname = parcel.readString();
    profileModel.id = parcel.readLong();
    profileModel.cardStatus = parcel.readString();
    // Records the finished instance under the key read from the parcel, so later references to
    // that key return it.
    identityMap.put(identity, profileModel);
    return profileModel;
  }

  // 0 tells Android the parcel holds no special objects such as file descriptors.
  @Override public int describeContents() {
    return 0;
  }
}
