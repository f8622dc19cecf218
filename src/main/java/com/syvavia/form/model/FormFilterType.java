/*
 * Lists the filters for a form list, each pairing a filter key with a string resource used as its
 * label.
 */
package com.syvavia.form.model;

import com.syvavia.App.Eko;
import com.syvavia.eko.R;

import java.util.Arrays;
import java.util.List;

public enum FormFilterType {
    UNKNOWN("", -1, R.string.forms_form),
    ALL("none", 0, R.string.forms_filter_all),
    AWAITING("awaiting", 1, R.string.forms_filter_awaiting),
    PROCESSING("submitted", 2, R.string.forms_filter_processing),
    COMPLETED("approved", 3, R.string.forms_filter_completed),
    REJECTED("rejected", 4, R.string.forms_filter_rejected),
    OTHER("other", 5, R.string.forms_filter_other),
    CANCELED("canceled", 6, R.string.forms_filter_canceled);

    private String key;
    private int id;
    private int valueRes;


    FormFilterType(String key, int id, final int valueRes) {
        this.key = key;
        this.id = id;
        this.valueRes = valueRes;
    }

    /**
     * Builds a new list on each call. It leaves out UNKNOWN and places OTHER before REJECTED,
     * unlike declaration order.
     */
    public static List<FormFilterType> getFilterStatus() {
        return Arrays.asList(ALL, AWAITING, PROCESSING, COMPLETED, OTHER, REJECTED, CANCELED);
    }

    public String getFilterKey() {
        return key;
    }

    @Override
    public String toString() {
        return Eko.get().getString(valueRes);
    }

    public static FormFilterType fromKeyString(String keyString) {
        for (FormFilterType type : FormFilterType.values()) {
            if (type.key.equals(keyString)) {
                return type;
            }
        }
        return UNKNOWN;
    }
}
