/*
 * Part of the stand-in for the program's servers (stubs/server, written for this project): the
 * Discover tab's hubs (groups of type "unlock", public or private, seed.json "groups"), their
 * members and followers, their topics (threads of type unlock_question, unlock_poll and
 * unlock_share), the topics' polls, comments and votes, the leaderboards, and the notices that a
 * topic's poster and its commenters get when an admin deletes the topic. A leaderboard counts, for
 * each user over the asked period, one point for each topic and comment they posted and for each
 * vote that these got.
 */
package com.syvavia.server

import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import java.time.Instant

object Hubs : Area {

    private val TOPIC_TYPES = setOf("unlock_question", "unlock_poll", "unlock_share")
    private const val WEEK = 7L * 24 * 3600 * 1000

    override fun register(server: Server) {
        // the public hubs of the network, or the private ones that the caller is a member of
        server.answer("unlock.discover") { call ->
            val options = call.obj(0)
            val private = options.str("type") == "private"
            val hubs = hubs(call).filter {
                isPrivate(it) == private && (!private || call.userId in members(it))
            }.sortedBy { it.str("name").orEmpty().lowercase() }
            page(hubs, options).map { json("group" to hub(call, it), "leaderboard" to board(call, it.str("_id"), WEEK)) }
        }
        server.answer("unlock.createDiscoverHub") { call ->
            val model = call.obj(0)
            val settings = settings(model.obj("settings"))
            val members = linkedSetOf(call.userId)
            when {
                flag(settings, "isPrivate") -> members.addAll(call.param(1)?.takeIf { it.isJsonArray }?.asJsonArray?.strings().orEmpty())
                flag(settings, "isAutoManagedMember") -> members.addAll(networkUsers(call).mapNotNull { it.str("_id") })
            }
            val doc = call.store.put("groups", json(
                "networkId" to call.networkId, "type" to "unlock", "uid" to call.userId,
                "name" to model.str("name").orEmpty(), "description" to model.str("description").orEmpty(),
                "picture" to model.str("picture").orEmpty(), "settings" to settings,
                "users" to members.toList(), "lastActivity" to Store.now()))
            hub(call, doc)
        }
        server.answer("unlock.updateDiscoverHub") { call ->
            val model = call.obj(0)
            val doc = hubDoc(call, model.str("_id"))
            requireAdmin(call)
            val changes = call.obj(1)
            val members = members(doc).toMutableList()
            members.removeAll(changes.arr("removedUsers").strings().toSet())
            changes.arr("addedUsers").strings().forEach { if (it !in members) members.add(it) }
            model.str("name")?.let { doc.addProperty("name", it) }
            doc.addProperty("description", model.str("description").orEmpty())
            model.str("picture")?.let { doc.addProperty("picture", it) }
            doc.add("settings", settings(model.obj("settings")))
            doc.add("users", element(members))
            hub(call, doc)
        }
        server.answer("unlock.getDiscoverHubUsers") { call ->
            val doc = hubDoc(call, call.str(0))
            page(members(doc).mapNotNull { call.store.get("users", it) }, call.obj(1)).map { member(it) }
        }
        // following a hub (the user id that the program sends is the caller's own) and deleting
        // one; they take any group of the network, as the program sends them for its chats too
        // (leaving, group.leave, is the chats' own: Chat.kt)
        server.answer("group.addUser") { call ->
            val doc = group(call, call.str(0))
            val userId = call.str(1) ?: call.userId
            if (call.userId !in members(doc) && (doc.str("type") != "unlock" || isPrivate(doc)) && !isAdmin(call)) {
                throw Failure("only a member adds people here", 403)
            }
            if (userId !in members(doc)) doc.arr("users").add(userId)
            answerFor(call, doc)
        }
        server.answer("group.delete") { call ->
            val doc = group(call, call.str(0))
            if (doc.str("uid") != call.userId) requireAdmin(call)
            doc.addProperty("deleted", true)
            json("success" to true)
        }

        // a hub's topics, one page in the asked order
        server.answer("thread.queryUnlock") { call ->
            val hubId = call.obj(0).str("gid")
            hubDoc(call, hubId)
            val options = call.obj(1)
            val topics = call.store.find("threads") { it.str("gid") == hubId && it.str("type") in TOPIC_TYPES && !deleted(it) }
                .map { topic(call, it) }
                .sortedByDescending { it[options.str("sort") ?: "score"]?.takeIf { e -> e.isJsonPrimitive }?.asDouble ?: 0.0 }
            page(topics, options)
        }
        server.answer("thread.create") { call ->
            val data = call.obj(0)
            val hubId = data.str("gid")
            val doc = group(call, hubId)
            if (call.userId !in members(doc)) throw Failure("only a group's members post in it", 403)
            if (doc.str("type") == "unlock" && flag(doc.obj("settings"), "onlyAdminCanPost") && !isAdmin(call)) {
                throw Failure("only admins post in this hub", 403)
            }
            val now = Store.now()
            val topic = json("gid" to hubId, "networkId" to call.networkId, "uid" to call.userId, "type" to data.str("type"),
                "name" to data.str("name").orEmpty(), "details" to data.str("details").orEmpty(),
                "lastActivity" to now, "voters" to listOf<String>(),
                "attachments" to attachments(call, data.get("attachments")))
            data.get("poll")?.takeIf { it.isJsonObject }?.asJsonObject?.let { poll ->
                val options = poll.arr("options").map { json("_id" to call.store.newId(), "name" to it.asJsonObject.str("name").orEmpty(), "voters" to listOf<String>()) }
                topic.addProperty("pollId", call.store.put("polls", json("uid" to call.userId, "type" to (poll.str("type") ?: "single_choice"),
                    "options" to options)).str("_id"))
            }
            doc.addProperty("lastActivity", now)
            tell(call, call.store.put("threads", topic))
        }
        server.answer("thread.update") { call ->
            val doc = ownTopic(call, call.str(0))
            val changes = call.obj(1)
            changes.str("name")?.let { doc.addProperty("name", it) }
            changes.str("details")?.let { doc.addProperty("details", it) }
            if (changes.has("archived")) doc.addProperty("archived", flag(changes, "archived"))
            doc.addProperty("lastActivity", Store.now())
            tell(call, doc)
        }
        server.answer("thread.vote") { call -> tell(call, vote(call, topicDoc(call, call.str(0)), true)) }
        server.answer("thread.unvote") { call -> tell(call, vote(call, topicDoc(call, call.str(0)), false)) }
        server.answer("thread.report") { call ->
            val doc = topicDoc(call, call.str(0))
            addOnce(doc.arr("reporters"), call.userId)
            topic(call, doc)
        }
        // a topic is deleted by its poster or by an admin; an admin's delete is noticed by the
        // poster and by the topic's other commenters
        server.answer("unlock.deleteThread") { call ->
            val doc = topicDoc(call, call.str(0))
            if (doc.str("uid") != call.userId) {
                requireAdmin(call)
                val commenters = comments(call, doc.str("_id")).mapNotNull { it.str("uid") }.toSet() - doc.str("uid")
                (listOfNotNull(doc.str("uid")) + commenters).filter { it != call.userId }.forEach {
                    call.store.put("hubNotifications", json("userId" to it, "threadId" to doc.str("_id"),
                        "groupId" to doc.str("gid"), "name" to doc.str("name"), "isPoster" to (it == doc.str("uid")),
                        "role" to if (it == doc.str("uid")) "poster" else "participant", "read" to false))
                }
            }
            doc.addProperty("isDeleted", true)
            tell(call, doc)
        }
        server.answer("leaderboard.unreadNotification") { call ->
            json("notifications" to call.store.find("hubNotifications") { it.str("userId") == call.userId && it.str("read") != "true" }
                .map { it.without("read", "createdAt") })
        }
        server.answer("leaderboard.markNotificationRead") { call ->
            val ids = call.obj(0).arr("notificationIds").strings().toSet()
            call.store.find("hubNotifications") { it.str("userId") == call.userId && it.str("_id") in ids }
                .forEach { it.addProperty("read", true) }
            json("success" to true)
        }

        server.answer("poll.get") { call -> poll(call, call.store.require("polls", call.str(0))) }
        server.answer("poll.vote") { call ->
            val doc = call.store.require("polls", call.str(0))
            val chosen = call.param(1)?.takeIf { it.isJsonArray }?.asJsonArray?.strings().orEmpty()
            val options = doc.arr("options").map { it.asJsonObject }
            if (options.any { call.userId in it.arr("voters").strings() }) throw Failure("already voted in this poll")
            options.filter { it.str("_id") in chosen }.forEach { it.arr("voters").add(call.userId) }
            call.store.first("threads") { it.str("pollId") == doc.str("_id") }?.let { tell(call, it) }
            poll(call, doc)
        }

        // a topic's comments (messages of type "unlock" in the topic's thread), one page in the asked order
        server.answer("message.queryUnlock") { call ->
            val threadId = call.obj(0).str("tid")
            val options = call.obj(1)
            val sort = options.str("sort") ?: "score"
            page(comments(call, threadId).map { comment(call, it) }
                .sortedByDescending { it[sort]?.takeIf { e -> e.isJsonPrimitive }?.asDouble ?: 0.0 }, options)
        }
        server.answer("message.vote") { call -> vote(call, commentDoc(call, call.str(0)), true).let { comment(call, it) } }
        server.answer("message.unvote") { call -> vote(call, commentDoc(call, call.str(0)), false).let { comment(call, it) } }
        server.answer("message.report") { call ->
            val doc = commentDoc(call, call.str(0))
            addOnce(doc.arr("reporters"), call.userId)
            comment(call, doc)
        }

        // the leaderboards: the network's (a period name or milliseconds, 0 for all time) and a hub's
        server.answer("leaderboard.global") { call -> page(board(call, null, period(call.param(0))), call.obj(1)) }
        server.answer("leaderboard.group") { call -> page(board(call, hubDoc(call, call.str(0)).str("_id"), period(call.param(1))), call.obj(2)) }
        server.answer("leaderboard.myGlobalRanking") { call -> ranking(board(call, null, period(call.param(1))), call.str(0) ?: call.userId) }
        server.answer("leaderboard.myGroupRanking") { call ->
            ranking(board(call, hubDoc(call, call.str(0)).str("_id"), period(call.param(1))), call.userId)
        }
    }

