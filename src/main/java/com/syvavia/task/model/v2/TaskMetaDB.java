/*
 * Holds one task activity-log record as a Realm object: who did what to which task and when, plus
 * the before and after values for that kind of change. Fields are grouped by action, so most of
 * them stay at their defaults for any one record; the action string selects the TaskMetaAction
 * whose function reads this record. Each public getter and setter goes through a realmGet$ or
 * realmSet$ method instead of the field, so that a Realm proxy subclass overriding those methods
 * can serve the stored values. The versions here read and write the plain fields, which is what an
 * object made with new uses.
 */
package com.syvavia.task.model.v2;

import com.syvavia.Models.TaskTagIndexDB;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.com_syvavia_task_model_v2_TaskMetaDBRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

public class TaskMetaDB extends RealmObject implements com_syvavia_task_model_v2_TaskMetaDBRealmProxyInterface {

    /**
     * Primary key, so each record stored in the Realm has a distinct _id.
     */
    @PrimaryKey
    private String _id;

    /**
     * Action key resolved by TaskMetaAction.fromAction; a value that matches no key is treated as
     * task creation.
     */
    private String action;

    private String userId;

    private String taskId;

    private RealmList<AssigneeMetaDB> assignees;

    /**
     * Primitive, so a record never given a time reads as 0.
     */
    private long createdAt;

    /* Update Title */
    private String newTaskTitle;

    private String oldTaskTitle;

    /* Update Description */
    private String newTaskDescription;

    private String oldTaskDescription;

    /* Update Priority */
    private int newPriority;

    /**
     * Both priorities are primitive ints, so a record without priority data reads 0 for each.
     */
    private int oldPriority;

    /* Update due date */
    private Long newDueDate;

    private Long oldDueDate;

    /* Create Meta */
    private String assigneeId;

    /**
     * Counts are kept next to the assignees and labels lists, so they can be read without loading
     * the lists; nothing here keeps them equal to the list sizes.
     */
    private int assigneesCount;

    private int labelsCount;

    private String status;

    private RealmList<TaskTagIndexDB> labels;

    private String description;

    /* Update checklist item status */
    private String checklistId;

    /**
     * Exposed as isDone() and setDone(); the getter and setter names drop the "is" differently.
     */
    private boolean isDone;

    private String oldStatus;

    private RealmList<TaskAttachmentDB> attachments;

    /**
     * A proxy instance needs its Realm context injected before any accessor runs; an instance made
     * with new skips this and uses its own fields.
     */
    public TaskMetaDB() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    /**
     * Unchecked conversion from the raw RealmList returned by realmGet$assignees.
     */
    public RealmList<AssigneeMetaDB> getAssignees() {
        return realmGet$assignees();
    }

    public RealmList<TaskTagIndexDB> getLabels() {
        return realmGet$labels();
    }

    public void setLabels(RealmList<TaskTagIndexDB> labels) {
        realmSet$labels(labels);
    }

    public String getDescription() {
        return realmGet$description();
    }

    public void setDescription(String description) {
        realmSet$description(description);
    }

    public String getNewTaskTitle() {
        return realmGet$newTaskTitle();
    }

    public void setNewTaskTitle(String newTaskTitle) {
        realmSet$newTaskTitle(newTaskTitle);
    }

    public String getOldTaskTitle() {
        return realmGet$oldTaskTitle();
    }

    public void setOldTaskTitle(String oldTaskTitle) {
        realmSet$oldTaskTitle(oldTaskTitle);
    }

    public String getNewTaskDescription() {
        return realmGet$newTaskDescription();
    }

    public void setNewTaskDescription(String newTaskDescription) {
        realmSet$newTaskDescription(newTaskDescription);
    }

    public String getOldTaskDescription() {
        // Maps a null old description to "", so callers can show or compare it without a null
        // check; getNewTaskDescription and getDescription give no such guarantee.
        return realmGet$oldTaskDescription() != null ? realmGet$oldTaskDescription() : "";
    }

    public void setOldTaskDescription(String oldTaskDescription) {
        realmSet$oldTaskDescription(oldTaskDescription);
    }

