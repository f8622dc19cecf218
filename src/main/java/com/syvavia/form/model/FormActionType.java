/*
 * Maps action keys from form data to enum constants, each with a button background drawable, a
 * status icon drawable and a FormStatusType. Every lookup scans values() in declaration order and
 * falls back to UNKNOWN, so an unmatched or null key yields UNKNOWN's zero resource ids.
 */
package com.syvavia.form.model;

import com.syvavia.eko.R;

public enum FormActionType {
    UNKNOWN("unknown", -1, 0, 0, FormStatusType.UNKNOWN),
    APPROVED("approved", 0, R.drawable.bg_button_form_approve, R.drawable.ic_form_status_approved, FormStatusType.APPROVED),
    REJECTED("rejected", 1, R.drawable.bg_button_form_reject, R.drawable.ic_form_status_denied, FormStatusType.REJECTED),
    CANCEL("cancel", 2, R.drawable.bg_button_form_cancel, R.drawable.ic_form_status_denied, FormStatusType.CANCEL),
    OTHER("other", 3, R.drawable.bg_button_form_reject, R.drawable.ic_form_status_denied, FormStatusType.REJECTED);

    private final String key;
    private final int id;
    private int bgDrawableId;
    private int iconStatusId;
    private FormStatusType statusType;

    FormActionType(final String key, final int id, final int bgDrawableId, final int iconStatusId, FormStatusType formStatusType) {
        this.key = key;
        this.id = id;
        this.bgDrawableId = bgDrawableId;
        this.iconStatusId = iconStatusId;
        this.statusType = formStatusType;
    }

    /**
     * Null input matches nothing, because key.equals(null) is false, so it returns UNKNOWN.
     */
    public static FormActionType fromKeyString(String keyString) {
        for (FormActionType type : FormActionType.values()) {
            if (type.key.equals(keyString)) {
                return type;
            }
        }
        return UNKNOWN;
    }

    public static int getBgDrawableId(String typeString) {
        return fromKeyString(typeString).bgDrawableId;
    }

    public static int getDrawableIconId(String typeString) {
        return fromKeyString(typeString).iconStatusId;
    }

    /**
     * The first match in declaration order wins. REJECTED and OTHER share FormStatusType.REJECTED,
     * so that status returns "rejected" and "other" is never produced here.
     */
    public static String getActionKeyFromStatus(String status) {
        for (FormActionType type : FormActionType.values()) {
            if (type.statusType.equals(FormStatusType.fromKeyString(status))) {
                return type.key;
            }
        }
        return UNKNOWN.key;
    }

    @Override
    public String toString() {
        return key;
    }
}
