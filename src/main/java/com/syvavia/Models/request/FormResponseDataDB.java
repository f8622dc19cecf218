package com.syvavia.Models.request;

import io.realm.RealmObject;

/**
 * The option a responder chose on a form; its label is shown beside the responder.
 */
public class FormResponseDataDB extends RealmObject {

    private String label;

    public FormResponseDataDB() {
    }

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }
}
