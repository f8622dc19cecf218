/*
 * Loads a task's assignee contacts, marks the ones whose assignee records are done, and hands the
 * result to the view. init stores the task id and subscribes to Task.get. It then builds a
 * replayed task stream, attaches the assignee pipeline and only then connects it. Inside that
 * pipeline, each assignee-record result refreshes taskAssigneesCompleted before contacts are
 * fetched, so the done flags match the latest records. taskAssignees holds the last loaded
 * contacts, and the chooser methods read their ids.
 */
package com.syvavia.task.presenter

import com.syvavia.App.RealmLogger
import com.syvavia.Models.AssigneeDB
import com.syvavia.Models.TaskAssigneeDB
import com.syvavia.Models.TaskDB
import com.syvavia.common.presenter.BasePresenter
import com.syvavia.contacts.model.Contact
import com.syvavia.eko.Utils.RealmUtil
import com.syvavia.realm.AssigneeDBGetter
import com.syvavia.realm.TaskDBGetter
import com.syvavia.rxlifecycle.extension.allowEmpty
import com.syvavia.rxlifecycle.extension.untilLifecycleEnd
import com.syvavia.task.model.TaskStatusType2
import com.syvavia.task.model.v2.Task
import com.syvavia.task.model.v2.TaskTag
import com.syvavia.task.view.TaskAssigneesView
import com.syvavia.thread_.model.User
import com.trello.rxlifecycle3.LifecycleProvider
import com.trello.rxlifecycle3.android.FragmentEvent
import io.reactivex.Flowable
import io.reactivex.flowables.ConnectableFlowable
import io.realm.RealmResults

