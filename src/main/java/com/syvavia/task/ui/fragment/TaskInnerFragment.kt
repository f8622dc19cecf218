/*
 * Hosts one task list whose mode, the user's own tasks or all tasks, comes from the fragment
 * arguments on first creation and from saved state afterwards. After the view is built, the
 * TaskRecyclerView is set up with that mode and with this fragment as a collaborator. Tapping the
 * empty-stage card opens the add-task dialog. updateTaskFilter switches to the empty stage and
 * then re-subscribes the list with the new mode and filter. setEmptyStageVisibility is the one
 * switch that toggles between the list and the empty stage.
 */
package com.syvavia.task.ui.fragment

import android.os.Bundle
import android.view.View
import android.view.WindowManager
import android.widget.TextView

import com.syvavia.App.EkoFragment
import com.syvavia.App.RealmLogger
import com.syvavia.eko.R
import com.syvavia.home.EmptyStageInterface
import com.syvavia.task.model.v2.TaskShowType
import com.syvavia.task.model.v2.TaskSortType
import com.syvavia.task.ui.TaskRecyclerView
import com.syvavia.task.ui.adapter.TaskPagerAdapter
import com.syvavia.util.Colors

class TaskInnerFragment: EkoFragment(), EmptyStageInterface, TaskPagerAdapter.TaskFilterListener {
    private var isMyTask = false

    companion object {
        fun newInstance(isMyTask: Boolean) : TaskInnerFragment {
            val data = Bundle()
            val fragment = TaskInnerFragment()
            data.putBoolean(IS_MY_TASK_KEY, isMyTask)
            fragment.arguments = data
            return fragment
        }
        private const val IS_MY_TASK_KEY = "isMyTask"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        retainInstance = true
        // A null bundle means a fresh start, so the flag comes from newInstance's arguments;
        // otherwise the value written in onSaveInstanceState wins.
        if (savedInstanceState == null) {
            restoreArguments(arguments)
        } else {
            restoreInstanceState(savedInstanceState)
        }
    }


    override fun setStatusBar() {
        activity?.window?.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)

        activity?.window?.statusBarColor = Colors.theme()
        activity?.window?.decorView?.let {
            // Masking with the inverted flag clears only the light-status-bar bit and keeps the
            // other bits, so the status bar icons are drawn light over the theme color.
            it.systemUiVisibility =
                it.systemUiVisibility and View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR.inv()
        }
    }

    override fun getFragmentLayoutRes(): Int {
        return R.layout.fragment_inner_task
    }

    override fun isEnableEnterAnimation(): Boolean {
        return true
    }

    override fun isShownToolbar(): Boolean {
        return false
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initRecyclerView()
        handleClick()
        prepareEmptyState()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putBoolean(IS_MY_TASK_KEY, isMyTask)
    }

    /**
     * The icon and message ids are ignored here; only the visibility is applied.
     */
    override fun setEmptyStageLayout(iconId: Int, messageId: Int, visibilityId: Int) {
        setEmptyStageVisibility(visibilityId)
    }

    override fun setEmptyStageVisibility(visibilityId: Int) {
        // Only GONE shows the list. Any other value, including INVISIBLE, shows the empty stage
        // and hides the list, so the two views are never shown together.
        if (visibilityId == View.GONE) {
            view?.findViewById<View?>(R.id.empty_stage_view)?.visibility = View.GONE
            view?.findViewById<TaskRecyclerView?>(R.id.task_recyclerview)?.visibility = View.VISIBLE
        } else {
            view?.findViewById<View?>(R.id.empty_stage_view)?.visibility = View.VISIBLE
            view?.findViewById<TaskRecyclerView?>(R.id.task_recyclerview)?.visibility = View.GONE
        }
    }

    private fun restoreArguments(arguments: Bundle?) {
        isMyTask = arguments?.getBoolean(IS_MY_TASK_KEY) ?: false
    }

    private fun restoreInstanceState(bundle: Bundle?) {
        isMyTask = bundle?.getBoolean(IS_MY_TASK_KEY) ?: false
    }

    private fun initRecyclerView() {
        view?.findViewById<TaskRecyclerView?>(R.id.task_recyclerview)?.init(
                RealmLogger.getInstance(), this, isMyTask)
    }

    private fun handleClick() {
        view?.findViewById<View?>(R.id.empty_stage_view)?.setOnClickListener {
            // With no fragment manager, for example when detached, the click does nothing.
            fragmentManager?.let {
                TaskAddFragment.create(0).show(it, this::class.java.simpleName)
            } }
    }

    private fun prepareEmptyState() {
        view?.findViewById<TextView?>(R.id.card_empty_stage_title_textview)?.setText(R.string.empty_stage_tasks)
    }

    /**
     * Uses the parameter, which shadows the field. The isMyTask field stays as it was restored.
     */
    override fun updateTaskFilter(isMyTask: Boolean, filterTask: Pair<TaskSortType, TaskShowType>?) {
        setEmptyStageLayout(
            if (isMyTask) R.drawable.ic_mute_assign_received
            else R.drawable.ic_task,
            if (isMyTask) R.string.task_my_task_empty else R.string.empty_stage_tasks,
            View.VISIBLE)
        // Pair.second is the show type and Pair.first is the sort type, so they are passed in
        // swapped order. A null filter falls back to ACTIVE and RECENCY.
        view?.findViewById<TaskRecyclerView?>(R.id.task_recyclerview)?.changeSubscription(
            isMyTask,
            filterTask?.second ?: TaskShowType.ACTIVE,
            filterTask?.first ?: TaskSortType.RECENCY
        )
    }
}
