/*
 * Writes an ImagePreview into an Android Parcel and rebuilds it, storing the edited Uri, the
 * caption through CharSequenceParcelConverter and the original Uri in that fixed order. An
 * IdentityCollection shared across one write or read lets a recurring instance be written once and
 * afterwards referenced by its identity number; read then returns the instance it already built.
 */
package com.syvavia.image.picker.model;

import android.os.Parcelable;

import com.syvavia.external.org.parceler.CharSequenceParcelConverter;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class ImagePreview$$Parcelable implements Parcelable, ParcelWrapper<com.syvavia.image.picker.model.ImagePreview> {

  private com.syvavia.image.picker.model.ImagePreview imagePreview$$0;

  public ImagePreview$$Parcelable(com.syvavia.image.picker.model.ImagePreview imagePreview$$2) {
    imagePreview$$0 = imagePreview$$2;
  }

  @Override
  public void writeToParcel(android.os.Parcel parcel$$0, int flags) {
    write(imagePreview$$0, parcel$$0, flags, new IdentityCollection());
  }

  public static void write(com.syvavia.image.picker.model.ImagePreview imagePreview$$1, android.os.Parcel parcel$$1, int flags$$0, IdentityCollection identityMap$$0) {
    int identity$$0 = identityMap$$0.getKey(imagePreview$$1);
    // A known instance writes only its identity int, which read resolves from its own map.
    if (identity$$0 != -1) {
      parcel$$1.writeInt(identity$$0);
    } else {
      identity$$0 = identityMap$$0.put(imagePreview$$1);
      parcel$$1.writeInt(identity$$0);
      // writeParcelable accepts null, so a preview with no edit round-trips with editedImage null
      // and isEdited false.
      parcel$$1.writeParcelable(imagePreview$$1.editedImage, flags$$0);
      // The caption sits between the two Uris, so read has to call the converter at exactly this
      // point.
      new CharSequenceParcelConverter().toParcel(imagePreview$$1.caption, parcel$$1);
      parcel$$1.writeParcelable(imagePreview$$1.originalImage, flags$$0);
    }
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public com.syvavia.image.picker.model.ImagePreview getParcel() {
    return imagePreview$$0;
  }

  public static com.syvavia.image.picker.model.ImagePreview read(android.os.Parcel parcel$$2, IdentityCollection identityMap$$1) {
    int identity$$1 = parcel$$2.readInt();
    if (identityMap$$1.containsKey(identity$$1)) {
      if (identityMap$$1.isReserved(identity$$1)) {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return (com.syvavia.image.picker.model.ImagePreview) identityMap$$1.get(identity$$1);
    } else { 
      com.syvavia.image.picker.model.ImagePreview imagePreview$$3;
      // The new instance is registered under a reserved slot before its fields are read; a record
      // that refers to a still-reserved identity makes read throw ParcelerRuntimeException.
      int reservation$$0 = identityMap$$1.reserve();
      imagePreview$$3 = new com.syvavia.image.picker.model.ImagePreview();
      identityMap$$1.put(reservation$$0, imagePreview$$3);
      // Uris are read with this class's class loader, in the same order they were written.
      imagePreview$$3.editedImage = (android.net.Uri) parcel$$2.readParcelable(com.syvavia.image.picker.model.ImagePreview$$Parcelable.class.getClassLoader());
      imagePreview$$3.caption = new CharSequenceParcelConverter().fromParcel(parcel$$2);
      imagePreview$$3.originalImage = (android.net.Uri) parcel$$2.readParcelable(com.syvavia.image.picker.model.ImagePreview$$Parcelable.class.getClassLoader());
      identityMap$$1.put(identity$$1, imagePreview$$3);
      return imagePreview$$3;
    }
  }

  /**
   * CREATOR lets Android rebuild the wrapper; each call starts a fresh identity map, and getParcel
   * then yields the ImagePreview.
   */
  public static final Parcelable.Creator<ImagePreview$$Parcelable> CREATOR = new Creator<ImagePreview$$Parcelable>() {

    @Override
    public ImagePreview$$Parcelable createFromParcel(android.os.Parcel parcel$$3) {
      return new ImagePreview$$Parcelable(read(parcel$$3, new IdentityCollection()));
    }

    @Override
    public ImagePreview$$Parcelable[] newArray(int size) {
      return new ImagePreview$$Parcelable[size];
    }
  };
}
