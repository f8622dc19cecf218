/*
 * Lets an AttachmentDB travel inside an Android Parcel. Parceler's IdentityCollection makes each
 * instance's fields be written only once, and later occurrences are sent as just an integer key.
 * write emits the key followed by six fields, and read consumes them in exactly that order, so the
 * two sequences must change together. CREATOR is Android's entry point: it rebuilds the object
 * through read, starting a fresh identity collection.
 */
package com.syvavia.Models;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class AttachmentDB$$Parcelable implements Parcelable, ParcelWrapper<AttachmentDB> {

    private AttachmentDB attachmentDB;

    public AttachmentDB$$Parcelable(AttachmentDB attachmentDB) {
        this.attachmentDB = attachmentDB;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        write(attachmentDB, parcel, flags, new IdentityCollection());
    }

    public static void write(AttachmentDB attachmentDB, Parcel parcel, int flags, IdentityCollection identityCollection) {
        // getKey gives -1 for an instance not yet written; an instance already written is sent as
        // its key alone.
        int identity = identityCollection.getKey(attachmentDB);
        if (identity != -1) {
            parcel.writeInt(identity);
        } else {
            // The new key is written first so the reader can register the object under the same
            // number; the field order here (refFormId, filename, size, icon, mimetype, value) must
            // match read.
            parcel.writeInt(identityCollection.put(attachmentDB));
            parcel.writeString(attachmentDB.getRefFormId());
            parcel.writeString(attachmentDB.getFilename());
            parcel.writeInt(attachmentDB.getSize());
            parcel.writeString(attachmentDB.getIcon());
            parcel.writeString(attachmentDB.getMimetype());
            parcel.writeString(attachmentDB.getValue());
        }
    }

    @Override
    public AttachmentDB getParcel() {
        return attachmentDB;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Each parcel gets its own IdentityCollection, so shared-instance detection spans only one
     * parcel.
     */
    public static final Creator<AttachmentDB$$Parcelable> CREATOR = new Creator<AttachmentDB$$Parcelable>() {

        @Override
        public AttachmentDB$$Parcelable createFromParcel(Parcel parcel) {
            return new AttachmentDB$$Parcelable(read(parcel, new IdentityCollection()));
        }

        @Override
        public AttachmentDB$$Parcelable[] newArray(int i) {
            return new AttachmentDB$$Parcelable[i];
        }
    };

    public static AttachmentDB read(Parcel parcel, IdentityCollection identityCollection) {
        int identity = parcel.readInt();
        // A known key returns the instance built earlier; a key still marked reserved means that
        // object is mid-construction, which would be a reference loop.
        if (identityCollection.containsKey(identity)) {
            if (identityCollection.isReserved(identity)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (AttachmentDB) identityCollection.get(identity);
        }
        // A slot is reserved before the fields are read, so a nested reference back to this object
        // would be detected; after reading, the object is also registered under the key that came
        // from the parcel.
        int reservation = identityCollection.reserve();
        AttachmentDB attachmentDB = new AttachmentDB();
        identityCollection.put(reservation, attachmentDB);

        attachmentDB.setRefFormId(parcel.readString());
        attachmentDB.setFilename(parcel.readString());
        attachmentDB.setSize(parcel.readInt());
        attachmentDB.setIcon(parcel.readString());
        attachmentDB.setMimetype(parcel.readString());
        attachmentDB.setValue(parcel.readString());

        identityCollection.put(identity, attachmentDB);

        return attachmentDB;
    }
}
