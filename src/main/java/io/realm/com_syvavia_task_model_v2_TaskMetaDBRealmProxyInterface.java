/*
 * Declares a matching get and set accessor for each field of TaskMetaDB. The fields are ids, an
 * action, old and new values for title, description, priority and due date, an old and current
 * status, int counts beside raw RealmLists, and a long createdAt.
 */
package io.realm;


/**
 * Accessors of com.syvavia.task.model.v2.TaskMetaDB that the model and its Realm proxy both implement.
 */
public interface com_syvavia_task_model_v2_TaskMetaDBRealmProxyInterface {
    public String realmGet$_id();
    public String realmGet$action();
    public String realmGet$assigneeId();
    /**
     * assigneesCount and labelsCount are separate ints beside the assignees and labels lists, so
     * nothing here keeps a count in step with its list's size.
     */
    public RealmList realmGet$assignees();
    public int realmGet$assigneesCount();
    /**
     * assignees, attachments and labels are raw RealmLists, so elements need a cast, and a wrong
     * element type shows up only at runtime.
     */
    public RealmList realmGet$attachments();
    public String realmGet$checklistId();
    /**
     * createdAt is a primitive long and cannot be null, while newDueDate and oldDueDate are boxed
     * Longs that can be.
     */
    public long realmGet$createdAt();
    public String realmGet$description();
    public boolean realmGet$isDone();
    public RealmList realmGet$labels();
    public int realmGet$labelsCount();
    /**
     * newDueDate is boxed and may be null, so unboxing it into a long without a check throws
     * NullPointerException, and the same holds for oldDueDate.
     */
    public Long realmGet$newDueDate();
    public int realmGet$newPriority();
    public String realmGet$newTaskDescription();
    public String realmGet$newTaskTitle();
    public Long realmGet$oldDueDate();
    public int realmGet$oldPriority();
    /**
     * The status pair is oldStatus and status, so there is no new-prefixed status field.
     */
    public String realmGet$oldStatus();
    public String realmGet$oldTaskDescription();
    public String realmGet$oldTaskTitle();
    public String realmGet$status();
    public String realmGet$taskId();
    public String realmGet$userId();
    public void realmSet$_id(String _id);
    public void realmSet$action(String action);
    public void realmSet$assigneeId(String assigneeId);
    public void realmSet$assignees(RealmList assignees);
    public void realmSet$assigneesCount(int assigneesCount);
    public void realmSet$attachments(RealmList attachments);
    public void realmSet$checklistId(String checklistId);
    /**
     * Setter parameter types match the getters, with primitive long for createdAt and boxed Long
     * for both due dates.
     */
    public void realmSet$createdAt(long createdAt);
    public void realmSet$description(String description);
    public void realmSet$isDone(boolean isDone);
    public void realmSet$labels(RealmList labels);
    public void realmSet$labelsCount(int labelsCount);
    public void realmSet$newDueDate(Long newDueDate);
    public void realmSet$newPriority(int newPriority);
    public void realmSet$newTaskDescription(String newTaskDescription);
    public void realmSet$newTaskTitle(String newTaskTitle);
    public void realmSet$oldDueDate(Long oldDueDate);
    public void realmSet$oldPriority(int oldPriority);
    public void realmSet$oldStatus(String oldStatus);
    public void realmSet$oldTaskDescription(String oldTaskDescription);
    public void realmSet$oldTaskTitle(String oldTaskTitle);
    public void realmSet$status(String status);
    public void realmSet$taskId(String taskId);
    public void realmSet$userId(String userId);
}
