/*
 * Writes a FormFieldTemplateModel to a Parcel and rebuilds it from one. writeToParcel and CREATOR
 * each create an IdentityCollection and call the static write or read. That same collection is
 * passed down to FormFieldDB$$Parcelable and FormResponseTier$$Parcelable for the list items, so
 * an object reached twice within one template is written once and read back as one shared
 * instance. A record is an identity key, three strings, the due date, three flags, two strings and
 * two lists. read must consume them in exactly that sequence.
 */
package com.syvavia.form.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.syvavia.Models.FormFieldDB;
import com.syvavia.Models.FormFieldDB$$Parcelable;

import java.util.ArrayList;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

/**
 * Parcel wrapper for FormFieldTemplateModel. Read mirrors write field by field; a list is written
 * as its size (-1 for null) followed by its items.
 */
public class FormFieldTemplateModel$$Parcelable
    implements Parcelable, ParcelWrapper<FormFieldTemplateModel>
{

    /**
     * The template held by this wrapper, returned unchanged by getParcel.
     */
    private FormFieldTemplateModel formFieldTemplateModel$$0;

    public final static Creator<FormFieldTemplateModel$$Parcelable> CREATOR = new Creator<FormFieldTemplateModel$$Parcelable>() {

        @Override
        public FormFieldTemplateModel$$Parcelable createFromParcel(Parcel parcel$$2) {
            return new FormFieldTemplateModel$$Parcelable(read(parcel$$2, new IdentityCollection()));
        }

        @Override
        public FormFieldTemplateModel$$Parcelable[] newArray(int size) {
            return new FormFieldTemplateModel$$Parcelable[size] ;
        }

    }
    ;

    public FormFieldTemplateModel$$Parcelable(FormFieldTemplateModel formFieldTemplateModel$$2) {
        formFieldTemplateModel$$0 = formFieldTemplateModel$$2;
    }

    @Override
    public void writeToParcel(Parcel parcel$$0, int flags) {
        write(formFieldTemplateModel$$0, parcel$$0, flags, new IdentityCollection());
    }

    public static void write(FormFieldTemplateModel formFieldTemplateModel$$1, Parcel parcel$$1, int flags$$0, IdentityCollection identityMap$$0) {
        // -1 means this template has not yet been written in the current collection. Otherwise
        // only its key is written and none of its fields.
        int identity$$0 = identityMap$$0 .getKey(formFieldTemplateModel$$1);
        if (identity$$0 != -1) {
            parcel$$1 .writeInt(identity$$0);
        } else {
            parcel$$1 .writeInt(identityMap$$0 .put(formFieldTemplateModel$$1));
            parcel$$1 .writeString(formFieldTemplateModel$$1 .getName());
            parcel$$1 .writeString(formFieldTemplateModel$$1 .getDescription());
            parcel$$1 .writeString(formFieldTemplateModel$$1 .getSubject());
            // A nullable Long needs a marker in front of it: -1 for null, or 1 followed by the
            // value. For example, a due date of 1700 is written as 1 then 1700, while null is
            // written as just -1.
            if (formFieldTemplateModel$$1 .getDuedate() == null) {
                parcel$$1 .writeInt(-1);
            } else {
                parcel$$1 .writeInt(1);
                parcel$$1 .writeLong(formFieldTemplateModel$$1 .getDuedate());
            }
            // Each boolean goes out as the int 1 or 0, because the reader compares against 1.
            parcel$$1 .writeInt(formFieldTemplateModel$$1 .isShowDueDate()?1 :0);
            parcel$$1 .writeInt(formFieldTemplateModel$$1 .isShowSubject()?1 :0);
            parcel$$1 .writeInt(formFieldTemplateModel$$1 .isDrafted()?1 :0);
            parcel$$1 .writeString(formFieldTemplateModel$$1 .getResponseType());
            parcel$$1 .writeString(formFieldTemplateModel$$1 .getStageDeadlineType());
            // A list is written as its size, then each item; null is written as -1 so it stays
            // distinct from an empty list. For example, two fields write 2 followed by two
            // FormFieldDB records, and an empty list writes just 0.
            if (formFieldTemplateModel$$1 .getFields() == null) {
                parcel$$1 .writeInt(-1);
            } else {
                parcel$$1 .writeInt(formFieldTemplateModel$$1 .getFields().size());
                for (FormFieldDB formFieldDB$$0 : formFieldTemplateModel$$1 .getFields()) {
                    FormFieldDB$$Parcelable.write(formFieldDB$$0, parcel$$1, flags$$0, identityMap$$0);
                }
            }
            if (formFieldTemplateModel$$1 .getResponseTiers() == null) {
                parcel$$1 .writeInt(-1);
            } else {
                parcel$$1 .writeInt(formFieldTemplateModel$$1 .getResponseTiers().size());
                for (FormResponseTier formResponseTier$$0 : formFieldTemplateModel$$1 .getResponseTiers()) {
                    FormResponseTier$$Parcelable.write(formResponseTier$$0, parcel$$1, flags$$0, identityMap$$0);
                }
            }
        }
    }

    @Override
    public int describeContents() {
        return  0;
    }

    @Override
    public FormFieldTemplateModel getParcel() {
        return formFieldTemplateModel$$0;
    }

    public static FormFieldTemplateModel read(Parcel parcel$$3, IdentityCollection identityMap$$1) {
        int identity$$1 = parcel$$3 .readInt();
        if (identityMap$$1 .containsKey(identity$$1)) {
            if (identityMap$$1 .isReserved(identity$$1)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return ((FormFieldTemplateModel) identityMap$$1 .get(identity$$1));
        }
        // Registering the new object under a reserved key before reading its lists lets a nested
        // item that points back to this template be detected. That case is caught by the
        // reserved-key check above.
        int reservation$$0 = identityMap$$1 .reserve();
        FormFieldTemplateModel formFieldTemplateModel$$3 = new FormFieldTemplateModel();
        identityMap$$1 .put(reservation$$0, formFieldTemplateModel$$3);
        formFieldTemplateModel$$3 .setName(parcel$$3 .readString());
        formFieldTemplateModel$$3 .setDescription(parcel$$3 .readString());
        formFieldTemplateModel$$3 .setSubject(parcel$$3 .readString());
        Long long$$0 = null;
        // Any non-negative marker means a long follows; the -1 marker leaves the due date null.
        if (parcel$$3 .readInt() >= 0) {
            long$$0 = parcel$$3 .readLong();
        }
        formFieldTemplateModel$$3 .setDuedate(long$$0);
        // Anything other than 1 reads as false, so these three reads must stay in the same order
        // as the three writes.
        formFieldTemplateModel$$3 .setShowDueDate((parcel$$3 .readInt() == 1));
        formFieldTemplateModel$$3 .setShowSubject((parcel$$3 .readInt() == 1));
        formFieldTemplateModel$$3 .setDrafted((parcel$$3 .readInt() == 1));
        formFieldTemplateModel$$3 .setResponseType(parcel$$3 .readString());
        formFieldTemplateModel$$3 .setStageDeadlineType(parcel$$3 .readString());
        ArrayList<FormFieldDB> list$$0;
        int int$$0 = parcel$$3 .readInt();
        // A negative size restores null rather than the empty list the model starts with. A size
        // of 0 gives an empty ArrayList and skips the loop.
        if (int$$0 < 0) {
            list$$0 = null;
        } else {
            list$$0 = new ArrayList<FormFieldDB>(int$$0);
            for (int int$$1 = 0; (int$$1 <int$$0); int$$1 ++) {
                // Items are read with the shared identity map, so an item already built earlier in
                // this parcel comes back as that same object.
                list$$0 .add(FormFieldDB$$Parcelable.read(parcel$$3, identityMap$$1));
            }
        }
        formFieldTemplateModel$$3 .setFields(list$$0);
        ArrayList<FormResponseTier> list$$1;
        int int$$2 = parcel$$3 .readInt();
        if (int$$2 < 0) {
            list$$1 = null;
        } else {
            list$$1 = new ArrayList<FormResponseTier>(int$$2);
            for (int int$$3 = 0; (int$$3 <int$$2); int$$3 ++) {
                list$$1 .add(FormResponseTier$$Parcelable.read(parcel$$3, identityMap$$1));
            }
        }
        formFieldTemplateModel$$3 .setResponseTiers(list$$1);
        // The finished template is also bound under the parcel's key, so a later record that
        // carries only this key resolves to this object.
        identityMap$$1 .put(identity$$1, formFieldTemplateModel$$3);
        return formFieldTemplateModel$$3;
    }

}
