/*
 * Holds one form field as a Realm object: id, org field, type, name, value, editable and required
 * flags, a nested DynamicValueDB and a nested FormFieldMetaDB, each with a plain getter and
 * setter. The Parceler annotation selects bean serialization, so FormFieldDB$$Parcelable copies
 * the object through these accessors. The annotation also lists the Realm proxy subclass as an
 * implementation, so instances of that subclass use the same wrapper.
 */
package com.syvavia.Models;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;
import io.realm.com_syvavia_Models_FormFieldDBRealmProxy;

import org.parceler.Parcel;

@Parcel(value = Parcel.Serialization.BEAN, analyze = {FormFieldDB.class}, implementations = {com_syvavia_Models_FormFieldDBRealmProxy.class})
public class FormFieldDB extends RealmObject {

    String id;
    // Gson maps this field to the JSON key org_field, while the other fields keep their own names.
    @SerializedName("org_field")
    String orgField;
    DynamicValueDB dynamicValue;
    String type;
    String name;
    String value;
    FormFieldMetaDB meta;
    // Both flags default to false on a new instance, and the wrapper writes them as 1 or 0.
    boolean editable;
    boolean required;

    // The wrapper's read builds an empty instance with this constructor, then fills it through the
    // setters.
    public FormFieldDB() {
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getOrgField() {
        return orgField;
    }

    public void setOrgField(String orgField) {
        this.orgField = orgField;
    }

    public String getType(){
        return type;
    }

    public void setType(String type){
        this.type = type;
    }

    public String getName(){
        return name;
    }


    public void setName(String name){
        this.name = name;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public FormFieldMetaDB getMeta() {
        return meta;
    }

    public void setMeta(FormFieldMetaDB meta) {
        this.meta = meta;
    }

    public boolean isEditable() {
        return editable;
    }

    public void setEditable(boolean editable) {
        this.editable = editable;
    }

    public boolean isRequired() {
        return required;
    }

    public void setRequired(boolean required) {
        this.required = required;
    }

    public DynamicValueDB getDynamicValue() {
        return dynamicValue;
    }

    public void setDynamicValue(DynamicValueDB dynamicValue) {
        this.dynamicValue = dynamicValue;
    }
}
