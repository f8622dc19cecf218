/*
 * Bundles a form's recipient-related data: its response tiers from Realm, whether it was responded
 * to, the select-all flag and data, stage deadline type, creation time, and group and template
 * ids. The constructor is private, so it is built only through FormRecipientParamBuilder, and it
 * exposes getters but no setters.
 */
package com.syvavia.form.model;

import com.syvavia.Models.FormResponseTierDB;

import io.realm.RealmList;

import org.json.JSONArray;

public class FormRecipientParam {
    /**
     * The fields are package-private, so same-package code can still change them after build.
     */
    RealmList<FormResponseTierDB> formResponseTierDBs;
    boolean formResponded;
    boolean selectAll;
    FormStageDeadLineType formStageDeadLineType;
    /**
     * A boxed Long that is null when setCreateAt was never called, so unboxing getCreateAt into a
     * long would throw a NullPointerException.
     */
    Long createAt;
    String groupId;
    JSONArray selectAllData;
    String templateId;

    /**
     * Copies references only, so the RealmList and JSONArray are shared with the builder and
     * caller, not cloned.
     */
    private FormRecipientParam(FormRecipientParamBuilder formRecipientParamBuilder) {
        this.formResponseTierDBs = formRecipientParamBuilder.formResponseTierDBs;
        this.formResponded = formRecipientParamBuilder.formResponded;
        this.selectAll = formRecipientParamBuilder.selectAll;
        this.formStageDeadLineType = formRecipientParamBuilder.formStageDeadLineType;
        this.createAt = formRecipientParamBuilder.createAt;
        this.groupId = formRecipientParamBuilder.groupId;
        this.selectAllData = formRecipientParamBuilder.selectAllData;
        this.templateId = formRecipientParamBuilder.templateId;
    }

    /**
     * The list is the same object passed to the builder; a managed RealmList stays tied to the
     * Realm instance and thread it came from.
     */
    public RealmList<FormResponseTierDB> getFormResponseTierDBs() {
        return formResponseTierDBs;
    }

    public boolean isFormResponded() {
        return formResponded;
    }

    public boolean isSelectAll() {
        return selectAll;
    }


    public FormStageDeadLineType getFormStageDeadLineType() {
        return formStageDeadLineType;
    }

    public Long getCreateAt() {
        return createAt;
    }

    public String getGroupId() {
        return groupId;
    }

    public JSONArray getSelectAllData() {
        return selectAllData;
    }

    public String getTemplateId() {
        return templateId;
    }

    public static class FormRecipientParamBuilder {
        RealmList<FormResponseTierDB> formResponseTierDBs;
        boolean formResponded;
        boolean selectAll;
        FormStageDeadLineType formStageDeadLineType;
        Long createAt;
        String groupId;
        JSONArray selectAllData;
        String templateId;

        public FormRecipientParamBuilder setFormResponseTierDBs(RealmList<FormResponseTierDB> formResponseTierDBs) {
            this.formResponseTierDBs = formResponseTierDBs;
            return this;
        }

        public FormRecipientParamBuilder setFormResponded(boolean formResponded) {
            this.formResponded = formResponded;
            return this;
        }

        public FormRecipientParamBuilder setSelectAll(boolean selectAll) {
            this.selectAll = selectAll;
            return this;
        }


        public FormRecipientParamBuilder setFormStageDeadLineType(FormStageDeadLineType formStageDeadLineType) {
            this.formStageDeadLineType = formStageDeadLineType;
            return this;
        }

        /**
         * Takes a primitive long that is autoboxed into the Long field, so this setter can never
         * store null.
         */
        public FormRecipientParamBuilder setCreateAt(long createAt) {
            this.createAt = createAt;
            return this;
        }

        public FormRecipientParamBuilder setGroupId(String groupId) {
            this.groupId = groupId;
            return this;
        }


        public FormRecipientParamBuilder setTemplateId(String templateId) {
            this.templateId = templateId;
            return this;
        }

        public FormRecipientParamBuilder setSelectAllData(JSONArray selectAllData) {
            this.selectAllData = selectAllData;
            return this;
        }

        /**
         * Nothing is validated; unset booleans are false and unset objects null.
         */
        public FormRecipientParam build() {
            return new FormRecipientParam(this);
        }
    }

}
