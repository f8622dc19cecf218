/*
 * Shows a task's assignees in a list and lets the user change them through a picker screen. The
 * task id, an optional group id and the starting assignee ids come from the fragment arguments or
 * from saved state, and they are handed to a presenter. The presenter sends loaded assignees back
 * through updateAssignees into the adapter. The add-assignees menu item asks the presenter to open
 * a picker, and the ids the picker returns go back to the presenter. updatedTaskAssignees passes
 * the current ids to the host activity when that activity implements Listener.
 */
package com.syvavia.task.ui.fragment

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager

import com.syvavia.Models.TaskAssigneeDB
import com.syvavia.eko.R
import com.syvavia.eko.intent.OpenGroupAssigneeChooserIntent
import com.syvavia.eko.intent.OpenTaskUserPickerIntent
import com.syvavia.task.presenter.TaskAssigneesDetailPresenter
import com.syvavia.task.ui.activity.TaskEditUserPickerActivity
import com.syvavia.task.ui.adapter.TaskAssigneesAdapter
import com.syvavia.task.view.TaskAssigneesView
import com.trello.rxlifecycle3.LifecycleProvider
import kotlinx.android.synthetic.main.fragment_task_assignees_detail.*

class TaskAssigneesDetailFragment : TaskBaseFragment(), TaskAssigneesView {
    // Stays null until initView runs in onViewCreated, so a call to updateAssignees before that
    // only stores the list.
    private var adapter: TaskAssigneesAdapter? = null
    // Null when the host activity does not implement Listener, and in that case updates are
    // dropped.
    private var listener: Listener? = null
    // Null when the fragment was built with the one-argument newInstance, and it is passed to
    // presentUserChooser as it is.
    private var groupId: String? = null
    private var taskId: String = ""

    // Holds the starting ids from the arguments or saved state; once taskAssignees is loaded,
    // onSaveInstanceState uses that list instead.
    private var taskAssigneeIds = arrayListOf<String>()
    private var taskAssignees: List<TaskAssigneeDB>? = null
    override fun getFragmentLayoutRes(): Int {
        return R.layout.fragment_task_assignees_detail
    }

    override fun hasOptionMenu(): Boolean {
        return true
    }

    override fun isShownToolbar(): Boolean {
        return true
    }

