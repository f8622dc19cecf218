/*
 * Wraps a single text string as a Realm record that QuickReplyItem links to. getText and setText
 * go through the realmGet$/realmSet$ accessors that a Realm proxy overrides.
 */
package com.syvavia.Models;

import io.realm.RealmObject;
import io.realm.com_syvavia_Models_QuickReplyItemDataRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

public class QuickReplyItemData extends RealmObject implements com_syvavia_Models_QuickReplyItemDataRealmProxyInterface {

    private String text;

    public QuickReplyItemData() {
        // Plain instances skip context injection and stay unmanaged.
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    public String getText() {
        return realmGet$text();
    }

    public void setText(String text) {
        realmSet$text(text);
    }

    @Override
    public String realmGet$text() {
        return text;
    }

    @Override
    public void realmSet$text(String text) {
        this.text = text;
    }
}
