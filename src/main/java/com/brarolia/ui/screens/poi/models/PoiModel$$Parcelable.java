/*
 * Moves a PoiModel across Android Parcels for Parceler. write puts an identity number, three
 * strings and two optional coordinates, and read builds a new PoiModel field by field in the same
 * order. A shared IdentityCollection lets an instance that appears again be written once and read
 * back as the same object.
 */
package com.brarolia.ui.screens.poi.models;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class PoiModel$$Parcelable
    implements Parcelable, ParcelWrapper<com.brarolia.ui.screens.poi.models.PoiModel>
{

  private com.brarolia.ui.screens.poi.models.PoiModel poiModel$$0;

  public static final Parcelable.Creator<PoiModel$$Parcelable> CREATOR = new Creator<PoiModel$$Parcelable>()
  {


    public PoiModel$$Parcelable createFromParcel(Parcel parcel$$2)
    {
      return new PoiModel$$Parcelable(read(parcel$$2, new IdentityCollection()));
    }

    public PoiModel$$Parcelable[] newArray(int size)
    {
      return new PoiModel$$Parcelable[size];
    }

  };

  public PoiModel$$Parcelable(com.brarolia.ui.screens.poi.models.PoiModel poiModel$$2)
  {
    poiModel$$0 = poiModel$$2;
  }

  public void writeToParcel(Parcel parcel$$0, int flags)
  {
    write(poiModel$$0, parcel$$0, flags, new IdentityCollection());
  }

  public static void write(com.brarolia.ui.screens.poi.models.PoiModel poiModel$$1, Parcel parcel$$1, int flags$$0, IdentityCollection identityMap$$0)
  {
    int identity$$0 = identityMap$$0.getKey(poiModel$$1);
    if (identity$$0 != -1) {
      parcel$$1.writeInt(identity$$0);
    } else {
      parcel$$1.writeInt(identityMap$$0.put(poiModel$$1));
      // The strings go straight through writeString, which keeps null without any marker.
      parcel$$1.writeString(poiModel$$1.title);
      parcel$$1.writeString(poiModel$$1.text);
      parcel$$1.writeString(poiModel$$1.workingTime);
      // Each nullable Double is preceded by a marker: -1 for null, or 1 followed by the double. A
      // null latitude therefore writes only -1.
      if (poiModel$$1.latitude == null) {
        parcel$$1.writeInt(-1);
      } else {
        parcel$$1.writeInt(1);
        parcel$$1.writeDouble(poiModel$$1.latitude);
      }
      if (poiModel$$1.longitude == null) {
        parcel$$1.writeInt(-1);
      } else {
        parcel$$1.writeInt(1);
        parcel$$1.writeDouble(poiModel$$1.longitude);
      }
    }
  }

  public com.brarolia.ui.screens.poi.models.PoiModel getParcel()
  {
    return poiModel$$0;
  }

  public static com.brarolia.ui.screens.poi.models.PoiModel read(Parcel parcel$$3, IdentityCollection identityMap$$1)
  {
    int identity$$1 = parcel$$3.readInt();
    if (identityMap$$1.containsKey(identity$$1)) {
      if (identityMap$$1.isReserved(identity$$1)) {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return (com.brarolia.ui.screens.poi.models.PoiModel) identityMap$$1.get(identity$$1);
    }
    int reservation$$0 = identityMap$$1.reserve();
    com.brarolia.ui.screens.poi.models.PoiModel poiModel$$3 = new com.brarolia.ui.screens.poi.models.PoiModel();
    identityMap$$1.put(reservation$$0, poiModel$$3);
    poiModel$$3.title = parcel$$3.readString();
    poiModel$$3.text = parcel$$3.readString();
    poiModel$$3.workingTime = parcel$$3.readString();
    int int$$0 = parcel$$3.readInt();
    // A negative marker restores null without reading a double. Otherwise the next double is read
    // and boxed.
    poiModel$$3.latitude = int$$0 < 0 ? null : Double.valueOf(parcel$$3.readDouble());
    int int$$1 = parcel$$3.readInt();
    poiModel$$3.longitude = int$$1 < 0 ? null : Double.valueOf(parcel$$3.readDouble());
    // The finished model is stored under the parcel's own number, so later references to it in
    // this read resolve to this instance.
    identityMap$$1.put(identity$$1, poiModel$$3);
    return poiModel$$3;
  }

  public int describeContents()
  {
    return 0;
  }

}
