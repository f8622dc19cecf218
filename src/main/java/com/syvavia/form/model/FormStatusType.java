/*
 * Maps form status key strings to enum constants. Each constant bundles Android resource ids for
 * one status: outline icon, stage icon, filter label, text color, status-bar label and background
 * color. The static helpers take a raw key, resolve it with fromKeyString and return one resource
 * id or its resolved value, using Eko.get() resources. The instance getters return the ids
 * directly. Fixed subset lists decide which statuses each list or filter offers, and
 * fromKeyStringSender and fromKeyStringReceiver resolve keys only within their subsets.
 */
package com.syvavia.form.model;

import com.syvavia.App.Eko;
import com.syvavia.eko.R;

import java.util.Arrays;
import java.util.List;

public enum  FormStatusType {

    /*
    submitted => waiting (draft)
    responded => other
    approved => approved
    rejected => denied
    mixed => mixed
     */
    UNKNOWN("", -1, R.drawable.img_form_status_wait_outline,  R.drawable.img_form , R.string.forms_filter_all, R.color.transparent, R.string.forms_filter_all , R.color.transparent),
    /**
     * SUBMITTED_SENT_TAB shares this key and id. fromKeyString walks values() in declaration
     * order, so "submitted" always yields SUBMITTED there.
     */
    SUBMITTED("submitted", 0, R.drawable.img_form_status_wait_outline, R.drawable.img_form_status_wait, R.string.forms_processing, R.color.form_status_waiting, R.string.forms_processing, R.color.form_status_waiting_bg),
    APPROVED("approved", 1, R.drawable.img_form_status_approve_outline,  R.drawable.img_form_status_approve, R.string.forms_filter_accepted ,R.color.form_status_approved, R.string.forms_responded_accepted, R.color.form_status_approved_bg),
    REJECTED("rejected", 2, R.drawable.img_form_status_deny_outline,  R.drawable.img_form_status_deny , R.string.forms_filter_rejected, R.color.form_status_denied, R.string.forms_responded_rejected, R.color.form_status_denied_bg),
    /**
     * The icon id 0 is Android's value for no resource, so getDrawableImageId returns 0 for MIXED
     * and RESPONDED.
     */
    MIXED("mixed", 3, 0,  R.drawable.img_form_status_mix , R.string.forms_filter_split_decision, R.color.form_status_mix, R.string.forms_split_decision, R.color.form_status_mix_bg),
    RESPONDED("responded", 4, 0, 0 , R.string.forms_filter_responded, R.color.form_status_other, R.string.forms_filter_responded, R.color.form_status_other),

    /**
     * Differs from SUBMITTED only in its outline icon. fromKeyStringSender returns it for
     * "submitted" because getSentStatus lists it and not SUBMITTED.
     */
    SUBMITTED_SENT_TAB("submitted", 0, R.drawable.img_form_status_wait, R.drawable.img_form_status_wait, R.string.forms_processing, R.color.form_status_waiting, R.string.forms_processing, R.color.form_status_waiting_bg),
    OTHER("other", 5, R.drawable.img_form_status_other, R.drawable.img_form_status_other, R.string.forms_filter_other, R.color.form_status_other, R.string.forms_responded_other , R.color.form_status_other_bg),
    CANCEL("canceled", 6, R.drawable.img_form_status_other,  R.drawable.img_form_status_other , R.string.forms_filter_canceled, R.color.form_status_cancel, R.string.forms_canceled, R.color.form_status_cancel_bg),
    DRAFTED("drafted", 7, R.drawable.img_form_status_other, R.drawable.img_form_status_other, R.string.forms_processing_draft, R.color.form_status_waiting, R.string.forms_processing , R.color.form_status_waiting_bg);


    private final String key;
    private final int id;
    /**
     * The resource fields are set only in the constructor, though they are not final.
     */
    private int resImgId;
    private int resStageImgId;
    private int resFilterStringId;
    private int resColor;
    private int resStatusBarStringId;
    private int resColorBG;

