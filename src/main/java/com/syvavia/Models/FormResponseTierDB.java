/*
 * Describes one tier of a form's response flow as a Realm object. It holds the tier number, title,
 * description, status, due date, duration, minimum weight, an org data string and a list of
 * FormResponderDB entries. getConditionDetail is the only method beyond plain accessors, and it
 * turns minimumWeight into a localized plural string. Getters and setters forward to
 * realmGet$/realmSet$, which are the only code touching the fields. The type declares no primary
 * key, so nothing in it makes tiers unique.
 */
package com.syvavia.Models;

import android.content.res.Resources;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.com_syvavia_Models_FormResponseTierDBRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

public class FormResponseTierDB extends RealmObject implements com_syvavia_Models_FormResponseTierDBRealmProxyInterface {
    /**
     * A plain int, so an unset tier reads as 0.
     */
    private int tier;
    private String title;
    private String description;
    /**
     * Linked responders; on a new plain instance this is null until setResponders runs, so check
     * it before iterating.
     */
    private RealmList<FormResponderDB> responders;
    private String status;
    private boolean currentTier;
    /**
     * dueDate and duration are boxed Longs and read as null when unset; unboxing them without a
     * check throws NullPointerException.
     */
    private Long dueDate;
    private Long duration;
    /**
     * Used by getConditionDetail as a participant count, where 0 or below stands for everyone.
     */
    private int minimumWeight;
    private String orgData;

    /**
     * Only a proxy subclass injects its object context; a plain instance keeps values in its own
     * fields.
     */
    public FormResponseTierDB() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    public int getTier() {
        return realmGet$tier();
    }

    public void setTier(int tier) {
        realmSet$tier(tier);
    }

    public String getTitle() {
        return realmGet$title();
    }

    public void setTitle(String title) {
        realmSet$title(title);
    }

    public String getDescription() {
        return realmGet$description();
    }

    public void setDescription(String description) {
        realmSet$description(description);
    }

    public RealmList<FormResponderDB> getResponders() {
        return realmGet$responders();
    }

    public void setResponders(RealmList<FormResponderDB> responders) {
        realmSet$responders(responders);
    }

    public String getStatus() {
        return realmGet$status();
    }

    public void setStatus(String status) {
        realmSet$status(status);
    }

    public boolean isCurrentTier() {
        return realmGet$currentTier();
    }

    public void setCurrentTier(boolean currentTier) {
        realmSet$currentTier(currentTier);
    }

    public Long getDueDate() {
        return realmGet$dueDate();
    }

    public void setDueDate(Long dueDate) {
        realmSet$dueDate(dueDate);
    }

    public Long getDuration() {
        return realmGet$duration();
    }

    public void setDuration(Long duration) {
        realmSet$duration(duration);
    }

    public int getMinimumWeight() {
        return realmGet$minimumWeight();
    }

    public void setMinimumWeight(int minimumWeight) {
        realmSet$minimumWeight(minimumWeight);
    }

    /**
     * Picks the plural form by minimumWeight and fills the format argument with that number, or
     * with the string "all" when it is 0 or negative. For example, weight 3 gives quantity 3 and
     * argument 3, while weight 0 gives quantity 0 and argument "all". The argument is an Integer
     * in one case and a String in the other, so the resource's placeholder must accept both types,
     * as %s does.
     */
    public String getConditionDetail(Resources res, int approvalTextResId) {
        int participants = getMinimumWeight();
        // Resources.getQuantityString throws Resources.NotFoundException when approvalTextResId
        // names no plurals resource.
        return res.getQuantityString(approvalTextResId
                , participants
                , participants > 0 ? participants : "all");
    }


    public String getOrgData() {
        return realmGet$orgData();
    }

    public void setOrgData(String orgData) {
        realmSet$orgData(orgData);
    }

    /**
     * Plain field access with no checks; overriding these in a subclass redirects every public
     * getter and setter.
     */
    @Override
    public boolean realmGet$currentTier() {
        return currentTier;
    }

    @Override
    public String realmGet$description() {
        return description;
    }

    @Override
    public Long realmGet$dueDate() {
        return dueDate;
    }

    @Override
    public Long realmGet$duration() {
        return duration;
    }

    @Override
    public int realmGet$minimumWeight() {
        return minimumWeight;
    }

    @Override
    public String realmGet$orgData() {
        return orgData;
    }

    @Override
    public RealmList<FormResponderDB> realmGet$responders() {
        return responders;
    }

    @Override
    public String realmGet$status() {
        return status;
    }

    @Override
    public int realmGet$tier() {
        return tier;
    }

    @Override
    public String realmGet$title() {
        return title;
    }

    @Override
    public void realmSet$currentTier(boolean currentTier) {
        this.currentTier = currentTier;
    }

    @Override
    public void realmSet$description(String description) {
        this.description = description;
    }

    @Override
    public void realmSet$dueDate(Long dueDate) {
        this.dueDate = dueDate;
    }

    @Override
    public void realmSet$duration(Long duration) {
        this.duration = duration;
    }

    @Override
    public void realmSet$minimumWeight(int minimumWeight) {
        this.minimumWeight = minimumWeight;
    }

    @Override
    public void realmSet$orgData(String orgData) {
        this.orgData = orgData;
    }

    @Override
    public void realmSet$responders(RealmList<FormResponderDB> responders) {
        this.responders = responders;
    }

    @Override
    public void realmSet$status(String status) {
        this.status = status;
    }

    @Override
    public void realmSet$tier(int tier) {
        this.tier = tier;
    }

    @Override
    public void realmSet$title(String title) {
        this.title = title;
    }
}
