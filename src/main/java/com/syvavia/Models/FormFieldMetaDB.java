/*
 * Holds settings attached to a form field as a Realm object: min and max as strings, placeholder,
 * rows, decimal, delimiter, two URL strings, a parameter, a comment flag, a description, and two
 * RealmLists of options and key/value data. Every property has a plain getter and setter, which
 * bean-style parceling goes through. The setters of the two lists carry ParcelPropertyConverter
 * naming RealmListParcelConverter, so FormFieldMetaDB$$Parcelable passes those lists to that
 * converter rather than writing them itself.
 */
package com.syvavia.Models;

import com.syvavia.form.parcel.RealmListParcelConverter;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.com_syvavia_Models_FormFieldMetaDBRealmProxy;

import org.parceler.Parcel;
import org.parceler.ParcelPropertyConverter;

@Parcel(value = Parcel.Serialization.BEAN, analyze = {FormFieldMetaDB.class}, implementations = {com_syvavia_Models_FormFieldMetaDBRealmProxy.class})
public class FormFieldMetaDB extends RealmObject {
    String min;
    String max;
    String placeholder;
    // rows and decimal are primitives that start at 0, while the String and list fields start as
    // null.
    int rows;
    int decimal;
    // Lists of other Realm objects, parceled only through RealmListParcelConverter.
    RealmList<FormFieldMetaOptionsDB> options;
    String delimiter;
    String ekoUrl;
    String tokenUrl;
    RealmList<RealmKeyValue> data;
    String param;
    boolean enableComment;
    String description;

    // The parcel wrapper's read creates an empty instance here before its setters fill every
    // property.
    public FormFieldMetaDB() {
    }

    public String getMin() {
        return min;
    }

    public void setMin(String min) {
        this.min = min;
    }

    public String getMax() {
        return max;
    }

    public void setMax(String max) {
        this.max = max;
    }

    public String getPlaceholder() {
        return placeholder;
    }

    public void setPlaceholder(String placeholder) {
        this.placeholder = placeholder;
    }

    public int getRows() {
        return rows;
    }

    public void setRows(int rows) {
        this.rows = rows;
    }

    public int getDecimal() {
        return decimal;
    }

    public void setDecimal(int decimal) {
        this.decimal = decimal;
    }

    public RealmList<FormFieldMetaOptionsDB> getOptions() {
        return options;
    }

    // The converter is declared on this setter, and FormFieldMetaDB$$Parcelable follows it by
    // routing options through RealmListParcelConverter.
    @ParcelPropertyConverter(RealmListParcelConverter.class)
    public void setOptions(RealmList<FormFieldMetaOptionsDB> options) {
        this.options = options;
    }

    public String getDelimiter() {
        return delimiter;
    }

    public void setDelimiter(String delimiter) {
        this.delimiter = delimiter;
    }

    public String getEkoUrl() {
        return ekoUrl;
    }

    public void setEkoUrl(String ekoUrl) {
        this.ekoUrl = ekoUrl;
    }

    public String getTokenUrl() {
        return tokenUrl;
    }

    public void setTokenUrl(String tokenUrl) {
        this.tokenUrl = tokenUrl;
    }

    public RealmList<RealmKeyValue> getData() {
        return data;
    }

    // Same converter rule as options. The wrapper casts the converter's result to RealmList of
    // RealmKeyValue before calling this setter.
    @ParcelPropertyConverter(RealmListParcelConverter.class)
    public void setData(RealmList<RealmKeyValue> data) {
        this.data = data;
    }

    public String getParam() {
        return param;
    }

    public void setParam(String param) {
        this.param = param;
    }

    public boolean isEnableComment() {
        return enableComment;
    }

    public void setEnableComment(boolean enableComment) {
        this.enableComment = enableComment;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }
}
