package com.syvavia.notification

import com.syvavia.App.RealmLogger
import com.syvavia.Models.CommendationDB
import com.syvavia.Models.GroupDB
import com.syvavia.Models.GroupType
import com.syvavia.Models.ThreadUnreadDB
import com.syvavia.application.ApplicationState
import com.syvavia.data.preferences.EkoSharedPreferences
import com.syvavia.data.preferences.EkoSharedPreferencesSingleWrapper
import io.realm.Realm
import io.realm.RealmChangeListener
import io.realm.RealmResults

/**
 * The unread counts behind the app's badges. The group, chat and hub counts are summed from the
 * stored groups the user is part of, the commendation count from the unread commendations; the
 * task, form, card and workflow counts are the ones the push processors keep in the shared
 * preferences. While subscribed (the app in the foreground) the stored counts follow the store.
 */
class BadgesSingleton private constructor() {

    var publicGroupBadgeCount = 0
        private set
    var privateChatBadgeCount = 0
        private set
    var hubTopicBadgeCount = 0
        private set
    var commendationBadgeCount = 0
        private set

    val cardBadgeCount: Int
        get() = EkoSharedPreferencesSingleWrapper.cardBadgeCount()
    val workflowBadgeCount: Int
        get() = EkoSharedPreferencesSingleWrapper.workflowBadgeCount()

    /**
     * The total last shown on the application's icon.
     */
    var applicationBadgeCount = 0
        private set

    private var realm: Realm? = null
    private var groups: RealmResults<GroupDB>? = null
    private var commendations: RealmResults<CommendationDB>? = null
    private val groupListener = RealmChangeListener<RealmResults<GroupDB>> { countGroups(it) }
    private val commendationListener =
        RealmChangeListener<RealmResults<CommendationDB>> { commendationBadgeCount = it.size }

    /**
     * Starts following the stored groups and commendations; a second call while subscribed
     * does nothing.
     */
    fun subscribe() {
        if (realm != null) return
        val realm = Realm.getInstance(RealmLogger.getConfig())
        this.realm = realm
        groups = realm.where(GroupDB::class.java)
            .equalTo("isPartOfGroup", true)
            .equalTo("deleted", false)
            .findAll()
            .also {
                it.addChangeListener(groupListener)
                countGroups(it)
            }
        commendations = realm.where(CommendationDB::class.java)
            .equalTo("unread", true)
            .findAll()
            .also {
                it.addChangeListener(commendationListener)
                commendationBadgeCount = it.size
            }
    }

    fun unsubscribe() {
        groups?.removeChangeListener(groupListener)
        commendations?.removeChangeListener(commendationListener)
        groups = null
        commendations = null
        realm?.close()
        realm = null
    }

    /**
     * The unread messages of a thread as its read state says: the segments after the last one
     * read (segments count from 0), never below 0.
     */
    fun getSyncedUnreadCount(threadUnreadDB: ThreadUnreadDB): Int =
        maxOf(0, threadUnreadDB.messageCount - 1 - threadUnreadDB.readToSegment)

    /**
     * Sums every badge into the application's count. While the app is in the foreground the
     * screens show the counts themselves, so the count is left as it is unless
     * [ignoreForeground] is set.
     */
    @JvmOverloads
    fun recalculateApplicationBadgeCount(ignoreForeground: Boolean = false) {
        if (!ignoreForeground && ApplicationState.foreground()) return
        applicationBadgeCount = publicGroupBadgeCount + privateChatBadgeCount + hubTopicBadgeCount +
            commendationBadgeCount + EkoSharedPreferencesSingleWrapper.taskBadgeCount() +
            EkoSharedPreferencesSingleWrapper.formBadgeCount() + cardBadgeCount + workflowBadgeCount
    }

    /**
     * Forgets every count, the stored ones included (after "mark all as read" or a logout).
     */
    fun clearAllBadgeCount() {
        publicGroupBadgeCount = 0
        privateChatBadgeCount = 0
        hubTopicBadgeCount = 0
        commendationBadgeCount = 0
        applicationBadgeCount = 0
        EkoSharedPreferences.taskBadgeCount().set(0)
        EkoSharedPreferences.formBadgeCount().set(0)
        EkoSharedPreferences.cardBadgeCount().set(0)
        EkoSharedPreferences.workflowBadgeCount().set(0)
    }

    private fun countGroups(groups: RealmResults<GroupDB>) {
        var publicGroups = 0
        var privateChats = 0
        var hubTopics = 0
        for (group in groups) {
            val type = group.groupType
            when {
                GroupType.UNLOCK_GROUP_TYPES.any { it.id == type } -> hubTopics += group.unreadCount
                GroupType.FAST_CHAT_GROUP_TYPES.any { it.id == type } -> privateChats += group.unreadCount
                GroupType.WORKSPACE_GROUPS.contains(type) -> publicGroups += group.unreadCount
            }
        }
        publicGroupBadgeCount = publicGroups
        privateChatBadgeCount = privateChats
        hubTopicBadgeCount = hubTopics
    }

    companion object {
        private val instance = BadgesSingleton()

        @JvmStatic
        fun getInstance(): BadgesSingleton = instance
    }
}
