package com.syvavia.messageforwarding.view

import com.syvavia.common.view.BaseView

/**
 * The screen that searches the chat to forward messages to (TargetGroupSearchActivityV2), as
 * TargetGroupSearchPresenter drives it; the search leaves out the chat the messages come from.
 */
interface TargetGroupSearchView : BaseView {
    fun initViews()

    fun initSearchView(fromGroupId: String, fromThreadId: String)
}