    private fun hubs(call: Call) = call.store.find("groups") { it.str("type") == "unlock" && it.str("networkId") == call.networkId && !deleted(it) }

    private fun hubDoc(call: Call, id: String?): JsonObject =
        hubs(call).firstOrNull { it.str("_id") == id } ?: throw Failure("hub $id not found", 404)

    private fun group(call: Call, id: String?): JsonObject =
        call.store.first("groups") { it.str("_id") == id && it.str("networkId") == call.networkId && !deleted(it) }
            ?: throw Failure("group $id not found", 404)

    private fun answerFor(call: Call, doc: JsonObject): JsonObject = if (doc.str("type") == "unlock") hub(call, doc) else json("success" to true)

    private fun members(doc: JsonObject) = ids(doc, "users")

    private fun isPrivate(doc: JsonObject) = flag(doc.obj("settings"), "isPrivate")

    private fun deleted(doc: JsonObject) = flag(doc, "deleted") || flag(doc, "isDeleted")

    private fun networkUsers(call: Call) = call.store.find("users") { it.str("networkId") == call.networkId }

    private fun isAdmin(call: Call) = call.store.get("users", call.userId)?.let { flag(it, "network_admin") } == true

    private fun requireAdmin(call: Call) {
        if (!isAdmin(call)) throw Failure("only a network admin may do that", 403)
    }

