package com.syvavia.form.parcel;

import android.os.Parcel;

import io.realm.RealmList;
import io.realm.RealmModel;

import org.parceler.Parcels;
import org.parceler.converter.CollectionParcelConverter;

/**
 * Parceler converter for the RealmList fields of the form models. The list is written in
 * Parceler's collection layout (its size, or -1 for a null list, then the items), and each item
 * through its own generated Parcelable wrapper.
 */
public class RealmListParcelConverter<T extends RealmModel> extends CollectionParcelConverter<T, RealmList<T>> {

    @Override
    public void itemToParcel(T input, Parcel parcel) {
        parcel.writeParcelable(Parcels.wrap(input), 0);
    }

    @Override
    public T itemFromParcel(Parcel parcel) {
        return Parcels.unwrap(parcel.readParcelable(RealmListParcelConverter.class.getClassLoader()));
    }

    @Override
    public RealmList<T> createCollection() {
        return new RealmList<>();
    }

    /** Declared here so that a caller's raw converter reads a RealmList, not a Collection. */
    @Override
    public RealmList<T> fromParcel(Parcel parcel) {
        return super.fromParcel(parcel);
    }
}
