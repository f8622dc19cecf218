package com.syvavia.messageforwarding.view

import com.syvavia.common.view.BaseView

/**
 * The message forwarding screen (MessageForwardingActivityV2), set up by
 * MessageForwardingPresenter in this order: views, toolbar, tabs, then the pager of target chats.
 */
interface MessageForwardingView : BaseView {
    fun initViews()

    fun initToolbar()

    fun initTab()

    fun initPager()
}
