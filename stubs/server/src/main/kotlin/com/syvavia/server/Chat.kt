/*
 * Part of the stand-in for the program's servers (stubs/server, written for this project): chats
 * (groups), their topics (threads) and messages, and each member's own view of them (pinned,
 * archived, read, notification setting). What a member sends goes to the other members as live
 * events.
 */
package com.syvavia.server

import com.google.gson.JsonObject

object Chat : Area {

    override fun register(server: Server) {
        server.answer("v1/group.query") { call ->
            val types = call.param(0)?.asJsonArray?.strings().orEmpty()
            val options = call.obj(1)
            val archived = options["isArchived"]?.asBoolean ?: false
            val skip = options["skip"]?.asInt ?: 0
            val limit = options["limit"]?.asInt ?: 15
            memberOf(call).filter { (types.isEmpty() || it.str("type") in types) && archived == isArchived(it, call.userId) }
                .sortedByDescending { it.str("lastActivity") }
                .drop(skip).take(limit).map { entry(call, it) }
        }
        server.answer("group.getFavoriteGroups") { call ->
            memberOf(call).filter { call.userId in it.arr("pinnedBy").strings() }.map { entry(call, it) }
        }
        server.answer("group.get") { call ->
            val group = memberGroup(call, call.str(0))
            // a card's comment room comes with its one topic, which the comment screen looks up
            timed(group(call, group)).apply { if (group.str("type") == "card") add("discussionThread",
                call.store.first("threads") { it.str("gid") == group.str("_id") }?.let { readState(call, timed(it.deepCopy())) }) }
        }
        // the chat's settings as its screens read them: the user's role, the counts, the group's rules
        server.answer("group.getDetails") { call ->
            val group = memberGroup(call, call.str(0))
            val gid = group.str("_id")
            json("_id" to gid, "name" to group.str("name"), "cover_picture" to group.str("picture"),
                "userRole" to if (group.str("uid") == call.userId) "moderator" else "member",
                "userCount" to group.arr("users").size(), "notification" to (group.obj("notifications").str(call.userId) ?: "all"),
                "archivedTopicCount" to call.store.find("threads") { it.str("gid") == gid && it["archived"]?.asBoolean == true }.size,
                "mediaCount" to call.store.find("messages") { it.str("gid") == gid && it.str("type") in listOf("image", "video", "file") }.size,
                "settings" to group.obj("settings"))
        }
        // a topic, or several, with its latest message
        server.answer("thread.get") { call -> thread(call, call.store.require("threads", call.str(0))) }
        server.answer("thread.getMany") { call ->
            call.param(0)?.asJsonArray?.strings().orEmpty().mapNotNull { call.store.get("threads", it) }.map { thread(call, it) }
        }
        // a topic's messages around a segment: the ones before it, after it, or both ("center")
        server.answer("message.findByThreadSegment") { call ->
            val query = call.obj(0)
            val segment = query["threadSegment"]?.asLong ?: 0
            val limit = query["limit"]?.asInt ?: 20
            val all = call.store.find("messages") { it.str("tid") == query.str("tid") }
            when (query.str("direction")) {
                "previous" -> all.filter { it["threadSegment"].asLong < segment }.takeLast(limit)
                "next" -> all.filter { it["threadSegment"].asLong > segment }.take(limit)
                else -> all.filter { it["threadSegment"].asLong < segment }.takeLast(limit / 2) +
                    all.filter { it["threadSegment"].asLong >= segment }.take(limit - limit / 2)
            }.map { timed(message(call.store, it)) }
        }
        server.answer("message.getLatest") { call ->
            val query = call.obj(0)
            call.store.find("messages") { it.str("tid") == query.str("tid") }.takeLast(query["limit"]?.asInt ?: 20)
                .map { timed(message(call.store, it)) }
        }
        // a message sent, edited or deleted (the same call): kept, and sent to the other members live
        server.answer("message.sync") { call -> sync(server, call) }
        // a new chat: a direct chat between two users is made once, and its members are told live
        server.answer("group.create") { call ->
            val data = call.obj(0)
            val type = data.str("type") ?: "group_chatv2"
            val users = (call.param(1)?.asJsonArray?.strings().orEmpty() + call.userId).distinct()
            val direct = type.startsWith("direct_chat")
            val existing = if (direct) memberOf(call).firstOrNull { it.str("type") == type && it.arr("users").strings().toSet() == users.toSet() } else null
            val group = existing ?: createGroup(server, call, type, data.str("name"), data.str("picture"), users, data.obj("settings"))
            timed(group(call, group)).apply {
                add("discussionThread", call.store.first("threads") { it.str("gid") == group.str("_id") }?.let { readState(call, timed(it.deepCopy())) })
            }
        }
        // the user's own view of a chat: pinned, archived, read, its notifications; or leaving it
        server.answer("group.favoriteGroup") { call -> setMine(call, "pinnedBy", true) }
        server.answer("group.unfavoriteGroup") { call -> setMine(call, "pinnedBy", false) }
        server.answer("v1/group.archive") { call -> setMine(call, "archivedBy", true) }
        server.answer("v1/group.unarchive") { call -> setMine(call, "archivedBy", false) }
        server.answer("group.markRead") { call ->
            memberGroup(call, call.str(0)).obj("readAt").addProperty(call.userId, Store.now())
            json("success" to true)
        }
        server.answer("group.setNotificationSetting") { call ->
            memberGroup(call, call.str(0)).obj("notifications").addProperty(call.userId, call.str(1))
            json("success" to true)
        }
        server.answer("group.leave") { call ->
            val group = memberGroup(call, call.str(0))
            val leaving = call.str(1) ?: call.userId
            if (leaving != call.userId && group.str("uid") != call.userId) throw Failure("only the creator removes others", 403)
            group.remove("users").also { old -> group.add("users", element((old as com.google.gson.JsonArray).strings() - leaving)) }
            server.toUsers(group.arr("users").strings(), "enqueue.group", timed(group(call, group)))
            json("success" to true)
        }
        // the members to mention: those of the chat whose names begin with the typed words (after the "@")
        server.answer("v0/group.searchUser") { call ->
            val words = call.str(0).orEmpty().removePrefix("@").trim().lowercase()
            val limit = call.obj(2)["limit"]?.asInt ?: 10
            json("data" to memberGroup(call, call.str(1)).arr("users").strings().filter { it != call.userId }
                .mapNotNull { user(call.store, it) }
                .filter { u -> words.isEmpty() || listOf("firstname", "lastname", "username").any { u.str(it).orEmpty().lowercase().startsWith(words) } ||
                    "${u.str("firstname")} ${u.str("lastname")}".lowercase().startsWith(words) }
                .take(limit))
        }
        // the user is typing in a topic: the other members are told live
        server.answer("thread.typeAlert") { call ->
            val thread = call.store.require("threads", call.str(0))
            val group = memberGroup(call, thread.str("gid"))
            server.toUsers(group.arr("users").strings().filter { it != call.userId }, "thread.typeAlert",
                json("tid" to thread.str("_id"), "user" to user(call.store, call.userId)))
            json("success" to true)
        }
        // the user has read a topic up to a message
        server.answer("thread.markRead") { call ->
            val thread = call.store.require("threads", call.str(0))
            val group = call.store.require("groups", thread.str("gid"))
            group.obj("readAt").addProperty(call.userId, Store.now())
            json("success" to true)
        }
    }

