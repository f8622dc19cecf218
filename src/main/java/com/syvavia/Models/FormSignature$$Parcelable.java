/*
 * Wraps a FormSignature so it can be written to and rebuilt from an Android Parcel. It works
 * either on its own, through CREATOR and writeToParcel, or nested inside
 * FormFieldMetaOptionsDB$$Parcelable, which calls the static write and read with its own
 * IdentityCollection. Each signature goes out as an identity int followed by its required and
 * enabled flags as 1 or 0. When that instance was already written with the same collection, only
 * the int goes out.
 */
package com.syvavia.Models;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

@SuppressWarnings("unchecked")
public class FormSignature$$Parcelable
    implements Parcelable, ParcelWrapper<com.syvavia.Models.FormSignature>
{

  /**
   * Android finds this field by name; each rebuild starts a new collection, so identities never
   * cross parcels.
   */
  public static final Parcelable.Creator<FormSignature$$Parcelable> CREATOR
      = new Creator<FormSignature$$Parcelable>() {

    @Override
    public FormSignature$$Parcelable createFromParcel(
        Parcel parcel) {
      return new FormSignature$$Parcelable(read(parcel
      , new IdentityCollection()));
    }

    @Override
    public FormSignature$$Parcelable[] newArray(int size) {
      return new FormSignature$$Parcelable[size];
    }
  };
  private FormSignature formSignature$$0;

  public FormSignature$$Parcelable(FormSignature formSignature$$2) {
    formSignature$$0 = formSignature$$2;
  }

  @Override
  public void writeToParcel(Parcel parcel$$0, int flags) {
    // A fresh collection here means a standalone signature always gets written in full.
    write(formSignature$$0, parcel$$0, flags, new IdentityCollection());
  }

  public static void write(FormSignature formSignature$$1
      , Parcel parcel$$1, int flags, IdentityCollection identityMap$$0) {
    // getKey gives -1 for an instance not yet written with this collection.
    int identity$$0 = identityMap$$0.getKey(formSignature$$1);
    if (identity$$0 != -1) {
      parcel$$1.writeInt(identity$$0);
    } else {
      identity$$0 = identityMap$$0.put(formSignature$$1);
      parcel$$1.writeInt(identity$$0);
      // required goes before enabled, and read takes them in the same order.
      parcel$$1.writeInt(formSignature$$1.isRequired() ? 1 : 0);
      parcel$$1.writeInt(formSignature$$1.isEnabled() ? 1 : 0);
    }
  }

  @Override
  public FormSignature getParcel() {
    return formSignature$$0;
  }

  /**
   * Reads what write produced at the current parcel position, and returns the earlier instance
   * when an identity repeats.
   */
  public static FormSignature read(Parcel parcel$$2
      , IdentityCollection identityMap$$1) {
    int identity$$1 = parcel$$2.readInt();
    if (identityMap$$1.containsKey(identity$$1)) {
      // A slot that is reserved but holds no instance yet gives nothing to return, so
      // deserialization stops here.
      if (identityMap$$1.isReserved(identity$$1)) {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return (FormSignature) identityMap$$1.get(identity$$1);
    } else {
      // Reserve, create and store the instance before reading the flags, then register it under
      // the parcel's identity once it is filled.
      int reservation$$0 = identityMap$$1.reserve();
      FormSignature formSignature$$3 = new FormSignature();
      identityMap$$1.put(reservation$$0, formSignature$$3);
      // Only 1 counts as true; any other int gives false.
      boolean required$$0 = parcel$$2.readInt() == 1;
      formSignature$$3.setRequired(required$$0);
      boolean enabled$$0 = parcel$$2.readInt() == 1;
      formSignature$$3.setEnabled(enabled$$0);
      identityMap$$1.put(identity$$1, formSignature$$3);
      return formSignature$$3;
    }
  }

  @Override
  public int describeContents() {
    return 0;
  }
}
