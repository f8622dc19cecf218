/*
 * Realm model for one group's settings row keyed by _id, holding counts, a role, names,
 * notification text, a flag and a link to global settings. Each public getter and setter goes
 * through a realmGet$/realmSet$ method instead of touching a field. A RealmObjectProxy subclass
 * can override those methods and serve the same API from the store, while an unmanaged instance
 * keeps its values in its own fields.
 */
package com.syvavia.Models;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.com_syvavia_Models_GroupSettingsDBRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

public class GroupSettingsDB extends RealmObject implements com_syvavia_Models_GroupSettingsDBRealmProxyInterface {

    /**
     * Primary key: createOrUpdate matches on it and GroupSettings.get creates rows with it, so
     * there is at most one row per group id.
     */
    @PrimaryKey
    private String _id;
    /**
     * Link to another Realm object; getSettings/getGlobalSettings and
     * setSettings/setGlobalSettings all read or write this one field.
     */
    private GroupGlobalSettingsDB settings;
    private String userRole;
    /**
     * Rows that GroupSettings.get creates empty keep the defaults: 0 for counts, false for the
     * flag, and null for strings and the settings link.
     */
    private int userCount;
    private String name;
    /**
     * Reachable through both getCoverPicture/setCoverPicture and
     * getCover_picture/setCover_picture.
     */
    private String cover_picture;
    private int archivedTopicCount;
    private String generatedGroupName;
    private String notification;
    private int mediaCount;
    private boolean isEngagementEnabledForGroup;

    /**
     * A managed instance is a RealmObjectProxy subclass and needs its object context injected
     * before any accessor runs; plain new instances skip this and keep their values in the fields
     * below.
     */
    public GroupSettingsDB() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    public String get_id() {
        return realmGet$_id();
    }

    /**
     * Realm rejects changing the primary key of a managed object, so call this only on unmanaged
     * instances before they are stored.
     */
    public void set_id(String _id) {
        realmSet$_id(_id);
    }

    public int getMediaCount() {
        return realmGet$mediaCount();
    }

    public void setMediaCount(int mediaCount) {
        realmSet$mediaCount(mediaCount);
    }

    public String getNotification() {
        return realmGet$notification();
    }

    public void setNotification(String notification) {
        realmSet$notification(notification);
    }

    public boolean isEngagementEnabledForGroup() {
        return realmGet$isEngagementEnabledForGroup();
    }

    /**
     * The setter drops the "is" prefix that the field and getter carry.
     */
    public void setEngagementEnabledForGroup(boolean engagementEnabledForGroup) {
        realmSet$isEngagementEnabledForGroup(engagementEnabledForGroup);
    }

    /**
     * GroupSettings.PROXY overrides only this getter, so its other getters read unset fields.
     */
    public String getName() {
        return realmGet$name();
    }

    public void setName(String name) {
        realmSet$name(name);
    }

    public String getCoverPicture() {
        return realmGet$cover_picture();
    }

    public void setCoverPicture(String cover_picture) {
        realmSet$cover_picture(cover_picture);
    }

    public int getArchivedTopicCount() {
        return realmGet$archivedTopicCount();
    }

    public void setArchivedTopicCount(int archivedTopicCount) {
        realmSet$archivedTopicCount(archivedTopicCount);
    }

    public String getGeneratedGroupName() {
        return realmGet$generatedGroupName();
    }

    public void setGeneratedGroupName(String generatedGroupName) {
        realmSet$generatedGroupName(generatedGroupName);
    }

    public int getUserCount() {
        return realmGet$userCount();
    }

    public void setUserCount(int userCount) {
        realmSet$userCount(userCount);
    }

    public String getCover_picture() {
        return realmGet$cover_picture();
    }

    public void setCover_picture(String cover_picture) {
        realmSet$cover_picture(cover_picture);
    }

    public GroupGlobalSettingsDB getGlobalSettings() {
        return realmGet$settings();
    }

    public void setGlobalSettings(GroupGlobalSettingsDB settings) {
        realmSet$settings(settings);
    }

    public String getUserRole() {
        return realmGet$userRole();
    }

    public void setUserRole(String userRole) {
        realmSet$userRole(userRole);
    }

    public GroupGlobalSettingsDB getSettings() {
        return realmGet$settings();
    }

    public void setSettings(GroupGlobalSettingsDB settings) {
        realmSet$settings(settings);
    }

    /**
     * These realmGet$ bodies read the plain fields, which hold data only for unmanaged instances;
     * a proxy subclass can override them to read its stored row.
     */
    @Override
    public String realmGet$_id() {
        return _id;
    }

    @Override
    public int realmGet$archivedTopicCount() {
        return archivedTopicCount;
    }

    @Override
    public String realmGet$cover_picture() {
        return cover_picture;
    }

    @Override
    public String realmGet$generatedGroupName() {
        return generatedGroupName;
    }

    @Override
    public boolean realmGet$isEngagementEnabledForGroup() {
        return isEngagementEnabledForGroup;
    }

    @Override
    public int realmGet$mediaCount() {
        return mediaCount;
    }

    @Override
    public String realmGet$name() {
        return name;
    }

    @Override
    public String realmGet$notification() {
        return notification;
    }

    @Override
    public GroupGlobalSettingsDB realmGet$settings() {
        return settings;
    }

    @Override
    public int realmGet$userCount() {
        return userCount;
    }

    @Override
    public String realmGet$userRole() {
        return userRole;
    }

    /**
     * Likewise, the realmSet$ bodies only write fields; the public setters call them so that a
     * proxy override can redirect writes.
     */
    @Override
    public void realmSet$_id(String _id) {
        this._id = _id;
    }

    @Override
    public void realmSet$archivedTopicCount(int archivedTopicCount) {
        this.archivedTopicCount = archivedTopicCount;
    }

    @Override
    public void realmSet$cover_picture(String cover_picture) {
        this.cover_picture = cover_picture;
    }

    @Override
    public void realmSet$generatedGroupName(String generatedGroupName) {
        this.generatedGroupName = generatedGroupName;
    }

    @Override
    public void realmSet$isEngagementEnabledForGroup(boolean isEngagementEnabledForGroup) {
        this.isEngagementEnabledForGroup = isEngagementEnabledForGroup;
    }

    @Override
    public void realmSet$mediaCount(int mediaCount) {
        this.mediaCount = mediaCount;
    }

    @Override
    public void realmSet$name(String name) {
        this.name = name;
    }

    @Override
    public void realmSet$notification(String notification) {
        this.notification = notification;
    }

    @Override
    public void realmSet$settings(GroupGlobalSettingsDB settings) {
        this.settings = settings;
    }

    @Override
    public void realmSet$userCount(int userCount) {
        this.userCount = userCount;
    }

    @Override
    public void realmSet$userRole(String userRole) {
        this.userRole = userRole;
    }
}
