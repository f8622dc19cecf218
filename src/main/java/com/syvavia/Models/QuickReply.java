/*
 * Stores a quick reply as a Realm record made of a template string and an ordered RealmList of
 * QuickReplyItem entries. The public methods expose items as QuickReplyItems and delegate to the
 * realmGet$/realmSet$ accessors, which a Realm proxy overrides to use the database.
 */
package com.syvavia.Models;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.com_syvavia_Models_QuickReplyRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

public class QuickReply extends RealmObject implements com_syvavia_Models_QuickReplyRealmProxyInterface {

    private String template;

    /**
     * items stays null until it is set; on an unmanaged instance setQuickReplyItems stores the
     * given list reference itself.
     */
    private RealmList<QuickReplyItem> items;

    public QuickReply() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    public String getTemplate() {
        return realmGet$template();
    }

    public void setTemplate(String template) {
        realmSet$template(template);
    }

    public RealmList<QuickReplyItem> getQuickReplyItems() {
        return realmGet$items();
    }

    public void setQuickReplyItems(RealmList<QuickReplyItem> quickReplyItems) {
        realmSet$items(quickReplyItems);
    }

    @Override
    public RealmList realmGet$items() {
        return items;
    }

    @Override
    public String realmGet$template() {
        return template;
    }

    @Override
    public void realmSet$items(RealmList items) {
        this.items = items;
    }

    @Override
    public void realmSet$template(String template) {
        this.template = template;
    }
}
