/*
 * Writes a RealmKeyValue into an Android Parcel and rebuilds it, using Parceler's
 * IdentityCollection so each instance's fields are written once. Each entry starts with an
 * identity int. A first occurrence is followed by the value string and then the key string, and
 * read must consume them in that same order.
 */
package com.syvavia.Models;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class RealmKeyValue$$Parcelable implements Parcelable, ParcelWrapper<RealmKeyValue> {
    private RealmKeyValue realmKeyValue;

    @SuppressWarnings("UnusedDeclaration")
    public static final Parcelable.Creator<RealmKeyValue$$Parcelable> CREATOR = new Creator<RealmKeyValue$$Parcelable>() {
        public RealmKeyValue$$Parcelable createFromParcel(Parcel parcel) {
            return new RealmKeyValue$$Parcelable(read(parcel, new IdentityCollection()));
        }

        public RealmKeyValue$$Parcelable[] newArray(int size) {
            return new RealmKeyValue$$Parcelable[size];
        }
    };

    public RealmKeyValue$$Parcelable(RealmKeyValue realmKeyValue) {
        this.realmKeyValue = realmKeyValue;
    }

    public void writeToParcel(Parcel parcel, int flags) {
        write(this.realmKeyValue, parcel, flags, new IdentityCollection());
    }

    public static void write(RealmKeyValue realmKeyValue, Parcel parcel, int flags, IdentityCollection identityMap) {
        // getKey returns -1 for an instance not yet in identityMap. A repeated instance is written
        // as its identity alone, so writing one object twice with a shared map gives id, value,
        // key, id.
        int identity = identityMap.getKey(realmKeyValue);
        if (identity != -1) {
            parcel.writeInt(identity);
            return;
        }
        parcel.writeInt(identityMap.put(realmKeyValue));
        // Value goes before key, and read sets value first for the same reason; swapping only one
        // side would swap the two fields.
        parcel.writeString(realmKeyValue.getValue());
        parcel.writeString(realmKeyValue.getKey());
    }

    public RealmKeyValue getParcel() {
        return this.realmKeyValue;
    }

    public static RealmKeyValue read(Parcel parcel, IdentityCollection identityMap) {
        int identity = parcel.readInt();
        if (identityMap.containsKey(identity)) {
            if (!identityMap.isReserved(identity)) {
                return (RealmKeyValue) identityMap.get(identity);
            }
            throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
        }
        // Reserving a slot before the fields are read marks this identity as in progress, so
        // meeting it again while reserved throws instead of looping.
        int key = identityMap.reserve();
        RealmKeyValue realmKeyValue = new RealmKeyValue();
        identityMap.put(key, realmKeyValue);
        realmKeyValue.setValue(parcel.readString());
        realmKeyValue.setKey(parcel.readString());
        // The finished object is stored under the parceled identity, so later references to that
        // id return this same instance.
        identityMap.put(identity, realmKeyValue);
        return realmKeyValue;
    }

    public int describeContents() {
        return 0;
    }
}