    private fun settings(given: JsonObject) = json(
        "isPrivate" to flag(given, "isPrivate"), "isAutoManagedMember" to flag(given, "isAutoManagedMember"),
        "onlyAdminCanPost" to flag(given, "onlyAdminCanPost"))

    private fun user(call: Call, id: String?) = call.store.get("users", id)?.without("password", "acceptedLegalAgreementAt")

    /** A hub as the caller sees it: its members, whether the caller follows it, and its settings. */
    private fun hub(call: Call, doc: JsonObject): JsonObject {
        val members = members(doc)
        return doc.without("users", "networkId", "createdAt").apply {
            add("users", element(members.mapNotNull { user(call, it) }))
            addProperty("lastActivity", millis(doc, "lastActivity"))
            addProperty("userCount", members.size)
            addProperty("isPartOfGroup", call.userId in members)
            addProperty("deleted", deleted(doc))
            addProperty("threadCount", call.store.find("threads") { it.str("gid") == doc.str("_id") && !deleted(it) }.size)
        }
    }

    private fun member(user: JsonObject) = json("_id" to user.str("_id"), "avatar" to user.str("avatar"),
        "email" to user.str("email"), "firstname" to user.str("firstname"), "lastname" to user.str("lastname"),
        "username" to user.str("username"), "network_admin" to flag(user, "network_admin"))

