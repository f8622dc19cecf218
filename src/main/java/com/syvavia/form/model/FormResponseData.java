/*
 * Carries one response to a form field or action, made through FormResponseDataBuilder: form and
 * action ids, reason, signature id, option index, and a label, value and type that getResponse
 * turns into a map. All fields are final, so an instance does not change after build().
 */
package com.syvavia.form.model;

import android.text.TextUtils;

import java.util.HashMap;
import java.util.Map;

public class FormResponseData {
    private final String formId;
    private final String reason;
    private final String actionId;
    private final String label;
    private final String value;
    private final String type;
    private final int indexOption;
    private final String signatureId;

    private FormResponseData(FormResponseDataBuilder builder) {
        this.formId = builder.formId;
        this.reason = builder.reason;
        this.actionId = builder.actionId;
        this.label = builder.label;
        this.value = builder.value;
        this.type = builder.type;
        this.indexOption = builder.indexOption;
        this.signatureId = builder.signatureId;
    }

    /**
     * Setters may be called in any order and more than once; the last value wins.
     */
    public static class FormResponseDataBuilder {
        private String formId;
        /**
         * Defaults to an empty string, so getReason returns non-null unless reason(null) was
         * passed.
         */
        private String reason = "";
        private String actionId;
        private String label;
        private String value;
        private String type;
        /**
         * Stays 0 when indexOption is never called.
         */
        private int indexOption;
        private String signatureId;

        public FormResponseDataBuilder formId(String formId) {
            this.formId = formId;
            return this;
        }

        public FormResponseDataBuilder reason(String reason) {
            this.reason = reason;
            return this;
        }

        public FormResponseDataBuilder actionId(String actionId) {
            this.actionId = actionId;
            return this;
        }

        public FormResponseDataBuilder label(String label) {
            this.label = label;
            return this;
        }
        public FormResponseDataBuilder value(String value) {
            this.value = value;
            return this;
        }

        public FormResponseDataBuilder type(String type) {
            this.type = type;
            return this;
        }

        public FormResponseDataBuilder indexOption(int index) {
            this.indexOption = index;
            return this;
        }


        public FormResponseDataBuilder signatureId(String signatureId) {
            this.signatureId = signatureId;
            return this;
        }


        public FormResponseData build() {
            return new FormResponseData(this);
        }
    }

    public String getFormId() {
        return formId;
    }

    /**
     * Builds a new map on each call. label and type are always put, even when null, which HashMap
     * allows; value is put only when non-empty, so a value of "" or null gives a map with just
     * label and type.
     */
    public Map<String, String> getResponse() {
        Map<String, String> map = new HashMap<>();
        map.put("label", label);
        if (!TextUtils.isEmpty(value)) {
            map.put("value", value);
        }
        map.put("type", type);
        return map;
    }

    public int getIndexOption() {
        return indexOption;
    }

    public String getReason() {
        return reason;
    }

    public String getActionId() {
        return actionId;
    }

    /**
     * Turns an empty string into null, so callers see only null or a non-empty id.
     */
    public String getSignatureId() {
        return TextUtils.isEmpty(signatureId) ? null : signatureId;
    }

}
