/*
 * Serializes an ImagePickResult to and from an Android Parcel, handing each ImageUploadSpec in its
 * list to ImageUploadSpec$$Parcelable. write and read share one IdentityCollection across the
 * nested calls, so an instance met twice is stored once and later referenced by its identity
 * number. The record is an identity int, then the list size, or -1 for null, then each spec's
 * record; read consumes exactly this order.
 */
package com.syvavia.image.picker.model;

import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class ImagePickResult$$Parcelable implements Parcelable, ParcelWrapper<com.syvavia.image.picker.model.ImagePickResult> {

  private com.syvavia.image.picker.model.ImagePickResult imagePickResult$$0;

  public ImagePickResult$$Parcelable(com.syvavia.image.picker.model.ImagePickResult imagePickResult$$2) {
    imagePickResult$$0 = imagePickResult$$2;
  }

  @Override
  public void writeToParcel(android.os.Parcel parcel$$0, int flags) {
    write(imagePickResult$$0, parcel$$0, flags, new IdentityCollection());
  }

  /**
   * getKey returns -1 for an object not yet written; otherwise only its identity is emitted and
   * the fields are skipped.
   */
  public static void write(com.syvavia.image.picker.model.ImagePickResult imagePickResult$$1, android.os.Parcel parcel$$1, int flags$$0, IdentityCollection identityMap$$0) {
    int identity$$0 = identityMap$$0.getKey(imagePickResult$$1);
    if (identity$$0 != -1) {
      parcel$$1.writeInt(identity$$0);
    } else {
      identity$$0 = identityMap$$0.put(imagePickResult$$1);
      parcel$$1.writeInt(identity$$0);
      if (imagePickResult$$1.images == null) {
        // -1 marks a null list, distinct from an empty one, which writes 0.
        parcel$$1.writeInt(-1);
      } else { 
        // Example: a result with two new specs writes its identity, then 2, then two spec records,
        // each starting with its own identity.
        parcel$$1.writeInt(imagePickResult$$1.images.size());
        for (com.syvavia.image.picker.model.ImageUploadSpec imageUploadSpec$$0 : imagePickResult$$1.images) {
          com.syvavia.image.picker.model.ImageUploadSpec$$Parcelable.write(imageUploadSpec$$0, parcel$$1, flags$$0, identityMap$$0);
        }
      }
    }
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public com.syvavia.image.picker.model.ImagePickResult getParcel() {
    return imagePickResult$$0;
  }

  public static com.syvavia.image.picker.model.ImagePickResult read(android.os.Parcel parcel$$2, IdentityCollection identityMap$$1) {
    int identity$$1 = parcel$$2.readInt();
    if (identityMap$$1.containsKey(identity$$1)) {
      if (identityMap$$1.isReserved(identity$$1)) {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return (com.syvavia.image.picker.model.ImagePickResult) identityMap$$1.get(identity$$1);
    } else { 
      com.syvavia.image.picker.model.ImagePickResult imagePickResult$$3;
      // A slot is reserved and filled with the new instance before any field is read; the
      // isReserved check above throws ParcelerRuntimeException when a record refers to an instance
      // still being built.
      int reservation$$0 = identityMap$$1.reserve();
      imagePickResult$$3 = new com.syvavia.image.picker.model.ImagePickResult();
      identityMap$$1.put(reservation$$0, imagePickResult$$3);
      int count$$0 = parcel$$2.readInt();
      List<com.syvavia.image.picker.model.ImageUploadSpec> list$$0 = null;
      // A negative count leaves images null rather than the empty default list.
      if (count$$0 >= 0) {
        list$$0 = new ArrayList<com.syvavia.image.picker.model.ImageUploadSpec>(count$$0);
        for (int i$$0 = 0; i$$0 < count$$0; i$$0++) {
          list$$0.add(com.syvavia.image.picker.model.ImageUploadSpec$$Parcelable.read(parcel$$2, identityMap$$1));
        }
      }
      imagePickResult$$3.images = list$$0;
      identityMap$$1.put(identity$$1, imagePickResult$$3);
      return imagePickResult$$3;
    }
  }

  /**
   * Each createFromParcel starts a fresh IdentityCollection, so identity numbers only mean
   * something within one parcel.
   */
  public static final Parcelable.Creator<ImagePickResult$$Parcelable> CREATOR = new Creator<ImagePickResult$$Parcelable>() {

    @Override
    public ImagePickResult$$Parcelable createFromParcel(android.os.Parcel parcel$$3) {
      return new ImagePickResult$$Parcelable(read(parcel$$3, new IdentityCollection()));
    }

    @Override
    public ImagePickResult$$Parcelable[] newArray(int size) {
      return new ImagePickResult$$Parcelable[size];
    }
  };
}
