/*
 * Writes a VideoRubric into a Parcel and rebuilds it from one, so it can travel in Intents and
 * Bundles as a Parcelable. write and read mirror each other field by field. Both send each video
 * through MaterialModel$$Parcelable with the same IdentityCollection, so an object met twice in
 * one parcel is written once and read back as one instance. CREATOR and writeToParcel each start a
 * fresh IdentityCollection, so that sharing holds only within a single parcel.
 */
package com.brarolia.ui.screens.video.models;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class VideoRubric$$Parcelable
    implements Parcelable, ParcelWrapper<com.brarolia.ui.screens.video.models.VideoRubric>
{

  private com.brarolia.ui.screens.video.models.VideoRubric videoRubric$$0;

  public static final Parcelable.Creator<VideoRubric$$Parcelable> CREATOR = new Creator<VideoRubric$$Parcelable>()
  {


    public VideoRubric$$Parcelable createFromParcel(Parcel parcel$$2)
    {
      return new VideoRubric$$Parcelable(read(parcel$$2, new IdentityCollection()));
    }

    public VideoRubric$$Parcelable[] newArray(int size)
    {
      return new VideoRubric$$Parcelable[size];
    }

  };

  public VideoRubric$$Parcelable(com.brarolia.ui.screens.video.models.VideoRubric videoRubric$$2)
  {
    videoRubric$$0 = videoRubric$$2;
  }

  public void writeToParcel(Parcel parcel$$0, int flags)
  {
    write(videoRubric$$0, parcel$$0, flags, new IdentityCollection());
  }

  public static void write(com.brarolia.ui.screens.video.models.VideoRubric videoRubric$$1, Parcel parcel$$1, int flags$$0, IdentityCollection identityMap$$0)
  {
    // An object already written to this parcel gets only its key. For example, the same rubric
    // reached a second time through a video writes one int and nothing else.
    int identity$$0 = identityMap$$0.getKey(videoRubric$$1);
    if (identity$$0 != -1) {
      parcel$$1.writeInt(identity$$0);
    } else {
      // The order here is key, id, title, count, items, and read must follow it exactly. A field
      // added to one side only would shift every later value.
      parcel$$1.writeInt(identityMap$$0.put(videoRubric$$1));
      parcel$$1.writeLong(videoRubric$$1.id);
      parcel$$1.writeString(videoRubric$$1.title);
      if (videoRubric$$1.videos == null) {
        // -1 marks a null list, while an empty list writes 0, so read can tell the two apart.
        parcel$$1.writeInt(-1);
      } else {
        parcel$$1.writeInt(videoRubric$$1.videos.size());
        for (com.brarolia.ui.screens.material.models.MaterialModel item$$0 : videoRubric$$1.videos) {
          com.brarolia.ui.screens.material.models.MaterialModel$$Parcelable.write(item$$0, parcel$$1, flags$$0, identityMap$$0);
        }
      }
    }
  }

  public com.brarolia.ui.screens.video.models.VideoRubric getParcel()
  {
    return videoRubric$$0;
  }

  public static com.brarolia.ui.screens.video.models.VideoRubric read(Parcel parcel$$3, IdentityCollection identityMap$$1)
  {
    int identity$$1 = parcel$$3.readInt();
    // A known key means the instance was already built earlier in this parcel. It is returned as
    // is, so shared references stay shared.
    if (identityMap$$1.containsKey(identity$$1)) {
      if (identityMap$$1.isReserved(identity$$1)) {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return (com.brarolia.ui.screens.video.models.VideoRubric) identityMap$$1.get(identity$$1);
    }
    int reservation$$0 = identityMap$$1.reserve();
    com.brarolia.ui.screens.video.models.VideoRubric videoRubric$$3 = new com.brarolia.ui.screens.video.models.VideoRubric();
    // The instance is registered under its reservation before the videos are read, so lookups made
    // while reading items can already reach it.
    identityMap$$1.put(reservation$$0, videoRubric$$3);
    videoRubric$$3.id = parcel$$3.readLong();
    videoRubric$$3.title = parcel$$3.readString();
    int int$$1 = parcel$$3.readInt();
    java.util.ArrayList<com.brarolia.ui.screens.material.models.MaterialModel> list$$2;
    // Any negative count restores null. A count of 2 reads two MaterialModel records, in order,
    // into a list sized for 2.
    if (int$$1 < 0) {
      list$$2 = null;
    } else {
      list$$2 = new java.util.ArrayList<com.brarolia.ui.screens.material.models.MaterialModel>(int$$1);
      for (int int$$3 = 0; int$$3 < int$$1; int$$3++) {
        com.brarolia.ui.screens.material.models.MaterialModel item$$3;
        item$$3 = com.brarolia.ui.screens.material.models.MaterialModel$$Parcelable.read(parcel$$3, identityMap$$1);
        list$$2.add(item$$3);
      }
    }
    videoRubric$$3.videos = list$$2;
    identityMap$$1.put(identity$$1, videoRubric$$3);
    return videoRubric$$3;
  }

  public int describeContents()
  {
    // 0 means the parcel carries no file descriptors.
    return 0;
  }

}
