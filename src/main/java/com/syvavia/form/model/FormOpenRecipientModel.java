/*
 * Describes one recipient tier for a form: tier data copied from a FormResponseTier, recipient and
 * excluded user ids, user models, and group, thread and template ids. Tier, tier key,
 * allowed-responder flag, description and title have no setters of their own and are filled only
 * through setFormResponseTier.
 */
package com.syvavia.form.model;

import android.text.TextUtils;

import java.util.ArrayList;

public class FormOpenRecipientModel {
    /**
     * Starts null, unlike excludeUsersId and formUserModels, which start as empty lists.
     */
    private ArrayList<String> recipientIds;
    private int tier;
    private String tierKey;
    private boolean hasAllowedResponder;
    private String descriptionTier;
    private String groupId;
    private String threadId;
    private boolean isHierarchy;
    private ArrayList<String> excludeUsersId = new ArrayList<>();
    private boolean selectAll;
    private String templateId;
    private String title;
    private ArrayList<FormUserModel> formUserModels = new ArrayList<>();
    /**
     * Stays 0 until setMinimum is called.
     */
    private int minimum;
    private String conditionDetail;

    /**
     * The tier must be non-null, or a NullPointerException is thrown. hasAllowedResponder is true
     * only for a non-null, non-empty list: null or zero entries give false, and one entry gives
     * true. A null or empty description or title becomes "", so those getters return non-null once
     * this has run.
     */
    public void setFormResponseTier(FormResponseTier formResponseTier) {
        this.tier = formResponseTier.getTier();
        this.tierKey = formResponseTier.getTierKey();
        this.hasAllowedResponder = formResponseTier.getAllowedResponders() != null && formResponseTier.getAllowedResponders().size() > 0;
        this.descriptionTier = TextUtils.isEmpty(formResponseTier.getDescription()) ? "" : formResponseTier.getDescription();
        this.title = TextUtils.isEmpty(formResponseTier.getTitle()) ? "" : formResponseTier.getTitle();
    }

    public boolean isHierarchy() {
        return isHierarchy;
    }

    public void setHierarchy(boolean hierarchy) {
        isHierarchy = hierarchy;
    }

    public boolean isSelectAll() {
        return selectAll;
    }

    public void setSelectAll(boolean selectAll) {
        this.selectAll = selectAll;
    }

    /**
     * Returns the live list, so changes the caller makes alter this model; setExcludeUsersId
     * replaces the list and can set it to null.
     */
    public ArrayList<String> getExcludeUsersId() {
        return excludeUsersId;
    }

    public void setExcludeUsersId(ArrayList<String> excludeUsersId) {
        this.excludeUsersId = excludeUsersId;
    }

    public String getGroupId() {
        return groupId;
    }

    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }

    public String getThreadId() {
        return threadId;
    }

    public void setThreadId(String threadId) {
        this.threadId = threadId;
    }

    public String getTierKey() {
        return tierKey;
    }

    public int getTier() {
        return tier;
    }

    public boolean isHasAllowedResponder() {
        return hasAllowedResponder;
    }

    public String getDescriptionTier() {
        return descriptionTier;
    }

    public String getTitle() {
        return title;
    }

    public ArrayList<String> getRecipientIds() {
        return recipientIds;
    }

    public void setRecipientIds(ArrayList<String> recipientIds) {
        this.recipientIds = recipientIds;
    }

    public String getTemplateId() {
        return templateId;
    }

    public void setTemplateId(String templateId) {
        this.templateId = templateId;
    }

    /**
     * Shares its list the same way as getExcludeUsersId: the list itself is returned and stored.
     */
    public ArrayList<FormUserModel> getFormUserModels() {
        return formUserModels;
    }

    public void setFormUserModels(ArrayList<FormUserModel> formUserModels) {
        this.formUserModels = formUserModels;
    }

    public String getConditionDetail() {
        return conditionDetail;
    }

    public void setConditionDetail(String conditionDetail) {
        this.conditionDetail = conditionDetail;
    }

    public int getMinimum() {
        return minimum;
    }

    public void setMinimum(int minimum) {
        this.minimum = minimum;
    }
}
