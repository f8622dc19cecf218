/*
 * Holds one task as a Realm-persisted record that also serves as a Gson target for task JSON.
 * Scalar fields, an owner object and several RealmLists of child records are stored by Realm,
 * while the fields marked @Ignore (apiReadByWtf, apiCommentReadBy, completedDate,
 * completedDateByMe, isSearch) live only on the Java instance. Read-by user ids therefore exist
 * twice: as plain lists filled from the JSON keys "readBy" and "commentReadBy", and as persisted
 * RealmString lists. Nothing in this class copies one into the other, and the rest of the class is
 * plain accessors.
 */
package com.syvavia.Models;

import com.syvavia.task.model.v2.TaskAttachmentDB;
import com.google.common.base.Optional;
import com.google.gson.annotations.SerializedName;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.Ignore;
import io.realm.annotations.Index;
import io.realm.annotations.PrimaryKey;

import java.util.Collections;
import java.util.List;

public class TaskDB extends RealmObject
{
	/**
	 * Unique among stored tasks; Realm's insert-or-update operations match existing rows on this
	 * value.
	 */
	@PrimaryKey
	private String _id;
	/**
	 * Indexed fields speed up equality queries in Realm, at some extra cost on each write.
	 */
	@Index
	private String networkId;
	@Index
	private String ownerId;
	@Index
	private String groupId;
	private String taskTitle;
	private String taskDescription;
	/**
	 * Child lists such as this one stay null until a setter or the JSON fills them, so callers
	 * must check for null. Only userReadByList and commentReadByList get an empty list in the
	 * constructor.
	 */
	private RealmList<AssigneeDB> assigneeDBs;
	/**
	 * Filled by Gson from the JSON key "readBy" but not stored by Realm; the persisted read-by ids
	 * live in userReadByList.
	 */
	@SerializedName("readBy")
	@Ignore
	private List<String> apiReadByWtf;
	private RealmList<RealmString> userReadByList;
	@Index
	private long createdAt;
	@Index
	private long updatedAt;
	/**
	 * Stored under the name dueDates but reached through getDueDate and setDueDate.
	 */
	@Index
	private long dueDates;
	@Index
	private long lastActivity;
	@Index
	private boolean isDone;
	private boolean hasComment;
	private String commentThreadId;
	@Index
	private boolean isMyTaskDone;
	private int priority;
	private RealmList<CheckListItemDB> checklist;
	private RealmList<TaskAttachmentDB> attachments;
	@Ignore
	@Index
	private boolean isSearch;
	private RealmList<TaskTagIndexDB> labels;
	private RealmList<TaskAssigneeDB> assigneesDatas;
	private RealmList<TaskTagDB> labelsData;
	@Index
	private String status;
	@Index
	private boolean deleted;
	@Index
	private boolean archived;
	@Index
	private String threadId;

	/**
	 * A single linked TaskOwnerDB object rather than an id; null until set.
	 */
	private TaskOwnerDB owner;

	private int sortValue;

	private int commentsCount;

	private String commentGroupId;

	@SerializedName("commentReadBy")
	@Ignore
	private List<String> apiCommentReadBy;

	private RealmList<RealmString> commentReadByList;

	/**
	 * Boxed so that null can mean no completion date. It is not stored by Realm, so it holds only
	 * what setCompletedDate or Gson put on this instance.
	 */
	@Ignore
	@Index
	private Long completedDate;
	@Index
	private boolean isAssociatedWithMessage;
	/**
	 * Not stored by Realm; stays 0 when never set.
	 */
	@Ignore
	@Index
	private long completedDateByMe;

	/**
	 * Realm and Gson both build objects through this public no-argument constructor, so these
	 * defaults apply whenever the JSON lacks the matching key.
	 */
	public TaskDB()
	{
		createdAt = 0;
		updatedAt = 0;
		lastActivity = 0;
		// Collections.emptyList is immutable, so code must replace these lists rather than add to
		// them; Gson replaces them when the keys are present.
		apiReadByWtf = Collections.emptyList();
		apiCommentReadBy = Collections.emptyList();
		// Unmanaged empty lists let callers add ids before the task is saved, without a null
		// check.
		userReadByList = new RealmList<>();
		commentReadByList = new RealmList<>();
		sortValue = 0;
	}

	/** Completed date of a task; absent if not set. */
	public Optional<Long> getCompletedDate()
	{
		// Returns Guava's Optional, not java.util.Optional; for example, a null completedDate
		// gives absent, and or(0L) on it then yields 0.
		return Optional.fromNullable(completedDate);
	}

	//region Generated
	public String get_id()
	{
		return _id;
	}

	public void set_id(String _id)
	{
		this._id = _id;
	}

	public String getNetworkId()
	{
		return networkId;
	}

	public void setNetworkId(String networkId)
	{
		this.networkId = networkId;
	}

	public String getOwnerId()
	{
		return ownerId;
	}

	public void setOwnerId(String ownerId)
	{
		this.ownerId = ownerId;
	}

	public String getThreadId()
	{
		return threadId;
	}

	public void setThreadId(String threadId)
	{
		this.threadId = threadId;
	}

	public String getGroupId()
	{
		return groupId;
	}

	public void setGroupId(String groupId)
	{
		this.groupId = groupId;
	}

	public boolean isDone()
	{
		return isDone;
	}

	public void setDone(boolean done)
	{
		isDone = done;
	}

	public String getTaskTitle()
	{
		return taskTitle;
	}

	public void setTaskTitle(String taskTitle)
	{
		this.taskTitle = taskTitle;
	}

	public String getTaskDescription()
	{
		return taskDescription;
	}

