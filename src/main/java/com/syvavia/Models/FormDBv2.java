/*
 * Holds one form record as a Realm database object: its id, status and reason, sender and receiver
 * lists, read, mute and comment markers, timestamps, response tiers with their field data, and
 * several display and sort values. Each public getter or setter calls a matching realmGet$ or
 * realmSet$ method, and those read or write the plain fields. On an unmanaged instance the fields
 * themselves are the storage. A managed proxy subclass overrides the realmGet$ and realmSet$
 * methods, so the same public calls reach the database row instead. Callers should therefore use
 * the public accessors rather than the fields.
 */
package com.syvavia.Models;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.com_syvavia_Models_FormDBv2RealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

/**
 * Needed because the realmGet$ methods for list fields return a raw RealmList. Each typed list
 * getter that passes one on, such as getReadBy, is therefore an unchecked conversion.
 */
@SuppressWarnings("unchecked")
public class FormDBv2 extends RealmObject implements com_syvavia_Models_FormDBv2RealmProxyInterface {

    /**
     * Unlike the other fields it has no private modifier, so code in the same package can reach it
     * without going through the accessors.
     */
    String stageDeadlineType;
    /**
     * Realm uses id as the primary key. It must be unique among stored FormDBv2 objects, and
     * upserts match existing rows on it. On a managed object it cannot be changed once set.
     */
    @PrimaryKey
    private String id;
    private String status;
    private String reason;
    /**
     * Boxed, so a form without a due date reads as null. By contrast sortDueDate is a primitive
     * and reads 0 when it was never set.
     */
    private Long dueDate;
    private String threadId;
    private String subject;
    private String name;
    /**
     * lastActivity, updatedAt, createdAt and canceledAt are boxed Longs and may be null. Code that
     * unboxes one into a long must check for null first, or a NullPointerException follows.
     */
    private Long lastActivity;
    private Long updatedAt;
    private Long createdAt;
    private Long canceledAt;
    private String templateId;
    private String senderUserId;
    /**
     * The RealmList fields stay null on a new unmanaged instance until a setter assigns a list.
     * Code that builds a form before saving must supply each list it later iterates.
     */
    private RealmList<RealmString> receiverUserIds;
    private RealmList<RealmString> readBy;
    private RealmList<RealmString> commentReadBy;
    private String commentGroupId;
    /**
     * Lists of linked model objects rather than wrapped strings. On a managed form they refer to
     * rows stored in the tables of those types.
     */
    private RealmList<FormResponseTierDB> responseTiers;
    private RealmList<FormFieldDB> data;
    /**
     * The primitive fields from here on default to false or 0 when not set and cannot represent an
     * absent value.
     */
    private boolean showDueDate;
    private boolean showSubject;
    private int sort;
    private long sortDueDate;
    private boolean canSeeForm;
    private int lastRespondedTier;
    private RealmList<RealmString> mutedBy;
    /**
     * Fields named isX keep that prefix in their realmGet$ and realmSet$ names, while the public
     * pair drops it, as with setShowOnFormHomePage. Realm stores the field name, so renaming one
     * of these fields changes the stored schema.
     */
    private boolean isShowOnFormHomePage;
    private boolean isMuted;
    private String commentThreadId;
    private boolean isReadComment;
    private boolean isReadInfo;
    private String receiverNameList;
    private int receiverCount;
    private String stateForFilter;
    private RealmList<RealmString> receiverIds;
    private boolean isMyCurrentTier;
    private int tierSize;
    private int currentTierNumber;
    private String responseType;

    /**
     * A managed proxy is a subclass, so the instanceof test is true only for objects Realm itself
     * creates. For those it attaches the pending Realm context before any field is accessed. A
     * plain new FormDBv2() skips this step and stays unmanaged.
     */
    public FormDBv2() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    /**
     * Each public getter and setter forwards to the matching realmGet$ or realmSet$ call, so the
     * same code works on managed and unmanaged instances.
     */
    public String getId() {
        return realmGet$id();
    }

    public void setId(String id) {
        realmSet$id(id);
    }

    public String getStatus() {
        return realmGet$status();
    }

    public void setStatus(String status) {
        realmSet$status(status);
    }

    /**
     * On an unmanaged instance this returns the stored list itself, not a copy, so adding to it
     * changes this object's readBy.
     */
    public RealmList<RealmString> getReadBy() {
        return realmGet$readBy();
    }

