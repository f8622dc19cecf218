/*
 * Holds the filename and title that describe an attachment; it is reached from
 * CardActivityAttachmentDB through its meta link. Getters and setters pass through the
 * realmGet$/realmSet$ methods, so a managed proxy reads and writes the database while an unmanaged
 * instance uses these two fields.
 */
package com.syvavia.card.data.realm;

import io.realm.RealmObject;
import io.realm.com_syvavia_card_data_realm_CardActivityMetaDBRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

public class CardActivityMetaDB extends RealmObject
        implements com_syvavia_card_data_realm_CardActivityMetaDBRealmProxyInterface {

    private String filename;

    private String title;

    public CardActivityMetaDB() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    public String getFilename() {
        return realmGet$filename();
    }

    public void setFilename(String filename) {
        realmSet$filename(filename);
    }

    public String getTitle() {
        return realmGet$title();
    }

    public void setTitle(String title) {
        realmSet$title(title);
    }

    @Override
    public String realmGet$filename() {
        return filename;
    }

    @Override
    public String realmGet$title() {
        return title;
    }

    /**
     * On an unmanaged object this only changes the field; nothing is saved until the object is
     * copied into a Realm.
     */
    @Override
    public void realmSet$filename(String filename) {
        this.filename = filename;
    }

    @Override
    public void realmSet$title(String title) {
        this.title = title;
    }
}