    private fun topicDoc(call: Call, id: String?): JsonObject =
        call.store.get("threads", id)?.takeIf { it.str("type") in TOPIC_TYPES && !deleted(it) } ?: throw Failure("topic $id not found", 404)

    private fun ownTopic(call: Call, id: String?): JsonObject = call.store.require("threads", id).also {
        if (it.str("type") in TOPIC_TYPES && it.str("uid") != call.userId) throw Failure("only its poster edits a topic", 403)
    }

    private fun commentDoc(call: Call, id: String?): JsonObject = call.store.require("messages", id)

    private fun comments(call: Call, threadId: String?) =
        call.store.find("messages") { it.str("tid") == threadId && it.str("type") == "unlock" && !deleted(it) }

    /** A topic as the caller sees it: its votes, its poll, its comment count and its score. */
    private fun topic(call: Call, doc: JsonObject): JsonObject {
        val voters = ids(doc, "voters")
        val comments = comments(call, doc.str("_id")).size
        return doc.without("voters", "reporters", "createdAt", "networkId").apply {
            addProperty("created", millis(doc, "createdAt"))
            addProperty("lastActivity", millis(doc, "lastActivity"))
            addProperty("votes", voters.size)
            addProperty("isVoted", call.userId in voters)
            addProperty("isReported", call.userId in ids(doc, "reporters"))
            addProperty("isDeleted", deleted(doc))
            addProperty("archived", flag(doc, "archived"))
            addProperty("messageCount", comments)
            addProperty("score", (voters.size + comments).toDouble())
            doc.str("pollId")?.let { id -> call.store.get("polls", id)?.let { add("poll", poll(call, it)) } }
        }
    }

    /**
     * The topic goes live to its hub's other members (endpoint "thread.update"), each seeing it as
     * their own request would show it; the caller gets it as the answer.
     */
    private fun tell(call: Call, doc: JsonObject): JsonObject {
        call.store.get("groups", doc.str("gid"))?.let { members(it) }.orEmpty().filter { it != call.userId }.forEach { uid ->
            call.server.toUsers(listOf(uid), "thread.update", topic(Call(call.server, Session(uid, call.networkId), call.method, call.params), doc))
        }
        return topic(call, doc)
    }

    private fun poll(call: Call, doc: JsonObject) = json("_id" to doc.str("_id"), "uid" to doc.str("uid"),
        "createdAt" to millis(doc, "createdAt"), "type" to doc.str("type"), "isExpired" to false,
        "options" to doc.arr("options").map { it.asJsonObject }.map {
            val voters = ids(it, "voters")
            json("_id" to it.str("_id"), "name" to it.str("name"), "votes" to voters.size, "isVoted" to (call.userId in voters))
        })

    private fun comment(call: Call, doc: JsonObject): JsonObject {
        val voters = ids(doc, "voters")
        return doc.without("voters", "reporters", "createdAt").apply {
            if (doc.get("created")?.isJsonPrimitive != true) addProperty("created", millis(doc, "createdAt"))
            addProperty("votes", voters.size)
            addProperty("isVoted", call.userId in voters)
            addProperty("isReported", call.userId in ids(doc, "reporters"))
            addProperty("score", voters.size)
        }
    }

