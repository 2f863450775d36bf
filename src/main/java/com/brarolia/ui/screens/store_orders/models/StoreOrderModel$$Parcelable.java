/*
 * Lets a StoreOrderModel travel through an Android Parcel by writing and reading its fields in one
 * fixed order. writeToParcel and the CREATOR each start a fresh IdentityCollection. That
 * collection is passed down to the address, bonus and product wrappers, so an object met more than
 * once in one parcel is written in full once and afterwards only as its key. write and read must
 * stay in step: every flag, count and field must be read back at the same position and with the
 * same type it was written.
 */
package com.brarolia.ui.screens.store_orders.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.brarolia.ui.screens.profileData.models.ProfileAddressModel$$Parcelable;
import com.brarolia.ui.screens.storeCart.models.OrderBonusModel$$Parcelable;
import com.brarolia.ui.screens.storeCart.models.OrderProductModel$$Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class StoreOrderModel$$Parcelable
    implements Parcelable, ParcelWrapper<com.brarolia.ui.screens.store_orders.models.StoreOrderModel>
{

    /**
     * The wrapped model that writeToParcel serialises and getParcel returns as is.
     */
    private com.brarolia.ui.screens.store_orders.models.StoreOrderModel storeOrderModel$$0;

    public StoreOrderModel$$Parcelable(com.brarolia.ui.screens.store_orders.models.StoreOrderModel model) {
        storeOrderModel$$0 = model;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        write(storeOrderModel$$0, parcel, flags, new IdentityCollection());
    }

    public static void write(com.brarolia.ui.screens.store_orders.models.StoreOrderModel model, Parcel parcel, int flags, IdentityCollection identityMap) {
        // getKey returns -1 when this model has not yet been written with this identity map;
        // otherwise only its existing key is written, so repeated or looping references cost one
        // int.
        int identity = identityMap .getKey(model);
        if (identity != -1) {
            parcel .writeInt(identity);
        } else {
            // The new key goes first so that read can register the instance before reading its
            // fields.
            parcel .writeInt(identityMap .put(model));
            parcel .writeInt(model .deliverySumm);
            parcel .writeString(model .mail);
            ProfileAddressModel$$Parcelable.write(model .deliveryAddress, parcel, flags, identityMap);
            // Nullable Integer encoding: -1 alone means null, and 1 means the value follows; read
            // treats any negative flag as null.
            if (model .paidByBonus == null) {
                parcel .writeInt(-1);
            } else {
                parcel .writeInt(1);
                parcel .writeInt(model .paidByBonus);
            }
            parcel .writeString(model .deliveryType);
            OrderBonusModel$$Parcelable.write(model .bonusPay, parcel, flags, identityMap);
            // Written as 1 or 0; read treats only 1 as true.
            parcel .writeInt(model .deliveryRequired ? 1 : 0);
            parcel .writeLong(model .userId);
            // The list size, or -1 for a null list; an empty list writes 0 and reads back as an
            // empty list, not null.
            if (model .products == null) {
                parcel .writeInt(-1);
            } else {
                parcel .writeInt(model .products.size());
                for (com.brarolia.ui.screens.storeCart.models.OrderProductModel product : model .products) {
                    OrderProductModel$$Parcelable.write(product, parcel, flags, identityMap);
                }
            }
            // The four longs here must be read back in the same order: amount, id, editDate,
            // createDate.
            parcel .writeString(model .paymentType);
            parcel .writeLong(model .amount);
            parcel .writeLong(model .id);
            parcel .writeLong(model .editDate);
            parcel .writeLong(model .createDate);
            parcel .writeString(model .status);
        }
    }

    @Override
    public com.brarolia.ui.screens.store_orders.models.StoreOrderModel getParcel() {
        return storeOrderModel$$0;
    }

    public static com.brarolia.ui.screens.store_orders.models.StoreOrderModel read(Parcel parcel, IdentityCollection identityMap) {
        // The key that write put first, used both to detect repeats and to register this instance.
        int identity = parcel .readInt();
        // A known key is either a finished instance, which is returned shared, or a reserved slot
        // whose object is still being built further up the call chain.
        if (identityMap .containsKey(identity)) {
            if (identityMap .isReserved(identity)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return ((com.brarolia.ui.screens.store_orders.models.StoreOrderModel) identityMap .get(identity));
        }
        // The empty model is registered before its fields are read, so nested wrappers that point
        // back to it during reading resolve to this same instance.
        int key = identityMap .reserve();
        com.brarolia.ui.screens.store_orders.models.StoreOrderModel model = new com.brarolia.ui.screens.store_orders.models.StoreOrderModel();
        identityMap .put(key, model);
        model .deliverySumm = parcel .readInt();
        model .mail = parcel .readString();
        model .deliveryAddress = ProfileAddressModel$$Parcelable.read(parcel, identityMap);
        int paidByBonusFlag = parcel .readInt();
        // For example, ints -1 give null, while 1 followed by 250 give Integer 250.
        model .paidByBonus = (paidByBonusFlag < 0) ? null : Integer.valueOf(parcel .readInt());
        model .deliveryType = parcel .readString();
        model .bonusPay = OrderBonusModel$$Parcelable.read(parcel, identityMap);
        model .deliveryRequired = parcel .readInt() == 1;
        model .userId = parcel .readLong();
        int size = parcel .readInt();
        java.util.ArrayList<com.brarolia.ui.screens.storeCart.models.OrderProductModel> list;
        // A negative size marks a null list, matching the -1 written for null products.
        if (size < 0) {
            list = null;
        } else {
            list = new java.util.ArrayList<com.brarolia.ui.screens.storeCart.models.OrderProductModel>();
            for (int i = 0; i < size; i ++) {
                list .add(OrderProductModel$$Parcelable.read(parcel, identityMap));
            }
        }
        model .products = list;
        model .paymentType = parcel .readString();
        model .amount = parcel .readLong();
        model .id = parcel .readLong();
        model .editDate = parcel .readLong();
        model .createDate = parcel .readLong();
        model .status = parcel .readString();
        // The finished model is stored under the key read from the parcel, so later occurrences of
        // that key return this object.
        identityMap .put(identity, model);
        return model;
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so no special content flags are reported.
        return 0;
    }

    public final static Parcelable.Creator<StoreOrderModel$$Parcelable> CREATOR = new Parcelable.Creator<StoreOrderModel$$Parcelable>() {

        @Override
        public StoreOrderModel$$Parcelable createFromParcel(Parcel parcel) {
            // Each top-level read gets its own identity map, so instances are shared only within
            // one parcel.
            return new StoreOrderModel$$Parcelable(read(parcel, new IdentityCollection()));
        }

        @Override
        public StoreOrderModel$$Parcelable[] newArray(int size) {
            // Returns an array of nulls of the requested length, as the Parcelable contract
            // expects.
            return new StoreOrderModel$$Parcelable[size] ;
        }

    };

}
