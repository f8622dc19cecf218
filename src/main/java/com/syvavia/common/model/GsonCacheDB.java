/*
 * Realm-stored cache entry that holds a string payload under a unique key, together with a
 * last-modified time as a long. The public getters and setters never touch the fields directly;
 * they go through the realmGet$ and realmSet$ methods. A Realm proxy subclass that overrides those
 * methods can then read and write managed storage, while a plain unmanaged instance just uses
 * these fields.
 */
package com.syvavia.common.model;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.com_syvavia_common_model_GsonCacheDBRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

public class GsonCacheDB extends RealmObject implements com_syvavia_common_model_GsonCacheDBRealmProxyInterface {

    /**
     * Primary key, so each cacheKey identifies at most one stored row.
     */
    @PrimaryKey
    private String cacheKey;

    private long lastModified;

    private String data;

    /**
     * Only proxy instances get their Realm object context injected. A directly constructed object
     * stays unmanaged.
     */
    public GsonCacheDB() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    public String getCacheKey() {
        return realmGet$cacheKey();
    }

    public void setCacheKey(String cacheKey) {
        realmSet$cacheKey(cacheKey);
    }

    public long getLastModified() {
        return realmGet$lastModified();
    }

    public void setLastModified(long lastModified) {
        realmSet$lastModified(lastModified);
    }

    public String getData() {
        return realmGet$data();
    }

    public void setData(String data) {
        realmSet$data(data);
    }

    @Override
    public String realmGet$cacheKey() {
        return this.cacheKey;
    }

    @Override
    public String realmGet$data() {
        return this.data;
    }

    @Override
    public long realmGet$lastModified() {
        return this.lastModified;
    }

    @Override
    public void realmSet$cacheKey(String cacheKey) {
        this.cacheKey = cacheKey;
    }

    @Override
    public void realmSet$data(String data) {
        this.data = data;
    }

    @Override
    public void realmSet$lastModified(long lastModified) {
        this.lastModified = lastModified;
    }
}
