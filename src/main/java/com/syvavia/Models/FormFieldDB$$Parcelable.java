/*
 * Wraps a FormFieldDB so it can be carried in an Android Parcel, writing its fields in a fixed
 * order and reading them back in that same order. The static write and read methods share one
 * Parceler IdentityCollection. The first time an object is seen, it is given a number and its
 * fields follow. Any later sighting writes only that number, and read resolves it to the instance
 * already built. Nested DynamicValueDB and FormFieldMetaDB values go through their own wrappers'
 * write and read with the same collection, so numbering stays consistent across the whole object
 * graph.
 */
package com.syvavia.Models;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

@SuppressWarnings("unchecked")
public class FormFieldDB$$Parcelable
    implements Parcelable, ParcelWrapper<FormFieldDB>
{

  private FormFieldDB formFieldDB$$0;

  public final static Parcelable.Creator<FormFieldDB$$Parcelable> CREATOR = new Creator<FormFieldDB$$Parcelable>() {


    @Override
    public FormFieldDB$$Parcelable createFromParcel(Parcel parcel$$5) {
      // Each top-level unparcel starts a fresh IdentityCollection, so identity numbers only mean
      // something within one parcel.
      return new FormFieldDB$$Parcelable(read(parcel$$5, new IdentityCollection()));
    }

    @Override
    public FormFieldDB$$Parcelable[] newArray(int size) {
      return new FormFieldDB$$Parcelable[size] ;
    }

  }
  ;

  public FormFieldDB$$Parcelable(FormFieldDB formFieldDB$$2) {
    formFieldDB$$0 = formFieldDB$$2;
  }

  @Override
  public void writeToParcel(Parcel parcel$$0, int flags) {
      // A new collection per write matches the new one used in CREATOR, so numbering restarts for
      // each top-level parcel.
      write(formFieldDB$$0, parcel$$0, flags, new IdentityCollection());
  }

  public static void write(FormFieldDB formFieldDB$$1, Parcel parcel$$1, int flags, IdentityCollection identityMap$$1) {
      // getKey gives -1 for an object not yet numbered in this collection; otherwise only its
      // number is written.
      int identity$$0 = identityMap$$1 .getKey(formFieldDB$$1);
      if (identity$$0 != -1) {
        parcel$$1 .writeInt(identity$$0);
      } else {
        // put numbers this object before its nested objects are written, so a nested reference
        // back to it becomes a number rather than another full copy.
        parcel$$1 .writeInt(identityMap$$1 .put(formFieldDB$$1));
        // These writes define the wire order (orgField, dynamicValue, meta, editable, name, id,
        // type, value, required). read must consume them in exactly this order, or every later
        // value shifts.
        parcel$$1 .writeString(formFieldDB$$1.getOrgField());
        com.syvavia.Models.DynamicValueDB$$Parcelable.write(formFieldDB$$1.getDynamicValue(), parcel$$1, flags, identityMap$$1);
        com.syvavia.Models.FormFieldMetaDB$$Parcelable.write(formFieldDB$$1.getMeta(), parcel$$1, flags, identityMap$$1);
        // Booleans travel as ints 1 or 0, and read treats only 1 as true.
        parcel$$1 .writeInt(formFieldDB$$1.isEditable() ? 1 : 0);
        parcel$$1 .writeString(formFieldDB$$1.getName());
        parcel$$1 .writeString(formFieldDB$$1.getId());
        parcel$$1 .writeString(formFieldDB$$1.getType());
        parcel$$1 .writeString(formFieldDB$$1.getValue());
        parcel$$1 .writeInt(formFieldDB$$1.isRequired() ? 1 : 0);
      }
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public FormFieldDB getParcel() {
    return formFieldDB$$0;
  }

  public static FormFieldDB read(Parcel parcel$$3, IdentityCollection identityMap$$2) {
    int identity$$1 = parcel$$3 .readInt();
    // A known number means this object was already read from this parcel. If that number is still
    // reserved, its read has not finished, so the instance cannot be handed back.
    if (identityMap$$2 .containsKey(identity$$1)) {
      if (identityMap$$2 .isReserved(identity$$1)) {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return ((FormFieldDB) identityMap$$2 .get(identity$$1));
    } else {
      // The empty instance is registered before any nested read, so nested values can reach it
      // while its own fields are still being filled.
      int key$$0 = identityMap$$2 .reserve();
      FormFieldDB formFieldDB$$3 = new FormFieldDB();
      identityMap$$2 .put(key$$0, formFieldDB$$3);
      formFieldDB$$3 .setOrgField(parcel$$3 .readString());
      formFieldDB$$3 .setDynamicValue(com.syvavia.Models.DynamicValueDB$$Parcelable.read(parcel$$3, identityMap$$2));
      formFieldDB$$3 .setMeta(com.syvavia.Models.FormFieldMetaDB$$Parcelable.read(parcel$$3, identityMap$$2));
      formFieldDB$$3 .setEditable(parcel$$3 .readInt() == 1);
      formFieldDB$$3 .setName(parcel$$3 .readString());
      formFieldDB$$3 .setId(parcel$$3 .readString());
      formFieldDB$$3 .setType(parcel$$3 .readString());
      formFieldDB$$3 .setValue(parcel$$3 .readString());
      formFieldDB$$3 .setRequired(parcel$$3 .readInt() == 1);
      // Stores the finished instance under the number read at the start, for later back-references
      // in this parcel.
      identityMap$$2 .put(identity$$1, formFieldDB$$3);
      return formFieldDB$$3;
    }
  }

}
