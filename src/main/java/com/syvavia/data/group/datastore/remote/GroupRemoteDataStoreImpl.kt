/*
 * Implements the group remote data store. Most operations pass straight through to legacy use-case
 * objects or to request builders. Conference start, member search, pinned chats and the room token
 * go over the socket, either through RxEkoStream or through the shared socket manager. Starting a
 * conference sends a socket request and writes the returned message to Realm through
 * createOrUpdateMessage. It then posts that message's meta params to the meta url with
 * executeWebRequest and maps the JSON reply into ConferenceData. Because doOnSuccess runs before
 * flatMap, the message is always stored before the HTTP call is made.
 */
package com.syvavia.data.group.datastore.remote

import com.syvavia.App.RealmLogger
import com.syvavia.Group.request.GetGroupsForSharingInRequest
import com.syvavia.Group.request.SearchGroupsForSharingInRequest
import com.syvavia.Models.ConferenceData
import com.syvavia.Models.GroupType
import com.syvavia.Models.Message
import com.syvavia.Models.SharingInGroupResult
import com.syvavia.Models.SharingInGroupSearchResult
import com.syvavia.NewGroup.model.CreateGroup
import com.syvavia.Stream.RxEkoStream
import com.syvavia.Stream.requests.GroupRequestAction
import com.syvavia.Stream.requests.UserRequestAction
import com.syvavia.config.EkoConfig
import com.syvavia.config.EkoFeature
import com.syvavia.config.model.custom.JitsiConfig
import com.syvavia.core.service.rxsocket.RxRpcCallback
import com.syvavia.data.group.domain.ArchiveGroupLegacyUC
import com.syvavia.data.group.domain.CreateGroupLegacyUC
import com.syvavia.data.group.domain.GetGroupById
import com.syvavia.data.group.domain.GetGroupDetailsLegacyUC
import com.syvavia.data.group.domain.GetGroupDiscoverUnlockLegacyUC
import com.syvavia.data.group.domain.GetMembersLegacyUC
import com.syvavia.data.group.domain.GroupQueryLegacyUC
import com.syvavia.data.group.domain.LeaveGroupLegacyUC
import com.syvavia.data.group.domain.UpdateClosedGroupSettingsLegacyUC
import com.syvavia.data.group.domain.UpdateGroupCoverPhotoLegacyUC
import com.syvavia.data.group.domain.UpdateGroupTitleLegacyUC
import com.syvavia.data.group.domain.UpdateNotificationSettingsLegacyUC
import com.syvavia.data.preferences.EkoSharedPreferencesSingleWrapper
import com.syvavia.domain.group.GroupRequestEndpoint
import com.syvavia.eko.Utils.NetUtil
import com.syvavia.eko.Utils.RealmUtil
import com.syvavia.jitsi.ConferenceActionType
import com.syvavia.service.socket.RxSocketManager
import com.syvavia.service.socket.RxSocketProvider
import com.syvavia.service.socket.model.SocketMessageRequest
import com.syvavia.service.socket.model.data.SocketMessageData
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import io.reactivex.Single
import java.net.URL
import java.util.HashMap
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.Request
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONArray
import org.json.JSONObject

class GroupRemoteDataStoreImpl : GroupRemoteDataStore {

    /**
     * Feature-flag source that getByRequest reads. joinConference builds its own EkoConfig instead
     * of using this field.
     */
    val config = EkoConfig()

    /**
     * Fetched once per instance at construction and shared by getPinChats and getVRoomToken.
     */
    val socketManager: RxSocketManager =
        RxSocketProvider.getManager()


    override fun getById(id: String): Single<JSONObject> {
        return GetGroupById.execute(id)
    }

    override fun create(groupData: CreateGroup): Single<JSONObject> {
        return CreateGroupLegacyUC.execute(groupData)
    }

    override fun getByRequest(types: Array<String>, options: Map<String, Int>): Single<JSONArray> {
        // Drops only the unlock type's API key, and only while DISCOVER is off. For example,
        // [otherKey, unlockKey] becomes [otherKey] with DISCOVER disabled and passes unchanged
        // with it enabled. Duplicates of the unlock key are all removed.
        val filteredTypes = types.filterNot { element ->
            GroupType.UNLOCK.getApiKey() == element && !config.isFeatureEnabled(
                EkoFeature.DISCOVER
            )
        }.toTypedArray()
        return GroupQueryLegacyUC.execute(filteredTypes, options)
    }

    override fun getSettings(groupId: String): Single<JSONObject> {
        return GetGroupDetailsLegacyUC.execute(groupId)
    }

