/*
 * Runs a dialog for quickly composing a task: the user types a title, collects assignees in a tag
 * view, and then creates the task through the presenter or opens a fuller detail screen. Group id,
 * thread id and tab selection come from the arguments on first creation or from saved state after
 * a restore, and they are saved again in onSaveInstanceState. The presenter is built in
 * onCreateView before onViewCreated wires listeners and asks it to prefill assignees. It calls
 * back through the TaskAddView methods, and the chooser and detail screens report back through
 * onActivityResult, told apart by two request codes.
 */
package com.syvavia.task.ui.fragment

import android.animation.ArgbEvaluator
import android.animation.ValueAnimator
import android.app.Activity
import android.content.Intent
import android.content.res.ColorStateList
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.syvavia.contacts.model.Contact
import com.syvavia.eko.Fragments.BaseDialogFragment
import com.syvavia.eko.R
import com.syvavia.eko.intent.OpenTaskGroupAssigneeChooserIntent
import com.syvavia.eko.intent.OpenTaskUserPickerIntent
import com.syvavia.eko.intent.TaskAddDetailIntent
import com.syvavia.rx.BaseObserver
import com.syvavia.rxlifecycle.extension.untilLifecycleEnd
import com.syvavia.task.model.TaskCreateType
import com.syvavia.task.presenter.TaskAddPresenter
import com.syvavia.task.view.TaskAddView
import com.syvavia.util.Colors
import com.rengwuxian.materialedittext.MaterialEditText
import com.trello.rxlifecycle3.android.FragmentEvent

import kotlinx.android.synthetic.main.dialog_fragment_compose_quick_task.*

class TaskAddFragment : BaseDialogFragment(), TaskAddView {


    // When non-empty, this picks the group assignee chooser over the plain user picker and is
    // forwarded to the detail screen.
    private var groupId: String? = null
    private var threadId: String? = null
    // Holds a default only until onCreate overwrites it from the arguments or the saved state.
    private var tabSelect: TaskCreateType = TaskCreateType.ALL_TASKS
    // Remembers whether the create button was clickable after the last edit, so the colour fade
    // runs only when that state flips.
    private var isButtonEnable: Boolean = false
    // Assigned in onCreateView, so any click or subscription reaching it must come after that
    // point.
    private lateinit var presenter: TaskAddPresenter<FragmentEvent>