    public int getNewPriority() {
        return realmGet$newPriority();
    }

    public void setNewPriority(int newPriority) {
        realmSet$newPriority(newPriority);
    }

    public int getOldPriority() {
        return realmGet$oldPriority();
    }

    public void setOldPriority(int oldPriority) {
        realmSet$oldPriority(oldPriority);
    }

    public long getOldDueDate() {
        // A null old due date comes back as 0, for example when the record holds only a new due
        // date.
        return realmGet$oldDueDate() == null ? 0 : realmGet$oldDueDate();
    }

    /**
     * Takes a primitive that is boxed on store, so this setter can never put null into the field.
     */
    public void setOldDueDate(long oldDueDate) {
        realmSet$oldDueDate(oldDueDate);
    }

    public long getNewDueDate() {
        return realmGet$newDueDate();
    }

    /**
     * Like setOldDueDate, always stores a non-null boxed value.
     */
    public void setNewDueDate(long newDueDate) {
        realmSet$newDueDate(newDueDate);
    }

    public String getAssigneeId() {
        return realmGet$assigneeId();
    }

    public void setAssigneeId(String assigneeId) {
        realmSet$assigneeId(assigneeId);
    }

    public String getStatus() {
        return realmGet$status();
    }

    public void setStatus(String status) {
        realmSet$status(status);
    }

    public int getAssigneesCount() {
        return realmGet$assigneesCount();
    }

    public void setAssigneesCount(int assigneesCount) {
        realmSet$assigneesCount(assigneesCount);
    }

    public int getLabelsCount() {
        return realmGet$labelsCount();
    }

    public void setLabelsCount(int labelsCount) {
        realmSet$labelsCount(labelsCount);
    }

    public String getChecklistId() {
        return realmGet$checklistId();
    }

    public void setChecklistId(String checklistId) {
        realmSet$checklistId(checklistId);
    }

    public boolean isDone() {
        return realmGet$isDone();
    }

    public void setDone(boolean done) {
        realmSet$isDone(done);
    }

    public String get_id() {
        return realmGet$_id();
    }

    public void set_id(String _id) {
        realmSet$_id(_id);
    }

    public String getAction() {
        return realmGet$action();
    }

    public void setAction(String action) {
        realmSet$action(action);
    }

    public String getUserId() {
        return realmGet$userId();
    }

    public void setUserId(String userId) {
        realmSet$userId(userId);
    }

    public String getTaskId() {
        return realmGet$taskId();
    }

    public void setTaskId(String taskId) {
        realmSet$taskId(taskId);
    }

    public void setAssignees(RealmList<AssigneeMetaDB> assignees) {
        realmSet$assignees(assignees);
    }

    public long getCreatedAt() {
        return realmGet$createdAt();
    }

    public void setCreatedAt(long createdAt) {
        realmSet$createdAt(createdAt);
    }

    public String getOldStatus() {
        return realmGet$oldStatus();
    }

    public void setOldStatus(String oldStatus) {
        realmSet$oldStatus(oldStatus);
    }

    public RealmList<TaskAttachmentDB> getAttachments() {
        return realmGet$attachments();
    }

    public void setAttachments(RealmList<TaskAttachmentDB> attachments) {
        realmSet$attachments(attachments);
    }

    /**
     * Field-backed accessors used when the object is not managed by Realm; the getters above
     * always go through these, not the fields.
     */
    @Override
    public String realmGet$_id() {
        return this._id;
    }

    @Override
    public String realmGet$action() {
        return this.action;
    }

    @Override
    public String realmGet$assigneeId() {
        return this.assigneeId;
    }

    /**
     * Returns a raw RealmList; the typed getters cast it back to the element type.
     */
    @Override
    public RealmList realmGet$assignees() {
        return this.assignees;
    }

    @Override
    public int realmGet$assigneesCount() {
        return this.assigneesCount;
    }

    @Override
    public RealmList realmGet$attachments() {
        return this.attachments;
    }

    @Override
    public String realmGet$checklistId() {
        return this.checklistId;
    }

    @Override
    public long realmGet$createdAt() {
        return this.createdAt;
    }

