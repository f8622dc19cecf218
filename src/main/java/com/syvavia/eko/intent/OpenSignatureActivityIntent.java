/*
 * Carries the inputs for FormSignatureActivity: form and action ids, a label, type, value, index,
 * whether a signature is required, a confirmation message and a reason. Each setter stores one
 * extra under its own key and returns this, so a caller builds the whole request in one chain
 * before starting the activity. The activity reads each field back with the matching static
 * getter. The string getters return null for unset fields, while the int and boolean getters fall
 * back to 0 and false.
 */
package com.syvavia.eko.intent;

import android.content.Context;
import android.content.Intent;

import com.syvavia.form.activity.FormSignatureActivity;

public class OpenSignatureActivityIntent extends EkoIntent{
    /**
     * Each key pairs with one setter and one getter, and both sides must use the same constant or
     * the value is not found on the receiving side.
     */
    private static final String KEY_ACTION_ID = "com.ekocustom.ascender.intent.extra.action_id";
    private static final String KEY_FORM_ID = "com.ekocustom.ascender.intent.extra.form_id";
    private static final String KEY_LABEL = "com.ekocustom.ascender.intent.extra.label";
    private static final String KEY_TYPE = "com.ekocustom.ascender.intent.extra.type";
    private static final String KEY_VALUE = "com.ekocustom.ascender.intent.extra.value";
    private static final String KEY_INDEX = "com.ekocustom.ascender.intent.extra.index";
    private static final String KEY_SIGNATURE_REQUIRE = "com.ekocustom.ascender.intent.extra.signature_require";
    private static final String KEY_CONFIRM_MESSAGE = "com.ekocustom.ascender.intent.extra.confirm_msg";
    private static final String KEY_REASON = "com.ekocustom.ascender.intent.extra.reason";

    public OpenSignatureActivityIntent(Context context) {
        super(context, FormSignatureActivity.class);
    }

    public OpenSignatureActivityIntent setFormId(String formId){
        putExtra(KEY_FORM_ID, formId);
        return this;
    }

    public static String getFormId(Intent intent){
        return intent.getStringExtra(KEY_FORM_ID);
    }

    public OpenSignatureActivityIntent setActionId(String actionId){
        putExtra(KEY_ACTION_ID, actionId);
        return this;
    }

    public static String getActionId(Intent intent){
        return intent.getStringExtra(KEY_ACTION_ID);
    }

    public OpenSignatureActivityIntent setLabel(String label){
        putExtra(KEY_LABEL, label);
        return this;
    }

    public static String getLabel(Intent intent){
        return intent.getStringExtra(KEY_LABEL);
    }

    /**
     * Overrides the inherited setType so the string is kept as the KEY_TYPE extra instead of being
     * handed to the superclass. The narrowed return type keeps chained calls typed as this class.
     */
    @Override
    public OpenSignatureActivityIntent setType(String type){
        putExtra(KEY_TYPE, type);
        return this;
    }

    /**
     * Reads the KEY_TYPE extra written by setType; it does not use the intent's own getType().
     */
    public static String getType(Intent intent){
        return intent.getStringExtra(KEY_TYPE);
    }

    public OpenSignatureActivityIntent setValue(String value){
        putExtra(KEY_VALUE, value);
        return this;
    }

    public static String getValue(Intent intent){
        return intent.getStringExtra(KEY_VALUE);
    }

    public OpenSignatureActivityIntent setIndex(int index){
        putExtra(KEY_INDEX, index);
        return this;
    }

    /**
     * Returns 0 when no index was stored, so a missing extra looks the same as an explicit index
     * of 0.
     */
    public static int getIndex(Intent intent){
        return intent.getIntExtra(KEY_INDEX, 0);
    }

    public OpenSignatureActivityIntent setSignatureRequire(boolean isRequire){
        putExtra(KEY_SIGNATURE_REQUIRE, isRequire);
        return this;
    }

    /**
     * Returns false when the extra is absent, so the activity treats the signature as required
     * only after setSignatureRequire(true).
     */
    public static boolean getIsSignatureRequire(Intent intent){
        return intent.getBooleanExtra(KEY_SIGNATURE_REQUIRE, false);
    }

    public OpenSignatureActivityIntent setConfirmMessage(String message){
        putExtra(KEY_CONFIRM_MESSAGE, message);
        return this;
    }

    public static String getConfirmMessage(Intent intent){
        return intent.getStringExtra(KEY_CONFIRM_MESSAGE);
    }

    public OpenSignatureActivityIntent setReason(String value){
        putExtra(KEY_REASON, value);
        return this;
    }

    public static String getReason(Intent intent){
        return intent.getStringExtra(KEY_REASON);
    }

}
