/*
 * Mutable holder pairing a form id with its receivers, which are kept as one string, and a
 * receiver count.
 */
package com.syvavia.form.model;

public class ReceiverModel {
    String formId;
    String receiverList;
    /**
     * The count is stored independently; nothing here derives it from receiverList or keeps the
     * two in step.
     */
    int receiverCount;

    public ReceiverModel(String formId, String receiverList, int receiverCount) {
        this.formId = formId;
        this.receiverList = receiverList;
        this.receiverCount = receiverCount;
    }

    public String getFormId() {
        return formId;
    }

    public void setFormId(String formId) {
        this.formId = formId;
    }

    public String getReceiverList() {
        return receiverList;
    }

    public void setReceiverList(String receiverList) {
        this.receiverList = receiverList;
    }

    public int getReceiverCount() {
        return receiverCount;
    }

    public void setReceiverCount(int receiverCount) {
        this.receiverCount = receiverCount;
    }
}
