package io.realm;

import com.syvavia.Models.FormFieldMetaOptionsDB;
import com.syvavia.Models.RealmKeyValue;

/**
 * Accessors of com.syvavia.Models.FormFieldMetaDB that its Realm proxy implements.
 */
public interface com_syvavia_Models_FormFieldMetaDBRealmProxyInterface {
    public String realmGet$min();
    public String realmGet$max();
    public String realmGet$placeholder();
    public int realmGet$rows();
    public int realmGet$decimal();
    public RealmList<FormFieldMetaOptionsDB> realmGet$options();
    public String realmGet$delimiter();
    public String realmGet$ekoUrl();
    public String realmGet$tokenUrl();
    public RealmList<RealmKeyValue> realmGet$data();
    public String realmGet$param();
    public boolean realmGet$enableComment();
    public String realmGet$description();
    public void realmSet$min(String value);
    public void realmSet$max(String value);
    public void realmSet$placeholder(String value);
    public void realmSet$rows(int value);
    public void realmSet$decimal(int value);
    public void realmSet$options(RealmList<FormFieldMetaOptionsDB> value);
    public void realmSet$delimiter(String value);
    public void realmSet$ekoUrl(String value);
    public void realmSet$tokenUrl(String value);
    public void realmSet$data(RealmList<RealmKeyValue> value);
    public void realmSet$param(String value);
    public void realmSet$enableComment(boolean value);
    public void realmSet$description(String value);
}
