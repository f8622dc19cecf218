/*
 * Holds the data for previewing a form, built once through FormPreviewDataBuilder: response tiers,
 * subject, due date, field template, name, group and template ids, and the select-all flag with
 * its data. The constructor is private, so the builder is the only way to create one, and with no
 * setters its fields stay as built.
 */
package com.syvavia.form.model;

import org.json.JSONArray;

public class FormPreviewData {

    private JSONArray responseTiers;
    private String subject;
    private long dueDate;
    private FormFieldTemplateModel formFieldTemplateModel;
    private String name;
    private boolean isSelectAll;
    /**
     * Kept alongside isSelectAll with no check that the two agree.
     */
    private JSONArray selectAllData;
    private String groupId;
    private String templateId;

    /**
     * Copies each builder field once, so later builder calls do not change an object already
     * built, though the JSON arrays and template model are shared by reference.
     */
    private FormPreviewData(FormPreviewDataBuilder formPreviewDataBuilder) {
        this.subject = formPreviewDataBuilder.subject;
        this.dueDate = formPreviewDataBuilder.dueDate;
        this.groupId = formPreviewDataBuilder.groupId;
        this.selectAllData = formPreviewDataBuilder.selectAllData;
        this.name = formPreviewDataBuilder.name;
        this.responseTiers = formPreviewDataBuilder.responseTiers;
        this.formFieldTemplateModel = formPreviewDataBuilder.formFieldTemplateModel;
        this.isSelectAll = formPreviewDataBuilder.isSelectAll;
        this.templateId = formPreviewDataBuilder.templateId;
    }

    /**
     * Any value never set stays at its default: null for objects, 0 for dueDate and false for
     * isSelectAll. Nothing is checked, so build() succeeds even if nothing was set.
     */
    public static class FormPreviewDataBuilder {

        private JSONArray responseTiers;
        private String subject;
        private long dueDate;
        private FormFieldTemplateModel formFieldTemplateModel;
        private String name;
        private boolean isSelectAll;
        private JSONArray selectAllData;
        private String groupId;
        private String templateId;

        public FormPreviewDataBuilder responseTiers(JSONArray responseTier) {
            this.responseTiers = responseTier;
            return this;
        }
        public FormPreviewDataBuilder subject(String subject) {
            this.subject = subject;
            return this;
        }

        public FormPreviewDataBuilder dueDate(long dueDate) {
            this.dueDate = dueDate;
            return this;
        }

        public FormPreviewDataBuilder formFieldTemplateModel(FormFieldTemplateModel formFieldTemplateModel) {
            this.formFieldTemplateModel = formFieldTemplateModel;
            return this;
        }

        public FormPreviewDataBuilder name(String name) {
            this.name = name;
            return this;
        }
        public FormPreviewDataBuilder selectAll(boolean isSelectAll) {
            this.isSelectAll = isSelectAll;
            return this;
        }
        public FormPreviewDataBuilder selectAllData(JSONArray selectAllData) {
            this.selectAllData = selectAllData;
            return this;
        }

        public FormPreviewDataBuilder groupId(String groupId) {
            this.groupId = groupId;
            return this;
        }

        /**
         * The only builder method with a set prefix; it still returns this for chaining.
         */
        public FormPreviewDataBuilder setTemplateId(String templateId) {
            this.templateId = templateId;
            return this;
        }
        /**
         * Each call makes a new instance from the current values, so one builder can produce
         * several objects, for example after changing subject between calls.
         */
        public FormPreviewData build() {
            return new FormPreviewData(this);
        }
    }

    public String getSubject() {
        return subject;
    }

    public long getDueDate() {
        return dueDate;
    }

    public String getGroupId() {
        return groupId;
    }

    public JSONArray getSelectAllData() {
        return selectAllData;
    }

    public String getName() {
        return name;
    }

    public JSONArray getResponseTiers() {
        return responseTiers;
    }

    public FormFieldTemplateModel getFormFieldTemplateModel() {
        return formFieldTemplateModel;
    }

    public String getTemplateId() {
        return templateId;
    }

    public boolean isSelectAll() {
        return isSelectAll;
    }

}