    FormStatusType(final String key, final int id, final int resImgId, final int resStageImgId, final int resFilterStringId, final int resColor, final int resStatusBarStringId, final int resColorBG) {
        this.key = key;
        this.id = id;
        this.resImgId = resImgId;
        this.resStageImgId = resStageImgId;
        this.resFilterStringId = resFilterStringId;
        this.resColor = resColor;
        this.resStatusBarStringId = resStatusBarStringId;
        this.resColorBG = resColorBG;
    }

    /**
     * An unmatched or null key falls back to UNKNOWN, so the static helpers below give UNKNOWN's
     * resources for unrecognized statuses.
     */
    public static FormStatusType fromKeyString(String key) {
        for (FormStatusType type : values()) {
            if (type.key.equals(key)) {
                return type;
            }
        }

        return UNKNOWN;
    }

    /**
     * @param status = key string of status
     * @return resource image of status
     */
    public static int getDrawableImageId(String status){
        return fromKeyString(status).resImgId;
    }

    public static int getColorStatus(String status){
        // Resolves the color resource to an ARGB int. An unknown key gives UNKNOWN's transparent
        // color.
        return Eko.get().getResources().getColor(fromKeyString(status).resColor);
    }

    public static int getColorStatusBG(String status){
        return Eko.get().getResources().getColor(fromKeyString(status).resColorBG);
    }

    /**
     * Resolves the status-bar label to text through getStatusBarId.
     */
    public static String getStatusBarString(String status) {
        return  Eko.get().getResources().getString(getStatusBarId(status));
    }

    public static int getStatusBarId(String status) {
        return  fromKeyString(status).resStatusBarStringId;
    }

    public String getStatusString() {
        return this.key;
    }

    /**
     * Searches only the sent-tab subset. For example, "submitted" gives SUBMITTED_SENT_TAB, and
     * "responded" is not in that list, so it gives UNKNOWN.
     */
    public static FormStatusType fromKeyStringSender(String key) {
        for (FormStatusType type : getSentStatus()) {
            if (type.key.equals(key)) {
                return type;
            }
        }

        return UNKNOWN;
    }
    /**
     * Searches only the receiver subset. For example, "approved" gives UNKNOWN, while "rejected"
     * gives REJECTED.
     */
    public static FormStatusType fromKeyStringReceiver(String key) {
        for (FormStatusType type : getSearchReceiverStatus()) {
            if (type.key.equals(key)) {
                return type;
            }
        }

        return UNKNOWN;
    }
    /**
     * Arrays.asList gives a new fixed-size list on each call, so adding or removing elements
     * throws UnsupportedOperationException.
     */
    public static List<FormStatusType> getSearchReceiverStatus(){
        return  Arrays.asList(UNKNOWN, REJECTED, SUBMITTED, RESPONDED, CANCEL);
    }


    public static List<FormStatusType> getSentStatus(){

        return  Arrays.asList(UNKNOWN, SUBMITTED_SENT_TAB, APPROVED, REJECTED, OTHER, MIXED, CANCEL, DRAFTED);
    }
    /**
     * Same as the receiver search list without REJECTED.
     */
    public static List<FormStatusType> getInboxStatus(){
        return  Arrays.asList(UNKNOWN, SUBMITTED, RESPONDED, CANCEL);
    }

    /**
     * The only subset without UNKNOWN as its first entry.
     */
    public static List<FormStatusType> getRespondedStatus() {
        return Arrays.asList(APPROVED, REJECTED, MIXED);
    }
    public int getDrawableImageId() {
        return resImgId;
    }
    public int getStageImageId() {
        return resStageImgId;
    }
    /**
     * Returns the resource id, whereas the static getColorStatus(String) returns the resolved
     * color int.
     */
    public int getColorStatus(){
        return resColor;
    }
    /**
     * Returns the resolved ARGB color for this constant.
     */
    public int getColorInt(){
        return Eko.get().getResources().getColor(resColor);
    }
    public int getResFilterStringId(){
     return resFilterStringId;
    }

    @Override
    public String toString() {
        // Any string conversion of a constant, such as concatenation or a default list adapter,
        // shows the localized filter label rather than the constant name.
        return Eko.get().getString(getResFilterStringId());
    }
}