    /** Adds or takes back the caller's vote; nobody votes for their own post. */
    private fun vote(call: Call, doc: JsonObject, up: Boolean): JsonObject {
        if (doc.str("uid") == call.userId) throw Failure("nobody votes for their own post")
        val voters = doc.arr("voters")
        if (up) addOnce(voters, call.userId) else doc.add("voters", element(voters.strings() - call.userId))
        return doc
    }

    private fun attachments(call: Call, given: JsonElement?): JsonArray = JsonArray().apply {
        given?.takeIf { it.isJsonArray }?.asJsonArray?.forEach {
            val data = it.asJsonObject.str("data") ?: return@forEach
            add(json("_id" to (it.asJsonObject.str("_id") ?: call.store.newId()), "data" to data))
        }
    }

    /** The period in milliseconds: a number as sent, "daily", "weekly" or "monthly"; 0 is all time. */
    private fun period(value: JsonElement?): Long = when {
        value == null -> 0
        !value.isJsonPrimitive -> 0
        value.asJsonPrimitive.isNumber -> value.asLong
        else -> when (value.asString) { "daily" -> WEEK / 7; "weekly" -> WEEK; "monthly" -> WEEK / 7 * 30; else -> 0 }
    }

    /** The users ranked by their points over [period] (in [hubId] only, when given), best first. */
    private fun board(call: Call, hubId: String?, period: Long): List<JsonObject> {
        val since = if (period > 0) System.currentTimeMillis() - period else 0
        val hubIds = hubs(call).mapNotNull { it.str("_id") }.toSet()
        val topics = call.store.find("threads") {
            it.str("type") in TOPIC_TYPES && !deleted(it) && it.str("gid") in hubIds && (hubId == null || it.str("gid") == hubId)
        }
        val posts = topics + topics.flatMap { comments(call, it.str("_id")) }
        val points = HashMap<String, Int>()
        posts.filter { millis(it, "createdAt") >= since }.forEach {
            val uid = it.str("uid") ?: return@forEach
            points[uid] = (points[uid] ?: 0) + 1 + ids(it, "voters").size
        }
        return points.entries.sortedByDescending { it.value }.mapIndexedNotNull { i, (uid, score) ->
            user(call, uid)?.let { json("user" to it, "rank" to i + 1, "score" to score) }
        }
    }

    private fun ranking(board: List<JsonObject>, userId: String) =
        board.firstOrNull { it.obj("user").str("_id") == userId }?.let { json("rank" to it["rank"], "score" to it["score"]) }
            ?: json("rank" to board.size + 1, "score" to 0)

    /** A time that the store holds (ISO-8601, or milliseconds as the program sent it) in milliseconds. */
    private fun millis(doc: JsonObject, key: String): Long {
        val value = doc.get(key)?.takeIf { it.isJsonPrimitive }?.asJsonPrimitive ?: return 0
        return if (value.isNumber) value.asLong else runCatching { Instant.parse(value.asString).toEpochMilli() }.getOrDefault(0)
    }

    /** The ids that [doc] lists under [key], none when it has no such list. */
    private fun ids(doc: JsonObject, key: String) = doc.get(key)?.takeIf { it.isJsonArray }?.asJsonArray?.strings().orEmpty()

    private fun flag(doc: JsonObject, key: String) = doc.str(key) == "true"

    private fun <T> page(items: List<T>, options: JsonObject): List<T> {
        val skip = options.str("skip")?.toIntOrNull() ?: 0
        val limit = options.str("limit")?.toLongOrNull() ?: Long.MAX_VALUE
        return items.drop(skip).take(limit.coerceAtMost(Int.MAX_VALUE.toLong()).toInt())
    }

    private fun addOnce(array: JsonArray, value: String) {
        if (array.strings().none { it == value }) array.add(value)
    }
}
