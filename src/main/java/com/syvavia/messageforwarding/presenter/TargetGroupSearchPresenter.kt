/*
 * Sets up the group search screen, giving the search view the source group and thread ids read
 * from the view's launch intent.
 */
package com.syvavia.messageforwarding.presenter

import com.syvavia.common.presenter.BasePresenter
import com.syvavia.messageforwarding.intent.TargetGroupSearchIntent
import com.syvavia.messageforwarding.view.TargetGroupSearchView
import com.trello.rxlifecycle3.LifecycleProvider
import com.trello.rxlifecycle3.android.ActivityEvent

class TargetGroupSearchPresenter(view: TargetGroupSearchView, lifecycleProvider: LifecycleProvider<ActivityEvent>) :
    BasePresenter<TargetGroupSearchView, ActivityEvent>(view, lifecycleProvider) {

    fun init() {
        view.initViews()
        // Both ids are read from view.uber.intent with a non-null assertion, so a missing intent
        // throws before the search view is set up.
        view.initSearchView(
            TargetGroupSearchIntent.getFromGroupId(view.uber.intent!!),
            TargetGroupSearchIntent.getFromThreadId(view.uber.intent!!)
        )
    }

}
