/*
 * Wraps a FormResponseTier so it can travel through an Android Parcel, writing its fields in one
 * fixed order and reading them back in that same order. The write and read methods each carry an
 * IdentityCollection that gives every object already seen an int key. An object met again within
 * the same parcel is written only as that key, and reading returns the instance already built for
 * it, so shared references stay shared. The nested FormAllowedResponderModel and FormUserModel
 * lists go through those classes' own static write and read with the same identity map. Any field
 * added, removed or reordered in write needs the same change in read, or every later value is read
 * from the wrong place.
 */
package com.syvavia.form.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class FormResponseTier$$Parcelable
    implements Parcelable, ParcelWrapper<FormResponseTier>
{

    /**
     * The wrapped instance, either passed to the constructor or rebuilt by read; getParcel returns
     * it unchanged.
     */
    private FormResponseTier formResponseTier$$0;
    /**
     * Android finds this static field by name when it rebuilds the wrapper from a Parcel.
     */
    public final static Creator<FormResponseTier$$Parcelable> CREATOR = new Creator<FormResponseTier$$Parcelable>() {


        @Override
        public FormResponseTier$$Parcelable createFromParcel(Parcel parcel$$2) {
            // A fresh identity map for each top-level read, so keys from one parcel never resolve
            // to objects from another.
            return new FormResponseTier$$Parcelable(read(parcel$$2, new IdentityCollection()));
        }

        @Override
        public FormResponseTier$$Parcelable[] newArray(int size) {
            return new FormResponseTier$$Parcelable[size] ;
        }

    }
    ;

    public FormResponseTier$$Parcelable(FormResponseTier formResponseTier$$2) {
        formResponseTier$$0 = formResponseTier$$2;
    }

    @Override
    public void writeToParcel(Parcel parcel$$0, int flags) {
        // A new map for each top-level write, matching the fresh map that createFromParcel starts
        // with.
        write(formResponseTier$$0, parcel$$0, flags, new IdentityCollection());
    }

    /**
     * Stream layout per tier: an int key, then (first time only) duration, selectAll,
     * recipientIds, minimumWeight, tier, orgData, dueDate, description, excludeUsersId, title,
     * allowedResponders, formUserModels.
     */
    public static void write(FormResponseTier formResponseTier$$1, Parcel parcel$$1, int flags$$0, IdentityCollection identityMap$$0) {
        // getKey gives -1 when this instance has not been written yet in this parcel.
        int identity$$0 = identityMap$$0 .getKey(formResponseTier$$1);
        if (identity$$0 != -1) {
            // A repeat occurrence is written as its key alone; read sees a known key and returns
            // the earlier instance.
            parcel$$1 .writeInt(identity$$0);
        } else {
            // put registers the instance and returns its new key, which is written before the
            // fields so read can register the same key.
            parcel$$1 .writeInt(identityMap$$0 .put(formResponseTier$$1));
            parcel$$1 .writeLong(formResponseTier$$1 .getDuration());
            // The boolean goes out as 1 or 0; read treats only 1 as true.
            parcel$$1 .writeInt(formResponseTier$$1 .isSelectAll()?1 :0);
            // A null list is written as count -1 so read restores null, while an empty list is
            // written as 0 and comes back as an empty ArrayList.
            if (formResponseTier$$1 .getRecipientIds() == null) {
                parcel$$1 .writeInt(-1);
            } else {
                parcel$$1 .writeInt(formResponseTier$$1 .getRecipientIds().size());
                for (String string$$0: formResponseTier$$1 .getRecipientIds()) {
                    parcel$$1 .writeString(string$$0);
                }
            }
            parcel$$1 .writeInt(formResponseTier$$1 .getMinimumWeight());
            parcel$$1 .writeInt(formResponseTier$$1 .getTier());
            parcel$$1 .writeString(formResponseTier$$1 .getOrgData());
            parcel$$1 .writeLong(formResponseTier$$1 .getDueDate());
            parcel$$1 .writeString(formResponseTier$$1 .getDescription());
            if (formResponseTier$$1 .getExcludeUsersId() == null) {
                parcel$$1 .writeInt(-1);
            } else {
                parcel$$1 .writeInt(formResponseTier$$1 .getExcludeUsersId().size());
                for (String string$$1: formResponseTier$$1 .getExcludeUsersId()) {
                    parcel$$1 .writeString(string$$1);
                }
            }
            parcel$$1 .writeString(formResponseTier$$1 .getTitle());
            if (formResponseTier$$1 .getAllowedResponders() == null) {
                parcel$$1 .writeInt(-1);
            } else {
                parcel$$1 .writeInt(formResponseTier$$1 .getAllowedResponders().size());
                for (FormAllowedResponderModel formAllowedResponderModel$$0 : formResponseTier$$1 .getAllowedResponders()) {
                    // Nested writes share identityMap, so a responder object that appears twice is
                    // fully written only once.
                    FormAllowedResponderModel$$Parcelable.write(formAllowedResponderModel$$0, parcel$$1, flags$$0, identityMap$$0);
                }
            }
            if (formResponseTier$$1 .getFormUserModels() == null) {
                parcel$$1 .writeInt(-1);
            } else {
                parcel$$1 .writeInt(formResponseTier$$1 .getFormUserModels().size());
                for (FormUserModel formUserModel$$0 : formResponseTier$$1 .getFormUserModels()) {
                    FormUserModel$$Parcelable.write(formUserModel$$0, parcel$$1, flags$$0, identityMap$$0);
                }
            }
        }
    }

    @Override
    public int describeContents() {
        // No special objects such as file descriptors are written, so no content flags are
        // reported.
        return  0;
    }

    @Override
    public FormResponseTier getParcel() {
        return formResponseTier$$0;
    }

    /**
     * Reads one tier in exactly the order write produced, returning the existing instance when the
     * key was already read in this parcel.
     */
    public static FormResponseTier read(Parcel parcel$$3, IdentityCollection identityMap$$1) {
        int identity$$1 = parcel$$3 .readInt();
        // A key already in the map means this tier was seen before in the stream.
        if (identityMap$$1 .containsKey(identity$$1)) {
            // A key that is known but still only reserved points back to an instance whose
            // construction has not finished, and reading stops with an exception.
            if (identityMap$$1 .isReserved(identity$$1)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            // Returns the earlier instance, so two references written to one object come back as
            // one object.
            return ((FormResponseTier) identityMap$$1 .get(identity$$1));
        }
        // Reserve the slot first so nested reads can detect cycles back to this instance
        int reservation$$0 = identityMap$$1 .reserve();
        // The bean is built with its no-arg constructor and filled through setters, so it can be
        // registered before any field is read.
        FormResponseTier formResponseTier$$3 = new FormResponseTier();
        // Storing the object under the reservation before the nested reads means a back-reference
        // inside the lists resolves to this partly filled instance.
        identityMap$$1 .put(reservation$$0, formResponseTier$$3);
        formResponseTier$$3 .setDuration(parcel$$3 .readLong());
        formResponseTier$$3 .setSelectAll((parcel$$3 .readInt() == 1));
        ArrayList<String> list$$0;
        // A count below zero means the list was null when written. For example, -1 gives null and
        // 0 gives an empty list.
        int int$$0 = parcel$$3 .readInt();
        if (int$$0 < 0) {
            list$$0 = null;
        } else {
            // The capacity is preset from the count. Exactly that many strings follow in the
            // stream.
            list$$0 = new ArrayList<String>(int$$0);
            for (int int$$1 = 0; (int$$1 <int$$0); int$$1 ++) {
                list$$0 .add(parcel$$3 .readString());
            }
        }
        formResponseTier$$3 .setRecipientIds(list$$0);
        formResponseTier$$3 .setMinimumWeight(parcel$$3 .readInt());
        formResponseTier$$3 .setTier(parcel$$3 .readInt());
        formResponseTier$$3 .setOrgData(parcel$$3 .readString());
        formResponseTier$$3 .setDueDate(parcel$$3 .readLong());
        formResponseTier$$3 .setDescription(parcel$$3 .readString());
        ArrayList<String> list$$1;
        int int$$2 = parcel$$3 .readInt();
        if (int$$2 < 0) {
            list$$1 = null;
        } else {
            list$$1 = new ArrayList<String>(int$$2);
            for (int int$$3 = 0; (int$$3 <int$$2); int$$3 ++) {
                list$$1 .add(parcel$$3 .readString());
            }
        }
        formResponseTier$$3 .setExcludeUsersId(list$$1);
        formResponseTier$$3 .setTitle(parcel$$3 .readString());
        ArrayList<FormAllowedResponderModel> list$$2;
        int int$$4 = parcel$$3 .readInt();
        if (int$$4 < 0) {
            list$$2 = null;
        } else {
            list$$2 = new ArrayList<FormAllowedResponderModel>(int$$4);
            for (int int$$5 = 0; (int$$5 <int$$4); int$$5 ++) {
                // Responders are read with the shared map, so their keys line up with those the
                // writer gave them.
                list$$2 .add(FormAllowedResponderModel$$Parcelable.read(parcel$$3, identityMap$$1));
            }
        }
        formResponseTier$$3 .setAllowedResponders(list$$2);
        ArrayList<FormUserModel> list$$3;
        int int$$6 = parcel$$3 .readInt();
        if (int$$6 < 0) {
            list$$3 = null;
        } else {
            list$$3 = new ArrayList<FormUserModel>(int$$6);
            for (int int$$7 = 0; (int$$7 <int$$6); int$$7 ++) {
                list$$3 .add(FormUserModel$$Parcelable.read(parcel$$3, identityMap$$1));
            }
        }
        formResponseTier$$3 .setFormUserModels(list$$3);
        // Also stores the instance under the key read from the stream, so later back-references
        // written as that int find it.
        identityMap$$1 .put(identity$$1, formResponseTier$$3);
        return formResponseTier$$3;
    }

}
