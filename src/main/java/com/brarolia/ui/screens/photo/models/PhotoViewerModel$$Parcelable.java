/*
 * Carries a PhotoViewerModel across Android Parcels as a Parceler wrapper. write flattens the
 * model into an identity number, the image list and the position, and read rebuilds it in exactly
 * that order. An IdentityCollection gives each instance a number, so an object met again during
 * the same write or read is sent once and afterwards referenced by number. Parcels.unwrap, as
 * PhotoActivity uses it, gets the model back through getParcel.
 */
package com.brarolia.ui.screens.photo.models;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class PhotoViewerModel$$Parcelable
    implements Parcelable, ParcelWrapper<com.brarolia.ui.screens.photo.models.PhotoViewerModel>
{

  private com.brarolia.ui.screens.photo.models.PhotoViewerModel photoViewerModel$$0;

  /**
   * Android looks up this static CREATOR by name to rebuild the wrapper, and every read starts
   * with a new IdentityCollection.
   */
  public static final Parcelable.Creator<PhotoViewerModel$$Parcelable> CREATOR = new Creator<PhotoViewerModel$$Parcelable>()
  {


    public PhotoViewerModel$$Parcelable createFromParcel(Parcel parcel$$2)
    {
      return new PhotoViewerModel$$Parcelable(read(parcel$$2, new IdentityCollection()));
    }

    public PhotoViewerModel$$Parcelable[] newArray(int size)
    {
      return new PhotoViewerModel$$Parcelable[size];
    }

  };

  public PhotoViewerModel$$Parcelable(com.brarolia.ui.screens.photo.models.PhotoViewerModel photoViewerModel$$2)
  {
    photoViewerModel$$0 = photoViewerModel$$2;
  }

  public void writeToParcel(Parcel parcel$$0, int flags)
  {
    write(photoViewerModel$$0, parcel$$0, flags, new IdentityCollection());
  }

  public static void write(com.brarolia.ui.screens.photo.models.PhotoViewerModel photoViewerModel$$1, Parcel parcel$$1, int flags$$0, IdentityCollection identityMap$$0)
  {
    // getKey returns -1 for an instance not yet written in this operation. A known instance is
    // written as its number only.
    int identity$$0 = identityMap$$0.getKey(photoViewerModel$$1);
    if (identity$$0 != -1) {
      parcel$$1.writeInt(identity$$0);
    } else {
      // put registers the instance and returns its new number, which is written first so that read
      // can look it up.
      parcel$$1.writeInt(identityMap$$0.put(photoViewerModel$$1));
      if (photoViewerModel$$1.images == null) {
        // A null list is written as -1. Otherwise the size comes first and then each string, so
        // two URLs write 2, url0, url1.
        parcel$$1.writeInt(-1);
      } else {
        parcel$$1.writeInt(photoViewerModel$$1.images.size());
        for (String item$$0 : photoViewerModel$$1.images) {
          parcel$$1.writeString(item$$0);
        }
      }
      parcel$$1.writeInt(photoViewerModel$$1.position);
    }
  }

  public com.brarolia.ui.screens.photo.models.PhotoViewerModel getParcel()
  {
    return photoViewerModel$$0;
  }

  public static com.brarolia.ui.screens.photo.models.PhotoViewerModel read(Parcel parcel$$3, IdentityCollection identityMap$$1)
  {
    int identity$$1 = parcel$$3.readInt();
    // An already-seen number returns the earlier instance. A reserved number means that instance
    // is still being built and cannot be handed out.
    if (identityMap$$1.containsKey(identity$$1)) {
      if (identityMap$$1.isReserved(identity$$1)) {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return (com.brarolia.ui.screens.photo.models.PhotoViewerModel) identityMap$$1.get(identity$$1);
    }
    // A slot is reserved and filled with the new empty model before its fields are read. The model
    // is stored under the parcel's own number only after every field is in.
    int reservation$$0 = identityMap$$1.reserve();
    com.brarolia.ui.screens.photo.models.PhotoViewerModel photoViewerModel$$3 = new com.brarolia.ui.screens.photo.models.PhotoViewerModel();
    identityMap$$1.put(reservation$$0, photoViewerModel$$3);
    int int$$1 = parcel$$3.readInt();
    java.util.ArrayList<String> list$$2;
    // A negative count restores null, matching the -1 written for a null list. A count of zero
    // gives an empty list.
    if (int$$1 < 0) {
      list$$2 = null;
    } else {
      list$$2 = new java.util.ArrayList<String>(int$$1);
      for (int int$$3 = 0; int$$3 < int$$1; int$$3++) {
        String item$$3;
        item$$3 = parcel$$3.readString();
        list$$2.add(item$$3);
      }
    }
    photoViewerModel$$3.images = list$$2;
    // position is read last because it is written last. The read order must mirror write exactly,
    // since the parcel carries no field names.
    photoViewerModel$$3.position = parcel$$3.readInt();
    identityMap$$1.put(identity$$1, photoViewerModel$$3);
    return photoViewerModel$$3;
  }

  public int describeContents()
  {
    // No file descriptors are written, so no special contents are reported.
    return 0;
  }

}
