/*
 * Declares a matching get and set accessor for each of the 33 stored fields of UserDB. The fields
 * are identity and name strings, profile text, boolean flags, long values, an int level, two
 * nested objects and a raw RealmList of tags.
 */
package io.realm;

import com.syvavia.Models.NotificationSettingsDB;
import com.syvavia.Models.UserPermissionDB;

/**
 * Accessors of com.syvavia.Models.UserDB that the model and its Realm proxy both implement.
 */
public interface com_syvavia_Models_UserDBRealmProxyInterface {
    public String realmGet$_id();
    public String realmGet$about();
    public String realmGet$avatar();
    public String realmGet$contactSortingKey();
    public String realmGet$contact_index();
    public String realmGet$coverPhoto();
    /**
     * The boolean fields are primitive, so each reads true or false and never null.
     */
    public boolean realmGet$deleted();
    public String realmGet$email();
    public String realmGet$extraData();
    public String realmGet$firstname();
    public String realmGet$goal();
    public boolean realmGet$isBot();
    public boolean realmGet$isFavoriteContact();
    public boolean realmGet$isNetworkAdmin();
    public boolean realmGet$isVerified();
    /**
     * lastActivity is a primitive long, while lastSeen is a String. Code that compares the two
     * must convert one side first.
     */
    public long realmGet$lastActivity();
    public String realmGet$lastSeen();
    public String realmGet$lastname();
    public int realmGet$level();
    public String realmGet$managerId();
    public String realmGet$mood_sticker();
    public String realmGet$nid();
    /**
     * notificationSettings and permissions return object references, which the type allows to be
     * null, so check them before dereferencing.
     */
    public NotificationSettingsDB realmGet$notificationSettings();
    public UserPermissionDB realmGet$permissions();
    /**
     * pinLockSuspensionTime and suspensionTime are primitive longs, so unlike boxed Long fields
     * they cannot use null to mark a missing value.
     */
    public long realmGet$pinLockSuspensionTime();
    public String realmGet$position();
    public boolean realmGet$reachabilityPermissionChat();
    public boolean realmGet$reachabilityPermissionTeam();
    public String realmGet$reachabilityStatus();
    public String realmGet$status();
    public long realmGet$suspensionTime();
    /**
     * tags is a raw RealmList, so its element type is unchecked. Each element must be cast, and a
     * wrong cast fails only at runtime with ClassCastException.
     */
    public RealmList realmGet$tags();
    public String realmGet$username();
    /**
     * The setters mirror the getters one for one with the same parameter types, so a new field
     * needs both methods added.
     */
    public void realmSet$_id(String _id);
    public void realmSet$about(String about);
    public void realmSet$avatar(String avatar);
    public void realmSet$contactSortingKey(String contactSortingKey);
    public void realmSet$contact_index(String contact_index);
    public void realmSet$coverPhoto(String coverPhoto);
    public void realmSet$deleted(boolean deleted);
    public void realmSet$email(String email);
    public void realmSet$extraData(String extraData);
    public void realmSet$firstname(String firstname);
    public void realmSet$goal(String goal);
    public void realmSet$isBot(boolean isBot);
    public void realmSet$isFavoriteContact(boolean isFavoriteContact);
    public void realmSet$isNetworkAdmin(boolean isNetworkAdmin);
    public void realmSet$isVerified(boolean isVerified);
    public void realmSet$lastActivity(long lastActivity);
    public void realmSet$lastSeen(String lastSeen);
    public void realmSet$lastname(String lastname);
    public void realmSet$level(int level);
    public void realmSet$managerId(String managerId);
    public void realmSet$mood_sticker(String mood_sticker);
    public void realmSet$nid(String nid);
    public void realmSet$notificationSettings(NotificationSettingsDB notificationSettings);
    public void realmSet$permissions(UserPermissionDB permissions);
    public void realmSet$pinLockSuspensionTime(long pinLockSuspensionTime);
    public void realmSet$position(String position);
    public void realmSet$reachabilityPermissionChat(boolean reachabilityPermissionChat);
    public void realmSet$reachabilityPermissionTeam(boolean reachabilityPermissionTeam);
    public void realmSet$reachabilityStatus(String reachabilityStatus);
    public void realmSet$status(String status);
    public void realmSet$suspensionTime(long suspensionTime);
    /**
     * The parameter is a raw RealmList, so the compiler does not check the element type passed in.
     */
    public void realmSet$tags(RealmList tags);
    public void realmSet$username(String username);
}
