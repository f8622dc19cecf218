/*
 * Builds and binds a list header row that holds a leaderboard view, a sort spinner and a nested
 * list of notifications for one group. createViewHolder inflates the row, and onBindViewHolder
 * then wires every widget for the given group. One lazily created notification adapter is reused
 * across binds. Close clicks from that adapter go through the listener stored on the most recent
 * bind. sortIndex is only read here, to restore the spinner.
 */
package com.syvavia.unlock.forum

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.syvavia.App.RealmLogger
import com.syvavia.Models.SortOption
import com.syvavia.Models.UnlockBoardType
import com.syvavia.eko.R
import com.syvavia.unlock.collaboration.CollborationBoardActivity
import com.syvavia.unlock.model.reponse.NotificationsItem

class ForumHeader internal constructor() {
    private var listener: Listener? = null
    /**
     * Built once per header and kept across rebinds, so each bind replaces its data instead of
     * making a new adapter.
     */
    private val adapter: ActionNotificationAdapter by lazy { ActionNotificationAdapter() }
    var sortOption: SortOption = SortOption.TRENDING
    var sortIndex: Int = 0
    var groupId: String? = null

    fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.header_unlock, parent, false)
        return ForumHeaderViewHolder(view)
    }

    fun onBindViewHolder(context: Context, listener: Listener, holder: RecyclerView.ViewHolder,
                         groupId: String,
                         groupName: String,
                         notificationsItems: List<NotificationsItem>,
                         onItemSelectedListener: AdapterView.OnItemSelectedListener) {
        // Holders of any other type are skipped without error.
        if (holder is ForumHeaderViewHolder) {
            this.groupId = groupId;
            holder.leaderBoardView.init(RealmLogger.getInstance(), holder.itemView, groupId, UnlockBoardType.GLOBAL_BOARD.boardType)
            val spinnerArrayAdapter = ArrayAdapter(context, R.layout.unlock_spinner_item, SortOption.getSortOptionTitle(context))
            spinnerArrayAdapter.setDropDownViewResource(R.layout.spinner_item_dropdown)
            holder.spinner.adapter = spinnerArrayAdapter
            // This class never writes sortIndex, so the spinner shows whatever index was last
            // assigned to it from outside.
            holder.spinner.setSelection(sortIndex)
            holder.leaderBoardView.setOnClickListener { CollborationBoardActivity.startInstance(context, groupId, groupName) }
            holder.leaderBoardHeader.setOnClickListener { CollborationBoardActivity.startInstance(context, groupId, groupName) }
            holder.spinner.onItemSelectedListener = onItemSelectedListener
            val notificationRecycleView = holder.notificationRecycleView
            notificationRecycleView.layoutManager = LinearLayoutManager(context)
            notificationRecycleView.adapter = adapter
            // The adapter callback below reads this field at click time instead of capturing the
            // parameter, so a later bind with a new listener redirects close clicks.
            this.listener = listener
            adapter.setActionNotificationModelList(groupId, notificationsItems)
            adapter.setListener(object : ActionNotificationAdapter.Listener {
                override fun onCloseClickedListener(ids: List<String>) {
                    this@ForumHeader.listener?.onCloseClickedListener(ids)
                }
            })
        }
    }

    /**
     * The adapter passes a non-null List<String>, which fits this nullable List<String?>?
     * parameter.
     */
    interface Listener {
        fun onCloseClickedListener(notificationIds: List<String?>?)
    }

}
