/*
 * Lets AlertListDialog.ItemListData travel in an Android Parcel. write emits an identity key. The
 * first time an object appears, write follows the key with the object's key and data fields; later
 * appearances write the key alone. read mirrors this and uses an IdentityCollection to hand back
 * the instance it already built. It reserves a slot while it constructs an instance. CREATOR
 * rebuilds the wrapper from a parcel with a fresh identity map.
 */
package com.syvavia.common.dialog;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.InjectionUtil;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class AlertListDialog$ItemListData$$Parcelable implements Parcelable, ParcelWrapper<AlertListDialog.ItemListData> {
  private AlertListDialog.ItemListData itemListData;

  public AlertListDialog$ItemListData$$Parcelable(AlertListDialog.ItemListData itemListData) {
    this.itemListData = itemListData;
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel out, int flags) {
    write(itemListData, out, flags, new IdentityCollection());
  }

  public static void write(final AlertListDialog.ItemListData object, Parcel parcel, int i, IdentityCollection identityMap) {
    // A result of -1 means this object has not been written into this parcel yet.
    int identityKey = identityMap.getKey(object);
    if ( identityKey != -1 ) {
      parcel.writeInt(identityKey);
    } else {
      identityKey = identityMap.put(object);
      parcel.writeInt(identityKey);
      // Field order here must match the argument order that read passes to the constructor.
      parcel.writeInt(object.key);
      parcel.writeString(object.data);
    }
  }

  @Override public AlertListDialog.ItemListData getParcel() {
    return itemListData;
  }

  public static AlertListDialog.ItemListData read(Parcel parcel, IdentityCollection identityMap) {
    int existingIdentityKey = parcel.readInt();
    // A reserved key means that object is still being constructed, so a reference back to it
    // cannot be resolved.
    if ( identityMap.containsKey(existingIdentityKey) ) {
      if ( identityMap.isReserved(existingIdentityKey)) {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot " +
            "continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      } else {
        return (AlertListDialog.ItemListData)identityMap.get(existingIdentityKey);
      }
    } else {
      // The slot is reserved before construction so that a reference back to this object is
      // detected during construction.
      int tempIdentityKey = identityMap.reserve();
      final AlertListDialog.ItemListData itemListData =
          InjectionUtil.callConstructor(AlertListDialog.ItemListData.class, new Class[]{int.class, String.class}, new Object[]{parcel.readInt(), parcel.readString()});
      identityMap.put(tempIdentityKey, itemListData);
      // Registered under the key read from the parcel, so a later occurrence of that key returns
      // this same instance.
      identityMap.put(existingIdentityKey, itemListData);
      return itemListData;
    }
  }

  public static final Parcelable.Creator<AlertListDialog$ItemListData$$Parcelable> CREATOR
      = new Parcelable.Creator<AlertListDialog$ItemListData$$Parcelable>() {
    @Override
    public AlertListDialog$ItemListData$$Parcelable createFromParcel(Parcel in) {
      return new AlertListDialog$ItemListData$$Parcelable(read(in, new IdentityCollection()));
    }

    @Override
    public AlertListDialog$ItemListData$$Parcelable[] newArray(int size) {
      return new AlertListDialog$ItemListData$$Parcelable[size];
    }
  };
}
