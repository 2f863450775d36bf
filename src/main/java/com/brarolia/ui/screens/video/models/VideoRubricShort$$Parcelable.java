/*
 * Writes a VideoRubricShort into an Android Parcel and rebuilds it, while keeping object identity
 * so that an instance seen twice is written once and read back as the same object. writeToParcel
 * and the CREATOR each start a fresh IdentityCollection and hand it to the static write and read
 * methods. Those two methods can also be called with a shared collection, so that identity carries
 * across a larger object graph.
 */
package com.brarolia.ui.screens.video.models;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class VideoRubricShort$$Parcelable implements Parcelable, ParcelWrapper<VideoRubricShort> {

  /**
   * Wrapped instance that writeToParcel serializes and getParcel returns.
   */
  private VideoRubricShort videoRubricShort;

  public VideoRubricShort$$Parcelable(VideoRubricShort videoRubricShort$$0) {
    this.videoRubricShort = videoRubricShort$$0;
  }

  @Override
  public void writeToParcel(Parcel parcel$$0, int flags) {
    write(videoRubricShort, parcel$$0, flags, new IdentityCollection());
  }

  public static void write(VideoRubricShort videoRubricShort$$1, Parcel parcel$$1, int flags$$0, IdentityCollection identityMap$$0) {
    // getKey gives -1 for an instance not yet in this collection. Otherwise only its existing key
    // is written, so a second occurrence of the same object costs one int.
    int identity$$0 = identityMap$$0.getKey(videoRubricShort$$1);
    if (identity$$0 != -1) {
      parcel$$1.writeInt(identity$$0);
    } else {
      // put assigns a new key, and it is written before the fields so that read can tell a new
      // instance from a back-reference.
      parcel$$1.writeInt(identityMap$$0.put(videoRubricShort$$1));
      // Field order is image, id, title, and it must match the reads in read exactly; changing one
      // side alone shifts every later value.
      parcel$$1.writeString(videoRubricShort$$1.image);
      parcel$$1.writeLong(videoRubricShort$$1.id);
      parcel$$1.writeString(videoRubricShort$$1.title);
    }
  }

  @Override
  public VideoRubricShort getParcel() {
    return videoRubricShort;
  }

  public static final Parcelable.Creator<VideoRubricShort$$Parcelable> CREATOR = new Parcelable.Creator<VideoRubricShort$$Parcelable>() {
    public VideoRubricShort$$Parcelable createFromParcel(Parcel parcel$$2) {
      return new VideoRubricShort$$Parcelable(read(parcel$$2, new IdentityCollection()));
    }

    public VideoRubricShort$$Parcelable[] newArray(int size) {
      return new VideoRubricShort$$Parcelable[size];
    }
  };

  public static VideoRubricShort read(Parcel parcel$$3, IdentityCollection identityMap$$1) {
    int identity$$1 = parcel$$3.readInt();
    // A known key means this instance was already read, so the stored object is returned. A key
    // that is only reserved means the instance is still being built.
    if (identityMap$$1.containsKey(identity$$1)) {
      if (identityMap$$1.isReserved(identity$$1)) {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return (VideoRubricShort) identityMap$$1.get(identity$$1);
    } else {
      // The new empty instance is stored under a reserved slot before its fields are read, so the
      // slot is occupied while construction is under way.
      int key$$0 = identityMap$$1.reserve();
      VideoRubricShort videoRubricShort$$2 = new VideoRubricShort();
      identityMap$$1.put(key$$0, videoRubricShort$$2);
      videoRubricShort$$2.image = parcel$$3.readString();
      videoRubricShort$$2.id = parcel$$3.readLong();
      videoRubricShort$$2.title = parcel$$3.readString();
      // Registering under the key read from the parcel lets later back-references with that key
      // resolve to this same object.
      identityMap$$1.put(identity$$1, videoRubricShort$$2);
      return videoRubricShort$$2;
    }
  }

  @Override
  public int describeContents() {
    return 0;
  }
}
