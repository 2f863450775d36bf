/*
 * Writes a ProfilePassportModel into an Android Parcel and rebuilds it from one, wrapping the
 * model so it can travel as a Parcelable. write and read must keep the same field order: number,
 * birthPlace, issuedByCode, a presence flag followed by the long for whenIssued, then series and
 * issuedBy. An IdentityCollection gives each instance an integer id. An instance that was already
 * written is emitted as its id alone and is resolved back to the same object on read.
 */
package com.brarolia.ui.screens.profileData.models;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class ProfilePassportModel$$Parcelable implements Parcelable, ParcelWrapper<ProfilePassportModel> {

	private ProfilePassportModel profilePassportModel$$0;

	public ProfilePassportModel$$Parcelable(ProfilePassportModel profilePassportModel$$2) {
		profilePassportModel$$0 = profilePassportModel$$2;
	}

	@Override
	public void writeToParcel(Parcel parcel$$0, int flags) {
		write(profilePassportModel$$0, parcel$$0, flags, new IdentityCollection());
	}

	public static void write(ProfilePassportModel profilePassportModel$$1, Parcel parcel$$1, int flags, IdentityCollection identityMap$$0) {
		// A key other than -1 means this instance was already written into this parcel, so only
		// its id is written.
		int identity$$2 = identityMap$$0.getKey(profilePassportModel$$1);
		if (identity$$2 != -1) {
			parcel$$1.writeInt(identity$$2);
		} else {
			// The id is written ahead of the fields, because read takes that first int to decide
			// whether the fields follow.
			int identity$$3 = identityMap$$0.put(profilePassportModel$$1);
			parcel$$1.writeInt(identity$$3);
			parcel$$1.writeString(profilePassportModel$$1.number);
			parcel$$1.writeString(profilePassportModel$$1.birthPlace);
			parcel$$1.writeString(profilePassportModel$$1.issuedByCode);
			// The boxed Long needs a presence flag: -1 marks null and 1 marks that a long follows.
			// read treats any negative flag as null, so the two flag values must stay in step.
			if (profilePassportModel$$1.whenIssued == null) {
				parcel$$1.writeInt(-1);
			} else {
				parcel$$1.writeInt(1);
				parcel$$1.writeLong(profilePassportModel$$1.whenIssued);
			}
			parcel$$1.writeString(profilePassportModel$$1.series);
			parcel$$1.writeString(profilePassportModel$$1.issuedBy);
		}
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public ProfilePassportModel getParcel() {
		return profilePassportModel$$0;
	}

	public static final Parcelable.Creator<ProfilePassportModel$$Parcelable> CREATOR = new Parcelable.Creator<ProfilePassportModel$$Parcelable>() {
		@Override
		public ProfilePassportModel$$Parcelable createFromParcel(Parcel parcel$$2) {
			// Each top-level unparcel starts a fresh identity map, matching the fresh map that
			// writeToParcel uses.
			return new ProfilePassportModel$$Parcelable(read(parcel$$2, new IdentityCollection()));
		}

		@Override
		public ProfilePassportModel$$Parcelable[] newArray(int size) {
			return new ProfilePassportModel$$Parcelable[size];
		}
	};

	public static ProfilePassportModel read(Parcel parcel$$3, IdentityCollection identityMap$$1) {
		int identity$$0 = parcel$$3.readInt();
		// A known id returns the instance built earlier. An id that is still reserved means that
		// object is still being built, which here is treated as a loop and aborts.
		if (identityMap$$1.containsKey(identity$$0)) {
			if (identityMap$$1.isReserved(identity$$0)) {
				throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
			}
			return (ProfilePassportModel) identityMap$$1.get(identity$$0);
		} else {
			// The empty model is registered under a reserved id before its fields are read, and
			// under the id from the parcel once it is filled.
			int identity$$1 = identityMap$$1.reserve();
			ProfilePassportModel profilePassportModel$$3 = new ProfilePassportModel();
			identityMap$$1.put(identity$$1, profilePassportModel$$3);
			profilePassportModel$$3.number = parcel$$3.readString();
			profilePassportModel$$3.birthPlace = parcel$$3.readString();
			profilePassportModel$$3.issuedByCode = parcel$$3.readString();
			// The flag is read first. A negative flag yields null and skips readLong, which keeps
			// the following reads aligned with what write produced.
			profilePassportModel$$3.whenIssued = (parcel$$3.readInt() < 0 ? null : parcel$$3.readLong());
			profilePassportModel$$3.series = parcel$$3.readString();
			profilePassportModel$$3.issuedBy = parcel$$3.readString();
			identityMap$$1.put(identity$$0, profilePassportModel$$3);
			return profilePassportModel$$3;
		}
	}
}
