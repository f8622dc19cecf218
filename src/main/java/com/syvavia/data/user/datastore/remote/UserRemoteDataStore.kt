/*
 * Declares the server-side user operations: mention lookup, syncing users and favorite contacts as
 * raw JSON, and managing a user's images, avatar, cover photo and favorite flag, each returned as
 * a Single or Flowable.
 */
package com.syvavia.data.user.datastore.remote

import com.syvavia.Models.UserDB
import com.syvavia.data.user.dto.UserImageDto
import com.syvavia.presentation.chatroom.view.compose.mention.request.MentionsRequest
import io.reactivex.Flowable
import io.reactivex.Single
import org.json.JSONArray
import org.json.JSONObject

interface UserRemoteDataStore {
    fun getMentions(mr: MentionsRequest): Flowable<Array<UserDB>>
    fun syncFavoriteContacts(): Single<JSONArray>
    fun sync(userId: String): Single<JSONObject>
    /**
     * This is the batch form of sync: one request for many ids, answered as a JSONArray.
     */
    fun sync(userIds: Array<String>): Single<JSONArray>
    fun getUserImages(userId: String): Flowable<List<UserImageDto>>
    fun addUserImage(imageUrl: String): Flowable<JSONObject>
    fun removeUserImage(imageId: String): Flowable<JSONObject>
    fun updateAvatar(imageUrl: String): Flowable<JSONObject>
    fun updateCoverPhoto(imageUrl: String): Flowable<JSONObject>
    fun addFavoriteContact(userId: String): Flowable<JSONObject>
    fun removeFavoriteContact(userId: String): Flowable<JSONObject>
}
