/*
 * Declares the screen contract for picking task tags: single or multiple selection, list refresh,
 * progress display, tag creation and closing.
 */
package com.syvavia.task.view

import com.syvavia.Models.TaskTagDB
import com.syvavia.common.view.BaseView

interface TagChooserView : BaseView {

    fun initView()
    fun initPresenter()
    fun updateRecyclerView(taskTagDBs: List<TaskTagDB>)
    fun showProgressBar(show: Boolean)
    fun selectTag(taskTagDB: TaskTagDB)
    fun selectTagList(taskTagDBList: List<TaskTagDB>)
    fun terminateView()
    fun showCreateTagView(show: Boolean)
}
