/*
 * Copies a BaseContentModel into an Android Parcel and back, field by field. CREATOR and
 * writeToParcel each start a fresh IdentityCollection and call the static read and write methods.
 * That collection records each object already handled, so an instance met twice is written once
 * and afterwards referred to by its key. The same collection is passed into
 * AttachedPersonCM$$Parcelable, so nested entries share the record. read must consume values in
 * exactly the order write produces them, so any change to one method has to be mirrored in the
 * other.
 */
package com.brarolia.data.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.brarolia.ui.screens.material.models.AttachedPersonCM;
import com.brarolia.ui.screens.material.models.AttachedPersonCM$$Parcelable;

import java.util.ArrayList;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class BaseContentModel$$Parcelable implements Parcelable, ParcelWrapper<BaseContentModel> {

	/**
	 * Each createFromParcel call starts a new IdentityCollection, so identity keys are resolved
	 * only within that one parcel.
	 */
	public static final Parcelable.Creator<BaseContentModel$$Parcelable> CREATOR = new Creator<BaseContentModel$$Parcelable>() {
		@Override public BaseContentModel$$Parcelable createFromParcel(Parcel parcel) {
			return new BaseContentModel$$Parcelable(BaseContentModel$$Parcelable.read(parcel, new IdentityCollection()));
		}

		@Override public BaseContentModel$$Parcelable[] newArray(int size) {
			return new BaseContentModel$$Parcelable[size];
		}
	};

	private BaseContentModel baseContentModel$$0;

	public BaseContentModel$$Parcelable(BaseContentModel baseContentModel$$2) {
		this.baseContentModel$$0 = baseContentModel$$2;
	}

	@Override public void writeToParcel(Parcel parcel, int flags) {
		write(baseContentModel$$0, parcel, flags, new IdentityCollection());
	}

	/**
	 * Writes the identity key first. If this model was already written in this pass, only its
	 * existing key goes out. Otherwise put assigns a new key, that key is written, and all the
	 * fields follow.
	 */
	public static void write(BaseContentModel baseContentModel$$1, Parcel parcel, int flags, IdentityCollection identityMap) {
		int identity = identityMap.getKey(baseContentModel$$1);
		if (identity != -1) {
			parcel.writeInt(identity);
		} else {
			parcel.writeInt(identityMap.put(baseContentModel$$1));
			// A nullable Long is written as -1 for null, or as 1 followed by the long value. read
			// treats any negative marker as null.
			if (baseContentModel$$1.date == null) {
				parcel.writeInt(-1);
			} else {
				parcel.writeInt(1);
				parcel.writeLong(baseContentModel$$1.date);
			}
			
			parcel.writeString(baseContentModel$$1.externalUrl);
			parcel.writeString(baseContentModel$$1.contentVariant);
			parcel.writeString(baseContentModel$$1.contentID);
			parcel.writeString(baseContentModel$$1.contentEntity);
			parcel.writeString(baseContentModel$$1.title);
			// Writes the list size, or -1 for null, so read can tell a null list from an empty one
			// of size 0. For example, two persons produce 2 followed by each person's data in
			// turn.
			if (baseContentModel$$1.attachedPersons == null) {
				parcel.writeInt(-1);
			} else {
				parcel.writeInt(baseContentModel$$1.attachedPersons.size());
				for (AttachedPersonCM attachedPersonCM : baseContentModel$$1.attachedPersons) {
					AttachedPersonCM$$Parcelable.write(attachedPersonCM, parcel, flags, identityMap);
				}
			}

			// The boolean becomes 1 or 0, and read treats only 1 as true.
			parcel.writeInt(baseContentModel$$1.emptyInfo ? 1 : 0);
			parcel.writeString(baseContentModel$$1.subtitle);
			parcel.writeString(baseContentModel$$1.shortText);
			if (baseContentModel$$1.id == null) {
				parcel.writeInt(-1);
			} else {
				parcel.writeInt(1);
				parcel.writeLong(baseContentModel$$1.id);
			}

			parcel.writeString(baseContentModel$$1.text);
			parcel.writeString(baseContentModel$$1.urlname);
			parcel.writeInt(baseContentModel$$1.contentType);
			if (baseContentModel$$1.gallery == null) {
				parcel.writeInt(-1);
			} else {
				parcel.writeInt(baseContentModel$$1.gallery.size());
				for (String string : baseContentModel$$1.gallery) {
					parcel.writeString(string);
				}
			}
		}
	}

	/**
	 * Returning 0 declares that the parcel holds no special objects such as file descriptors.
	 */
	@Override public int describeContents() {
		return 0;
	}

	@Override public BaseContentModel getParcel() {
		return baseContentModel$$0;
	}

	/**
	 * Reads the identity key first. A key already in the map means this object was built earlier
	 * in the pass, and that same instance is returned.
	 */
	public static BaseContentModel read(Parcel parcel, IdentityCollection identityMap) {
		BaseContentModel baseContentModel$$3;
		int identity = parcel.readInt();
		if (identityMap.containsKey(identity)) {
			// A reserved key belongs to an object that is still being built. Rather than return a
			// half-filled instance, Parceler throws here.
			if (identityMap.isReserved(identity)) {
				throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
			}

			baseContentModel$$3 = (BaseContentModel) identityMap.get(identity);
		} else {
			// The new instance is stored under a reserved key before its fields are read, so any
			// nested object that points back to it resolves to this same instance.
			int key = identityMap.reserve();
			baseContentModel$$3 = new BaseContentModel();
			identityMap.put(key, baseContentModel$$3);
			// readInt consumes the marker first, and the long is read only when the marker is
			// non-negative, matching what write produced.
			baseContentModel$$3.date = parcel.readInt() < 0 ? null : parcel.readLong();
			baseContentModel$$3.externalUrl = parcel.readString();
			baseContentModel$$3.contentVariant = parcel.readString();
			baseContentModel$$3.contentID = parcel.readString();
			baseContentModel$$3.contentEntity = parcel.readString();
			baseContentModel$$3.title = parcel.readString();

			int attachedPersons_09 = parcel.readInt();
			// A negative size yields null. Otherwise the list is presized and filled with one
			// nested read per element.
			ArrayList<AttachedPersonCM> attachedPersons_09_c = attachedPersons_09 < 0 ? null : new ArrayList<AttachedPersonCM>(attachedPersons_09);
			for (int i = 0; i < attachedPersons_09; i++) {
				attachedPersons_09_c.add(AttachedPersonCM$$Parcelable.read(parcel, identityMap));
			}

			baseContentModel$$3.attachedPersons = attachedPersons_09_c;
			baseContentModel$$3.emptyInfo = parcel.readInt() == 1;
			baseContentModel$$3.subtitle = parcel.readString();
			baseContentModel$$3.shortText = parcel.readString();
			baseContentModel$$3.id = parcel.readInt() < 0 ? null : parcel.readLong();
			baseContentModel$$3.text = parcel.readString();
			baseContentModel$$3.urlname = parcel.readString();
			baseContentModel$$3.contentType = parcel.readInt();

			int gallery$$1 = parcel.readInt();
			ArrayList<String> gallery$$1_c = gallery$$1 < 0 ? null : new ArrayList<String>(gallery$$1);
			for (int i$$0 = 0; i$$0 < gallery$$1; i$$0++) {
				gallery$$1_c.add(parcel.readString());
			}

			baseContentModel$$3.gallery = gallery$$1_c;

			// Stores the finished model under the key read from the parcel, so later references
			// carrying that key return this instance.
			identityMap.put(identity, baseContentModel$$3);
		}
		return baseContentModel$$3;
	}

}