    @Override
    public String realmGet$description() {
        return this.description;
    }

    @Override
    public boolean realmGet$isDone() {
        return this.isDone;
    }

    @Override
    public RealmList realmGet$labels() {
        return this.labels;
    }

    @Override
    public int realmGet$labelsCount() {
        return this.labelsCount;
    }

    @Override
    public Long realmGet$newDueDate() {
        return this.newDueDate;
    }

    @Override
    public int realmGet$newPriority() {
        return this.newPriority;
    }

    @Override
    public String realmGet$newTaskDescription() {
        return this.newTaskDescription;
    }

    @Override
    public String realmGet$newTaskTitle() {
        return this.newTaskTitle;
    }

    @Override
    public Long realmGet$oldDueDate() {
        return this.oldDueDate;
    }

    @Override
    public int realmGet$oldPriority() {
        return this.oldPriority;
    }

    @Override
    public String realmGet$oldStatus() {
        return this.oldStatus;
    }

    @Override
    public String realmGet$oldTaskDescription() {
        return this.oldTaskDescription;
    }

    @Override
    public String realmGet$oldTaskTitle() {
        return this.oldTaskTitle;
    }

    @Override
    public String realmGet$status() {
        return this.status;
    }

    @Override
    public String realmGet$taskId() {
        return this.taskId;
    }

    @Override
    public String realmGet$userId() {
        return this.userId;
    }

    /**
     * Field-backed setters; the public setters always write through these.
     */
    @Override
    public void realmSet$_id(String _id) {
        this._id = _id;
    }

    @Override
    public void realmSet$action(String action) {
        this.action = action;
    }

    @Override
    public void realmSet$assigneeId(String assigneeId) {
        this.assigneeId = assigneeId;
    }

    @Override
    public void realmSet$assignees(RealmList assignees) {
        this.assignees = assignees;
    }

    @Override
    public void realmSet$assigneesCount(int assigneesCount) {
        this.assigneesCount = assigneesCount;
    }

    @Override
    public void realmSet$attachments(RealmList attachments) {
        this.attachments = attachments;
    }

    @Override
    public void realmSet$checklistId(String checklistId) {
        this.checklistId = checklistId;
    }

    @Override
    public void realmSet$createdAt(long createdAt) {
        this.createdAt = createdAt;
    }

    @Override
    public void realmSet$description(String description) {
        this.description = description;
    }

    @Override
    public void realmSet$isDone(boolean isDone) {
        this.isDone = isDone;
    }

    @Override
    public void realmSet$labels(RealmList labels) {
        this.labels = labels;
    }

    @Override
    public void realmSet$labelsCount(int labelsCount) {
        this.labelsCount = labelsCount;
    }

    @Override
    public void realmSet$newDueDate(Long newDueDate) {
        this.newDueDate = newDueDate;
    }

    @Override
    public void realmSet$newPriority(int newPriority) {
        this.newPriority = newPriority;
    }

    @Override
    public void realmSet$newTaskDescription(String newTaskDescription) {
        this.newTaskDescription = newTaskDescription;
    }

    @Override
    public void realmSet$newTaskTitle(String newTaskTitle) {
        this.newTaskTitle = newTaskTitle;
    }

    @Override
    public void realmSet$oldDueDate(Long oldDueDate) {
        this.oldDueDate = oldDueDate;
    }

    @Override
    public void realmSet$oldPriority(int oldPriority) {
        this.oldPriority = oldPriority;
    }

    @Override
    public void realmSet$oldStatus(String oldStatus) {
        this.oldStatus = oldStatus;
    }

    @Override
    public void realmSet$oldTaskDescription(String oldTaskDescription) {
        this.oldTaskDescription = oldTaskDescription;
    }

    @Override
    public void realmSet$oldTaskTitle(String oldTaskTitle) {
        this.oldTaskTitle = oldTaskTitle;
    }

    @Override
    public void realmSet$status(String status) {
        this.status = status;
    }

    @Override
    public void realmSet$taskId(String taskId) {
        this.taskId = taskId;
    }

    @Override
    public void realmSet$userId(String userId) {
        this.userId = userId;
    }
}
