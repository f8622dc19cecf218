/*
 * Drives the add-task screen by gathering the title, assignees, exclusions, select-all flag and
 * optional group or thread into one shared Task2Parameter. init shows the title and loads the
 * first assignees. Later selections reload contact users into the view's list. onCreateButtonClick
 * writes the final fields and, only for a non-empty title, sends the request and closes the view.
 */
package com.syvavia.task.presenter

import com.syvavia.common.presenter.BasePresenter
import com.syvavia.data.preferences.EkoSharedPreferencesSingleWrapper
import com.syvavia.rx.BaseCompletableObserver
import com.syvavia.rx.ErrorConsumer
import com.syvavia.rxlifecycle.extension.java.FlowableExtension
import com.syvavia.task.model.TaskCreateType
import com.syvavia.task.model.v2.Task
import com.syvavia.task.model.v2.Task2Parameter
import com.syvavia.task.view.TaskAddView
import com.syvavia.thread_.model.User
import com.trello.rxlifecycle3.LifecycleProvider

open class TaskAddPresenter<E> constructor(view: TaskAddView, lifecycleProvider: LifecycleProvider<E>) :
    BasePresenter<TaskAddView, E>(view, lifecycleProvider) {

    protected var task2Parameter = Task2Parameter()

    var selectAll: Boolean
        get() = task2Parameter.isSelectAll
        set(selectAll) {
            task2Parameter.isSelectAll = selectAll
        }

    /**
     * Builds a fresh list on each read and drops null or empty ids, so the chooser never gets the
     * stored array itself.
     */
    private val excludeUser: ArrayList<String>
        get() {
            val excludeUserIds = ArrayList<String>()
            task2Parameter.excludeAssigneeIds?.let {
                excludeUserIds.addAll(it.filter { !it.isNullOrEmpty() })
            }
            return excludeUserIds
        }

    open fun init(taskTitle: String?, assigneeIds: Array<String>?) {
        view.presentTitle(taskTitle)
        getRecipients(assigneeIds)
        task2Parameter.apply {
            this.taskTitle = taskTitle
            // Runs after getRecipients, so a null assigneeIds here overwrites any earlier value,
            // which getRecipients alone would leave untouched.
            this.assigneeIds = assigneeIds
        }
    }

    fun prefillAssignee(tabSelect: TaskCreateType) {
        if (tabSelect == TaskCreateType.MY_TASK) {
            // Only the MY_TASK tab preselects the current user; other tabs leave the assignees as
            // they are.
            setRecipientsList(arrayListOf(EkoSharedPreferencesSingleWrapper.myUserId()))
        }
    }

    fun setRecipientsList(assigneeIdArrayList: ArrayList<String>?) {
        if (assigneeIdArrayList != null) {
            val assigneeIds = assigneeIdArrayList.toTypedArray()
            getRecipients(assigneeIds)
        }
    }

    fun addExcludeUser(excludeUserUserId: String?) {
        // Copies the current exclusions, appends the id if it is non-null, then replaces the whole
        // array; duplicates are kept.
        val newExcludeUserIds = arrayListOf<String>().apply {
            addAll(task2Parameter.excludeAssigneeIds)
        }

        if (excludeUserUserId != null) {
            newExcludeUserIds.add(excludeUserUserId)
        }

        task2Parameter.apply {
            this.excludeAssigneeIds = newExcludeUserIds.toTypedArray()
        }
    }

    fun setExcludeUser(excludedAssigneeIds: ArrayList<String>) {
        task2Parameter.apply {
            this.excludeAssigneeIds = excludedAssigneeIds.toTypedArray()
        }
    }

    fun onAddAssigneeClick() {
        view.openRecipientChooser(selectAll, excludeUser)
    }

    fun onCreateButtonClick(
        assigneeIdArrayList: ArrayList<String>?,
        title: String,
        groupId: String?,
        threadId: String?
    ) {
        // An empty title makes the click do nothing: nothing is stored, sent or closed.
        if (title.isNotEmpty()) {
            task2Parameter.apply {
                this.taskTitle = title

                // A null group or thread id keeps any earlier value instead of clearing it.
                if (groupId != null) {
                    this.groupId = groupId
                }

                if (threadId != null) {
                    this.threadId = threadId
                }

                // Unlike group and thread, assignees are always replaced, so a null list clears
                // them.
                this.assigneeIds = assigneeIdArrayList?.toTypedArray()
            }

            createTask()
        }
    }

    private fun createTask() {
        // True if either id is non-empty, e.g. groupId "" with threadId "t1" gives true, while
        // both null gives false.
        val isFormMessage =
            !task2Parameter.groupId.isNullOrEmpty() || !task2Parameter.threadId.isNullOrEmpty()
        // The result is discarded. The request is not tied to the lifecycle: the view closes
        // right below, and its end would cancel a request that the io thread has not sent yet.
        Task.create(
            task2Parameter, selectAll, isFormMessage
        ).toFlowable<Any>()
            .ignoreElements()
            .subscribe(BaseCompletableObserver())

        view.terminateView()
    }

    private fun getRecipients(assigneeIds: Array<String>?) {
        // A null array changes nothing: neither the stored assignees nor the list shown.
        if (assigneeIds != null) {
            this.task2Parameter.apply { this.assigneeIds = assigneeIds }

            // Only a non-empty array triggers a lookup; its subscription ends with the lifecycle,
            // and errors go to ErrorConsumer without touching the list.
            if (assigneeIds.isNotEmpty()) {
                User.getContactUsers(assigneeIds)
                    .compose(FlowableExtension.untilLifecycleEnd(lifecycleProvider))
                    .subscribe({ contactUsers ->
                        view.apply {
                            setupRecyclerView(contactUsers)
                        }
                    }, ErrorConsumer())
            } else {
                // An empty array clears the shown list without a lookup.
                view.setupRecyclerView(arrayListOf())
            }
        }
    }
}
