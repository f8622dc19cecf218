/*
 * Wraps a CustomValueDB so Android can pass it in a Parcel, writing and reading its two strings
 * through the bean getters and setters. An IdentityCollection tracks the instances already
 * handled. An object met twice in one parcel is therefore written once and read back as one shared
 * instance. write and read must keep the same field order.
 */
package com.syvavia.Models;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class CustomValueDB$$Parcelable implements Parcelable, ParcelWrapper<CustomValueDB> {

    private CustomValueDB customValueDB$$0;

    public CustomValueDB$$Parcelable(CustomValueDB customValueDB$$2) {
        customValueDB$$0 = customValueDB$$2;
    }

    @Override
    public void writeToParcel(Parcel parcel$$0, int flags) {
        write(customValueDB$$0, parcel$$0, flags, new IdentityCollection());
    }

    /**
     * A new object puts its new identity key on the stream, then optionValue, then
     * optionCustomValue. An object already in identityMap puts only its earlier key. Example: the
     * same instance written twice gives key, two strings, then that key alone.
     */
    public static void write(CustomValueDB customValueDB$$1, Parcel parcel$$1, int flags, IdentityCollection identityMap$$0) {
        int key$$0 = identityMap$$0.getKey(customValueDB$$1);
        if (key$$0 != -1) {
            parcel$$1.writeInt(key$$0);
        } else {
            parcel$$1.writeInt(identityMap$$0.put(customValueDB$$1));
            parcel$$1.writeString(customValueDB$$1.getOptionValue());
            parcel$$1.writeString(customValueDB$$1.getOptionCustomValue());
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public CustomValueDB getParcel() {
        return customValueDB$$0;
    }

    public static CustomValueDB read(Parcel parcel$$2, IdentityCollection identityMap$$1) {
        int identity$$0 = parcel$$2.readInt();
        if (identityMap$$1.containsKey(identity$$0)) {
            if (identityMap$$1.isReserved(identity$$0)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (CustomValueDB) identityMap$$1.get(identity$$0);
        }
        // The new object is registered under a reserved key before its fields are read. A
        // reference back to an instance still being built is then caught by the reserved check
        // above instead of recursing.
        int tempKey$$0 = identityMap$$1.reserve();
        CustomValueDB customValueDB$$3 = new CustomValueDB();
        identityMap$$1.put(tempKey$$0, customValueDB$$3);
        customValueDB$$3.setOptionValue(parcel$$2.readString());
        customValueDB$$3.setOptionCustomValue(parcel$$2.readString());
        identityMap$$1.put(identity$$0, customValueDB$$3);
        return customValueDB$$3;
    }

    public static final Creator<CustomValueDB$$Parcelable> CREATOR = new Creator<CustomValueDB$$Parcelable>() {

        @Override
        public CustomValueDB$$Parcelable createFromParcel(Parcel parcel$$3) {
            // Each top-level read starts a fresh IdentityCollection, so shared instances are only
            // restored within one parcel.
            return new CustomValueDB$$Parcelable(read(parcel$$3, new IdentityCollection()));
        }

        @Override
        public CustomValueDB$$Parcelable[] newArray(int size) {
            return new CustomValueDB$$Parcelable[size];
        }
    };
}
