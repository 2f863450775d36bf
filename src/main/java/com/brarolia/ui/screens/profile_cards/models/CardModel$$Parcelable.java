/*
 * Writes a CardModel into an Android Parcel and rebuilds it, as the Parcelable wrapper the
 * Parceler library uses. write and read must handle the same eight fields in the same order. Both
 * use an IdentityCollection, so an instance met again in one pass travels as its integer key
 * alone. writeToParcel starts a new collection for each top-level write, and CREATOR does the same
 * for each read.
 */
package com.brarolia.ui.screens.profile_cards.models;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class CardModel$$Parcelable
        implements Parcelable, ParcelWrapper<com.brarolia.ui.screens.profile_cards.models.CardModel> {

    private com.brarolia.ui.screens.profile_cards.models.CardModel cardModel$$0;

    @SuppressWarnings({ "unchecked", "CloneDoesntCallSuperClone" })
    public static final Parcelable.Creator<CardModel$$Parcelable> CREATOR = new Creator<CardModel$$Parcelable>() {

        @Override
        public CardModel$$Parcelable createFromParcel(Parcel parcel) {
            return new CardModel$$Parcelable(read(parcel, new IdentityCollection()));
        }

        @Override
        public CardModel$$Parcelable[] newArray(int size) {
            return new CardModel$$Parcelable[size];
        }
    };

    public CardModel$$Parcelable(com.brarolia.ui.screens.profile_cards.models.CardModel cardModel$$2) {
        cardModel$$0 = cardModel$$2;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        write(cardModel$$0, parcel, flags, new IdentityCollection());
    }

    /**
     * The first time an instance is seen, the collection gives it a key, which is written before
     * the fields. A later write of the same object in this pass writes only that key, so a card
     * stored twice costs a single int the second time.
     */
    public static void write(com.brarolia.ui.screens.profile_cards.models.CardModel cardModel$$2, Parcel parcel$$0, int flags, IdentityCollection identityMap$$0) {
        int mappedOutputKey$$0 = identityMap$$0.getKey(cardModel$$2);
        if (mappedOutputKey$$0 != -1) {
            parcel$$0.writeInt(mappedOutputKey$$0);
        } else {
            parcel$$0.writeInt(identityMap$$0.put(cardModel$$2));
            parcel$$0.writeString(cardModel$$2.getImage());
            parcel$$0.writeString(cardModel$$2.getCardBonusType());
            parcel$$0.writeString(cardModel$$2.getCardId());
            parcel$$0.writeFloat(cardModel$$2.getDiscount());
            // The boolean is sent as an int, 1 for true and 0 for false, and read treats only 1 as
            // true.
            parcel$$0.writeInt(cardModel$$2.isActive() ? 1 : 0);
            parcel$$0.writeFloat(cardModel$$2.getActiveBalance());
            parcel$$0.writeString(cardModel$$2.getCardNumber());
            parcel$$0.writeString(cardModel$$2.getCardStatus());
        }
    }

    @Override
    public com.brarolia.ui.screens.profile_cards.models.CardModel getParcel() {
        return cardModel$$0;
    }

    /**
     * The key is read first. A known key returns the object already built. A reserved key means
     * that object is still being built, so the method throws rather than return a half-filled
     * card.
     */
    public static com.brarolia.ui.screens.profile_cards.models.CardModel read(Parcel parcel$$1, IdentityCollection identityMap$$1) {
        int mappedInputKey$$1 = parcel$$1.readInt();
        if (identityMap$$1.containsKey(mappedInputKey$$1)) {
            if (identityMap$$1.isReserved(mappedInputKey$$1)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (com.brarolia.ui.screens.profile_cards.models.CardModel) identityMap$$1.get(mappedInputKey$$1);
        }
        int mappedOutputKey$$1 = identityMap$$1.reserve();
        com.brarolia.ui.screens.profile_cards.models.CardModel cardModel$$3 = new com.brarolia.ui.screens.profile_cards.models.CardModel();
        identityMap$$1.put(mappedOutputKey$$1, cardModel$$3);
        cardModel$$3.setImage(parcel$$1.readString());
        cardModel$$3.setCardBonusType(parcel$$1.readString());
        cardModel$$3.setCardId(parcel$$1.readString());
        cardModel$$3.setDiscount(parcel$$1.readFloat());
        cardModel$$3.setActive(parcel$$1.readInt() == 1);
        cardModel$$3.setActiveBalance(parcel$$1.readFloat());
        cardModel$$3.setCardNumber(parcel$$1.readString());
        cardModel$$3.setCardStatus(parcel$$1.readString());
        // The card is also stored under the key read from the parcel, which later references in
        // the same stream carry, so they resolve to this one instance.
        identityMap$$1.put(mappedInputKey$$1, cardModel$$3);
        return cardModel$$3;
    }

    /**
     * Zero means the parcel holds no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }
}
