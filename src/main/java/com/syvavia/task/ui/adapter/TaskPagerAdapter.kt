/*
 * Supplies the task screen's pages in TaskPage enum order, with one TaskInnerFragment for MY_TASK
 * and one shared field for every other page. getItem and instantiateItem keep those fields
 * pointing at the live fragments. setTaskFilter stores a single sort and show pair and pushes it
 * to the page at the given position. pagerPositionChanged pushes the stored pair again to
 * whichever page becomes selected, so every page receives the last filter once it is shown.
 */
package com.syvavia.task.ui.adapter

import android.content.Context
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import com.syvavia.task.model.v2.TaskPage
import com.syvavia.task.model.v2.TaskShowType
import com.syvavia.task.model.v2.TaskSortType
import com.syvavia.task.ui.fragment.TaskInnerFragment

class TaskPagerAdapter(fm: FragmentManager, private val context: Context) : FragmentStatePagerAdapter(fm) {
    companion object {
        /**
         * Read once, so the enum's declaration order fixes the page order and titles.
         */
        private val STATIC_TASK_PAGE = TaskPage.values()
    }

    /**
     * Null until the first setTaskFilter call, so a page change before that passes null to the
     * fragment.
     */
    private var filterTask: Pair<TaskSortType, TaskShowType>? = null

    /**
     * Placeholders until instantiateItem runs, so filter updates sent earlier go to fragments that are
     * never shown.
     */
    private var myTaskInnerFragment = TaskInnerFragment()
    private var allTaskInnerFragment = TaskInnerFragment()

    override fun getCount(): Int {
        return STATIC_TASK_PAGE.size
    }

    override fun getPageTitle(position: Int): CharSequence {
        return context.getString(STATIC_TASK_PAGE[position].title)
    }

    /**
     * The adapter keeps the most recently created fragment for each page so filter updates reach
     * the live instance. A fragment the state adapter restores without calling getItem is
     * captured in instantiateItem.
     */
    override fun getItem(position: Int): TaskInnerFragment {
        val fragment: TaskInnerFragment
        // Any page other than MY_TASK is built with false and stored in allTaskInnerFragment.
        if (TaskPage.MY_TASK == STATIC_TASK_PAGE[position]) {
            fragment = TaskInnerFragment.newInstance(true)
            myTaskInnerFragment = fragment
        } else {
            fragment = TaskInnerFragment.newInstance(false)
            allTaskInnerFragment = fragment
        }
        return fragment
    }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        // super returns either a fragment restored from saved FragmentManager state or a new one
        // from getItem.
        val fragment = super.instantiateItem(container, position)
        if (fragment is TaskInnerFragment) {
            if (TaskPage.MY_TASK == STATIC_TASK_PAGE[position]) {
                myTaskInnerFragment = fragment
            } else {
                allTaskInnerFragment = fragment
            }
        }
        return fragment
    }

    fun setTaskFilter(position: Int, filterTask: Pair<TaskSortType, TaskShowType>) {
        // One filter is shared by all pages, so setting it on one page also reaches the other the
        // next time it is selected.
        this.filterTask = filterTask
        pagerPositionChanged(position)
    }

    fun pagerPositionChanged(position: Int) {
        if (TaskPage.MY_TASK == STATIC_TASK_PAGE[position]) {
            myTaskInnerFragment.updateTaskFilter(true, filterTask)
        } else {
            allTaskInnerFragment.updateTaskFilter(false, filterTask)
        }
    }

    /**
     * Receiver contract for filter updates; a null pair means no filter has been set yet.
     */
    interface TaskFilterListener {
        fun updateTaskFilter(isMyTask: Boolean, filterTask: Pair<TaskSortType, TaskShowType>?)
    }
}
