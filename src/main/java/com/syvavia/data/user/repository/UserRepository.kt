/*
 * Declares the user data operations offered to callers, each returning an RxJava stream. Reads
 * come back as Flowable or Single, and writes as Completable. In UserRepositoryImpl some calls
 * read only the local store, some go only to the remote one, and several write remote results into
 * the local store.
 */
package com.syvavia.data.user.repository

import com.syvavia.Models.UserDB
import com.syvavia.data.user.entity.UserImageEntity
import com.syvavia.presentation.chatroom.view.compose.mention.request.MentionsRequest
import com.syvavia.realm.UserDBSingleGetter
import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Single
import org.json.JSONArray
import org.json.JSONObject

interface UserRepository {

  fun single(request: UserDBSingleGetter): Single<UserDB>

  fun managed(request: UserDBSingleGetter): Flowable<UserDB>

  /**
   * In UserRepositoryImpl, subscribing to this list also starts a remote sync for this user.
   */
  fun getUser(userId: String): Flowable<List<UserDB>>

  fun getFavoriteContacts(): Flowable<List<UserDB>>

  fun getMentions(mentionRequest: MentionsRequest):  Flowable<Array<UserDB>>

  fun sync(userId: String): Completable

  fun syncByIds(userIds: Array<String>): Completable

  fun save(json: JSONObject): Completable

  fun save(json: JSONArray): Completable

  fun getUserImages(userId: String): Flowable<List<UserImageEntity>>

  fun addUserImage(imageUrl: String): Completable

  fun removeUserImage(imageId: String): Completable

  fun updateAvatar(imageUrl: String): Completable

  fun updateCoverPhoto(imageUrl: String): Completable

  fun addFavoriteContact(userId: String): Completable

  fun removeFavoriteContact(userId: String): Completable

}