class TaskAssigneesDetailPresenter(
  view: TaskAssigneesView,
  lifecycleProvider: LifecycleProvider<FragmentEvent>
) : BasePresenter<TaskAssigneesView, FragmentEvent>(view, lifecycleProvider) {

  private var taskId: String = ""
  private val taskAssignees: MutableList<Contact> = mutableListOf()
  /**
   * Assignee ids taken from AssigneeDB records flagged done; read each time the view list is
   * built.
   */
  private val taskAssigneesCompleted: MutableList<String> = mutableListOf()

  fun init(taskId: String, assigneeIds: ArrayList<String>) {
    this.taskId = taskId
    Task.get(taskId)
      .untilLifecycleEnd(lifecycleProvider)
      .allowEmpty()
      .subscribe()

    val taskQuery = queryTaskAsObservable(taskId)
    subscribeUsersAssignee(taskQuery, assigneeIds, taskId)
    // Connecting after the subscription is attached ensures the pipeline is in place when the
    // stream starts emitting.
    taskQuery.connect()
  }

  fun getSelectUsersAssignee(assigneeIds: ArrayList<String>?) {
    // A null or empty selection clears the stored contacts, pushes the resulting empty list and
    // closes the view.
    if (assigneeIds.isNullOrEmpty()) {
      addAssignees(emptyList())
      view.updateAssignees(filterAssigneeCompleted(taskAssignees, taskAssigneesCompleted))
      onNavigationClicked()
    } else {
      User.getContactUsers(assigneeIds.toTypedArray())
        .untilLifecycleEnd(lifecycleProvider)
        .subscribe(
          { assignees ->
            addAssignees(assignees)
            // Uses the fetched contacts with the completed ids already stored; errors are dropped.
            view.updateAssignees(filterAssigneeCompleted(assignees, taskAssigneesCompleted))
          },
          { }
        )
    }
  }

  fun presentUserChooser(groupId: String?) {
    // Ids of the contacts loaded most recently, handed to whichever chooser opens.
    val assigneeIds = taskAssignees.map { it._id }

    if (groupId == null) {
      view.openRecipientChooser(assigneeIds)
    } else {
      view.openGroupUserChooser(groupId, assigneeIds)
    }
  }

  fun onNavigationClicked() {
    view.updatedTaskAssignees()
    view.terminateView()
  }

  private fun subscribeUsersAssignee(
    taskObservable: ConnectableFlowable<TaskDB>,
    assigneeIds: List<String>,
    taskId: String
  ) {
    // With no task id there are no assignee records to read, so contacts load directly and the
    // completed ids stay unchanged.
    if (taskId.isEmpty()) {
      User.getContactUsers(assigneeIds.toTypedArray())
        .untilLifecycleEnd(lifecycleProvider)
        .subscribe(
          { assignees ->
            addAssignees(assignees)
            view.updateAssignees(filterAssigneeCompleted(assignees, taskAssigneesCompleted))
          },
          { }
        )
    } else {
      // Each task emission re-queries assignee records, and each record result re-fetches contacts
      // for the ids given to init.
      taskObservable
        .flatMap { taskDB ->
          queryTaskAssigneeObservable(TaskTag.assigneeIndexToArrayString(taskDB), taskId)
        }
        .flatMap {
          addTaskAssigneesCompleted(it)

          User.getContactUsers(assigneeIds.toTypedArray())
        }
        .untilLifecycleEnd(lifecycleProvider)
        .subscribe(
          { assignees ->
            addAssignees(assignees)
            view.updateAssignees(filterAssigneeCompleted(assignees, taskAssigneesCompleted))
          },
          { }
        )
    }
  }

  private fun queryTaskAssigneeObservable(
    assigneeIds: List<String>,
    taskId: String
  ): Flowable<RealmResults<AssigneeDB>> {
    // A task with no assignee index entries yields an empty stream, so this path never updates the
    // view.
    return if (assigneeIds.isNotEmpty()) {
      AssigneeDBGetter
        .with()
        .taskIdEqualTo(taskId)
        .getAsync(RealmLogger.getInstance())
    } else {
      Flowable.empty()
    }
  }

  private fun queryTaskAsObservable(taskId: String): ConnectableFlowable<TaskDB> {
    return queryTask(taskId)
      .filter(RealmUtil.filterValidRealmObject())
      .replay()
  }

  private fun queryTask(taskId: String): Flowable<TaskDB> {
    return TaskDBGetter
      .with()
      ._idEqualTo(taskId)
      .getAsync(RealmLogger.getInstance())
  }

  // Marks completed assignees as done and lists them first
  private fun filterAssigneeCompleted(
    contactList: List<Contact>,
    assigneesCompleted: List<String>
  ): List<TaskAssigneeDB> {
    return applyContactToTaskAssigneeDB(contactList)
      .map { taskAssignee ->
        if (assigneesCompleted.any { it == taskAssignee._id }) {
          taskAssignee.status = TaskStatusType2.DONE.apiString
        }
        taskAssignee
      }
      .sortedByDescending {
        it.status == TaskStatusType2.DONE.apiString
      }
  }

  private fun applyContactToTaskAssigneeDB(contactList: List<Contact>): List<TaskAssigneeDB> {
    // The local copy lets this.taskId in apply name the new record's field while the right side
    // reads the presenter's id.
    val taskId = taskId
    return contactList.map { contact ->
      TaskAssigneeDB().apply {
        assigneeId = contact._id
        avatar = contact.avatar
        email = contact.email
        firstname = contact.firstname
        lastname = contact.lastname
        this.taskId = taskId
      }
    }
  }

  private fun addAssignees(assignees: List<Contact>) {
    // Replacing the contents rather than appending keeps repeated emissions from duplicating
    // contacts.
    taskAssignees.clear()
    taskAssignees.addAll(assignees)
  }

  private fun addTaskAssigneesCompleted(taskAssigneeDBs: List<AssigneeDB>) {
    val assigneesCompleted = taskAssigneeDBs
      .filter { it.isDone }
      .map { it.assigneeId }

    // Replaced on every assignee-record emission, so ids no longer done drop out.
    taskAssigneesCompleted.clear()
    taskAssigneesCompleted.addAll(assigneesCompleted)
  }
}