    override fun isEnableEnterAnimation(): Boolean {
        return true
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        listener = activity as? Listener
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A retained fragment is kept across configuration changes, so the restore and presenter
        // setup below run only when the instance is created.
        retainInstance = true
        // A null bundle means a first creation, so the arguments are read; otherwise the ids saved
        // by onSaveInstanceState are read, and these may include later picks.
        if (savedInstanceState == null) {
            restoreArguments(arguments)
        } else {
            restoreInstanceState(savedInstanceState)
        }
        // Must run after the restore, because the presenter is initialised with taskId and
        // taskAssigneeIds.
        initPresenter()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupToolbar()
        initView()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only a result for REQUEST_SELECT_USERS that carries extras is forwarded.
        if (data?.extras != null && requestCode == REQUEST_SELECT_USERS) {
            onSelectUserRequestReceive(data)
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putString(TASK_ID_KEY, taskId)
        outState.putString(GROUP_ID_KEY, groupId)
        // Saves the loaded assignees' ids if a list is loaded, otherwise the starting ids. For
        // example, arguments [a] followed by a loaded [a, b] is saved as [a, b].
        outState.putStringArrayList(ASSIGNEES_IDS_KEY, taskAssignees?.mapTo(arrayListOf<String>()) { it._id } ?: taskAssigneeIds)
    }

    // Does nothing until a list is loaded, and it reports the ids in the loaded order.
    override fun updatedTaskAssignees() {
        taskAssignees?.let {
            val updatedAssignees = arrayListOf<String>()
            for (assignee in it) {
                updatedAssignees.add(assignee._id)
            }
            listener?.onUpdatedTaskAssignees(updatedAssignees)
        }
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        // The menu is cleared first so that repeated calls do not add the item twice.
        toolbar.menu.clear()
        inflater.inflate(R.menu.menu_add_assignees, toolbar.menu)
        toolbar.colorizeIcons()
        val actionAssignees = toolbar.menu.findItem(R.id.action_add_assignees)
        // Only the add-assignees item is handled; any other item returns false and is left to
        // other handlers.
        toolbar.setOnMenuItemClickListener { item ->
            return@setOnMenuItemClickListener when {
                actionAssignees.itemId == item.itemId -> {
                    presenter.presentUserChooser(groupId)
                    return@setOnMenuItemClickListener true
                }
                else -> {
                    return@setOnMenuItemClickListener false
                }
            }
        }
        super.onCreateOptionsMenu(menu, inflater)
    }

    override fun updateAssignees(taskAssignees: List<TaskAssigneeDB>) {
        this.taskAssignees = taskAssignees
        adapter?.updateTaskAssigneeDB(taskAssignees)
    }

    override fun openGroupUserChooser(groupId: String, assigneeIds: List<String>) {
        val intent = OpenGroupAssigneeChooserIntent(context, groupId)
        // Int.MAX_VALUE removes any practical limit on how many users can be picked.
        intent.setMaxUserSize(Int.MAX_VALUE)
        intent.setIncludeMySelf(true)
        // The current ids are passed so the chooser opens with them already selected.
        intent.setSelectedUserIds(assigneeIds as ArrayList<String>?)
        startActivityForResult(intent, REQUEST_SELECT_USERS )
    }

    override fun openRecipientChooser(assigneeIds: List<String>) {
        val intent = OpenTaskUserPickerIntent(context, TaskEditUserPickerActivity::class.java)
        intent.setSelectedUserIds(assigneeIds as ArrayList<String>?)
        startActivityForResult(intent, REQUEST_SELECT_USERS)
    }

    override fun terminateView() {
        // Removes this fragment through the activity's fragment manager; the commit runs
        // asynchronously.
        activity?.supportFragmentManager?.beginTransaction()?.remove(this)?.commit()
    }

    private fun onSelectUserRequestReceive(data: Intent) {
        val extras = data.extras
        // The picker returns ids under USER_KEY_EXTRA, and a missing list is ignored.
        val users = extras?.getStringArrayList(USER_KEY_EXTRA)
        if (users != null) {
            presenter.getSelectUsersAssignee(users)
        }
    }

    private lateinit var presenter: TaskAssigneesDetailPresenter
    private fun initPresenter() {
        // The fragment is the LifecycleProvider the presenter ties its streams to.
        presenter = TaskAssigneesDetailPresenter(this, this)
        presenter.init(taskId, taskAssigneeIds)
    }

    private fun initView() {
        assignees_recyclerview.layoutManager = LinearLayoutManager(context)
        adapter = TaskAssigneesAdapter(context)
        assignees_recyclerview.adapter = adapter
    }

    private fun setupToolbar() {
        toolbar.setNavigationIcon(R.drawable.ic_arrow_back_black_24dp)
        toolbar.title = getString(R.string.general_assignees)
        toolbar.setNavigationOnClickListener {
            presenter.onNavigationClicked()
        }
        toolbar.colorizeIcons()
    }

    // A missing task id becomes an empty string and missing ids become an empty list, so both stay
    // non-null.
    private fun restoreArguments(bundle: Bundle?) {
        groupId = bundle?.getString(GROUP_ID_KEY)
        taskId = bundle?.getString(TASK_ID_KEY)?: ""
        taskAssigneeIds = bundle?.getStringArrayList(ASSIGNEES_IDS_KEY)?: arrayListOf()
    }

    // Reads the same keys that onSaveInstanceState writes, with the same defaults.
    private fun restoreInstanceState(bundle: Bundle?) {
        groupId = bundle?.getString(GROUP_ID_KEY)
        taskId = bundle?.getString(TASK_ID_KEY)?: ""
        taskAssigneeIds = bundle?.getStringArrayList(ASSIGNEES_IDS_KEY)?: arrayListOf()
    }

    // Implemented by the host activity to receive the ids when assignees change.
    interface Listener {
        fun onUpdatedTaskAssignees(selectedUsersIds: ArrayList<String>)
    }

    companion object {
        const val TAG = "TaskAssigneesDetailFragment"
        const val TASK_ID_KEY = "TASK_ID_KEY"
        const val GROUP_ID_KEY = "GROUP_ID_KEY"
        const val ASSIGNEES_IDS_KEY = "ASSIGNEES_IDS_KEY"
        /**
         * Matched in onActivityResult for both kinds of picker.
         */
        private const val REQUEST_SELECT_USERS = 9990
        private const val USER_KEY_EXTRA = "users"
        /**
         * The group id may be null; with a group, the presenter can choose the group chooser.
         */
        fun newInstance(taskId: String, groupId: String?, assigneeIds: ArrayList<String>): TaskAssigneesDetailFragment {
            val bundle = Bundle()
            val fragment = TaskAssigneesDetailFragment()
            bundle.putString(TASK_ID_KEY, taskId)
            bundle.putString(GROUP_ID_KEY, groupId)
            bundle.putStringArrayList(ASSIGNEES_IDS_KEY, assigneeIds)
            fragment.arguments = bundle
            return fragment
        }

        /**
         * Builds the fragment without a task or group, so after the restore taskId is "" and
         * groupId is null.
         */
        fun newInstance(assigneeIds: ArrayList<String>): TaskAssigneesDetailFragment {
            val bundle = Bundle()
            val fragment = TaskAssigneesDetailFragment()
            bundle.putStringArrayList(ASSIGNEES_IDS_KEY, assigneeIds)
            fragment.arguments = bundle
            return fragment
        }
    }
}