    override fun getFragmentLayoutRes(): Int {
        return R.layout.dialog_fragment_compose_quick_task
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        retainInstance = true
        // On first creation the arguments are read; after a restore the saved bundle is used
        // instead, so values written in onSaveInstanceState take precedence.
        if (savedInstanceState == null) {
            restoreArguments(arguments)
        } else {
            restoreInstanceState(savedInstanceState)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The non-null assertion throws if the base class returns no view for this layout.
        val rootView: View = super.onCreateView(inflater, container, savedInstanceState)!!
        // A window feature must be requested before the dialog's content is set, which is why this
        // happens here and not in onStart.
        dialog?.window?.requestFeature(Window.FEATURE_NO_TITLE)
        initPresenter()
        return rootView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initListener()
        setupViews()
        // Runs after the listeners and subscriptions exist, so assignees the presenter prefills
        // land in a fully set up tag view.
        presenter.prefillAssignee(tabSelect)
    }

    override fun onStart() {
        super.onStart()
        // Sizing is applied once the dialog window exists: full width, height wrapped to content,
        // and a transparent background so only the layout draws.
        dialog?.window?.let { window ->
            window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT)
            window.setBackgroundDrawableResource(R.color.transparent)
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putString(THREAD_ID_KEY, threadId)
        outState.putString(GROUP_ID_KEY, groupId)
        // The enum is stored by its int value and turned back into a type through mapTypeByValue
        // on restore.
        outState.putInt(TAB_SELECT, tabSelect.mValue)
    }

    private fun initPresenter() {
        presenter = TaskAddPresenter(this, this)
    }

    private fun initListener() {
        task_create_dialog_add_assignee_button.setOnClickListener {
            presenter.onAddAssigneeClick()
        }
        task_create_dialog_create_button.setOnClickListener {
            // Sends the raw, untrimmed title together with the current ids, leaving the presenter
            // to decide whether to create.
            val assigneeIds = assginee_tag_view.selectedUserIds
            presenter.onCreateButtonClick(assigneeIds, task_title_edittext.text.toString(), groupId, threadId)
        }
        task_create_dialog_cancel_button.setOnClickListener { dismiss() }
        task_create_dialog_add_detail_button.setOnClickListener {
            val selectedContacts: List<String?> = assginee_tag_view.selectedUserIds
            // Null and empty ids are dropped before the array is built, so ["a", null, ""] becomes
            // ["a"].
            val filterSelectedIds: Array<String?> = selectedContacts.filterNot { it.isNullOrEmpty() }.toTypedArray()
            openAddDetail(filterSelectedIds)
        }
    }

    private fun restoreArguments(arguments: Bundle?) {
        threadId = arguments?.getString(THREAD_ID_KEY)
        groupId = arguments?.getString(GROUP_ID_KEY)
        // getInt yields 0 when the key is missing and null when there are no arguments at all;
        // mapTypeByValue receives either case.
        tabSelect = TaskCreateType.mapTypeByValue(arguments?.getInt(TAB_SELECT))
    }

    private fun restoreInstanceState(savedInstanceState: Bundle?) {
        threadId = savedInstanceState?.getString(THREAD_ID_KEY)
        groupId = savedInstanceState?.getString(GROUP_ID_KEY)
        tabSelect = TaskCreateType.mapTypeByValue(savedInstanceState?.getInt(TAB_SELECT))
    }

    private fun setupViews() {
        // The action colour tints the title field, both icons and both button backgrounds, while
        // the create text starts in the inactive colour to match isButtonEnable being false.
        val color: Int = Colors.action()
        val colorStateList: ColorStateList = ColorStateList.valueOf(color)
        task_title_edittext?.apply {
            colorizeEditText(color, this)
        }
        this.detail_image_view.imageTintList = colorStateList
        this.add_assignee_image_view.imageTintList = colorStateList
        this.bg_task_create_dialog_add_detail_button.backgroundTintList = colorStateList
        this.bg_task_create_dialog_add_assignee_button.backgroundTintList = colorStateList
        this.context?.let { task_create_dialog_create_button_textview.setTextColor(ContextCompat.getColor(it, R.color.inactive_color)) }
        task_title_edittext.addTextChangedListener(onTextChange())
        assginee_tag_view.setItemRemovable(true)
        // Each subscription is bound to the fragment lifecycle; this one shows the send title only
        // while at least one contact is selected, and a null emission leaves it unchanged.
        assginee_tag_view.selectedUserObservable()
            .untilLifecycleEnd(this)
            .subscribe(object : BaseObserver<ArrayList<Contact>?>() {
                override fun onNext(selectedUser: ArrayList<Contact>?) {
                    selectedUser?.let {
                        send_title.visibility = if (it.isEmpty()) View.GONE else View.VISIBLE
                    }
                }
            })
        assginee_tag_view.addButtonClickObservable()
            .untilLifecycleEnd(this)
            .subscribe(object : BaseObserver<View?>() {
                override fun onNext(t: View?) {
                    presenter.onAddAssigneeClick()
                }
            })
        // A user removed from the tag view is reported to the presenter as excluded.
        assginee_tag_view.removedUserObservable()
            .untilLifecycleEnd(this)
            .subscribe(object : BaseObserver<String?>() {
                override fun onNext(userId: String?) {
                    presenter.addExcludeUser(userId)
                }
            })
        task_title_edittext.requestFocus()
    }

    override fun setupRecyclerView(contacts: List<Contact?>) {
        assginee_tag_view.addUser(contacts)
    }

    override fun presentTitle(taskTitle: String) {
        task_title_edittext.setText(taskTitle)
    }

    override fun openRecipientChooser(shouldCheckAll: Boolean, excludeUsers: ArrayList<String?>) {
        val selectedUserList = assginee_tag_view.selectedUserIds
        // A group gets the group chooser with self included, the current selection, the exclusions
        // and the select-all flag; without one, the plain picker receives only the current
        // selection.
        if (!TextUtils.isEmpty(groupId)) {
            val intent = OpenTaskGroupAssigneeChooserIntent(context, groupId)
            intent.setIncludeMySelf(true)
            selectedUserList?.let { intent.setSelectedUserIds(it) }
            intent.setExcludeUserIds(excludeUsers)
            intent.setIsSelectAll(shouldCheckAll)
            startActivityForResult(intent, REQUEST_SELECT_USERS)
        } else {
            val intent = OpenTaskUserPickerIntent(context)
            selectedUserList?.let { intent.setSelectedUserIds(it) }
            startActivityForResult(intent, REQUEST_SELECT_USERS)
        }
    }

    override fun terminateView() {
        dismiss()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // For the user request, extras are applied whenever present and the result code is not
        // consulted.
        if (requestCode == REQUEST_SELECT_USERS && data != null && data.extras != null) {
            val intentExtras = data.extras
            val hasRecipients = intentExtras?.getStringArrayList("users") != null
            // Each extra is applied only if its key is present, so an absent key leaves that part
            // of the presenter's state as it was.
            if (data.hasExtra("select_all")) {
                val isSelectAll = data.getBooleanExtra("select_all", false)
                presenter.selectAll = isSelectAll
            }
            if (data.hasExtra("exclude_user_ids")) {
                // A missing list becomes an empty one, which clears the exclusions.
                val excludeUserIds = data.getStringArrayListExtra("exclude_user_ids") ?: arrayListOf()
                presenter.setExcludeUser(excludeUserIds)
            }
            if (hasRecipients) {
                intentExtras?.getStringArrayList("users")?.let {
                    presenter.setRecipientsList(it)
                }
            }
        } else if (requestCode == REQUEST_ADD_DETAILS && resultCode == Activity.RESULT_OK) {
            dismiss()
        }
    }

    override fun openAddDetail(userIds: Array<String?>) {
        // Group and thread ids are attached only when non-empty, so null and "" behave the same.
        val intent = TaskAddDetailIntent(context, task_title_edittext.text.toString(), userIds)
        if (!TextUtils.isEmpty(groupId)) {
            intent.setGroupId(groupId)
        }
        if (!TextUtils.isEmpty(threadId)) {
            intent.setThreadId(threadId)
        }
        startActivityForResult(intent, REQUEST_ADD_DETAILS)
    }

    // Accepts several fields, though only the title field is passed here.
    private fun colorizeEditText(color: Int, vararg editTextArray: MaterialEditText) {
        for (editText in editTextArray) {
            editText.setFloatingLabelTextColor(color)
            editText.setPrimaryColor(color)
        }
    }

    private fun onTextChange(): TextWatcher {
        return object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) { }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                // Creating is allowed only for a non-blank title of at most 150 characters
                val isButtonDisabled: Boolean = TextUtils.isEmpty(s.trim()) || s.length > 150
                task_create_dialog_create_button.isClickable = !isButtonDisabled
                val color: Int = Colors.action()
                // Animates only on a change of state: typing the first character of "a" fades from
                // inactive to the action colour and shows cancel, while later characters trigger
                // no animation.
                if (task_create_dialog_create_button.isClickable && !isButtonEnable) {
                    this@TaskAddFragment.context?.let { fadeButtonColor(ContextCompat.getColor(it, R.color.inactive_color), color) }
                    task_create_dialog_cancel_button.visibility = View.VISIBLE
                } else if (!task_create_dialog_create_button.isClickable && isButtonEnable) {
                    this@TaskAddFragment.context?.let { fadeButtonColor(color, ContextCompat.getColor(it, R.color.inactive_color)) }
                    task_create_dialog_cancel_button.visibility = View.GONE
                }
                // Stored so that the next edit can detect the next transition.
                isButtonEnable = task_create_dialog_create_button.isClickable
            }

