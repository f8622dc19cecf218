/*
 * Lets Parceler write and read CharSequence fields through Android's TextUtils, which also carries
 * parcelable text spans; fromParcel has to read exactly what toParcel wrote.
 */
package com.syvavia.external.org.parceler;

import android.os.Parcel;
import android.text.TextUtils;

import org.parceler.ParcelConverter;

public class CharSequenceParcelConverter implements ParcelConverter<CharSequence> {
    @Override
    public void toParcel(CharSequence input, Parcel parcel) {
        TextUtils.writeToParcel(input, parcel, 0);
    }

    @Override
    public CharSequence fromParcel(Parcel parcel) {
        return TextUtils.CHAR_SEQUENCE_CREATOR.createFromParcel(parcel);
    }
}
