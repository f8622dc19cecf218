/*
 * Searches users for a mention by sending the query, gid and params as a MENTION_SEARCH request,
 * then parses the result's data array into UserDB objects with Gson, working on the io scheduler
 * and delivering on the Android main thread.
 */
package com.syvavia.domain.user

import com.syvavia.Models.UserDB
import com.syvavia.Stream.RxEkoStream
import com.syvavia.Stream.requests.UserRequestAction
import com.syvavia.common.usecase.BaseLegacyUC
import com.syvavia.presentation.chatroom.view.compose.mention.request.MentionsRequest
import com.google.gson.Gson

import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import org.json.JSONObject

object UserMentionsGetUseCase : BaseLegacyUC {

    fun execute(mentionRequest: MentionsRequest): Single<Array<UserDB>> {
        return RxEkoStream.send(
            UserRequestAction.MENTION_SEARCH,
            mentionRequest.query,
            mentionRequest.gid,
            mentionRequest.params)
            .mapResults<JSONObject>()

            .map {
                // When data is absent, the fallback string goes to Gson instead, and any null Gson
                // returns becomes an empty array.
                val v: Any? = it.optJSONArray("data") ?: ""
                Gson().fromJson<Array<UserDB>>(
                    v.toString(),
                    Array<UserDB>::class.java
                ) ?: arrayOf()
            }

            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }

}
