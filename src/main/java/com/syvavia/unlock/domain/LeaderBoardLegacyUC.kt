/*
 * Fetches one leaderboard page, either global or for one group, using getOptions(0, PAGE_SIZE). It
 * writes the page into Realm through UnlockBoard.createOrUpdate and reports as a Single whether
 * the page was empty. The Completable's toFlowable carries no items, so the Single's only value is
 * the one pushed after the write.
 */
package com.syvavia.unlock.domain

import com.syvavia.Models.UnlockBoard
import com.syvavia.Models.UnlockBoardType
import com.syvavia.Stream.RxEkoStream
import com.syvavia.Stream.requests.LeaderboardRequestAction
import com.syvavia.common.usecase.BaseLegacyUC

import io.reactivex.Single
import io.reactivex.schedulers.Schedulers

import org.json.JSONArray

object LeaderBoardLegacyUC : BaseLegacyUC {

    const val PAGE_SIZE = 5
    const val GLOBAL_LEADER_BOARD = "GLOBAL_LEADER_BOARD"

    fun execute(groupId : String, period : Int): Single<Boolean> {
        return Single.fromPublisher<Boolean> { subscriber ->
            (
                if (groupId == GLOBAL_LEADER_BOARD) {
                    // Sentinel match: execute(GLOBAL_LEADER_BOARD, p) sends a GLOBAL request
                    // without a group id, while any other string goes out as a GROUP request with
                    // it.
                    RxEkoStream.send(LeaderboardRequestAction.GLOBAL, period, getOptions(0, PAGE_SIZE))
                } else {
                    RxEkoStream.send(LeaderboardRequestAction.GROUP,  groupId,  period, getOptions(0, PAGE_SIZE))
                }
            ).flatMapToRealmCompletable<JSONArray> { realm, json ->
                UnlockBoard.createOrUpdate(realm,
                    null,UnlockBoardType.GLOBAL_BOARD.boardType, json)
                // Emits true when the page came back empty
                subscriber.onNext(json.length() == 0)
            }.toFlowable<Boolean>()
                .doOnError { e -> subscriber.onError(e) }
                .subscribeOn(Schedulers.io())
                .subscribe(subscriber)
        }.subscribeOn(Schedulers.io())
    }
}
