/*
 * Bean model for one approval tier of a form response: its tier number, title, description,
 * duration and due date, a select-all flag, a minimum weight, recipient and excluded-user id
 * lists, allowed responders and form users. Parceler's BEAN serialization reaches it only through
 * the no-arg constructor and the getter/setter pairs, which is how the wrapper class reads and
 * writes it. getTierKey and getConditionDetail derive a key string and a localized condition text
 * from the stored values.
 */
package com.syvavia.form.model;

import com.syvavia.App.Eko;
import com.syvavia.eko.R;

import java.util.ArrayList;
import java.util.List;

import org.parceler.Parcel;

@Parcel(Parcel.Serialization.BEAN)
public class FormResponseTier {

    /**
     * Prefix for getTierKey, concatenated directly with the tier number.
     */
    private final String RESPONSE_TIER = "response tier";

    private int tier;
    private String title;
    private String description;
    private long duration;
    private long dueDate;
    private boolean isSelectAll;
    private int minimumWeight;

    /**
     * Unlike the other lists this starts null, and the wrapper writes a null list as count -1.
     */
    List<FormAllowedResponderModel> allowedResponders;

    /**
     * These lists start empty, but the setters accept null and read sets null for a count of -1,
     * so callers cannot assume they are non-null.
     */
    private ArrayList<String> excludeUsersId = new ArrayList<>();
    private ArrayList<String> recipientIds = new ArrayList<>();
    private String orgData;
    private ArrayList<FormUserModel> formUserModels = new ArrayList<>();


    /**
     * read needs this constructor, since it creates the object before setting any field.
     */
    public FormResponseTier() {
    }


    public int getTier() {
        return tier;
    }

    public void setTier(int tier) {
        this.tier = tier;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getOrgData() {
        return orgData;
    }

    public void setOrgData(String orgData) {
        this.orgData = orgData;
    }

    public List<FormAllowedResponderModel> getAllowedResponders() {
        return allowedResponders;
    }

    public void setAllowedResponders(List<FormAllowedResponderModel> allowedResponders) {
        this.allowedResponders = allowedResponders;
    }

    public long getDuration() {
        return duration;
    }

    public void setDuration(long duration) {
        this.duration = duration;
    }

    public long getDueDate() {
        return dueDate;
    }

    public void setDueDate(long dueDate) {
        this.dueDate = dueDate;
    }

    /**
     * No separator is added: tier 2 gives "response tier2".
     */
    public String getTierKey() {
        return RESPONSE_TIER+getTier();
    }

    public boolean isSelectAll() {
        return isSelectAll;
    }

    public void setSelectAll(boolean selectAll) {
        isSelectAll = selectAll;
    }

    public ArrayList<String> getExcludeUsersId() {
        return excludeUsersId;
    }

    public void setExcludeUsersId(ArrayList<String> excludeUsersId) {
        this.excludeUsersId = excludeUsersId;
    }

    public ArrayList<String> getRecipientIds() {
        return recipientIds;
    }

    public void setRecipientIds(ArrayList<String> recipientIds) {
        this.recipientIds = recipientIds;
    }

    public ArrayList<FormUserModel> getFormUserModels() {
        return formUserModels;
    }

    public void setFormUserModels(ArrayList<FormUserModel> formUserModels) {
        this.formUserModels = formUserModels;
    }

    public int getMinimumWeight() {
        return minimumWeight;
    }

    public void setMinimumWeight(int minimumWeight) {
        this.minimumWeight = minimumWeight;
    }

    public String getConditionDetail() {
        int minimumWeight = getMinimumWeight();
        // The plural form is chosen by minimumWeight. The format argument is the number when it is
        // positive and the word "all" otherwise. For example, 3 gives quantity 3 with argument 3,
        // and 0 gives quantity 0 with argument "all".
        return Eko.get().getResources().getQuantityString(R.plurals.forms_approval_from_x_recipient, minimumWeight, minimumWeight>0 ? minimumWeight : "all");
    }

}
