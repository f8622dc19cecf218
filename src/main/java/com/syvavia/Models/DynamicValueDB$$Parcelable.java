/*
 * Wraps a DynamicValueDB so Android can pass it in a Parcel. attachments and customValues go
 * through RealmListParcelConverter, and comment goes as a string. An IdentityCollection makes an
 * instance met twice in one parcel come back as one shared object. Reading builds a new
 * DynamicValueDB with new, not one taken from a Realm.
 */
package com.syvavia.Models;

import android.os.Parcel;
import android.os.Parcelable;

import com.syvavia.form.parcel.RealmListParcelConverter;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class DynamicValueDB$$Parcelable implements Parcelable, ParcelWrapper<DynamicValueDB> {

    private DynamicValueDB dynamicValueDB$$0;

    public DynamicValueDB$$Parcelable(DynamicValueDB dynamicValueDB$$2) {
        dynamicValueDB$$0 = dynamicValueDB$$2;
    }

    @Override
    public void writeToParcel(Parcel parcel$$0, int flags) {
        write(dynamicValueDB$$0, parcel$$0, flags, new IdentityCollection());
    }

    /**
     * Field order is attachments, comment, customValues. read must consume them in exactly this
     * order, or each later value is taken from the wrong bytes. An instance already in identityMap
     * is written as its earlier key only.
     */
    public static void write(DynamicValueDB dynamicValueDB$$1, Parcel parcel$$1, int flags, IdentityCollection identityMap$$0) {
        int key$$0 = identityMap$$0.getKey(dynamicValueDB$$1);
        if (key$$0 != -1) {
            parcel$$1.writeInt(key$$0);
        } else {
            parcel$$1.writeInt(identityMap$$0.put(dynamicValueDB$$1));
            new RealmListParcelConverter().toParcel(dynamicValueDB$$1.getAttachments(), parcel$$1);
            parcel$$1.writeString(dynamicValueDB$$1.getComment());
            new RealmListParcelConverter().toParcel(dynamicValueDB$$1.getCustomValues(), parcel$$1);
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public DynamicValueDB getParcel() {
        return dynamicValueDB$$0;
    }

    public static DynamicValueDB read(Parcel parcel$$2, IdentityCollection identityMap$$1) {
        int identity$$0 = parcel$$2.readInt();
        // A known identity that is still reserved means the object is being built higher up the
        // call chain. Returning it would hand out a half-filled instance, so the read stops with
        // an exception instead.
        if (identityMap$$1.containsKey(identity$$0)) {
            if (identityMap$$1.isReserved(identity$$0)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (DynamicValueDB) identityMap$$1.get(identity$$0);
        }
        int tempKey$$0 = identityMap$$1.reserve();
        DynamicValueDB dynamicValueDB$$3 = new DynamicValueDB();
        identityMap$$1.put(tempKey$$0, dynamicValueDB$$3);
        dynamicValueDB$$3.setAttachments(new RealmListParcelConverter().fromParcel(parcel$$2));
        dynamicValueDB$$3.setComment(parcel$$2.readString());
        dynamicValueDB$$3.setCustomValues(new RealmListParcelConverter().fromParcel(parcel$$2));
        // Filed under its real identity only after all three fields are read, so later references
        // to it resolve to this finished instance.
        identityMap$$1.put(identity$$0, dynamicValueDB$$3);
        return dynamicValueDB$$3;
    }

    public static final Creator<DynamicValueDB$$Parcelable> CREATOR = new Creator<DynamicValueDB$$Parcelable>() {

        @Override
        public DynamicValueDB$$Parcelable createFromParcel(Parcel parcel$$3) {
            return new DynamicValueDB$$Parcelable(read(parcel$$3, new IdentityCollection()));
        }

        @Override
        public DynamicValueDB$$Parcelable[] newArray(int size) {
            return new DynamicValueDB$$Parcelable[size];
        }
    };
}
