/*
 * Opens a calendar video room, choosing between the Jitsi SDK and a plain URL by the JITSI feature
 * config. Both paths fetch a room token on the IO scheduler and act on it on the main thread.
 * Errors are only logged, and each call builds a new group repository.
 */
package com.syvavia.calendar

import android.content.Context
import com.syvavia.calendar.api.CalendarVRoomApi
import com.syvavia.config.EkoConfig
import com.syvavia.config.EkoFeature
import com.syvavia.config.model.custom.JitsiConfig
import com.syvavia.data.group.datastore.local.GroupLocalDataStoreImpl
import com.syvavia.data.group.datastore.remote.GroupRemoteDataStoreImpl
import com.syvavia.data.group.repository.GroupRepository
import com.syvavia.data.group.repository.GroupRepositoryImpl
import com.syvavia.jitsi.JitsiMeet
import com.syvavia.realm.AccountDBGetter
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import timber.log.Timber

class EkoCalendarVRoomApi : CalendarVRoomApi {
    override fun openVRoom(context: Context, url: String, room: String) {
        val jitsiConfig = EkoConfig().getFeatureConfig(EkoFeature.JITSI, JitsiConfig::class.java)
        if (jitsiConfig.useJitsiSDK) {
            // The SDK path gets url and room separately, whereas the URL path ignores room.
            startConference(context, url, room)
        } else {
            openConferenceUrl(context, url)
        }
    }

    private fun startConference(context: Context, url: String, room: String) {
        // The room name is passed twice, with the token and the first stored account's user, which
        // may be null.
        groupRepository().getVRoomToken()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSuccess {
                    JitsiMeet().start(context, url, room, room, it,
                            AccountDBGetter.with().first().get()?.user)
                }
                .doOnError { Timber.e(it) }
                .subscribe()
    }

    private fun openConferenceUrl(context: Context, conferenceUrl: String) {
        groupRepository().getVRoomToken()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSuccess { token ->
                    val url = conferenceUrl + (token?.let { "?jwt=$it" } ?: "")
                    JitsiMeet().openUrl(context, url)
                }
                .doOnError { Timber.e(it) }
                .subscribe()
    }

    private fun groupRepository(): GroupRepository {
        // A new repository with fresh local and remote data stores is built on each call.
        return GroupRepositoryImpl(GroupLocalDataStoreImpl(), GroupRemoteDataStoreImpl())
    }
}
