/*
 * Writes a RealmString to an Android Parcel and reads it back, tracking instances in Parceler's
 * IdentityCollection. Each entry is an identity int, followed by the value string only on the
 * first occurrence of an instance.
 */
package com.syvavia.Models;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class RealmString$$Parcelable implements Parcelable, ParcelWrapper<RealmString> {
    private RealmString realmString;

    @SuppressWarnings("UnusedDeclaration")
    public static final Parcelable.Creator<RealmString$$Parcelable> CREATOR = new Parcelable
            .Creator<RealmString$$Parcelable>() {
        public RealmString$$Parcelable createFromParcel(Parcel parcel) {
            return new RealmString$$Parcelable(read(parcel, new IdentityCollection()));
        }

        public RealmString$$Parcelable[] newArray(int size) {
            return new RealmString$$Parcelable[size];
        }
    };

    public RealmString$$Parcelable(RealmString realmString) {
        this.realmString = realmString;
    }

    public void writeToParcel(Parcel parcel, int flags) {
        write(this.realmString, parcel, flags, new IdentityCollection());
    }

    public static void write(RealmString realmString, Parcel parcel, int flags, IdentityCollection identityMap) {
        // getKey returns -1 for an unseen instance, and put then assigns a new id that is written
        // before the value. With a shared identityMap, writing one instance twice yields id,
        // value, id.
        int identity = identityMap.getKey(realmString);
        if (identity != -1) {
            parcel.writeInt(identity);
            return;
        }
        parcel.writeInt(identityMap.put(realmString));
        parcel.writeString(realmString.getValue());
    }

    public RealmString getParcel() {
        return this.realmString;
    }

    public static RealmString read(Parcel parcel, IdentityCollection identityMap) {
        int identity = parcel.readInt();
        // An id that is already complete returns the cached instance. An id that is still reserved
        // means a loop and throws ParcelerRuntimeException.
        if (identityMap.containsKey(identity)) {
            if (!identityMap.isReserved(identity)) {
                return (RealmString) identityMap.get(identity);
            }
            throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
        }
        // For a new id, a slot is reserved, the object is built and its value read, and then it is
        // stored under the parceled id.
        int key = identityMap.reserve();
        RealmString realmString = new RealmString();
        identityMap.put(key, realmString);
        realmString.setValue(parcel.readString());
        identityMap.put(identity, realmString);
        return realmString;
    }

    public int describeContents() {
        return 0;
    }
}