	public void setTaskDescription(String taskDescription)
	{
		this.taskDescription = taskDescription;
	}

	public RealmList<AssigneeDB> getAssigneeDBs()
	{
		return assigneeDBs;
	}

	public void setAssigneeDBs(RealmList<AssigneeDB> assigneeDBs)
	{
		this.assigneeDBs = assigneeDBs;
	}

	public boolean isSearch()
	{
		return isSearch;
	}

	public void setSearch(boolean search)
	{
		isSearch = search;
	}

	public long getCreatedAt()
	{
		return createdAt;
	}

	public void setCreatedAt(long createdAt)
	{
		this.createdAt = createdAt;
	}

	public long getUpdatedAt()
	{
		return updatedAt;
	}

	public void setUpdatedAt(long updatedAt)
	{
		this.updatedAt = updatedAt;
	}

	public long getDueDate()
	{
		return dueDates;
	}

	/**
	 * Takes a boxed Long but stores a primitive, so passing null throws NullPointerException on
	 * unboxing; the field stays 0 when never set.
	 */
	public void setDueDate(Long dueDate)
	{
		this.dueDates = dueDate;
	}

	public long getLastActivity()
	{
		return lastActivity;
	}

	public void setLastActivity(long lastActivity)
	{
		this.lastActivity = lastActivity;
	}

	public boolean isDeleted()
	{
		return deleted;
	}

	public void setDeleted(boolean deleted)
	{
		this.deleted = deleted;
	}

	public boolean isArchived()
	{
		return archived;
	}

	public void setArchived(boolean archived)
	{
		this.archived = archived;
	}

	/**
	 * Returns the list itself; with no setter, it changes only through Gson or through the
	 * returned list, and the constructor's empty list rejects additions.
	 */
	public List<String> getApiReadByWtf()
	{
		return apiReadByWtf;
	}

	/**
	 * On a Realm-managed task this returns the live persisted list, so changes to it need an open
	 * write transaction.
	 */
	public RealmList<RealmString> getUserReadByList()
	{
		return userReadByList;
	}

	public void setUserReadByList(RealmList<RealmString> userReadByList)
	{
		this.userReadByList = userReadByList;
	}

	public int getSortValue()
	{
		return sortValue;
	}

	public void setSortValue(int sortValue)
	{
		this.sortValue = sortValue;
	}

	public boolean isMyTaskDone()
	{
		return isMyTaskDone;
	}

	public void setMyTaskDone(boolean myTaskDone)
	{
		isMyTaskDone = myTaskDone;
	}

	public String getCommentGroupId()
	{
		return commentGroupId;
	}

	public void setCommentGroupId(String commentGroupId)
	{
		this.commentGroupId = commentGroupId;
	}

	public RealmList<RealmString> getCommentReadByList()
	{
		return commentReadByList;
	}

	public void setCommentReadByList(RealmList<RealmString> commentReadByList)
	{
		this.commentReadByList = commentReadByList;
	}

	public List<String> getApiCommentReadBy()
	{
		return apiCommentReadBy;
	}

	public void setCompletedDate(Long completedDate)
	{
		this.completedDate = completedDate;
	}

	public boolean isAssociatedWithMessage()
	{
		return isAssociatedWithMessage;
	}

	public void setAssociatedWithMessage(boolean associatedWithMessage)
	{
		isAssociatedWithMessage = associatedWithMessage;
	}

	public long getCompletedDateByMe()
	{
		return completedDateByMe;
	}

	public void setCompletedDateByMe(long completedDateByMe)
	{
		this.completedDateByMe = completedDateByMe;
	}

	public String getStatus()
	{
		return status;
	}

	public void setStatus(String status)
	{
		this.status = status;
	}

	public int getPriority()
	{
		return priority;
	}

	public void setPriority(int priority)
	{
		this.priority = priority;
	}

	public RealmList<CheckListItemDB> getChecklist()
	{
		return checklist;
	}

	public void setChecklist(RealmList<CheckListItemDB> checklist)
	{
		this.checklist = checklist;
	}

	public RealmList<TaskAttachmentDB> getAttachments()
	{
		return attachments;
	}

	public void setAttachments(RealmList<TaskAttachmentDB> attachments)
	{
		this.attachments = attachments;
	}

	public RealmList<TaskTagIndexDB> getLabels()
	{
		return labels;
	}

	public void setLabels(RealmList<TaskTagIndexDB> labels)
	{
		this.labels = labels;
	}

	public RealmList<TaskAssigneeDB> getAssigneesData()
	{
		return assigneesDatas;
	}

	public void setAssigneesData(RealmList<TaskAssigneeDB> assigneesData)
	{
		this.assigneesDatas = assigneesData;
	}

	public RealmList<TaskTagDB> getLabelsData()
	{
		return labelsData;
	}

	public void setLabelsData(RealmList<TaskTagDB> labelsData)
	{
		this.labelsData = labelsData;
	}

	public TaskOwnerDB getOwner()
	{
		return owner;
	}

	public void setOwner(TaskOwnerDB owner)
	{
		this.owner = owner;
	}

	public boolean isHasComment()
	{
		return hasComment;
	}

	public void setHasComment(boolean hasComment)
	{
		this.hasComment = hasComment;
	}

	/**
	 * Backed by the field commentsCount; this class does not derive hasComment from it.
	 */
	public int getCommentCount()
	{
		return commentsCount;
	}

	public void setCommentCount(int commentCount)
	{
		this.commentsCount = commentCount;
	}

	public String getCommentThreadId()
	{
		return commentThreadId;
	}

	public void setCommentThreadId(String commentThreadId)
	{
		this.commentThreadId = commentThreadId;
	}
	//endregion
}
