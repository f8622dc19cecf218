/*
 * Stores reply-to fields as a Realm record: type, threadSegment, created, data, links to
 * ReplyToUser and ReplyToMetaData, and a deleted flag. Each public getter and setter forwards to a
 * realmGet$/realmSet$ accessor. An unmanaged instance therefore reads its own fields, while a
 * Realm proxy can send the same calls to the database.
 */
package com.syvavia.Models;

import io.realm.RealmObject;
import io.realm.com_syvavia_Models_ReplyToDataRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

public class ReplyToData extends RealmObject implements com_syvavia_Models_ReplyToDataRealmProxyInterface {
    private String type;
    /**
     * threadSegment is a primitive int, so an unset value reads as 0, never null.
     */
    private int threadSegment;
    /**
     * created is kept as a plain String, and no date parsing or format check happens here.
     */
    private String created;
    private String data;
    /**
     * user and meta are to-one Realm links that stay null until set, so callers should check
     * getUser() and getMeta() before using their results.
     */
    private ReplyToUser user;
    private ReplyToMetaData meta;
    /**
     * deleted is a primitive boolean and defaults to false on a new instance.
     */
    private boolean deleted;

    public ReplyToData() {
        // Only a proxy instance has its object context injected, and plain instances stay
        // unmanaged.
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

    public int getThreadSegment() {
        return realmGet$threadSegment();
    }

    public void setThreadSegment(int threadSegment) {
        realmSet$threadSegment(threadSegment);
    }

    public String getCreated() {
        return realmGet$created();
    }

    public void setCreated(String created) {
        realmSet$created(created);
    }

    public String getData() {
        return realmGet$data();
    }

    public void setData(String data) {
        realmSet$data(data);
    }

    public ReplyToUser getUser() {
        return realmGet$user();
    }

    public void setUser(ReplyToUser user) {
        realmSet$user(user);
    }

    public ReplyToMetaData getMeta() {
        return realmGet$meta();
    }

    public void setMeta(ReplyToMetaData meta) {
        realmSet$meta(meta);
    }

    public boolean isDeleted() {
        return realmGet$deleted();
    }

    public void setDeleted(boolean deleted) {
        realmSet$deleted(deleted);
    }

    @Override
    public String realmGet$created() {
        return created;
    }

    @Override
    public String realmGet$data() {
        return data;
    }

    @Override
    public boolean realmGet$deleted() {
        return deleted;
    }

    @Override
    public ReplyToMetaData realmGet$meta() {
        return meta;
    }

    @Override
    public int realmGet$threadSegment() {
        return threadSegment;
    }

    @Override
    public String realmGet$type() {
        return type;
    }

    @Override
    public ReplyToUser realmGet$user() {
        return user;
    }

    @Override
    public void realmSet$created(String created) {
        this.created = created;
    }

    @Override
    public void realmSet$data(String data) {
        this.data = data;
    }

    @Override
    public void realmSet$deleted(boolean deleted) {
        this.deleted = deleted;
    }

    @Override
    public void realmSet$meta(ReplyToMetaData meta) {
        this.meta = meta;
    }

    @Override
    public void realmSet$threadSegment(int threadSegment) {
        this.threadSegment = threadSegment;
    }

    @Override
    public void realmSet$type(String type) {
        this.type = type;
    }

    @Override
    public void realmSet$user(ReplyToUser user) {
        this.user = user;
    }
}
