/*
 * Lets a VideoHosting travel in an Android Parcel through Parceler by writing and reading its four
 * fields. An IdentityCollection records each instance, so an object met twice is written only as
 * its identity number and read back as the same instance. write and read must keep the same field
 * order: broadcast, host, id, title.
 */
package com.brarolia.ui.screens.video.models;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class VideoHosting$$Parcelable implements Parcelable, ParcelWrapper<com.brarolia.ui.screens.video.models.VideoHosting> {

  public static final Parcelable.Creator<VideoHosting$$Parcelable> CREATOR = new Parcelable.Creator<VideoHosting$$Parcelable>() {
    @Override
    public VideoHosting$$Parcelable createFromParcel(Parcel parcel$$3) {
      return new VideoHosting$$Parcelable(read(parcel$$3, new org.parceler.IdentityCollection()));
    }

    @Override
    public VideoHosting$$Parcelable[] newArray(int size) {
      return new VideoHosting$$Parcelable[size];
    }
  };

  private com.brarolia.ui.screens.video.models.VideoHosting videoHosting$$0;

  public VideoHosting$$Parcelable(com.brarolia.ui.screens.video.models.VideoHosting videoHosting$$0) {
    this.videoHosting$$0 = videoHosting$$0;
  }

  @Override
  public void writeToParcel(Parcel parcel$$0, int flags) {
    write(videoHosting$$0, parcel$$0, flags, new org.parceler.IdentityCollection());
  }

  public static void write(com.brarolia.ui.screens.video.models.VideoHosting videoHosting$$1, Parcel parcel$$1, int flags$$0, org.parceler.IdentityCollection identityMap$$0) {
    int identity$$0 = identityMap$$0.getKey(videoHosting$$1);
    // This instance was already written, so only its identity number goes out, and the reader maps
    // it back to the shared object.
    if (identity$$0 != -1) {
      parcel$$1.writeInt(identity$$0);
    } else {
      parcel$$1.writeInt(identityMap$$0.put(videoHosting$$1));
      // The boolean is stored as 1 or 0, and read turns it back with == 1.
      parcel$$1.writeInt(videoHosting$$1.broadcast ? 1 : 0);
      parcel$$1.writeString(videoHosting$$1.host);
      // A nullable Long uses a marker int: -1 for null, or 1 followed by the value. For example,
      // id 5 writes 1 and then 5.
      if (videoHosting$$1.id == null) {
        parcel$$1.writeInt(-1);
      } else {
        parcel$$1.writeInt(1);
        parcel$$1.writeLong(videoHosting$$1.id);
      }
      parcel$$1.writeString(videoHosting$$1.title);
    }
  }

  @Override
  public com.brarolia.ui.screens.video.models.VideoHosting getParcel() {
    return videoHosting$$0;
  }

  public static com.brarolia.ui.screens.video.models.VideoHosting read(Parcel parcel$$2, org.parceler.IdentityCollection identityMap$$1) {
    int identity$$1 = parcel$$2.readInt();
    // A known identity that is only reserved belongs to an instance still being built, so
    // returning it would yield a half-filled object. The code throws instead.
    if (identityMap$$1.containsKey(identity$$1)) {
      if (identityMap$$1.isReserved(identity$$1)) {
        throw new org.parceler.ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return (com.brarolia.ui.screens.video.models.VideoHosting) identityMap$$1.get(identity$$1);
    }
    // A key is reserved and the empty instance is registered before any field is read.
    int key$$1 = identityMap$$1.reserve();
    com.brarolia.ui.screens.video.models.VideoHosting videoHosting$$2 = new com.brarolia.ui.screens.video.models.VideoHosting();
    identityMap$$1.put(key$$1, videoHosting$$2);
    videoHosting$$2.broadcast = parcel$$2.readInt() == 1;
    videoHosting$$2.host = parcel$$2.readString();
    // Any negative marker means null; otherwise the long that follows the marker is read.
    videoHosting$$2.id = parcel$$2.readInt() < 0
        ? null : Long.valueOf(parcel$$2.readLong());
    videoHosting$$2.title = parcel$$2.readString();
    // Registering under the identity number read from the parcel makes later references to that
    // number resolve to this instance.
    identityMap$$1.put(identity$$1, videoHosting$$2);
    return videoHosting$$2;
  }

  @Override
  public int describeContents() {
    return 0;
  }
}
