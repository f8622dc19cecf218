package io.realm;

import com.syvavia.Models.DynamicValueDB;
import com.syvavia.Models.FormFieldMetaDB;

/**
 * Accessors of com.syvavia.Models.FormFieldDB that its Realm proxy implements.
 */
public interface com_syvavia_Models_FormFieldDBRealmProxyInterface {
    public String realmGet$id();
    public String realmGet$orgField();
    public DynamicValueDB realmGet$dynamicValue();
    public String realmGet$type();
    public String realmGet$name();
    public String realmGet$value();
    public FormFieldMetaDB realmGet$meta();
    public boolean realmGet$editable();
    public boolean realmGet$required();
    public void realmSet$id(String value);
    public void realmSet$orgField(String value);
    public void realmSet$dynamicValue(DynamicValueDB value);
    public void realmSet$type(String value);
    public void realmSet$name(String value);
    public void realmSet$value(String value);
    public void realmSet$meta(FormFieldMetaDB value);
    public void realmSet$editable(boolean value);
    public void realmSet$required(boolean value);
}
