/*
 * Collects the group, thread, conference and socket use cases the chat room presenter needs into
 * one holder. The presenter then takes a single dependency, and Dagger builds this holder through
 * its @Inject constructor.
 */
package com.syvavia.presentation.chatroom.activity

import com.syvavia.core.domain.socket.event.SocketOnLiveEventByEndpoint
import com.syvavia.domain.group.GroupSettingsSyncUC
import com.syvavia.domain.group.GroupSyncedUC
import com.syvavia.domain.group.StartConferenceUC
import com.syvavia.domain.group.single.GroupSyncUC
import com.syvavia.domain.thread.single.ThreadDiscussionSyncedUC
import com.syvavia.domain.thread.single.ThreadSyncWithImagePreviewUC
import javax.inject.Inject

/**
 * The properties are public vals, and ChatRoomActivityModule reads socketOnMessage from here to
 * build the type-alert presenter.
 */
class ChatRoomActivityDomain @Inject constructor(
    val groupSync: GroupSyncUC,
    val groupSettingsSync: GroupSettingsSyncUC,
    val groupSynced: GroupSyncedUC,
    val threadSync: ThreadSyncWithImagePreviewUC,
    val threadDiscussionSynced: ThreadDiscussionSyncedUC,
    val startConference: StartConferenceUC,
    val socketOnMessage: SocketOnLiveEventByEndpoint
)
