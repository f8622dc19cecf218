/*
 * Pairs one realmGet$ and one realmSet$ accessor of matching type for each of the eleven stored
 * fields of a form field option, so the model and its Realm proxy are read and written through one
 * contract.
 */
package io.realm;

import com.syvavia.Models.FormSignature;

/**
 * Accessors of com.syvavia.Models.FormFieldMetaOptionsDB that the model and its Realm proxy both implement.
 */
public interface com_syvavia_Models_FormFieldMetaOptionsDBRealmProxyInterface {
    /**
     * The boolean flags are primitive, so they can never be null and callers need no null check.
     */
    public boolean realmGet$checked();
    public String realmGet$color();
    public String realmGet$confirmationText();
    public boolean realmGet$customizable();
    public String realmGet$label();
    public String realmGet$placeholder();
    public boolean realmGet$requireConfirmation();
    public boolean realmGet$selected();
    /**
     * signature is the only field that is not a scalar: it links to a FormSignature object, and as
     * a reference it may be null.
     */
    public FormSignature realmGet$signature();
    public String realmGet$type();
    public String realmGet$value();
    public void realmSet$checked(boolean checked);
    public void realmSet$color(String color);
    public void realmSet$confirmationText(String confirmationText);
    public void realmSet$customizable(boolean customizable);
    public void realmSet$label(String label);
    public void realmSet$placeholder(String placeholder);
    public void realmSet$requireConfirmation(boolean requireConfirmation);
    public void realmSet$selected(boolean selected);
    public void realmSet$signature(FormSignature signature);
    public void realmSet$type(String type);
    public void realmSet$value(String value);
}