    override fun getGroupMembers(groupId: String, skip: Int, limit: Int): Single<JSONObject> {
        return GetMembersLegacyUC().execute(groupId, skip, limit)
    }

    override fun getAllGroupDiscoverUnlock(groupType: String): Single<JSONArray> {
        return GetGroupDiscoverUnlockLegacyUC.execute(groupType)
    }

    override fun archiveGroup(groupId: String): Single<JSONObject> {
        // Archive and unarchive share one use case, with the boolean choosing the direction: true
        // here, false in unArchiveGroup.
        return ArchiveGroupLegacyUC.execute(groupId, true);
    }

    override fun unArchiveGroup(groupId: String): Single<JSONObject> {
        return ArchiveGroupLegacyUC.execute(groupId, false);
    }

    override fun leaveGroup(groupId: String, userId: String): Single<RxRpcCallback.Result> {
        return LeaveGroupLegacyUC.execute(groupId, userId);
    }

    override fun updateNotificationSettings(groupId: String, level: String): Single<Boolean> {
        return UpdateNotificationSettingsLegacyUC.execute(groupId, level)
    }

    override fun updateClosedGroupSettings(
        groupId: String,
        markGroupAsOpen: Boolean
    ): Single<JSONObject> {
        return UpdateClosedGroupSettingsLegacyUC.execute(groupId, markGroupAsOpen);
    }

    override fun updateGroupTitle(groupId: String, title: String): Single<JSONObject> {
        return UpdateGroupTitleLegacyUC.execute(groupId, title)
    }

    override fun updateGroupCoverPhoto(groupId: String, url: String): Single<JSONObject> {
        return UpdateGroupCoverPhotoLegacyUC.execute(groupId, url);
    }

    override fun getGroupsForSharingIn(
        page: Int,
        limit: Int
    ): Single<SharingInGroupResult> {
        return GetGroupsForSharingInRequest.create(page, limit).response()
    }

    override fun searchGroupsForSharingIn(
        terms: String,
        skip: Int,
        limit: Int
    ): Single<SharingInGroupSearchResult> {
        return SearchGroupsForSharingInRequest.create(terms, skip, limit).response()
    }

    override fun startConference(groupId: String): Single<ConferenceData> {
        // The socket payload carries only the group id, under the key "gid".
        val requestBody = JsonObject()
        requestBody.addProperty("gid", groupId)
        // result1 is cast to JSONObject, so a reply of any other type fails the Single with a
        // ClassCastException. If storing the message throws, the error ends the chain before any
        // web request. The reply must contain meta.url and meta.params, otherwise getString or
        // getJSONObject throws and the Single errors.
        return RxEkoStream
                .send(GroupRequestAction.START_CONFERENCE, requestBody)
                .map { result -> result.result1.get() as JSONObject }
                .doOnSuccess { messageObject -> createOrUpdateMessage(messageObject) }
                .flatMap { messageObject ->
                    val metaObject = messageObject.getJSONObject("meta")
                    val url = metaObject.getString("url")
                    val params = metaObject.getJSONObject("params")
                    joinConference(url, params.toString())
                }
    }

    /**
     * Follows the same path as startConference but uses the token variant of the action. It
     * finishes with getVRoomUrl, which keeps only the action and the url.
     */
    override fun startConferenceWithVToken(groupId: String): Single<ConferenceData> {
        val requestBody = JsonObject()
        requestBody.addProperty("gid", groupId)
        return RxEkoStream
                .send(GroupRequestAction.START_CONFERENCE_VTOKEN, requestBody)
                .map { result -> result.result1.get() as JSONObject }
                .doOnSuccess { messageObject -> createOrUpdateMessage(messageObject) }
                .flatMap { messageObject ->
                    val metaObject = messageObject.getJSONObject("meta")
                    val url = metaObject.getString("url")
                    val params = metaObject.getJSONObject("params")
                    getVRoomUrl(url, params.toString())
                }
    }

    override fun searchMembersInGroup(
        groupId: String, keyword: String,
        skip: Int,
        limit: Int
    ): Single<JSONObject> {
        // Paging values travel in the extras map, while keyword and groupId are passed as separate
        // arguments.
        val extras = HashMap<String, Any>()
        extras["skip"] = skip
        extras["limit"] = limit
        return RxEkoStream.send(
            UserRequestAction.SEARCH_CONTACT_BY_GROUP_ID,
            keyword,
            groupId,
            extras
        )
                .map { result -> result.result1.get() as JSONObject }
    }