    /** A new group with its general discussion, told to its members live. */
    fun createGroup(server: Server, call: Call, type: String, name: String?, picture: String?, users: List<String>, settings: JsonObject): JsonObject {
        val now = Store.now()
        // a chat without a name (a direct chat) is named by the program after its members
        val group = call.store.put("groups", json("networkId" to call.networkId, "type" to type, "picture" to picture,
            "uid" to call.userId, "users" to users, "settings" to settings, "lastActivity" to now).apply { name?.let { addProperty("name", it) } })
        call.store.put("threads", json("gid" to group.str("_id"), "networkId" to call.networkId, "type" to "discussion", "name" to "",
            "uid" to call.userId, "lastActivity" to now))
        users.filter { it != call.userId }.forEach { member ->
            server.toUsers(listOf(member), "enqueue.group", timed(group(Call(server, Session(member, call.networkId), "", com.google.gson.JsonArray()), group)))
        }
        return group
    }

    /** Adds the caller to, or removes them from, one of the group's per-user lists (pinned, archived). */
    private fun setMine(call: Call, list: String, on: Boolean): JsonObject {
        val group = memberGroup(call, call.str(0))
        val ids = group.arr(list).strings().toMutableSet().apply { if (on) add(call.userId) else remove(call.userId) }
        group.add(list, element(ids))
        return timed(group(call, group))
    }

