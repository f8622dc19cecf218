/*
 * Renders group and thread search hits in the chat message layout, reusing SearchV2Renderer's view
 * binding and click handling. Highlighting goes only to the text view whose id matches the hit's
 * result type, so a group hit highlights just the group name. A click on a group hit whose group
 * type is neither a new chat type nor single-thread opens the workspace once the group record is
 * found. Every other click falls through to the base thread-opening behaviour.
 */
package com.syvavia.search.renderer

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.syvavia.App.RealmLogger
import com.syvavia.Models.GroupDB
import com.syvavia.Models.GroupType
import com.syvavia.eko.Activities.BaseActivity
import com.syvavia.eko.R
import com.syvavia.eko.Utils.RealmUtil
import com.syvavia.eko.intent.OpenWorkspaceIntent
import com.syvavia.realm.GroupDBGetter
import com.syvavia.rx.ErrorConsumer
import com.syvavia.rxlifecycle.extension.java.FlowableExtension
import com.syvavia.search.model.ResultType
import com.syvavia.search.model.SearchMessageData
import com.syvavia.thread_.model.Data
import com.google.common.collect.Sets
import hu.akarnokd.rxjava.interop.RxJavaInterop
import io.reactivex.Flowable

class ChatSearchV2Renderer : SearchV2Renderer {
    constructor(hl: String) : super(hl)

    override fun getHighlightTextViews(): Set<Int> = Sets.newHashSet(ResultType.GROUP.viewId, ResultType.THREAD.viewId)
    override fun inflate(inflater: LayoutInflater, parent: ViewGroup): View = inflater.inflate(R.layout.view_chat_search_message_v2, parent, false)
    /**
     * Called by the base renderText for each name view; with no content bound this returns false,
     * so nothing is highlighted.
     */
    override fun shouldHighlight(tv: TextView, text: String): Boolean = content?.let { ResultType.fromApi(it.resultType).viewId == tv.id } == true

    override fun onMessageClick() {
        val content = content ?: return
        val groupType: GroupType = GroupType.fromApiString(content.groupType)
        val resultType = ResultType.fromApi(content.resultType)

        // New chat group types take the base thread route first, even when the hit is a group
        // result.
        if (GroupType.NEW_CHAT_GROUP_TYPES.contains(groupType)) {
            super.onMessageClick()
        } else if (ResultType.GROUP == resultType && !groupType.isSingleThread) {
            routeToWorkspace(content.groupId)
        } else {
            super.onMessageClick()
        }
    }

    /**
     * Only an activity context can start the workspace, so any other context makes the click do
     * nothing.
     */
    private fun routeToWorkspace(gid: String) {
        val ctx = context
        if (ctx !is BaseActivity<*>) return

        val gdb = GroupDBGetter.with()
            ._idEqualTo(gid)
            .getAsync(RealmLogger.getInstance())
        // Invalid realm objects are filtered out, so this source cannot win the race with an
        // unusable record.
        val ngdb = RxJavaInterop.toV2Flowable(Data.get(GroupDB::class.java, gid))
            .filter(RealmUtil.filterValidRealmObject())
        // Opens the workspace with whichever source emits the group first
        Flowable.ambArray(gdb, ngdb).take(1)
            .compose(FlowableExtension.untilLifecycleEnd(rootView))
            .subscribe({ groupDB -> ctx.startActivity(OpenWorkspaceIntent(ctx, gid)) }, ErrorConsumer())
    }

    /**
     * Group and thread hits show no message text, time or archived label, so these are hidden
     * after the base render has set them.
     */
    override fun render() {
        super.render()
        messageData.visibility = View.GONE
        time.visibility = View.GONE
        archivedTextView.visibility = View.GONE
    }
}
