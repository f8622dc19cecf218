/*
 * Part of the stand-in for the program's servers (stubs/server, written for this project): calls
 * (the network's call limits, a chat's call: its start, who joins, rejects and leaves, the live
 * events its members get and the pushes to their devices) and conferences (a room's token, and
 * the room's page at the conference address that the network's settings name). The media itself
 * is the device's engine, not served here.
 */
package com.syvavia.server

import com.google.gson.JsonObject
import okhttp3.mockwebserver.MockResponse

object Calls : Area {

    override fun register(server: Server) {
        // the network's limits of people in a voice and in a video call
        server.answer("v2/voip.getSetting") { call ->
            val network = call.store.require("networks", call.networkId)
            json("voiceCallLimit" to (network.get("voiceCallLimit")?.asInt ?: 0),
                "videoCallLimit" to (network.get("videoCallLimit")?.asInt ?: 0))
        }
        // a chat's call started by the caller: the chat's other members get it live
        server.answer("v2/voip.create") { call ->
            val key = call.obj(0).str("key") ?: throw Failure("key is required")
            val group = call.store.require("groups", key)
            active(call, key)?.let { call.store.remove("calls", it.str("_id")!!) }
            val doc = call.store.put("calls", json("key" to key, "networkId" to call.networkId, "hostId" to call.userId,
                "type" to if (group.str("type").orEmpty().contains("direct")) "direct_chat" else "group_chat",
                "participants" to listOf(call.userId), "ended" to false))
            members(call, key).filter { it != call.userId }.forEach {
                server.toUsers(listOf(it), "EKO_VOIP.INCOMING_CALL", json("callInfo" to info(call, doc, it)))
                push(call, it, "EKO_VOIP.INCOMING_CALL", json("callInfo" to info(call, doc, it)))
            }
            // each member's chats with a call going on: the chat rooms offer to join them
            members(call, key).forEach { member ->
                val groups = call.store.find("calls") { it.get("ended")?.asBoolean == false && member in members(call, it.str("key")!!) }
                server.toUsers(listOf(member), "EKO_VOIP.ACTIVE", json("calls" to groups.map { json("groupId" to it.str("key")) }))
            }
            json("callInfo" to info(call, doc, call.userId))
        }
        // a member joins the chat's call: the others hear that it started
        server.answer("v2/voip.join") { call ->
            val doc = active(call, call.obj(0).str("key")) ?: throw Failure("no active call", 404)
            val participants = doc.arr("participants")
            if (participants.none { it.asString == call.userId }) participants.add(call.userId)
            server.toUsers(participants.map { it.asString }.filter { it != call.userId }, "EKO_VOIP.CALL_STARTED", json("callInfo" to info(call, doc, call.userId)))
            json("callInfo" to info(call, doc, call.userId))
        }
        // a member declines: a direct call ends for its caller
        server.answer("v2/voip.reject") { call ->
            val doc = active(call, call.obj(0).str("key")) ?: return@answer Unit
            doc.arr("rejected").add(call.userId)
            if (doc.str("type") == "direct_chat") end(server, call, doc, "EKO_VOIP.CALL_REJECTED")
            Unit
        }
        // a member leaves: the call ends when fewer than two are left in it
        server.answer("v2/voip.leave") { call ->
            val doc = active(call, call.obj(0).str("key")) ?: return@answer Unit
            val participants = doc.arr("participants")
            participants.removeAll { it.asString == call.userId }
            if (participants.size() < 2) end(server, call, doc, "EKO_VOIP.CALL_ENDED")
            Unit
        }
        // a conference room's token for the caller, which the room's page takes
        server.answer("v0/jitsi.getVRoomToken") { call ->
            json("token" to call.store.put("conferenceTokens", json("userId" to call.userId)).str("_id"))
        }
        // a chat's conference: a conference message ("webrequest") in the chat's first topic, whose
        // web request gives each member who sends it the room's address
        server.answer("v0/jitsi.startConference") { call ->
            val group = Chat.memberGroup(call, call.obj(0).str("gid"))
            val thread = call.store.first("threads") { it.str("gid") == group.str("_id") } ?: throw Failure("the chat has no topic", 404)
            val segment = call.store.find("messages") { it.str("tid") == thread.str("_id") }.maxOfOrNull { it["threadSegment"]?.asLong ?: 0 } ?: 0
            val message = call.store.put("messages", json("gid" to group.str("_id"), "tid" to thread.str("_id"), "uid" to call.userId,
                "type" to "webrequest", "data" to group.str("name"), "threadSegment" to segment + 1,
                "meta" to json("url" to "${server.url}/conference/join", "params" to json("room" to group.str("_id")))))
            Chat.timed(Chat.message(call.store, message))
        }
        server.route("POST", "/conference/join") { exchange ->
            val session = exchange.server.session(exchange.request.getHeader("eko-access-token")) ?: return@route MockResponse().setResponseCode(401)
            val token = exchange.store.put("conferenceTokens", json("userId" to session.userId)).str("_id")
            ok(json("action" to "open_url", "meta" to json("url" to "${server.url}/conference/${exchange.fields.str("room")}?jwt=$token")))
        }
        // the conference room's page, as the web client opens it: the room and who its token names
        server.route("GET", "/conference/(\\w+)") { exchange ->
            val user = exchange.store.get("conferenceTokens", exchange.request.requestUrl?.queryParameter("jwt"))
                ?.let { exchange.store.get("users", it.str("userId")) } ?: return@route MockResponse().setResponseCode(401)
            MockResponse().setHeader("Content-Type", "text/html").setBody("<html><body><h1>${exchange.match.groupValues[1]}</h1>" +
                "<p>${user.str("firstname").orEmpty()} ${user.str("lastname").orEmpty()}</p></body></html>")
        }
        server.answer("v2/voip.heartbeat") { call -> active(call, call.obj(0).str("key"))?.let { json("key" to it.str("key")) } }
        // the chat's active call with who is in it; none when it has ended (or is another call)
        server.answer("v2/voip.getCall") { call ->
            val request = call.obj(0)
            active(call, request.str("key"))?.takeIf { request.str("voipId") == null || request.str("voipId") == it.str("_id") }
                ?.let { info(call, it, call.userId) }
        }
    }