    /** A group that the caller is a member of, or a failure. */
    fun memberGroup(call: Call, id: String?): JsonObject = call.store.require("groups", id).also {
        if (call.userId !in it.arr("users").strings()) throw Failure("not a member of group $id", 403)
    }

    private fun sync(server: Server, call: Call): JsonObject {
        Account.bugReport(call)?.let { return it }
        val request = call.obj(0)
        val group = memberGroup(call, request.str("gid"))
        val thread = call.store.require("threads", request.str("tid"))
        val existing = call.store.get("messages", request.str("_id"))
        val message = if (existing == null) {
            val segment = call.store.find("messages") { it.str("tid") == thread.str("_id") }.maxOfOrNull { it["threadSegment"].asLong } ?: 0
            call.store.put("messages", json(
                "_id" to (request.str("_id") ?: call.store.newId()), "gid" to group.str("_id"), "tid" to thread.str("_id"),
                "uid" to call.userId, "type" to request.str("type"), "data" to request.str("data"),
                "meta" to request.obj("meta"), "threadSegment" to segment + 1, "createdAt" to Store.now(),
                "mentions" to request.obj("meta").arr("userMentions").mapNotNull { it.asJsonObject.str("_id") ?: it.asJsonObject.str("uid") }))
        } else {
            if (existing.str("uid") != call.userId) throw Failure("only the sender changes a message", 403)
            if (request["deleted"]?.asBoolean == true) existing.addProperty("deleted", true)
            else { existing.addProperty("data", request.str("data")); existing.addProperty("lastEdited", System.currentTimeMillis()) }
            existing
        }
        val now = Store.now()
        thread.addProperty("lastActivity", now)
        group.addProperty("lastActivity", now)
        if (existing == null) group.obj("readAt").addProperty(call.userId, now)
        val live = timed(message(call.store, message)).apply { addProperty("isNew", existing == null) }
        val others = group.arr("users").strings().filter { it != call.userId }
        server.toUsers(others, "enqueue.message", live)
        if (existing == null) push(call, group, others, live)
        return timed(message(call.store, message))
    }

    /**
     * A new message's push to the members' registered devices. The push service can't be had here:
     * each push is kept in "pushes" (the device's token, its user and the payload the program's
     * FCM service receives as the "data" entry), for the host to deliver as the push service would.
     */
    private fun push(call: Call, group: JsonObject, userIds: List<String>, message: JsonObject) {
        val sender = user(call.store, call.userId)
        val name = "${sender?.str("firstname").orEmpty()} ${sender?.str("lastname").orEmpty()}".trim()
        val payload = json("type" to "NEW_MESSAGE", "title" to group.str("name")?.ifEmpty { name }, "alert" to "$name: ${message.str("data")}",
            "groupType" to group.str("type"), "groupPicture" to group.str("picture").orEmpty(),
            "message" to message.deepCopy().apply { addProperty("lastActivity", call.store.get("messages", message.str("_id"))?.str("createdAt")) })
        call.store.find("devices") { it.str("userId") in userIds }.forEach { device ->
            val data = payload.deepCopy().apply { addProperty("appId", device.str("appId")) }
            call.store.put("pushes", json("userId" to device.str("userId"), "token" to device.str("token"), "data" to data.toString()))
        }
    }

    /** A topic as the program stores it, with its latest message; times in milliseconds. */
    fun thread(call: Call, thread: JsonObject): JsonObject {
        memberGroup(call, thread.str("gid"))
        val last = call.store.find("messages") { it.str("tid") == thread.str("_id") }.lastOrNull()
        return readState(call, timed(thread.deepCopy())).apply { add("lastMessage", last?.let { timed(message(call.store, it)) }) }
    }