    /**
     * Replaces the list reference. On an unmanaged instance the caller's list becomes this
     * object's list, so later changes the caller makes to it show up here too.
     */
    public void setReadBy(RealmList<RealmString> readBy) {
        realmSet$readBy(readBy);
    }

    public String getReason() {
        return realmGet$reason();
    }

    public void setReason(String reason) {
        realmSet$reason(reason);
    }

    public RealmList<FormFieldDB> getData() {
        return realmGet$data();
    }

    public void setData(RealmList<FormFieldDB> data) {
        realmSet$data(data);
    }

    public Long getDueDate() {
        return realmGet$dueDate();
    }

    /**
     * Java picks this overload when the argument is a Long object or null, so passing null clears
     * the due date.
     */
    public void setDueDate(Long dueDate) {
        realmSet$dueDate(dueDate);
    }

    public String getSubject() {
        return realmGet$subject();
    }

    public void setSubject(String subject) {
        realmSet$subject(subject);
    }

    public Long getLastActivity() {
        return realmGet$lastActivity();
    }

    public void setLastActivity(Long lastActivity) {
        realmSet$lastActivity(lastActivity);
    }

    public RealmList<RealmString> getCommentReadBy() {
        return realmGet$commentReadBy();
    }

    public void setCommentReadBy(RealmList<RealmString> commentReadBy) {
        realmSet$commentReadBy(commentReadBy);
    }

    public Long getUpdatedAt() {
        return realmGet$updatedAt();
    }

    public void setUpdatedAt(Long updatedAt) {
        realmSet$updatedAt(updatedAt);
    }

    public Long getCreatedAt() {
        return realmGet$createdAt();
    }

    public void setCreatedAt(Long createdAt) {
        realmSet$createdAt(createdAt);
    }

    public Long getCanceledAt() {
        return realmGet$canceledAt();
    }

    public void setCanceledAt(Long canceledAt) {
        realmSet$canceledAt(canceledAt);
    }

    public String getSenderUserId() {
        return realmGet$senderUserId();
    }

    public void setSenderUserId(String senderUserId) {
        realmSet$senderUserId(senderUserId);
    }

    public RealmList<RealmString> getReceiverUserIds() {
        return realmGet$receiverUserIds();
    }

    public void setReceiverUserIds(RealmList<RealmString> receiverUserIds) {
        realmSet$receiverUserIds(receiverUserIds);
    }

    /**
     * Java picks this overload for primitive arguments, as in setDueDate(1000L). The value is
     * boxed to a Long before it reaches realmSet$dueDate and lands in the same field as the Long
     * version.
     */
    public void setDueDate(long dueDate) {
        realmSet$dueDate(dueDate);

    }

    /**
     * Pairs with the Long overload the same way the two setDueDate methods do: a primitive
     * argument lands here and is boxed, a Long or null goes to the other one, and both write
     * lastActivity.
     */
    public void setLastActivity(long lastActivity) {
        realmSet$lastActivity(lastActivity);
    }

    public String getTemplateId() {
        return realmGet$templateId();
    }

    public void setTemplateId(String templateId) {
        realmSet$templateId(templateId);
    }

    public String getName() {
        return realmGet$name();
    }

    public void setName(String name) {
        realmSet$name(name);
    }

    public String getThreadId() {
        return realmGet$threadId();
    }

    public void setThreadId(String threadId) {
        realmSet$threadId(threadId);
    }

    public String getCommentGroupId() {
        return realmGet$commentGroupId();
    }

    public void setCommentGroupId(String commentGroupId) {
        realmSet$commentGroupId(commentGroupId);
    }

    /**
     * lastRespondedTier, currentTierNumber and tierSize are separate ints, and nothing in this
     * class keeps them in step with this list. Code that changes the tiers must update those
     * values itself.
     */
    public RealmList<FormResponseTierDB> getResponseTiers() {
        return realmGet$responseTiers();
    }

    public void setResponseTiers(RealmList<FormResponseTierDB> responseTiers) {
        realmSet$responseTiers(responseTiers);
    }

    public boolean isShowDueDate() {
        return realmGet$showDueDate();
    }

    public void setShowDueDate(boolean showDueDate) {
        realmSet$showDueDate(showDueDate);
    }

    public boolean isShowSubject() {
        return realmGet$showSubject();
    }

