/*
 * Converts an OrderProductModel to and from an Android Parcel under Parceler's ParcelWrapper
 * contract. writeToParcel and CREATOR each start a fresh IdentityCollection and hand off to the
 * static write and read. Those two must visit the fields in exactly the same order and with the
 * same markers, because the parcel stores bare values with no field names. The shared
 * IdentityCollection lets an instance that was already written be sent as just its integer key, so
 * one object referenced twice comes back as one object. The nested error and size objects go
 * through their own wrappers, which use the same collection.
 */
package com.brarolia.ui.screens.storeCart.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.brarolia.ui.screens.store_product.models.ProductSize$$Parcelable;

import java.util.ArrayList;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class OrderProductModel$$Parcelable
    implements Parcelable, ParcelWrapper<OrderProductModel>
{

    /**
     * Wrapped model; it is set by the constructor and returned unchanged by getParcel.
     */
    private OrderProductModel orderProductModel$$0;
    /**
     * Each createFromParcel call starts a new IdentityCollection, so identity keys from one parcel
     * never resolve against objects from another.
     */
    public final static Parcelable.Creator<OrderProductModel$$Parcelable> CREATOR = new Creator<OrderProductModel$$Parcelable>() {


        @Override
        public OrderProductModel$$Parcelable createFromParcel(Parcel parcel$$2) {
            return new OrderProductModel$$Parcelable(read(parcel$$2, new IdentityCollection()));
        }

        @Override
        public OrderProductModel$$Parcelable[] newArray(int size) {
            return new OrderProductModel$$Parcelable[size] ;
        }

    }
    ;

    public OrderProductModel$$Parcelable(OrderProductModel orderProductModel$$2) {
        orderProductModel$$0 = orderProductModel$$2;
    }

    @Override
    public void writeToParcel(Parcel parcel$$0, int flags) {
        write(orderProductModel$$0, parcel$$0, flags, new IdentityCollection());
    }

    /**
     * The first int written is either an existing identity key, in which case nothing else
     * follows, or a newly assigned key followed by every field.
     */
    public static void write(OrderProductModel orderProductModel$$1, Parcel parcel$$1, int flags, IdentityCollection identityMap$$0) {
        int identity$$0 = identityMap$$0 .getKey(orderProductModel$$1);
        if (identity$$0 != (-1)) {
            parcel$$1 .writeInt(identity$$0);
        } else {
            parcel$$1 .writeInt(identityMap$$0 .put(orderProductModel$$1));
            parcel$$1 .writeString(orderProductModel$$1 .getImage());
            parcel$$1 .writeString(orderProductModel$$1 .getColor());
            // Nullable boxed values use a marker: -1 alone for null, or 1 followed by the value,
            // and read tests the marker for a negative number. For example, remain null writes
            // just -1, while remain 5 writes 1 and then 5.
            if (orderProductModel$$1 .getRemain() == null) {
                parcel$$1 .writeInt((-1));
            } else {
                parcel$$1 .writeInt(1);
                parcel$$1 .writeInt(orderProductModel$$1 .getRemain());
            }
            // count is a primitive int, so it is written without a marker.
            parcel$$1 .writeInt(orderProductModel$$1 .getCount());
            if (orderProductModel$$1 .getWeight() == null) {
                parcel$$1 .writeInt((-1));
            } else {
                parcel$$1 .writeInt(1);
                parcel$$1 .writeFloat(orderProductModel$$1 .getWeight());
            }
            // The discount field is read directly because getDiscount turns null into 0, which
            // would lose the null on the round trip.
            if (orderProductModel$$1 .discount == null) {
                parcel$$1 .writeInt((-1));
            } else {
                parcel$$1 .writeInt(1);
                parcel$$1 .writeFloat(orderProductModel$$1 .discount);
            }
            parcel$$1 .writeString(orderProductModel$$1 .getColorTitle());
            parcel$$1 .writeString(orderProductModel$$1 .getSizeTitle());
            parcel$$1 .writeString(orderProductModel$$1 .getTitle());
            // The error and size objects take the same identity map, so an instance that both they
            // and other objects refer to is recorded only once.
            OrderProductError$$Parcelable.write(orderProductModel$$1 .getError(), parcel$$1, flags, identityMap$$0);
            ProductSize$$Parcelable.write(orderProductModel$$1 .getSize(), parcel$$1, flags, identityMap$$0);
            parcel$$1 .writeInt(orderProductModel$$1 .getPrice());
            parcel$$1 .writeInt(orderProductModel$$1 .isLoyaltyMember() ? 1 : 0);
            parcel$$1 .writeLong(orderProductModel$$1 .getId());
            // The gallery is written as -1 for null, otherwise as its size followed by each
            // string. An empty list writes 0 and reads back as an empty list, not as null.
            if (orderProductModel$$1 .getGallery() == null) {
                parcel$$1 .writeInt((-1));
            } else {
                parcel$$1 .writeInt(orderProductModel$$1 .getGallery().size());
                for (String string$$0 : orderProductModel$$1 .getGallery()) {
                    parcel$$1 .writeString(string$$0);
                }
            }
            // customDesign, categoryId and conflict have no Lombok accessors, so the fields are
            // used directly. getCategoryId returns a String, which could not be written with
            // writeLong.
            parcel$$1 .writeInt(orderProductModel$$1 .customDesign ? 1 : 0);
            if (orderProductModel$$1 .categoryId == null) {
                parcel$$1 .writeInt((-1));
            } else {
                parcel$$1 .writeInt(1);
                parcel$$1 .writeLong(orderProductModel$$1 .categoryId);
            }
            parcel$$1 .writeString(orderProductModel$$1 .getPrimaryKey());
            parcel$$1 .writeInt(orderProductModel$$1 .conflict);
        }
    }

    @Override
    public int describeContents() {
        return  0;
    }

    @Override
    public OrderProductModel getParcel() {
        return orderProductModel$$0;
    }

    /**
     * Reverses write step for step, consuming the parcel in the same order it was filled.
     */
    public static OrderProductModel read(Parcel parcel$$3, IdentityCollection identityMap$$1) {
        int identity$$1 = parcel$$3 .readInt();
        // A key that is already known returns the same instance. A key that is reserved but still
        // has no object means the object refers back to itself while it is being built, so reading
        // stops with an exception.
        if (identityMap$$1 .containsKey(identity$$1)) {
            if (identityMap$$1 .isReserved(identity$$1)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return ((OrderProductModel) identityMap$$1 .get(identity$$1));
        } else {
            // The empty instance is registered under a reserved handle before its fields are read,
            // so nested reads that point back to this model get this object instead of recursing.
            int localhandle$$0 = identityMap$$1 .reserve();
            OrderProductModel orderProductModel$$4 = new OrderProductModel();
            identityMap$$1 .put(localhandle$$0, orderProductModel$$4);
            orderProductModel$$4 .setImage(parcel$$3 .readString());
            orderProductModel$$4 .setColor(parcel$$3 .readString());
            // The value is read only when the marker is non-negative, which matches the -1 or 1
            // prefix that write puts down.
            if ((parcel$$3 .readInt()) < 0) {
                orderProductModel$$4 .setRemain(null);
            } else {
                orderProductModel$$4 .setRemain(parcel$$3 .readInt());
            }
            orderProductModel$$4 .setCount(parcel$$3 .readInt());
            if ((parcel$$3 .readInt()) < 0) {
                orderProductModel$$4 .setWeight(null);
            } else {
                orderProductModel$$4 .setWeight(parcel$$3 .readFloat());
            }
            if ((parcel$$3 .readInt()) < 0) {
                orderProductModel$$4 .setDiscount(null);
            } else {
                orderProductModel$$4 .setDiscount(parcel$$3 .readFloat());
            }
            orderProductModel$$4 .setColorTitle(parcel$$3 .readString());
            orderProductModel$$4 .setSizeTitle(parcel$$3 .readString());
            orderProductModel$$4 .setTitle(parcel$$3 .readString());
            orderProductModel$$4 .setError(OrderProductError$$Parcelable.read(parcel$$3, identityMap$$1));
            orderProductModel$$4 .setSize(ProductSize$$Parcelable.read(parcel$$3, identityMap$$1));
            orderProductModel$$4 .setPrice(parcel$$3 .readInt());
            // Only the value 1 gives true, matching the 1/0 that write produces.
            orderProductModel$$4 .setLoyaltyMember((parcel$$3 .readInt() == 1));
            orderProductModel$$4 .setId(parcel$$3 .readLong());
            // A negative count means a null gallery; otherwise the list is pre-sized and filled
            // with exactly that many strings.
            int int$$0 = parcel$$3 .readInt();
            ArrayList<String> list$$0;
            if (int$$0 < 0) {
                list$$0 = null;
            } else {
                list$$0 = new ArrayList<String>(int$$0);
                for (int int$$1 = 0; (int$$1 <int$$0); int$$1 ++) {
                    String string$$1 = parcel$$3 .readString();
                    list$$0 .add(string$$1);
                }
            }
            orderProductModel$$4 .setGallery(list$$0);
            orderProductModel$$4 .customDesign = (parcel$$3 .readInt() == 1);
            if ((parcel$$3 .readInt()) < 0) {
                orderProductModel$$4 .categoryId = null;
            } else {
                orderProductModel$$4 .categoryId = parcel$$3 .readLong();
            }
            orderProductModel$$4 .setPrimaryKey(parcel$$3 .readString());
            orderProductModel$$4 .conflict = parcel$$3 .readInt();
            OrderProductModel orderProductModel$$3 = orderProductModel$$4;
            // The finished object is also stored under the sender's identity key, so later
            // back-references that use that key return it.
            identityMap$$1 .put(identity$$1, orderProductModel$$3);
            return orderProductModel$$3;
        }
    }

}
