package com.syvavia.form.model;

import org.parceler.Parcel;

/**
 * One entry of a template tier's allowed responders: the kind of entity ("user" for a person) and
 * its id.
 */
@Parcel(Parcel.Serialization.BEAN)
public class FormAllowedResponderModel {

    private String type;
    private String entityId;

    public FormAllowedResponderModel() {
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getEntityId() {
        return entityId;
    }

    public void setEntityId(String entityId) {
        this.entityId = entityId;
    }
}
