/*
 * Holds the result of checking a form for resubmission. It carries separate message strings for
 * removed fields, renamed fields, a past due date and an approver mismatch, a general error
 * message, the tier rows as a Realm list, and the field template. getMessage joins the four
 * specific messages into one newline-separated text. The error message, the tiers and the template
 * are stored alongside that text but are not part of it.
 */
package com.syvavia.form.model;

import android.text.TextUtils;

import com.syvavia.Models.FormResponseTierDB;

import io.realm.RealmList;

public class FormResubmitData {

    private String messageFieldRemove;
    private String messageFieldNameChange;
    private String messagePastDuedate;
    private String messageApproverNotmatch;
    private String errorMessage;


    private RealmList<FormResponseTierDB> formResponseTierDBs;

    private FormFieldTemplateModel formFieldTemplateModel;

    public FormFieldTemplateModel getFormFieldTemplateModel() {
        return formFieldTemplateModel;
    }

    public void setFormFieldTemplateModel(FormFieldTemplateModel formFieldTemplateModel) {
        this.formFieldTemplateModel = formFieldTemplateModel;
    }

    public String getMessageFieldRemove() {
        return messageFieldRemove;
    }

    public void setMessageFieldRemove(String messageFieldRemove) {
        this.messageFieldRemove = messageFieldRemove;
    }

    public String getMessageFieldNameChange() {
        return messageFieldNameChange;
    }

    public void setMessageFieldNameChange(String messageFieldNameChange) {
        this.messageFieldNameChange = messageFieldNameChange;
    }

    public String getMessagePastDuedate() {
        return messagePastDuedate;
    }

    public void setMessagePastDuedate(String messagePastDuedate) {
        this.messagePastDuedate = messagePastDuedate;
    }

    public RealmList<FormResponseTierDB> getFormResponseTierDBs() {
        return formResponseTierDBs;
    }

    public void setFormResponseTierDBs(RealmList<FormResponseTierDB> formResponseTierDBs) {
        this.formResponseTierDBs = formResponseTierDBs;
    }

    public String getMessageApproverNotmatch() {
        return messageApproverNotmatch;
    }

    public void setMessageApproverNotmatch(String messageApproverNotmatch) {
        this.messageApproverNotmatch = messageApproverNotmatch;
    }

    public String getErrorMessage() {
        return errorMessage;
    }

    public void setErrorMessage(String errorMessage) {
        this.errorMessage = errorMessage;
    }

    /**
     * Appends, in a fixed order, approver mismatch, field name change, field removed and past due
     * date. Each message that is non-null and non-empty is followed by "\n", and the trailing
     * newline is kept. For example, with only the rename and past-due messages set it returns
     * "rename\npast\n". With none set it returns an empty string, and the error message is never
     * included.
     */
    public String getMessage(){
        StringBuilder messageText = new StringBuilder();
        if (!TextUtils.isEmpty(getMessageApproverNotmatch())) {
            messageText.append(getMessageApproverNotmatch()).append("\n");
        }
        if (!TextUtils.isEmpty(getMessageFieldNameChange())) {
            messageText.append(getMessageFieldNameChange()).append("\n");
        }
        if (!TextUtils.isEmpty(getMessageFieldRemove())) {
            messageText.append(getMessageFieldRemove()).append("\n");
        }
        if (!TextUtils.isEmpty(getMessagePastDuedate())) {
            messageText.append(getMessagePastDuedate()).append("\n");
        }
        return messageText.toString();
    }

}
