/*
 * Stores an activity attachment as a Realm object: a type string plus an optional link to a
 * CardActivityMetaDB that carries a filename and title. The public getters and setters go through
 * the realmGet$/realmSet$ methods, so a managed Realm proxy can supply stored values in place of
 * these fields.
 */
package com.syvavia.card.data.realm;

import io.realm.RealmObject;
import io.realm.com_syvavia_card_data_realm_CardActivityAttachmentDBRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

public class CardActivityAttachmentDB extends RealmObject
        implements com_syvavia_card_data_realm_CardActivityAttachmentDBRealmProxyInterface {

    private String type;

    private CardActivityMetaDB meta;

    public CardActivityAttachmentDB() {
        // A generated proxy subclass is bound to its Realm here before any accessor runs; a plain
        // instance made with new skips this step.
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    public String getType() {
        return realmGet$type();
    }

    public void setType(String type) {
        realmSet$type(type);
    }

    public CardActivityMetaDB getMeta() {
        return realmGet$meta();
    }

    public void setMeta(CardActivityMetaDB meta) {
        realmSet$meta(meta);
    }

    @Override
    public CardActivityMetaDB realmGet$meta() {
        return meta;
    }

    @Override
    public String realmGet$type() {
        return type;
    }

    @Override
    public void realmSet$meta(CardActivityMetaDB meta) {
        this.meta = meta;
    }

    @Override
    public void realmSet$type(String type) {
        this.type = type;
    }
}
