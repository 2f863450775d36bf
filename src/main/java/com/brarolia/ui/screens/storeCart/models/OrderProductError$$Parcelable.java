/*
 * Lets an OrderProductError travel in an Android Parcel as an id followed by status, then message.
 * An IdentityCollection shared by write and read means a repeated instance costs only its id and
 * comes back as the same object. read must take the two strings in the order write puts them.
 */
package com.brarolia.ui.screens.storeCart.models;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class OrderProductError$$Parcelable
    implements Parcelable, ParcelWrapper<com.brarolia.ui.screens.storeCart.models.OrderProductError>
{

  private com.brarolia.ui.screens.storeCart.models.OrderProductError orderProductError$$0;

  public static final Parcelable.Creator<OrderProductError$$Parcelable> CREATOR = new Creator<OrderProductError$$Parcelable>()
  {


    public OrderProductError$$Parcelable createFromParcel(Parcel parcel$$2)
    {
      // A fresh identity map per parcel, so ids from another parcel never match.
      return new OrderProductError$$Parcelable(read(parcel$$2, new IdentityCollection()));
    }

    public OrderProductError$$Parcelable[] newArray(int size)
    {
      return new OrderProductError$$Parcelable[size];
    }

  };

  public OrderProductError$$Parcelable(com.brarolia.ui.screens.storeCart.models.OrderProductError orderProductError$$2)
  {
    orderProductError$$0 = orderProductError$$2;
  }

  public void writeToParcel(Parcel parcel$$0, int flags)
  {
    write(orderProductError$$0, parcel$$0, flags, new IdentityCollection());
  }

  public static void write(com.brarolia.ui.screens.storeCart.models.OrderProductError orderProductError$$1, Parcel parcel$$1, int flags$$0, IdentityCollection identityMap$$0)
  {
    // -1 from getKey is taken as "not yet written"; any other value is the id of an earlier copy,
    // and only that id is written.
    int identity$$0 = identityMap$$0.getKey(orderProductError$$1);
    if (identity$$0 != -1) {
      parcel$$1.writeInt(identity$$0);
    } else {
      parcel$$1.writeInt(identityMap$$0.put(orderProductError$$1));
      // The strings are written as they are; Parcel.writeString accepts null, so no null marker is
      // needed.
      parcel$$1.writeString(orderProductError$$1.status);
      parcel$$1.writeString(orderProductError$$1.message);
    }
  }

  public com.brarolia.ui.screens.storeCart.models.OrderProductError getParcel()
  {
    return orderProductError$$0;
  }

  public static com.brarolia.ui.screens.storeCart.models.OrderProductError read(Parcel parcel$$3, IdentityCollection identityMap$$1)
  {
    int identity$$1 = parcel$$3.readInt();
    if (identityMap$$1.containsKey(identity$$1)) {
      // A reserved id whose object is still being built signals a loop, so reading stops with an
      // exception.
      if (identityMap$$1.isReserved(identity$$1)) {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return (com.brarolia.ui.screens.storeCart.models.OrderProductError) identityMap$$1.get(identity$$1);
    }
    // Reserves a slot and stores the object before reading its fields, then keys it by its parcel
    // id once the fields are filled.
    int reservation$$0 = identityMap$$1.reserve();
    com.brarolia.ui.screens.storeCart.models.OrderProductError orderProductError$$3 = new com.brarolia.ui.screens.storeCart.models.OrderProductError();
    identityMap$$1.put(reservation$$0, orderProductError$$3);
    orderProductError$$3.status = parcel$$3.readString();
    orderProductError$$3.message = parcel$$3.readString();
    identityMap$$1.put(identity$$1, orderProductError$$3);
    return orderProductError$$3;
  }

  public int describeContents()
  {
    return 0;
  }

}
