/*
 * Fetches a user's global ranking through RxEkoStream and converts the reply into a
 * DiscoverGlobalRankDto.
 */
package com.syvavia.data.discover.repository.datastore.remote

import com.syvavia.Stream.RxEkoStream
import com.syvavia.Stream.requests.LeaderboardRequestAction
import com.syvavia.data.discover.dto.DiscoverGlobalRankDto
import com.google.gson.Gson
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import org.json.JSONObject

class DiscoverRemoteDataStoreImpl: DiscoverRemoteDataStore {
    override fun getGlobalRanking(userId: String): Single<DiscoverGlobalRankDto> {
        return RxEkoStream.send(LeaderboardRequestAction.MY_GLOBAL_RANKING, userId)
            .map { response ->
                response.result1.get() as JSONObject
            }
            .map { data ->
                Gson().fromJson(data.toString(), DiscoverGlobalRankDto::class.java)
            }
            .subscribeOn(Schedulers.io())
    }
}
