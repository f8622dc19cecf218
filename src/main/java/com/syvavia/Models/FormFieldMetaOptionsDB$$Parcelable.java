/*
 * Wraps a FormFieldMetaOptionsDB so it can be written to and rebuilt from an Android Parcel.
 * writeToParcel and CREATOR each start a fresh IdentityCollection and pass it to the static write
 * and read. Those methods pass the same collection on to FormSignature$$Parcelable for the nested
 * signature. Each object goes out as an identity int, followed by its fields only the first time
 * that instance is seen in the collection, so a later reference costs one int. read must take
 * values in exactly the order write puts them: color, signature, customizable, checked,
 * confirmation text, requireConfirmation, label, placeholder, type, value, selected.
 */
package com.syvavia.Models;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

@SuppressWarnings("unchecked")
public class FormFieldMetaOptionsDB$$Parcelable
    implements Parcelable, ParcelWrapper<com.syvavia.Models.FormFieldMetaOptionsDB>
{

  /**
   * Android finds this static field by name to rebuild wrappers. Each createFromParcel uses a new
   * collection, so identity numbers never carry over from one parcel to another.
   */
  public static final Parcelable.Creator<FormFieldMetaOptionsDB$$Parcelable> CREATOR
      = new Creator<FormFieldMetaOptionsDB$$Parcelable>() {

    @Override
    public FormFieldMetaOptionsDB$$Parcelable createFromParcel(
        Parcel parcel) {
      return new FormFieldMetaOptionsDB$$Parcelable(read(parcel
      , new IdentityCollection()));
    }

    @Override
    public FormFieldMetaOptionsDB$$Parcelable[] newArray(int size) {
      return new FormFieldMetaOptionsDB$$Parcelable[size];
    }
  };
  /**
   * The wrapped instance, returned as is by getParcel and serialized by writeToParcel.
   */
  private FormFieldMetaOptionsDB formFieldMetaOptionsDB$$0;

  public FormFieldMetaOptionsDB$$Parcelable(
      FormFieldMetaOptionsDB formFieldMetaOptionsDB$$2) {
    formFieldMetaOptionsDB$$0 = formFieldMetaOptionsDB$$2;
  }

  @Override
  public void writeToParcel(Parcel parcel$$0, int flags) {
    // A fresh collection restarts identity numbering for each top-level write, which matches the
    // fresh one made on the read side.
    write(formFieldMetaOptionsDB$$0, parcel$$0, flags
        , new IdentityCollection());
  }

  /**
   * The collection spans one whole write, so any instance passed in twice with it is written in
   * full only once. getKey gives -1 for an instance not yet written.
   */
  public static void write(FormFieldMetaOptionsDB formFieldMetaOptionsDB$$1
      , Parcel parcel$$1, int flags, IdentityCollection identityMap$$0) {
    int identity$$0 = identityMap$$0.getKey(formFieldMetaOptionsDB$$1);
    // Already written in this pass, so only its identity goes out and the reader hands back the
    // instance it built earlier.
    if (identity$$0 != -1) {
      parcel$$1.writeInt(identity$$0);
    } else {
      // put assigns the next identity and records the instance before any field is written.
      identity$$0 = identityMap$$0.put(formFieldMetaOptionsDB$$1);
      parcel$$1.writeInt(identity$$0);
      parcel$$1.writeString(formFieldMetaOptionsDB$$1.getColor());
      // The signature is written inline with the same collection and flags, so its identity int
      // and fields sit between color and customizable in the stream.
      FormSignature$$Parcelable.write(formFieldMetaOptionsDB$$1
          .getSignature(), parcel$$1, flags, identityMap$$0);
      // Booleans travel as ints, 1 for true and 0 for false, and read treats only 1 as true.
      parcel$$1.writeInt(formFieldMetaOptionsDB$$1.isCustomizable() ? 1
          : 0);
      parcel$$1.writeInt(formFieldMetaOptionsDB$$1.isChecked() ? 1 : 0);
      parcel$$1.writeString(formFieldMetaOptionsDB$$1
          .getConfirmationText());
      parcel$$1.writeInt(formFieldMetaOptionsDB$$1
          .isRequireConfirmation() ? 1 : 0);
      parcel$$1.writeString(formFieldMetaOptionsDB$$1.getLabel());
      parcel$$1.writeString(formFieldMetaOptionsDB$$1.getPlaceholder());
      parcel$$1.writeString(formFieldMetaOptionsDB$$1.getType());
      parcel$$1.writeString(formFieldMetaOptionsDB$$1.getValue());
      parcel$$1.writeInt(formFieldMetaOptionsDB$$1.isSelected() ? 1 : 0);
    }
  }

  @Override
  public FormFieldMetaOptionsDB getParcel() {
    return formFieldMetaOptionsDB$$0;
  }

  /**
   * Consumes exactly what write produced at the current parcel position. The same collection must
   * be used for a whole read so that back-references resolve to instances already built.
   */
  public static FormFieldMetaOptionsDB read(Parcel parcel$$3
      , IdentityCollection identityMap$$1) {
    int identity$$1 = parcel$$3.readInt();
    // A known identity means the object was read earlier. If its slot is still only reserved and
    // holds no instance, there is nothing to return, so it throws instead.
    if (identityMap$$1.containsKey(identity$$1)) {
      if (identityMap$$1.isReserved(identity$$1)) {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return (FormFieldMetaOptionsDB) identityMap$$1.get(identity$$1);
    } else {
      // Reserve a slot and store the empty instance in it before reading any field, so nested
      // reads can reach it; keep this order when adding fields.
      int reservation$$0 = identityMap$$1.reserve();
      FormFieldMetaOptionsDB formFieldMetaOptionsDB$$3 = new FormFieldMetaOptionsDB();
      identityMap$$1.put(reservation$$0, formFieldMetaOptionsDB$$3);
      String color$$0 = parcel$$3.readString();
      formFieldMetaOptionsDB$$3.setColor(color$$0);
      // Read at the same point where write put the signature; with the shared collection, a
      // repeated signature comes back as the same instance.
      FormSignature formSignature$$1 = FormSignature$$Parcelable.read(parcel$$3
          , identityMap$$1);
      formFieldMetaOptionsDB$$3.setSignature(formSignature$$1);
      boolean customizable$$0 = parcel$$3.readInt() == 1;
      formFieldMetaOptionsDB$$3.setCustomizable(customizable$$0);
      boolean checked$$0 = parcel$$3.readInt() == 1;
      formFieldMetaOptionsDB$$3.setChecked(checked$$0);
      String confirmationText$$0 = parcel$$3.readString();
      formFieldMetaOptionsDB$$3.setConfirmationText(confirmationText$$0);
      boolean requireConfirmation$$0 = parcel$$3.readInt() == 1;
      formFieldMetaOptionsDB$$3
          .setRequireConfirmation(requireConfirmation$$0);
      String label$$0 = parcel$$3.readString();
      formFieldMetaOptionsDB$$3.setLabel(label$$0);
      String placeholder$$0 = parcel$$3.readString();
      formFieldMetaOptionsDB$$3.setPlaceholder(placeholder$$0);
      String type$$0 = parcel$$3.readString();
      formFieldMetaOptionsDB$$3.setType(type$$0);
      String value$$0 = parcel$$3.readString();
      formFieldMetaOptionsDB$$3.setValue(value$$0);
      boolean selected$$0 = parcel$$3.readInt() == 1;
      formFieldMetaOptionsDB$$3.setSelected(selected$$0);
      // Registers the finished instance under the identity read from the parcel, so later
      // back-references carrying that number return it.
      identityMap$$1.put(identity$$1, formFieldMetaOptionsDB$$3);
      return formFieldMetaOptionsDB$$3;
    }
  }

  @Override
  public int describeContents() {
    // 0 declares that the written data holds no file descriptors.
    return 0;
  }
}
