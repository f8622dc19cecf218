package com.syvavia.messageforwarding.view

import com.syvavia.Models.ThreadDB
import com.syvavia.common.view.BaseView

/**
 * The screen that picks a topic of the target group to forward messages to (TargetThreadActivity),
 * as TargetThreadPresenter drives it.
 */
interface TargetThreadView : BaseView {
    fun initViews()

    fun initThreadList()

    /** The subtitle is the target group's name. */
    fun initToolbar(subtitle: String)

    fun updateThreadList(results: ArrayList<ThreadDB>)
}
