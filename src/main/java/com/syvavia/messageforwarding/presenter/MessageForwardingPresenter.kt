/*
 * Sets up the forwarding screen by asking its view to build itself when init is called.
 */
package com.syvavia.messageforwarding.presenter

import com.syvavia.common.presenter.BasePresenter
import com.syvavia.messageforwarding.view.MessageForwardingView
import com.trello.rxlifecycle3.LifecycleProvider
import com.trello.rxlifecycle3.android.ActivityEvent

class MessageForwardingPresenter(view : MessageForwardingView,
                                 lifecycleProvider: LifecycleProvider<ActivityEvent>)
    : BasePresenter<MessageForwardingView, ActivityEvent>(view, lifecycleProvider)  {

    /**
     * The fixed sequence is views, then toolbar, then tabs, then pager; nothing is loaded here.
     */
    fun init() {
        view.initViews()
        view.initToolbar()
        view.initTab()
        view.initPager()
    }

}
