/*
 * Declares paired accessors for FormResponseTierDB. It holds scalar tier details plus a typed
 * RealmList of FormResponderDB entries.
 */
package io.realm;

import com.syvavia.Models.FormResponderDB;

/**
 * Accessors of com.syvavia.Models.FormResponseTierDB that the model and its Realm proxy both implement.
 */
public interface com_syvavia_Models_FormResponseTierDBRealmProxyInterface {
    public boolean realmGet$currentTier();
    public String realmGet$description();
    /**
     * dueDate and duration are boxed Longs that can be null, unlike the primitive int fields tier
     * and minimumWeight, which never can be.
     */
    public Long realmGet$dueDate();
    public Long realmGet$duration();
    public int realmGet$minimumWeight();
    public String realmGet$orgData();
    /**
     * The list is typed as RealmList<FormResponderDB>, so elements come back as FormResponderDB
     * without a cast.
     */
    public RealmList<FormResponderDB> realmGet$responders();
    public String realmGet$status();
    public int realmGet$tier();
    public String realmGet$title();
    public void realmSet$currentTier(boolean currentTier);
    public void realmSet$description(String description);
    public void realmSet$dueDate(Long dueDate);
    public void realmSet$duration(Long duration);
    public void realmSet$minimumWeight(int minimumWeight);
    public void realmSet$orgData(String orgData);
    public void realmSet$responders(RealmList<FormResponderDB> responders);
    public void realmSet$status(String status);
    public void realmSet$tier(int tier);
    public void realmSet$title(String title);
}
