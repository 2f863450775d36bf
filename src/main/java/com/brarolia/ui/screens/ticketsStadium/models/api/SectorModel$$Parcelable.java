/*
 * Lets a SectorModel travel in an Android Parcel by writing and reading its fields in one fixed
 * order. Parceler's IdentityCollection writes an instance that was already seen as only its
 * identity number. write and read must stay in step: fillColor, minPrice, name, a discount marker
 * with an optional value, id, maxPrice, quant. CREATOR rebuilds the wrapper through read, starting
 * with a fresh IdentityCollection.
 */
package com.brarolia.ui.screens.ticketsStadium.models.api;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class SectorModel$$Parcelable implements Parcelable, ParcelWrapper<SectorModel> {

  private SectorModel sectorModel;

  public SectorModel$$Parcelable(SectorModel sectorModel) {
    this.sectorModel = sectorModel;
  }

  @Override
  public void writeToParcel(Parcel parcel, int flags) {
    write(sectorModel, parcel, flags, new IdentityCollection());
  }

  public static void write(SectorModel sectorModel, Parcel parcel, int parcelableFlags, IdentityCollection identityCollection) {
    // getKey returns -1 for a model not yet written in this pass; otherwise only its identity is
    // written and the fields are skipped.
    int identity = identityCollection.getKey(sectorModel);
    if (identity != -1) {
      parcel.writeInt(identity);
    } else {
      // put registers the model and returns its new identity, which read later uses as the key for
      // this instance.
      parcel.writeInt(identityCollection.put(sectorModel));
      parcel.writeString(sectorModel.fillColor);
      parcel.writeString(sectorModel.minPrice);
      parcel.writeString(sectorModel.name);
      // discount is a boxed Float, so the marker -1 stands for null and 1 comes before the value.
      // For example, 0.15 writes 1 then 0.15f, while null writes -1 alone.
      if (sectorModel.discount == null) {
        parcel.writeInt(-1);
      } else {
        parcel.writeInt(1);
        parcel.writeFloat(sectorModel.discount);
      }
      parcel.writeString(sectorModel.id);
      parcel.writeString(sectorModel.maxPrice);
      // quant is a primitive int, so it needs no null marker.
      parcel.writeInt(sectorModel.quant);
    }
  }

  @Override
  public SectorModel getParcel() {
    return sectorModel;
  }

  @Override
  public int describeContents() {
    return 0;
  }

  public static final Creator<SectorModel$$Parcelable> CREATOR = new Creator<SectorModel$$Parcelable>() {
    @Override
    public SectorModel$$Parcelable createFromParcel(Parcel parcel) {
      return new SectorModel$$Parcelable(read(parcel, new IdentityCollection()));
    }

    @Override
    public SectorModel$$Parcelable[] newArray(int size) {
      return new SectorModel$$Parcelable[size];
    }
  };

  public static SectorModel read(Parcel parcel, IdentityCollection identityCollection) {
    int identity = parcel.readInt();
    // A known identity means this instance was already read. If that identity is still only
    // reserved, the reader has looped back into an object under construction.
    if (identityCollection.containsKey(identity)) {
      if (identityCollection.isReserved(identity)) {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return (SectorModel) identityCollection.get(identity);
    }

    // The empty model is stored under a reserved key before its fields are read, so a lookup of
    // that key during reading finds this object.
    int reservation = identityCollection.reserve();
    SectorModel sectorModel = new SectorModel();
    identityCollection.put(reservation, sectorModel);
    sectorModel.fillColor = parcel.readString();
    sectorModel.minPrice = parcel.readString();
    sectorModel.name = parcel.readString();
    // This mirrors write's marker: any negative value means null, and the float is read only
    // otherwise.
    boolean discountIsNull = parcel.readInt() < 0;
    sectorModel.discount = discountIsNull ? null : parcel.readFloat();
    sectorModel.id = parcel.readString();
    sectorModel.maxPrice = parcel.readString();
    sectorModel.quant = parcel.readInt();
    // Storing the model under the identity from the stream lets a later occurrence of that
    // identity return this instance without reading its fields again.
    identityCollection.put(identity, sectorModel);
    return sectorModel;
  }
}