    override fun getPinChats(): Single<JSONArray> {
        // The request is built with no parameters beyond the endpoint.
        val request = SocketMessageRequest(GroupRequestEndpoint.GET_PINNED_CHATS).params()
        // A reply without an array result yields an empty JSONArray rather than an error.
        return socketManager.send(request).map { message -> asArray(message) }
    }


    override fun getVRoomToken(): Single<String> {
        // Reads the "token" field from the socket reply's JSON result.
        val request = SocketMessageRequest(GroupRequestEndpoint.GET_V_ROOM_TOKEN).params()
        return socketManager.send(request)
            .map { message -> message.jsonResult().getString("token") }
    }

    override fun joinConference(
        groupId: String,
        messageId: String,
        url: String,
        params: String
    ): Single<ConferenceData> {
        // groupId and messageId are not used. The result depends only on url and params.
        return joinConference(url, params)
    }

    private fun joinConference(url: String, params: String): Single<ConferenceData> {
        return executeWebRequest(url, params)
                .map { result ->
                    val metaObject = result["meta"].asJsonObject
                    // A malformed url makes the URL constructor throw, which fails the Single.
                    val meetUrl = URL(metaObject["url"].asString)
                    val action = result["action"].asString ?: ""
                    val jitsiConfig =
                        EkoConfig().getFeatureConfig(EkoFeature.JITSI, JitsiConfig::class.java)
                    val conferenceUrl = if (jitsiConfig.useJitsiSDK && ConferenceActionType.isOpen(action)) {
                        meetUrl.toString().replace(meetUrl.path, "")
                    } else {
                        meetUrl.toString()
                    }
                    // Name and token are null whenever meta lacks those keys.
                    return@map ConferenceData(
                        action, conferenceUrl,
                        meetUrl.path.replace("/", ""),
                        if (metaObject.has("name")) metaObject["name"].asString else null,
                        if (metaObject.has("token")) metaObject["token"].asString else null
                    )
                }
    }

    /**
     * Builds ConferenceData from the reply's action and meta.url. The remaining three fields are
     * always null.
     */
    private fun getVRoomUrl(url: String, params: String): Single<ConferenceData> {
        return executeWebRequest(url, params)
                .map { result ->
                    ConferenceData(
                        result["action"].asString,
                        result["meta"].asJsonObject.get("url").asString, null, null, null
                    )
                }
    }


    // Posts params as JSON with the user's access token; any status other than 200 becomes an error.
    private fun executeWebRequest(url: String, params: String): Single<JsonObject> {
        return Single.fromCallable {
            // toMediaTypeOrNull returns null for an unparsable string. This literal is a valid
            // media type, so a type is always attached.
            val type = "application/json; charset=utf-8".toMediaTypeOrNull()
            val requestBody: RequestBody = params.toRequestBody(type)
            val request: Request = Request.Builder()
                .url(url)
                .addHeader("Content-Type", "application/json")
                .addHeader("eko-access-token", EkoSharedPreferencesSingleWrapper.accessToken())
                .post(requestBody)
                .build()
            // The call runs synchronously inside fromCallable, so it blocks whichever scheduler
            // subscribes. An IOException from execute becomes the Single's error.
            return@fromCallable NetUtil.getOkHttpClient(null).newCall(request).execute()
        }
                .flatMap { response ->
                    when (response.code) {
                        // Only exactly 200 passes. Other 2xx codes such as 201 are also treated as
                        // failures.
                        200 -> Single.just(response)
                        else -> {
                            // The response is closed before the error is raised, because its body
                            // will not be read. A 404 reply, for example, produces "code:404
                            // message:Not Found" when the server sends that reason phrase.
                            response.close()
                            Single.error(
                                Exception(
                                    String.format(
                                        "code:%d message:%s",
                                        response.code,
                                        response.message
                                    )
                                )
                            )
                        }
                    }
                }
                .map { JsonParser.parseString(it.body?.string()).asJsonObject }
    }

    /**
     * Uses RealmLogger's Realm configuration and performs the create-or-update inside one
     * transaction. It runs synchronously on the thread that delivers the socket reply.
     */
    private fun createOrUpdateMessage(jsonObject: JSONObject) {
        val config = RealmLogger.getConfig()
        RealmUtil.executeTransaction(config) { realm ->
            Message.createOrUpdate(
                realm,
                jsonObject
            )
        }
    }

    private fun asArray(message: SocketMessageData): JSONArray {
        // The null fallback lets getPinChats treat a missing array as an empty list.
        return message.arrayResult() ?: JSONArray()
    }

}
