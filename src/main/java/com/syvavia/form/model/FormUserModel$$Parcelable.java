/*
 * Lets a FormUserModel pass through an Android Parcel, with its selected flag included.
 * writeToParcel and CREATOR start a fresh IdentityCollection and call the static write and read.
 * Wrappers of containing models can call write and read directly with their own collection, so a
 * user reached twice is written only once.
 */
package com.syvavia.form.model;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

/**
 * Parcel wrapper for FormUserModel; read mirrors the order that write uses.
 */
public class FormUserModel$$Parcelable
    implements Parcelable, ParcelWrapper<FormUserModel>
{

    private FormUserModel formUserModel$$0;

    public final static Creator<FormUserModel$$Parcelable> CREATOR = new Creator<FormUserModel$$Parcelable>() {

        @Override
        public FormUserModel$$Parcelable createFromParcel(Parcel parcel$$2) {
            return new FormUserModel$$Parcelable(read(parcel$$2, new IdentityCollection()));
        }

        @Override
        public FormUserModel$$Parcelable[] newArray(int size) {
            return new FormUserModel$$Parcelable[size] ;
        }

    }
    ;

    public FormUserModel$$Parcelable(FormUserModel formUserModel$$2) {
        formUserModel$$0 = formUserModel$$2;
    }

    @Override
    public void writeToParcel(Parcel parcel$$0, int flags) {
        write(formUserModel$$0, parcel$$0, flags, new IdentityCollection());
    }

    public static void write(FormUserModel formUserModel$$1, Parcel parcel$$1, int flags$$0, IdentityCollection identityMap$$0) {
        int identity$$0 = identityMap$$0 .getKey(formUserModel$$1);
        // A user already written in this collection goes out as its key alone. The reader maps
        // that key back to the object it built the first time.
        if (identity$$0 != -1) {
            parcel$$1 .writeInt(identity$$0);
        } else {
            // The record is six strings, then the flag, and read takes them in this order. Adding
            // a field means adding it at the same position in both methods.
            parcel$$1 .writeInt(identityMap$$0 .put(formUserModel$$1));
            parcel$$1 .writeString(formUserModel$$1 .get_id());
            parcel$$1 .writeString(formUserModel$$1 .getEmail());
            parcel$$1 .writeString(formUserModel$$1 .getFirstname());
            parcel$$1 .writeString(formUserModel$$1 .getLastname());
            parcel$$1 .writeString(formUserModel$$1 .getAvatar());
            parcel$$1 .writeString(formUserModel$$1 .getPosition());
            // The boolean travels as 1 or 0, and read treats only 1 as true.
            parcel$$1 .writeInt(formUserModel$$1 .isSelected()?1 :0);
        }
    }

    @Override
    public int describeContents() {
        return  0;
    }

    @Override
    public FormUserModel getParcel() {
        return formUserModel$$0;
    }

    public static FormUserModel read(Parcel parcel$$3, IdentityCollection identityMap$$1) {
        int identity$$1 = parcel$$3 .readInt();
        // A reserved key means this user is still being built further up the read. The loop cannot
        // be resolved, so reading stops with an exception.
        if (identityMap$$1 .containsKey(identity$$1)) {
            if (identityMap$$1 .isReserved(identity$$1)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return ((FormUserModel) identityMap$$1 .get(identity$$1));
        }
        // The new user is bound to a reserved key before any string is read. It is bound to the
        // parcel's key at the end, so later back-references resolve to it.
        int reservation$$0 = identityMap$$1 .reserve();
        FormUserModel formUserModel$$3 = new FormUserModel();
        identityMap$$1 .put(reservation$$0, formUserModel$$3);
        formUserModel$$3 .set_id(parcel$$3 .readString());
        formUserModel$$3 .setEmail(parcel$$3 .readString());
        formUserModel$$3 .setFirstname(parcel$$3 .readString());
        formUserModel$$3 .setLastname(parcel$$3 .readString());
        formUserModel$$3 .setAvatar(parcel$$3 .readString());
        formUserModel$$3 .setPosition(parcel$$3 .readString());
        formUserModel$$3 .setSelected((parcel$$3 .readInt() == 1));
        identityMap$$1 .put(identity$$1, formUserModel$$3);
        return formUserModel$$3;
    }

}