    private fun active(call: Call, key: String?): JsonObject? =
        call.store.first("calls") { it.str("key") == key && it.get("ended")?.asBoolean == false }

    private fun members(call: Call, key: String): List<String> =
        call.store.get("groups", key)?.get("users")?.takeIf { it.isJsonArray }?.asJsonArray?.strings().orEmpty()

    private fun end(server: Server, call: Call, doc: JsonObject, event: String) {
        doc.addProperty("ended", true)
        val key = doc.str("key")!!
        server.toUsers(members(call, key), event, json("key" to key, "voipId" to doc.str("_id")))
    }

    /**
     * A call's push to [userId]'s registered devices. The push service can't be had here: each is
     * kept in "pushes" (as Chat's are), for the host to deliver as the push service would.
     */
    private fun push(call: Call, userId: String, type: String, data: JsonObject) {
        call.store.find("devices") { it.str("userId") == userId }.forEach { device ->
            val payload = json("type" to type, "appId" to device.str("appId"), "data" to data)
            call.store.put("pushes", json("userId" to userId, "token" to device.str("token"), "data" to payload.toString()))
        }
    }

    /** The call as the program stores it, with the metadata (what the call shows) for [userId]. */
    private fun info(call: Call, doc: JsonObject, userId: String): JsonObject {
        val key = doc.str("key")!!
        val members = members(call, key)
        val group = call.store.get("groups", key)
        fun name(id: String?) = call.store.get("users", id)?.let { "${it.str("firstname").orEmpty()} ${it.str("lastname").orEmpty()}".trim() }
        val other = members.firstOrNull { it != userId }
        val shown = if (doc.str("type") == "direct_chat") name(if (userId == doc.str("hostId")) other else doc.str("hostId")) else group?.str("name")
        val metadata = json("displayName" to shown, "memberCount" to members.size)
        return json("key" to key, "voipId" to doc.str("_id"), "hostId" to doc.str("hostId"), "type" to doc.str("type"),
            "networkId" to doc.str("networkId"), "metadata" to metadata, "callerMetadata" to metadata,
            "activeParticipants" to doc.arr("participants").map { json("userId" to it.asString) })
    }
}
