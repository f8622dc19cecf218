/*
 * Stores one quick-reply entry as a Realm record with a type, a value and an optional link to a
 * QuickReplyItemData that holds text. The accessors delegate to realmGet$/realmSet$. A Realm proxy
 * can then back them with the database, while unmanaged instances keep plain fields.
 */
package com.syvavia.Models;

import io.realm.RealmObject;
import io.realm.com_syvavia_Models_QuickReplyItemRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

public class QuickReplyItem extends RealmObject implements com_syvavia_Models_QuickReplyItemRealmProxyInterface {

    private String type;
    private String value;
    /**
     * data is a to-one link that stays null until it is set, so getQuickReplyItemData can return
     * null and callers must check before reading its text.
     */
    private QuickReplyItemData data;

    public QuickReplyItem() {
        // Only proxy instances get a Realm object context injected.
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    public QuickReplyItemData getQuickReplyItemData() {
        return realmGet$data();
    }

    public String getType() {
        return realmGet$type();
    }

    public String getValue() {
        return realmGet$value();
    }

    public void setType(String type) {
        realmSet$type(type);
    }

    public void setValue(String value) {
        realmSet$value(value);
    }

    public void setQuickReplyItemData(QuickReplyItemData data) {
        realmSet$data(data);
    }

    @Override
    public QuickReplyItemData realmGet$data() {
        return data;
    }

    @Override
    public String realmGet$type() {
        return type;
    }

    @Override
    public String realmGet$value() {
        return value;
    }

    @Override
    public void realmSet$data(QuickReplyItemData data) {
        this.data = data;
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
