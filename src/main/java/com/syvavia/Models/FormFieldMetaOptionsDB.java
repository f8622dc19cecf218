/*
 * Holds one option of a form field as a Realm object that can also be parcelled. Its data are a
 * label, value, color, type, placeholder, confirmation text, a linked FormSignature and several
 * flags. Every public getter and setter delegates to the matching realmGet$ or realmSet$ method,
 * and only those touch the fields. A subclass that overrides the realmGet$/realmSet$ methods, such
 * as the listed proxy, therefore changes where all reads and writes go.
 * FormFieldMetaOptionsDB$$Parcelable moves instances only through the public getters and setters.
 */
package com.syvavia.Models;

import io.realm.RealmObject;
import io.realm.com_syvavia_Models_FormFieldMetaOptionsDBRealmProxy;
import io.realm.com_syvavia_Models_FormFieldMetaOptionsDBRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

import org.parceler.Parcel;

/**
 * Bean serialization matches the wrapper, which writes through getters and rebuilds through
 * setters. analyze limits the analysis to this class, and implementations maps the listed proxy
 * subclass to this same parcel type.
 */
@org.parceler.Parcel(value = Parcel.Serialization.BEAN
                    , analyze = FormFieldMetaOptionsDB.class
                    , implementations = {com_syvavia_Models_FormFieldMetaOptionsDBRealmProxy.class}
)
public class FormFieldMetaOptionsDB extends RealmObject
        implements com_syvavia_Models_FormFieldMetaOptionsDBRealmProxyInterface {

    // The fields are package-private with no initializers, so a new plain instance starts with
    // null strings, a null signature and false flags until setters run.
    String label;
    String value;
    boolean checked;
    boolean selected;
    String color;
    boolean requireConfirmation;
    String confirmationText;
    String type;
    // A linked object rather than a plain value; when parcelled it is written inline by
    // FormSignature$$Parcelable.
    FormSignature signature;
    boolean customizable;
    String placeholder;

    // Only a proxy subclass gets its object context injected here; a plain instance skips this and
    // keeps values in its own fields.
    public FormFieldMetaOptionsDB() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    // Like every public accessor below, this goes through realmGet$ instead of the field, so an
    // override of the realmGet$ method takes effect for every caller.
    public String getLabel() {
        return realmGet$label();
    }

    public void setLabel(String label) {
        realmSet$label(label);
    }

    public String getValue() {
        return realmGet$value();
    }

    public void setValue(String value) {
        realmSet$value(value);
    }

    public boolean isChecked() {
        return realmGet$checked();
    }

    public void setChecked(boolean checked) {
        realmSet$checked(checked);
    }

    public boolean isSelected() {
        return realmGet$selected();
    }

    public void setSelected(boolean selected) {
        realmSet$selected(selected);
    }

    public String getColor() {
        return realmGet$color();
    }

    public void setColor(String color) {
        realmSet$color(color);
    }

    public boolean isRequireConfirmation() {
        return realmGet$requireConfirmation();
    }

    public void setRequireConfirmation(boolean requireConfirmation) {
        realmSet$requireConfirmation(requireConfirmation);
    }

    public String getConfirmationText() {
        return realmGet$confirmationText();
    }

    public void setConfirmationText(String confirmationText) {
        realmSet$confirmationText(confirmationText);
    }

    public String getType() {
        return realmGet$type();
    }

    public void setType(String type) {
        realmSet$type(type);
    }

    // Can be null when no signature was set; the wrapper's write passes the value on as is.
    public FormSignature getSignature() {
        return realmGet$signature();
    }

    public void setSignature(FormSignature signature) {
        realmSet$signature(signature);
    }

    public boolean isCustomizable() {
        return realmGet$customizable();
    }

    public void setCustomizable(boolean customizable) {
        realmSet$customizable(customizable);
    }

    public String getPlaceholder() {
        return realmGet$placeholder();
    }

    public void setPlaceholder(String placeholder) {
        realmSet$placeholder(placeholder);
    }

    // Plain field reads; these methods are the only readers of the fields, and a subclass that
    // overrides them supplies values from elsewhere.
    @Override
    public boolean realmGet$checked() {
        return checked;
    }

    @Override
    public String realmGet$color() {
        return color;
    }

    @Override
    public String realmGet$confirmationText() {
        return confirmationText;
    }

    @Override
    public boolean realmGet$customizable() {
        return customizable;
    }

    @Override
    public String realmGet$label() {
        return label;
    }

    @Override
    public String realmGet$placeholder() {
        return placeholder;
    }

    @Override
    public boolean realmGet$requireConfirmation() {
        return requireConfirmation;
    }

    @Override
    public boolean realmGet$selected() {
        return selected;
    }

    @Override
    public FormSignature realmGet$signature() {
        return signature;
    }

    @Override
    public String realmGet$type() {
        return type;
    }

    @Override
    public String realmGet$value() {
        return value;
    }

    // Plain field writes with no checks, so null strings and a null signature are stored as given.
    @Override
    public void realmSet$checked(boolean checked) {
        this.checked = checked;
    }

    @Override
    public void realmSet$color(String color) {
        this.color = color;
    }

    @Override
    public void realmSet$confirmationText(String confirmationText) {
        this.confirmationText = confirmationText;
    }

    @Override
    public void realmSet$customizable(boolean customizable) {
        this.customizable = customizable;
    }

    @Override
    public void realmSet$label(String label) {
        this.label = label;
    }

    @Override
    public void realmSet$placeholder(String placeholder) {
        this.placeholder = placeholder;
    }

    @Override
    public void realmSet$requireConfirmation(boolean requireConfirmation) {
        this.requireConfirmation = requireConfirmation;
    }

    @Override
    public void realmSet$selected(boolean selected) {
        this.selected = selected;
    }

    @Override
    public void realmSet$signature(FormSignature signature) {
        this.signature = signature;
    }

    @Override
    public void realmSet$type(String type) {
        this.type = type;
    }

    @Override
    public void realmSet$value(String value) {
        this.value = value;
    }
}