            override fun afterTextChanged(s: Editable) { }
        }
    }

    private fun fadeButtonColor(fromColor: Int, toColor: Int) {
        // ArgbEvaluator blends each colour channel separately across the 300 ms.
        val colorAnimation = ValueAnimator.ofObject(ArgbEvaluator(), fromColor, toColor)
        colorAnimation.duration = 300
        colorAnimation.addUpdateListener { animator ->
            val textView = view?.findViewById<TextView>(R.id.task_create_dialog_create_button_textview)
            textView?.setTextColor(animator.animatedValue as Int)
        }
        colorAnimation.start()
    }

    companion object {

        /**
         * Keys carry the class's simple name as a prefix, shared by the arguments and the
         * saved-state bundle.
         */
        private val GROUP_ID_KEY: String = TaskAddFragment::class.java.simpleName + "GROUP_ID_KEY"
        private val THREAD_ID_KEY: String = TaskAddFragment::class.java.simpleName + "THREAD_ID_KEY"
        private val TAB_SELECT: String = TaskAddFragment::class.java.simpleName + "TAB_SELECT"

        /**
         * These codes tell onActivityResult which screen is returning.
         */
        private const val REQUEST_SELECT_USERS = 9920
        private const val REQUEST_ADD_DETAILS = 9921


        /**
         * Creates the dialog with no group or thread, so the plain user picker is used and the
         * all-tasks tab is assumed.
         */
        fun create(): TaskAddFragment {
            val dialogFragment = TaskAddFragment()
            val args = Bundle()
            args.putInt(TAB_SELECT, TaskCreateType.ALL_TASKS.mValue)
            dialogFragment.arguments = args
            return dialogFragment
        }

        /**
         * The raw int is stored as given and mapped to a type only in onCreate.
         */
        fun create(tabSelect: Int): TaskAddFragment {
            val dialogFragment = TaskAddFragment()
            val args = Bundle()
            args.putInt(TAB_SELECT, tabSelect)
            dialogFragment.arguments = args
            return dialogFragment
        }


        /**
         * Either id may be null; a null or empty group id falls back to the plain user picker.
         */
        fun create(groupId: String?, threadId: String?): TaskAddFragment {
            val dialogFragment = TaskAddFragment()
            val args = Bundle()
            args.putString(GROUP_ID_KEY, groupId)
            args.putString(THREAD_ID_KEY, threadId)
            args.putInt(TAB_SELECT, TaskCreateType.ALL_TASKS.mValue)
            dialogFragment.arguments = args
            return dialogFragment
        }

    }
}
