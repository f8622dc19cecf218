/*
 * Parcels a FormFieldMetaDB by writing its properties in a fixed sequence and reading them back in
 * the same sequence. It uses the same IdentityCollection numbering as the FormFieldDB wrapper: a
 * full record the first time an object is seen, and just its number afterwards. The two RealmList
 * properties, data and options, are handed to a new RealmListParcelConverter in both directions
 * instead of being written item by item. FormFieldDB$$Parcelable calls the static write and read
 * here with its own collection, so metadata shared by several fields is written once.
 */
package com.syvavia.Models;

import android.os.Parcel;
import android.os.Parcelable;

import com.syvavia.form.parcel.RealmListParcelConverter;

import io.realm.RealmList;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

@SuppressWarnings("unchecked")
public class FormFieldMetaDB$$Parcelable
    implements Parcelable, ParcelWrapper<FormFieldMetaDB>
{

  private FormFieldMetaDB formFieldMetaDB$$0;

  public final static Parcelable.Creator<FormFieldMetaDB$$Parcelable> CREATOR = new Creator<FormFieldMetaDB$$Parcelable>() {


    @Override
    public FormFieldMetaDB$$Parcelable createFromParcel(Parcel parcel$$4) {
      // Used only for a standalone unparcel. When nested, read is called with the parent's
      // collection instead.
      return new FormFieldMetaDB$$Parcelable(read(parcel$$4, new IdentityCollection()));
    }

    @Override
    public FormFieldMetaDB$$Parcelable[] newArray(int size) {
      return new FormFieldMetaDB$$Parcelable[size] ;
    }

  }
  ;

  public FormFieldMetaDB$$Parcelable(FormFieldMetaDB formFieldMetaDB$$2) {
    formFieldMetaDB$$0 = formFieldMetaDB$$2;
  }

  @Override
  public void writeToParcel(Parcel parcel$$0, int flags) {
      write(formFieldMetaDB$$0, parcel$$0, flags, new IdentityCollection());
  }

  public static void write(FormFieldMetaDB formFieldMetaDB$$1, Parcel parcel$$1, int flags, IdentityCollection identityMap$$1) {
      // -1 means this object has not yet been numbered in this collection.
      int identity$$0 = identityMap$$1 .getKey(formFieldMetaDB$$1);
      if (identity$$0 != -1) {
        parcel$$1 .writeInt(identity$$0);
      } else {
        // The wire order from here is tokenUrl, enableComment, data, max, description, rows, min,
        // param, delimiter, ekoUrl, options, placeholder, decimal. Adding or moving a property
        // means changing write and read together.
        parcel$$1 .writeInt(identityMap$$1 .put(formFieldMetaDB$$1));
        parcel$$1 .writeString(formFieldMetaDB$$1.getTokenUrl());
        parcel$$1 .writeInt(formFieldMetaDB$$1.isEnableComment() ? 1 : 0);
        // Each list uses its own converter instance, and read calls fromParcel at the same
        // position in the sequence.
        new RealmListParcelConverter().toParcel(formFieldMetaDB$$1.getData(), parcel$$1);
        parcel$$1 .writeString(formFieldMetaDB$$1.getMax());
        parcel$$1 .writeString(formFieldMetaDB$$1.getDescription());
        // rows and decimal are raw ints, so a default 0 and an explicit 0 arrive identically.
        parcel$$1 .writeInt(formFieldMetaDB$$1.getRows());
        parcel$$1 .writeString(formFieldMetaDB$$1.getMin());
        parcel$$1 .writeString(formFieldMetaDB$$1.getParam());
        parcel$$1 .writeString(formFieldMetaDB$$1.getDelimiter());
        parcel$$1 .writeString(formFieldMetaDB$$1.getEkoUrl());
        new RealmListParcelConverter().toParcel(formFieldMetaDB$$1.getOptions(), parcel$$1);
        parcel$$1 .writeString(formFieldMetaDB$$1.getPlaceholder());
        parcel$$1 .writeInt(formFieldMetaDB$$1.getDecimal());
      }
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public FormFieldMetaDB getParcel() {
    return formFieldMetaDB$$0;
  }

  public static FormFieldMetaDB read(Parcel parcel$$3, IdentityCollection identityMap$$2) {
    int identity$$1 = parcel$$3 .readInt();
    if (identityMap$$2 .containsKey(identity$$1)) {
      // A reserved number means the referenced instance's read is still in progress further up the
      // call chain, so Parceler stops with an exception.
      if (identityMap$$2 .isReserved(identity$$1)) {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return ((FormFieldMetaDB) identityMap$$2 .get(identity$$1));
    } else {
      // Reserving a slot and storing the empty instance first lets nested reads refer back to it.
      int key$$0 = identityMap$$2 .reserve();
      FormFieldMetaDB formFieldMetaDB$$3 = new FormFieldMetaDB();
      identityMap$$2 .put(key$$0, formFieldMetaDB$$3);
      formFieldMetaDB$$3 .setTokenUrl(parcel$$3 .readString());
      formFieldMetaDB$$3 .setEnableComment(parcel$$3 .readInt() == 1);
      // The converter's result is cast to the list type setData takes. A generic cast like this is
      // not checked at runtime, and the class-level SuppressWarnings covers it.
      formFieldMetaDB$$3 .setData(((RealmList<com.syvavia.Models.RealmKeyValue> ) new RealmListParcelConverter().fromParcel(parcel$$3)));
      formFieldMetaDB$$3 .setMax(parcel$$3 .readString());
      formFieldMetaDB$$3 .setDescription(parcel$$3 .readString());
      formFieldMetaDB$$3 .setRows(parcel$$3 .readInt());
      formFieldMetaDB$$3 .setMin(parcel$$3 .readString());
      formFieldMetaDB$$3 .setParam(parcel$$3 .readString());
      formFieldMetaDB$$3 .setDelimiter(parcel$$3 .readString());
      formFieldMetaDB$$3 .setEkoUrl(parcel$$3 .readString());
      // Same pattern for options, which must sit between ekoUrl and placeholder to match write.
      formFieldMetaDB$$3 .setOptions(((RealmList<com.syvavia.Models.FormFieldMetaOptionsDB> ) new RealmListParcelConverter().fromParcel(parcel$$3)));
      formFieldMetaDB$$3 .setPlaceholder(parcel$$3 .readString());
      formFieldMetaDB$$3 .setDecimal(parcel$$3 .readInt());
      // Stores the completed instance under the number read at the start.
      identityMap$$2 .put(identity$$1, formFieldMetaDB$$3);
      return formFieldMetaDB$$3;
    }
  }

}