    /**
     * [thread] with the caller's read state as the program counts it: messageCount (the last segment
     * plus one) and readToSegment, the last segment read (the user's own messages and those up to the
     * chat's read time; 0 when none, as segments start at 1).
     */
    fun readState(call: Call, thread: JsonObject): JsonObject = thread.apply {
        val readAt = call.store.get("groups", str("gid"))?.obj("readAt")?.str(call.userId).orEmpty()
        val messages = call.store.find("messages") { it.str("tid") == str("_id") }
        addProperty("messageCount", (messages.maxOfOrNull { it["threadSegment"].asLong } ?: 0) + 1)
        addProperty("readToSegment", messages.filter { it.str("uid") == call.userId || it.str("createdAt")!! <= readAt }.maxOfOrNull { it["threadSegment"].asLong } ?: 0)
    }

    /** [doc] with its times in milliseconds since 1970, as the program's stores take them (the chat list takes ISO text). */
    fun timed(doc: JsonObject): JsonObject = doc.apply {
        for (key in listOf("lastActivity", "created", "createdAt")) {
            val text = str(key) ?: continue
            if (text.contains('T')) addProperty(if (key == "createdAt") "created" else key, java.time.Instant.parse(text).toEpochMilli())
        }
    }

    /** The chats that the caller is a member of. */
    fun memberOf(call: Call): List<JsonObject> =
        call.store.find("groups") { it.str("networkId") == call.networkId && call.userId in it.arr("users").strings() }

    private fun isArchived(group: JsonObject, userId: String) = userId in group.arr("archivedBy").strings()

    /** A user as the program reads it in a chat: the user's profile, without the password. */
    fun user(store: Store, id: String?): JsonObject? = store.get("users", id)?.without("password")

    /** The group as [call]'s user sees it: the members, the user's own pin, read and notification state. */
    fun group(call: Call, group: JsonObject): JsonObject {
        val userId = call.userId
        val readAt = group.obj("readAt").str(userId).orEmpty()
        val unread = call.store.find("messages") { it.str("gid") == group.str("_id") && it.str("uid") != userId && it.str("createdAt")!! > readAt }
        return group.without("pinnedBy", "archivedBy", "readAt", "notifications").apply {
            add("users", element(group.arr("users").strings().mapNotNull { user(call.store, it) }))
            addProperty("userCount", group.arr("users").size())
            addProperty("isEnabled", true)
            addProperty("isPinned", userId in group.arr("pinnedBy").strings())
            addProperty("isArchived", isArchived(group, userId))
            addProperty("isUnread", unread.isNotEmpty())
            addProperty("unreadCount", unread.size)
            addProperty("notification", group.obj("notifications").str(userId) ?: "all")
            // the chat's engagement: the share of its members who wrote in it in the last seven days
            val weekAgo = java.time.LocalDate.now(java.time.ZoneOffset.UTC).minusDays(6).toString()
            addProperty("engagementPercent", Rooms.tookPart(call.store, group) { it >= weekAgo })
            add("threadUnreadMentions", element(unread.filter { userId in it.arr("mentions").strings() }.map { it.str("_id") }))
        }
    }

    /** A chat-list entry: the group, its latest topic and that topic's latest message. */
    fun entry(call: Call, group: JsonObject): JsonObject {
        val threads = call.store.find("threads") { it.str("gid") == group.str("_id") }
        val lastThread = threads.maxByOrNull { it.str("lastActivity").orEmpty() }
        val lastMessage = lastThread?.let { t -> call.store.find("messages") { it.str("tid") == t.str("_id") }.lastOrNull() }
        return json("group" to group(call, group), "lastThread" to lastThread?.let { readState(call, it.deepCopy()) }, "lastMessage" to lastMessage?.let { message(call.store, it) })
    }

    /** A message as the program reads it: with its sender. */
    fun message(store: Store, message: JsonObject): JsonObject = message.deepCopy().apply {
        add("user", user(store, message.str("uid")))
        addProperty("created", message.str("createdAt"))
        // its acknowledgements (Rooms' message.acknowledge): how many members have, and have not
        val acks = message["acks"]?.asJsonArray?.strings().orEmpty()
        addProperty("ackCount", acks.size)
        addProperty("ackUserCount", acks.size)
        store.get("groups", message.str("gid"))?.let { g -> addProperty("notAckUserCount", g.arr("users").strings().count { it !in acks && it != message.str("uid") }) }
    }
}
