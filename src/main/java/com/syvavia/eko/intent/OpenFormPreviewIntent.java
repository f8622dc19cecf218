/*
 * Builds the launch intent for FormPreviewActivity and reads its extras back on the receiving
 * side. Each instance setter stores one value under a private key and returns this, so calls can
 * be chained. Each matching static getter takes any Intent and reads the same key, so sender and
 * receiver agree on names only by going through this class. The form template travels wrapped by
 * Parceler and the select-all list travels as JSON text. Missing primitives fall back to defaults:
 * 0 for the due date and false for both flags.
 */
package com.syvavia.eko.intent;

import android.content.Context;
import android.content.Intent;

import com.syvavia.form.activity.FormPreviewActivity;
import com.syvavia.form.model.FormFieldTemplateModel;

import org.json.JSONArray;
import org.json.JSONException;
import org.parceler.Parcels;

import timber.log.Timber;

public class OpenFormPreviewIntent extends EkoIntent {

    /**
     * All keys share one prefix. FORM_ID and GROUP_ID have the same text as keys declared in
     * OpenFormRecipientsDetailIntent and OpenFormUserListIntent, so those extras are readable by
     * either class's getter.
     */
    private static final String RESPONSE_TIER = "com.ekocustom.ascender.intent.extra..response_tier";
    private static final String TEMPLATE_ID = "com.ekocustom.ascender.intent.extra..template_id";
    private static final String DATA = "com.ekocustom.ascender.intent.extra..data";
    private static final String DUE_DATE = "com.ekocustom.ascender.intent.extra..due_date";
    private static final String SUBJECT = "com.ekocustom.ascender.intent.extra..subject";
    private static final String GROUP_ID = "com.ekocustom.ascender.intent.extra..group_id";
    private static final String THREAD_ID = "com.ekocustom.ascender.intent.extra..thread_id";
    private static final String NAME = "com.ekocustom.ascender.intent.extra..name";
    private static final String SELECT_ALL = "com.ekocustom.ascender.intent.extra..select_all";
    private static final String IS_SELECT_ALL = "com.ekocustom.ascender.intent.extra..is_select_all";
    private static final String FORM_ID = "com.ekocustom.ascender.intent.extra..form_id";
    private static final String IS_DRAFT = "com.ekocustom.ascender.intent.extra..draft";

    public OpenFormPreviewIntent(Context context) {
        super(context, FormPreviewActivity.class);
    }

    public OpenFormPreviewIntent setResponseTier(String arrayId){
        putExtra(
                RESPONSE_TIER,
                arrayId
        );
        return this;
    }

    public static String getResponseTier(Intent intent) {
        return intent.getStringExtra(RESPONSE_TIER);
    }

    public OpenFormPreviewIntent setTemplateId(String id){
        putExtra(
                TEMPLATE_ID,
                id
        );
        return this;
    }

    public static String getTemplateId(Intent intent) {
        return intent.getStringExtra(TEMPLATE_ID);
    }

    /**
     * Parceler wraps the model in a generated Parcelable so it can sit in the extras Bundle;
     * getData unwraps it back to a FormFieldTemplateModel.
     */
    public OpenFormPreviewIntent setData(FormFieldTemplateModel data){
        putExtra(
                DATA,
                Parcels.wrap(FormFieldTemplateModel.class, data)
        );
        return this;
    }

    public static FormFieldTemplateModel getData(Intent intent) {
        return Parcels.unwrap(intent.getParcelableExtra(DATA));
    }

    public OpenFormPreviewIntent setDueDate(long dueDate){
        putExtra(
                DUE_DATE,
                dueDate
        );
        return this;
    }

    /**
     * An absent due date reads back as 0, so an unset date cannot be told apart from an explicit
     * 0.
     */
    public static long getDueDate(Intent intent) {
        return intent.getLongExtra(DUE_DATE, 0);
    }

    public OpenFormPreviewIntent setSubject(String subject){
        putExtra(
                SUBJECT,
                subject
        );
        return this;
    }

    public static String getSubject(Intent intent) {
        return intent.getStringExtra(SUBJECT);
    }

    public OpenFormPreviewIntent setGroupId(String groupId){
        putExtra(
                GROUP_ID,
                groupId
        );
        return this;
    }

    public static String getGroupId(Intent intent) {
        return intent.getStringExtra(GROUP_ID);
    }

    public OpenFormPreviewIntent setThreadId(String threadId){
        putExtra(
                THREAD_ID,
                threadId
        );
        return this;
    }

    public static String getThreadId(Intent intent) {
        return intent.getStringExtra(THREAD_ID);
    }

    public OpenFormPreviewIntent setFormName(String name){
        putExtra(
                NAME,
                name
        );
        return this;
    }

    public static String getFormName(Intent intent) {
        return intent.getStringExtra(NAME);
    }

    /**
     * The array is stored as its JSON text, e.g. ["a","b"], and getSelectAll parses that text
     * again. Passing a null array throws NullPointerException at toString.
     */
    public OpenFormPreviewIntent setSelectAll(JSONArray selectAll){
        putExtra(
                SELECT_ALL,
                selectAll.toString()
        );
        return this;
    }

    /**
     * Rebuilds the array from the stored text. When parsing throws JSONException, the error is
     * logged through Timber and an empty array is returned instead of propagating the exception.
     */
    public static JSONArray getSelectAll(Intent intent) {
        String selectAll = intent.getStringExtra(SELECT_ALL);
        JSONArray jsonArray;
        try {
            jsonArray = new JSONArray(selectAll);
        } catch (JSONException e) {
            Timber.e(e);
            jsonArray = new JSONArray();
        }
        return jsonArray;
    }

    public OpenFormPreviewIntent setIsSelectAll(boolean isSelectAll){
        putExtra(
                IS_SELECT_ALL,
                isSelectAll
        );
        return this;
    }

    /**
     * Defaults to false when the flag was never set.
     */
    public static boolean getIsSelectAll(Intent intent) {
        return intent.getBooleanExtra(IS_SELECT_ALL, false);
    }

    public OpenFormPreviewIntent setFormId(String id){
        putExtra(
                FORM_ID,
                id
        );
        return this;
    }

    public static String getFormId(Intent intent) {
        return intent.getStringExtra(FORM_ID);
    }

    /**
     * Stores the draft flag that getIsDraft reads back; an absent flag reads as false.
     */
    public OpenFormPreviewIntent setDraft(boolean id){
        putExtra(
                IS_DRAFT,
                id
        );
        return this;
    }

    public static boolean getIsDraft(Intent intent) {
        return intent.getBooleanExtra(IS_DRAFT, false);
    }
}
