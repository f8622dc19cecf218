/*
 * Turns a FormAllowedResponderModel into Parcel data and back. writeToParcel and
 * CREATOR.createFromParcel each start a fresh IdentityCollection and pass it to the static write
 * and read. Wrappers of containing models can call write and read directly with their own shared
 * collection. Within one collection, an instance reached twice is written once. Each record is an
 * identity key, followed by the two strings only the first time that instance is seen.
 */
package com.syvavia.form.model;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

/**
 * Parcel wrapper for FormAllowedResponderModel; type and entityId are read in the order written.
 */
public class FormAllowedResponderModel$$Parcelable
    implements Parcelable, ParcelWrapper<FormAllowedResponderModel>
{

    /**
     * The wrapped model, returned unchanged by getParcel.
     */
    private FormAllowedResponderModel formAllowedResponderModel$$0;

    public final static Creator<FormAllowedResponderModel$$Parcelable> CREATOR = new Creator<FormAllowedResponderModel$$Parcelable>() {

        @Override
        public FormAllowedResponderModel$$Parcelable createFromParcel(Parcel parcel$$2) {
            return new FormAllowedResponderModel$$Parcelable(read(parcel$$2, new IdentityCollection()));
        }

        @Override
        public FormAllowedResponderModel$$Parcelable[] newArray(int size) {
            return new FormAllowedResponderModel$$Parcelable[size] ;
        }

    }
    ;

    public FormAllowedResponderModel$$Parcelable(FormAllowedResponderModel formAllowedResponderModel$$2) {
        formAllowedResponderModel$$0 = formAllowedResponderModel$$2;
    }

    @Override
    public void writeToParcel(Parcel parcel$$0, int flags) {
        write(formAllowedResponderModel$$0, parcel$$0, flags, new IdentityCollection());
    }

    public static void write(FormAllowedResponderModel formAllowedResponderModel$$1, Parcel parcel$$1, int flags$$0, IdentityCollection identityMap$$0) {
        // getKey gives -1 for an instance not yet written in this collection. Any other value
        // means only the key goes out, and the reader resolves it to the object it already built.
        int identity$$0 = identityMap$$0 .getKey(formAllowedResponderModel$$1);
        if (identity$$0 != -1) {
            parcel$$1 .writeInt(identity$$0);
        } else {
            // put registers the instance and returns the new key that comes before the fields.
            // Swapping these two lines without swapping the setters in read would give each field
            // the other's value.
            parcel$$1 .writeInt(identityMap$$0 .put(formAllowedResponderModel$$1));
            parcel$$1 .writeString(formAllowedResponderModel$$1 .getEntityId());
            parcel$$1 .writeString(formAllowedResponderModel$$1 .getType());
        }
    }

    @Override
    public int describeContents() {
        return  0;
    }

    @Override
    public FormAllowedResponderModel getParcel() {
        return formAllowedResponderModel$$0;
    }

    public static FormAllowedResponderModel read(Parcel parcel$$3, IdentityCollection identityMap$$1) {
        int identity$$1 = parcel$$3 .readInt();
        // A key already in the map is either a finished instance, returned as is, or a reserved
        // slot whose object is still being built. A reserved slot means a reference loop, so
        // reading stops with an exception.
        if (identityMap$$1 .containsKey(identity$$1)) {
            if (identityMap$$1 .isReserved(identity$$1)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return ((FormAllowedResponderModel) identityMap$$1 .get(identity$$1));
        }
        // The empty model is bound to a reserved key before its strings are read. It is bound
        // again under the parcel's key at the end, so later records carrying only that key get
        // this same object.
        int reservation$$0 = identityMap$$1 .reserve();
        FormAllowedResponderModel formAllowedResponderModel$$3 = new FormAllowedResponderModel();
        identityMap$$1 .put(reservation$$0, formAllowedResponderModel$$3);
        formAllowedResponderModel$$3 .setEntityId(parcel$$3 .readString());
        formAllowedResponderModel$$3 .setType(parcel$$3 .readString());
        identityMap$$1 .put(identity$$1, formAllowedResponderModel$$3);
        return formAllowedResponderModel$$3;
    }

}
