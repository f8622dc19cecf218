/*
 * Realm model holding an option value and its custom value as two strings. Parceler's bean mode
 * serializes it through these getters and setters, in the order used by CustomValueDB$$Parcelable.
 */
package com.syvavia.Models;

import io.realm.RealmObject;

import org.parceler.Parcel;

@Parcel(Parcel.Serialization.BEAN)
public class CustomValueDB extends RealmObject {

    String optionValue;
    String optionCustomValue;

    public String getOptionValue() {
        return optionValue;
    }

    public void setOptionValue(String optionValue) {
        this.optionValue = optionValue;
    }

    public String getOptionCustomValue() {
        return optionCustomValue;
    }

    public void setOptionCustomValue(String optionCustomValue) {
        this.optionCustomValue = optionCustomValue;
    }
}