    public void setShowSubject(boolean showSubject) {
        realmSet$showSubject(showSubject);
    }

    public int getSort() {
        return realmGet$sort();
    }

    public void setSort(int sort) {
        realmSet$sort(sort);
    }

    public long getSortDueDate() {
        return realmGet$sortDueDate();
    }

    public void setSortDueDate(long sortDueDate) {
        realmSet$sortDueDate(sortDueDate);
    }

    public boolean isCanSeeForm() {
        return realmGet$canSeeForm();
    }

    public void setCanSeeForm(boolean canSeeForm) {
        realmSet$canSeeForm(canSeeForm);
    }

    public int getLastRespondedTier() {
        return realmGet$lastRespondedTier();
    }

    public void setLastRespondedTier(int lastRespondedTier) {
        realmSet$lastRespondedTier(lastRespondedTier);
    }

    public RealmList<RealmString> getMutedBy() {
        return realmGet$mutedBy();
    }

    public void setMutedBy(RealmList<RealmString> mutedBy) {
        realmSet$mutedBy(mutedBy);
    }

    public boolean isShowOnFormHomePage() {
        return realmGet$isShowOnFormHomePage();
    }

    /**
     * The setter drops the is prefix while the field and its realmSet$ keep it.
     */
    public void setShowOnFormHomePage(boolean showOnFormHomePage) {
        realmSet$isShowOnFormHomePage(showOnFormHomePage);
    }

    public boolean isMuted() {
        return realmGet$isMuted();
    }

    /**
     * Writes only the isMuted flag. The mutedBy list is a separate field and this setter leaves it
     * untouched.
     */
    public void setMuted(boolean muted) {
        realmSet$isMuted(muted);
    }

    public boolean isReadComment() {
        return realmGet$isReadComment();
    }

    /**
     * Independent of commentReadBy: setting this flag adds no one to that list, and changing the
     * list does not update the flag.
     */
    public void setReadComment(boolean readComment) {
        realmSet$isReadComment(readComment);
    }

    public boolean isReadInfo() {
        return realmGet$isReadInfo();
    }

    /**
     * Likewise separate from readBy. The flag and the list can disagree unless callers update
     * both.
     */
    public void setReadInfo(boolean readInfo) {
        realmSet$isReadInfo(readInfo);
    }

    public String getCommentThreadId() {
        return realmGet$commentThreadId();
    }

    public void setCommentThreadId(String commentThreadId) {
        realmSet$commentThreadId(commentThreadId);
    }

    public String getStageDeadlineType() {
        return realmGet$stageDeadlineType();
    }

    public void setStageDeadlineType(String stageDeadlineType) {
        realmSet$stageDeadlineType(stageDeadlineType);
    }

    public String getReceiverNameList() {
        return realmGet$receiverNameList();
    }

    public void setReceiverNameList(String receiverNameList) {
        realmSet$receiverNameList(receiverNameList);
    }

    /**
     * Stored on its own rather than derived from the size of receiverIds or receiverUserIds.
     * Setting either list leaves this count unchanged.
     */
    public int getReceiverCount() {
        return realmGet$receiverCount();
    }

    public void setReceiverCount(int receiverCount) {
        realmSet$receiverCount(receiverCount);
    }

    public String getStateForFilter() {
        return realmGet$stateForFilter();
    }

    public void setStateForFilter(String stateForFilter) {
        realmSet$stateForFilter(stateForFilter);
    }

    public boolean isMyCurrentTier() {
        return realmGet$isMyCurrentTier();
    }

    /**
     * The setter name drops the is prefix, while realmSet$isMyCurrentTier keeps the field name.
     */
    public void setMyCurrentTier(boolean myCurrentTier) {
        realmSet$isMyCurrentTier(myCurrentTier);
    }

    public int getTierSize() {
        return realmGet$tierSize();
    }

    public void setTierSize(int tierSize) {
        realmSet$tierSize(tierSize);
    }

    public int getCurrentTierNumber() {
        return realmGet$currentTierNumber();
    }

    public void setCurrentTierNumber(int currentTierNumber) {
        realmSet$currentTierNumber(currentTierNumber);
    }

    public RealmList<RealmString> getReceiverIds() {
        return realmGet$receiverIds();
    }

    public void setReceiverIds(RealmList<RealmString> receiverIds) {
        realmSet$receiverIds(receiverIds);
    }

