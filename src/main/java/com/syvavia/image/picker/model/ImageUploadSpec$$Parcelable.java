/*
 * Writes an ImageUploadSpec to an Android Parcel and reads it back as a leading identity int, then
 * the caption string, the Uri and an int flag. write and read take an IdentityCollection from
 * their caller, so ImagePickResult$$Parcelable can pass one map for a whole list and a repeated
 * spec is stored once.
 */
package com.syvavia.image.picker.model;

import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class ImageUploadSpec$$Parcelable implements Parcelable, ParcelWrapper<com.syvavia.image.picker.model.ImageUploadSpec> {

  private com.syvavia.image.picker.model.ImageUploadSpec imageUploadSpec$$0;

  public ImageUploadSpec$$Parcelable(com.syvavia.image.picker.model.ImageUploadSpec imageUploadSpec$$2) {
    imageUploadSpec$$0 = imageUploadSpec$$2;
  }

  @Override
  public void writeToParcel(android.os.Parcel parcel$$0, int flags) {
    write(imageUploadSpec$$0, parcel$$0, flags, new IdentityCollection());
  }

  public static void write(com.syvavia.image.picker.model.ImageUploadSpec imageUploadSpec$$1, android.os.Parcel parcel$$1, int flags$$0, IdentityCollection identityMap$$0) {
    int identity$$0 = identityMap$$0.getKey(imageUploadSpec$$1);
    // Repeat instance: only the identity is written, no fields.
    if (identity$$0 != -1) {
      parcel$$1.writeInt(identity$$0);
    } else {
      identity$$0 = identityMap$$0.put(imageUploadSpec$$1);
      parcel$$1.writeInt(identity$$0);
      parcel$$1.writeString(imageUploadSpec$$1.caption);
      parcel$$1.writeParcelable(imageUploadSpec$$1.uri, flags$$0);
      // The boolean becomes 1 or 0; read treats only 1 as true.
      parcel$$1.writeInt(imageUploadSpec$$1.useOriginalSize ? 1 : 0);
    }
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public com.syvavia.image.picker.model.ImageUploadSpec getParcel() {
    return imageUploadSpec$$0;
  }

  public static com.syvavia.image.picker.model.ImageUploadSpec read(android.os.Parcel parcel$$2, IdentityCollection identityMap$$1) {
    int identity$$1 = parcel$$2.readInt();
    // A seen identity returns the instance built earlier in this parcel; a still-reserved one
    // throws ParcelerRuntimeException.
    if (identityMap$$1.containsKey(identity$$1)) {
      if (identityMap$$1.isReserved(identity$$1)) {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return (com.syvavia.image.picker.model.ImageUploadSpec) identityMap$$1.get(identity$$1);
    } else { 
      com.syvavia.image.picker.model.ImageUploadSpec imageUploadSpec$$3;
      // Reserving before reading the fields registers the instance ahead of its contents.
      int reservation$$0 = identityMap$$1.reserve();
      imageUploadSpec$$3 = new com.syvavia.image.picker.model.ImageUploadSpec();
      identityMap$$1.put(reservation$$0, imageUploadSpec$$3);
      // Fields are read in the order write emits them; swapping any two would misread the parcel.
      imageUploadSpec$$3.caption = parcel$$2.readString();
      imageUploadSpec$$3.uri = (android.net.Uri) parcel$$2.readParcelable(com.syvavia.image.picker.model.ImageUploadSpec$$Parcelable.class.getClassLoader());
      imageUploadSpec$$3.useOriginalSize = parcel$$2.readInt() == 1;
      identityMap$$1.put(identity$$1, imageUploadSpec$$3);
      return imageUploadSpec$$3;
    }
  }

  /**
   * Each top-level read gets a fresh identity map, so identity numbers don't carry across parcels.
   */
  public static final Parcelable.Creator<ImageUploadSpec$$Parcelable> CREATOR = new Creator<ImageUploadSpec$$Parcelable>() {

    @Override
    public ImageUploadSpec$$Parcelable createFromParcel(android.os.Parcel parcel$$3) {
      return new ImageUploadSpec$$Parcelable(read(parcel$$3, new IdentityCollection()));
    }

    @Override
    public ImageUploadSpec$$Parcelable[] newArray(int size) {
      return new ImageUploadSpec$$Parcelable[size];
    }
  };
}
