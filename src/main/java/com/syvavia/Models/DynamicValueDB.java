/*
 * Realm model holding attachments, a comment and custom values, made parcelable by Parceler in
 * bean mode. analyze and implementations let Realm's proxy subclass be handled as DynamicValueDB,
 * so managed instances can be parceled too.
 */
package com.syvavia.Models;

import com.syvavia.form.parcel.RealmListParcelConverter;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.com_syvavia_Models_DynamicValueDBRealmProxy;

import org.parceler.Parcel;
import org.parceler.ParcelPropertyConverter;

@Parcel(analyze = DynamicValueDB.class,
        implementations = com_syvavia_Models_DynamicValueDBRealmProxy.class,
        value = Parcel.Serialization.BEAN)
public class DynamicValueDB extends RealmObject {

    RealmList<AttachmentDB> attachments;

    String comment;

    RealmList<CustomValueDB> customValues;

    public RealmList<AttachmentDB> getAttachments() {
        return attachments;
    }

    /**
     * Tells Parceler to convert this RealmList with RealmListParcelConverter, which the wrapper
     * uses for both writing and reading.
     */
    @ParcelPropertyConverter(RealmListParcelConverter.class)
    public void setAttachments(RealmList<AttachmentDB> attachments) {
        this.attachments = attachments;
    }

    public RealmList<CustomValueDB> getCustomValues() {
        return customValues;
    }

    @ParcelPropertyConverter(RealmListParcelConverter.class)
    public void setCustomValues(RealmList<CustomValueDB> customValues) {
        this.customValues = customValues;
    }

    public String getComment() {
        return comment;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }

}
