/*
 * Archives or unarchives a group on the server through RxEkoStream and, if asked, copies the new
 * state into the local group record.
 */
package com.syvavia.data.group.domain

import com.syvavia.Stream.RxEkoStream
import com.syvavia.Stream.requests.GroupRequestAction
import com.syvavia.common.usecase.BaseLegacyUC
import com.syvavia.realm.GroupDBGetter

import io.reactivex.Single
import io.reactivex.schedulers.Schedulers

import org.json.JSONObject

object ArchiveGroupLegacyUC : BaseLegacyUC {

    /**
     * Emits the parsed JSONObject reply and subscribes on the io scheduler. The local write runs
     * only after a successful reply, so a failed request leaves the stored group unchanged.
     */
    fun execute(
        groupId: String,
        archive: Boolean,
        save: Boolean = false
    ): Single<JSONObject> = RxEkoStream
        .send(
            if (archive) GroupRequestAction.ARCHIVE else GroupRequestAction.UNARCHIVE,
            groupId
        )
        .mapResults<JSONObject>()
        .doOnSuccess {
            // With save false, the default, the database is left alone.
            if (!save)
                return@doOnSuccess
            GroupDBGetter
                .with()
                ._idEqualTo(groupId)
                .edit()
                .setIsArchived(archive)
                .also {
                    // Archiving also unpins the group; unarchiving leaves the pinned flag as it
                    // was.
                    if (archive)
                        it.setIsPinned(false)
                }
                .execute()
        }
        .subscribeOn(Schedulers.io())

}
