/*
 * Declares a matching get and set accessor for each field of GroupSettingsDB. These are identifier
 * and name strings, three int counts, role and notification strings, a flag and a nested
 * GroupGlobalSettingsDB.
 */
package io.realm;

import com.syvavia.Models.GroupGlobalSettingsDB;

/**
 * Accessors of com.syvavia.Models.GroupSettingsDB that the model and its Realm proxy both implement.
 */
public interface com_syvavia_Models_GroupSettingsDBRealmProxyInterface {
    public String realmGet$_id();
    /**
     * The counts are primitive ints, so they can never be null and callers need no null check.
     */
    public int realmGet$archivedTopicCount();
    public String realmGet$cover_picture();
    public String realmGet$generatedGroupName();
    public boolean realmGet$isEngagementEnabledForGroup();
    public int realmGet$mediaCount();
    public String realmGet$name();
    public String realmGet$notification();
    /**
     * settings returns a linked GroupGlobalSettingsDB object rather than a scalar, and as a
     * reference it may be null.
     */
    public GroupGlobalSettingsDB realmGet$settings();
    public int realmGet$userCount();
    public String realmGet$userRole();
    public void realmSet$_id(String _id);
    public void realmSet$archivedTopicCount(int archivedTopicCount);
    public void realmSet$cover_picture(String cover_picture);
    public void realmSet$generatedGroupName(String generatedGroupName);
    public void realmSet$isEngagementEnabledForGroup(boolean isEngagementEnabledForGroup);
    public void realmSet$mediaCount(int mediaCount);
    public void realmSet$name(String name);
    public void realmSet$notification(String notification);
    public void realmSet$settings(GroupGlobalSettingsDB settings);
    public void realmSet$userCount(int userCount);
    public void realmSet$userRole(String userRole);
}