    public String getResponseType() {
        return realmGet$responseType();
    }

    public void setResponseType(String responseType) {
        realmSet$responseType(responseType);
    }

    /**
     * Each realmGet$ from here on returns its field, and each realmSet$ assigns it with no checks.
     * On an unmanaged instance these are the actual storage; a managed proxy replaces them so
     * reads and writes go to the database row.
     */
    @Override
    public boolean realmGet$canSeeForm() {
        return canSeeForm;
    }

    @Override
    public void realmSet$canSeeForm(boolean canSeeForm) {
        this.canSeeForm = canSeeForm;
    }

    @Override
    public Long realmGet$canceledAt() {
        return canceledAt;
    }

    @Override
    public void realmSet$canceledAt(Long value) {
        canceledAt = value;
    }

    @Override
    public String realmGet$commentGroupId() {
        return commentGroupId;
    }

    @Override
    public void realmSet$commentGroupId(String value) {
        commentGroupId = value;
    }

    /**
     * Returns a raw RealmList, as the interface declares. getCommentReadBy narrows it back to
     * RealmList<RealmString>.
     */
    @Override
    public RealmList realmGet$commentReadBy() {
        return commentReadBy;
    }

    @Override
    public void realmSet$commentReadBy(RealmList value) {
        // Accepts a list of any element type. Only the typed setCommentReadBy limits callers to
        // RealmString elements.
        commentReadBy = value;
    }

    @Override
    public String realmGet$commentThreadId() {
        return commentThreadId;
    }

    @Override
    public void realmSet$commentThreadId(String value) {
        commentThreadId = value;
    }

    @Override
    public Long realmGet$createdAt() {
        return createdAt;
    }

    @Override
    public void realmSet$createdAt(Long value) {
        createdAt = value;
    }

    @Override
    public int realmGet$currentTierNumber() {
        return currentTierNumber;
    }

    @Override
    public void realmSet$currentTierNumber(int value) {
        currentTierNumber = value;
    }

    /**
     * Raw like the other list accessors. getData presents it as a list of FormFieldDB.
     */
    @Override
    public RealmList realmGet$data() {
        return data;
    }

    @Override
    public void realmSet$data(RealmList value) {
        data = value;
    }

    @Override
    public Long realmGet$dueDate() {
        return dueDate;
    }

    /**
     * The only write path for dueDate: both setDueDate overloads end here, the primitive one after
     * boxing.
     */
    @Override
    public void realmSet$dueDate(Long value) {
        dueDate = value;
    }

    @Override
    public String realmGet$id() {
        return id;
    }

    /**
     * On an unmanaged instance any value is accepted here. Uniqueness of the primary key is
     * checked only when Realm stores the object.
     */
    @Override
    public void realmSet$id(String value) {
        id = value;
    }

    @Override
    public boolean realmGet$isMuted() {
        return isMuted;
    }

    @Override
    public void realmSet$isMuted(boolean value) {
        isMuted = value;
    }

    @Override
    public boolean realmGet$isMyCurrentTier() {
        return isMyCurrentTier;
    }

    @Override
    public void realmSet$isMyCurrentTier(boolean value) {
        isMyCurrentTier = value;
    }

    @Override
    public boolean realmGet$isReadComment() {
        return isReadComment;
    }

    @Override
    public void realmSet$isReadComment(boolean value) {
        isReadComment = value;
    }

    @Override
    public boolean realmGet$isReadInfo() {
        return isReadInfo;
    }

    @Override
    public void realmSet$isReadInfo(boolean value) {
        isReadInfo = value;
    }

    @Override
    public boolean realmGet$isShowOnFormHomePage() {
        return isShowOnFormHomePage;
    }

    @Override
    public void realmSet$isShowOnFormHomePage(boolean value) {
        isShowOnFormHomePage = value;
    }

    @Override
    public Long realmGet$lastActivity() {
        return lastActivity;
    }

    /**
     * Both setLastActivity overloads end here, so a null can only arrive through the Long version.
     */
    @Override
    public void realmSet$lastActivity(Long value) {
        lastActivity = value;
    }

    @Override
    public int realmGet$lastRespondedTier() {
        return lastRespondedTier;
    }

    @Override
    public void realmSet$lastRespondedTier(int value) {
        lastRespondedTier = value;
    }

