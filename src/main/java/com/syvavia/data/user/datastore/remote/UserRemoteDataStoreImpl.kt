/*
 * Sends user requests through RxEkoStream and turns each reply's result1 into JSON or DTOs, with
 * each send subscribed on the IO scheduler. Mention lookups are delegated to
 * UserMentionsGetUseCase. Most calls read result1 with get and cast it, so a reply of another type
 * fails the stream with a ClassCastException. The image removal and favorite calls instead answer
 * an absent result with an empty JSONObject. Every call except the three sync ones converts its
 * Single into a one-item Flowable.
 */
package com.syvavia.data.user.datastore.remote

import com.syvavia.Models.UserDB
import com.syvavia.Stream.RxEkoStream
import com.syvavia.Stream.requests.UserRequestAction
import com.syvavia.data.user.dto.UserImageDto
import com.syvavia.domain.user.UserMentionsGetUseCase
import com.syvavia.presentation.chatroom.view.compose.mention.request.MentionsRequest
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import io.reactivex.Flowable
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import org.json.JSONArray
import org.json.JSONObject

class UserRemoteDataStoreImpl : UserRemoteDataStore {
    override fun getMentions(mr: MentionsRequest): Flowable<Array<UserDB>> {
        return UserMentionsGetUseCase.execute(mr).toFlowable()
    }

    /**
     * Puts isFavoriteContact = true into each contact object in place before emitting the array,
     * so every returned entry carries the flag. An empty array passes through unchanged.
     */
    override fun syncFavoriteContacts(): Single<JSONArray> {
        return RxEkoStream
                .send(UserRequestAction.GET_CONTACTS)
                .map {
                    val contacts = it.result1.get() as JSONArray
                    for (i in 0 until contacts.length())
                        contacts.optJSONObject(i).put("isFavoriteContact", true)

                    return@map contacts
                }
                .subscribeOn(Schedulers.io())
    }

    /**
     * subscribeOn(Schedulers.io()) makes the send run on an IO thread, whatever thread subscribes.
     */
    override fun sync(userId: String): Single<JSONObject> {
        return RxEkoStream
                .send(UserRequestAction.GET_BY_ID, userId)
                .map { it.result1.get() as JSONObject }
                .subscribeOn(Schedulers.io())
    }

    override fun sync(userIds: Array<String>): Single<JSONArray> {
        return RxEkoStream
                .send(UserRequestAction.GET_BY_IDS, userIds)
                .map { it.result1.get() as JSONArray }
                .subscribeOn(Schedulers.io())
    }

    /**
     * The array is serialized back to a string and parsed by Gson. The anonymous TypeToken keeps
     * the List<UserImageDto> element type that erasure would otherwise lose.
     */
    override fun getUserImages(userId: String): Flowable<List<UserImageDto>> {
        return RxEkoStream
                .send(UserRequestAction.GET_IMAGES, userId)
                .map { it.result1.get() as JSONArray }
                .map {
                    val listType = object : TypeToken<List<UserImageDto>>() {}.type
                    Gson().fromJson<List<UserImageDto>>(it.toString(), listType)
                }
                .toFlowable()
                .subscribeOn(Schedulers.io())
    }

    override fun addUserImage(imageUrl: String): Flowable<JSONObject> {
        return RxEkoStream
                .send(UserRequestAction.ADD_IMAGE, imageUrl)
                .map { it.result1.get() as JSONObject }
                .toFlowable()
                .subscribeOn(Schedulers.io())
    }

    /**
     * An absent result becomes an empty JSONObject, so the stream still emits one item.
     */
    override fun removeUserImage(imageId: String): Flowable<JSONObject> {
        return RxEkoStream
                .send(UserRequestAction.REMOVE_IMAGE, imageId)
                .map {
                    return@map if (it.result1.isPresent)
                        it.result1.get() as JSONObject
                    else
                        JSONObject()
                }
                .toFlowable()
                .subscribeOn(Schedulers.io())
    }

    /**
     * UPDATE takes a map of changed fields. Here it holds only the avatar key, and
     * updateCoverPhoto differs only in using the coverPhoto key.
     */
    override fun updateAvatar(imageUrl: String): Flowable<JSONObject> {
        val map = HashMap<String, String>()
        map["avatar"] = imageUrl

        return RxEkoStream
                .send(UserRequestAction.UPDATE, map)
                .map { it.result1.get() as JSONObject }
                .toFlowable()
                .subscribeOn(Schedulers.io())
    }

    override fun updateCoverPhoto(imageUrl: String): Flowable<JSONObject> {
        val map = HashMap<String, String>()
        map["coverPhoto"] = imageUrl

        return RxEkoStream
                .send(UserRequestAction.UPDATE, map)
                .map { it.result1.get() as JSONObject }
                .toFlowable()
                .subscribeOn(Schedulers.io())
    }

    /**
     * Uses the same absent-result fallback as removeUserImage.
     */
    override fun addFavoriteContact(userId: String): Flowable<JSONObject> {
        return RxEkoStream
                .send(UserRequestAction.ADD_FAVORITE_CONTACT, userId)
                .map {
                    return@map if (it.result1.isPresent)
                        it.result1.get() as JSONObject
                    else
                        JSONObject()
                }
                .toFlowable()
                .subscribeOn(Schedulers.io())
    }

    /**
     * Mirrors addFavoriteContact, but sends the REMOVE_FAVORITE_CONTACT action.
     */
    override fun removeFavoriteContact(userId: String): Flowable<JSONObject> {
        return RxEkoStream
                .send(UserRequestAction.REMOVE_FAVORITE_CONTACT, userId)
                .map {
                    return@map if (it.result1.isPresent)
                        it.result1.get() as JSONObject
                    else
                        JSONObject()
                }
                .toFlowable()
                .subscribeOn(Schedulers.io())
    }
}