    @Override
    public RealmList realmGet$mutedBy() {
        return mutedBy;
    }

    @Override
    public void realmSet$mutedBy(RealmList value) {
        mutedBy = value;
    }

    @Override
    public String realmGet$name() {
        return name;
    }

    @Override
    public void realmSet$name(String value) {
        name = value;
    }

    @Override
    public RealmList realmGet$readBy() {
        return readBy;
    }

    @Override
    public void realmSet$readBy(RealmList value) {
        readBy = value;
    }

    @Override
    public String realmGet$reason() {
        return reason;
    }

    @Override
    public void realmSet$reason(String value) {
        reason = value;
    }

    @Override
    public int realmGet$receiverCount() {
        return receiverCount;
    }

    @Override
    public void realmSet$receiverCount(int value) {
        receiverCount = value;
    }

    @Override
    public RealmList realmGet$receiverIds() {
        return receiverIds;
    }

    @Override
    public void realmSet$receiverIds(RealmList value) {
        receiverIds = value;
    }

    @Override
    public String realmGet$receiverNameList() {
        return receiverNameList;
    }

    @Override
    public void realmSet$receiverNameList(String value) {
        receiverNameList = value;
    }

    @Override
    public RealmList realmGet$receiverUserIds() {
        return receiverUserIds;
    }

    @Override
    public void realmSet$receiverUserIds(RealmList value) {
        receiverUserIds = value;
    }

    @Override
    public RealmList realmGet$responseTiers() {
        return responseTiers;
    }

    @Override
    public void realmSet$responseTiers(RealmList value) {
        responseTiers = value;
    }

    @Override
    public String realmGet$responseType() {
        return responseType;
    }

    @Override
    public void realmSet$responseType(String value) {
        responseType = value;
    }

    @Override
    public String realmGet$senderUserId() {
        return senderUserId;
    }

    @Override
    public void realmSet$senderUserId(String value) {
        senderUserId = value;
    }

    @Override
    public boolean realmGet$showDueDate() {
        return showDueDate;
    }

    @Override
    public void realmSet$showDueDate(boolean value) {
        showDueDate = value;
    }

    @Override
    public boolean realmGet$showSubject() {
        return showSubject;
    }

    @Override
    public void realmSet$showSubject(boolean value) {
        showSubject = value;
    }

    @Override
    public int realmGet$sort() {
        return sort;
    }

    @Override
    public void realmSet$sort(int value) {
        sort = value;
    }

    /**
     * Primitive, unlike dueDate. An unset value reads as 0 rather than null, so sorting on it
     * places forms with no value at 0.
     */
    @Override
    public long realmGet$sortDueDate() {
        return sortDueDate;
    }

    @Override
    public void realmSet$sortDueDate(long value) {
        sortDueDate = value;
    }

    @Override
    public String realmGet$stageDeadlineType() {
        return stageDeadlineType;
    }

    @Override
    public void realmSet$stageDeadlineType(String value) {
        stageDeadlineType = value;
    }

    @Override
    public String realmGet$stateForFilter() {
        return stateForFilter;
    }

    @Override
    public void realmSet$stateForFilter(String value) {
        stateForFilter = value;
    }

    @Override
    public String realmGet$status() {
        return status;
    }

    @Override
    public void realmSet$status(String value) {
        status = value;
    }

    @Override
    public String realmGet$subject() {
        return subject;
    }

    @Override
    public void realmSet$subject(String value) {
        subject = value;
    }

    @Override
    public String realmGet$templateId() {
        return templateId;
    }

    @Override
    public void realmSet$templateId(String value) {
        templateId = value;
    }

    @Override
    public String realmGet$threadId() {
        return threadId;
    }

    @Override
    public void realmSet$threadId(String value) {
        threadId = value;
    }

    /**
     * Read as a plain int. It is not computed from responseTiers, so it may differ from that
     * list's size.
     */
    @Override
    public int realmGet$tierSize() {
        return tierSize;
    }

    @Override
    public void realmSet$tierSize(int value) {
        tierSize = value;
    }

    @Override
    public Long realmGet$updatedAt() {
        return updatedAt;
    }

    /**
     * No timestamp is filled in automatically. updatedAt, like createdAt and canceledAt, changes
     * only when a caller passes a value.
     */
    @Override
    public void realmSet$updatedAt(Long value) {
        updatedAt = value;
    }
}
