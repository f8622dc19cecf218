/*
 * Part of the stand-in for the program's servers (stubs/server, written for this project): the
 * network's users as contacts (the directory, its index letters, search, favourites, who is
 * active), their profiles, departments, and commendations.
 */
package com.syvavia.server

import com.google.gson.JsonArray
import com.google.gson.JsonObject

object Contacts : Area {

    /** A user counts as active (online) this long after their last request, as the program reads lastSeen. */
    private const val ACTIVE_MILLIS = 3 * 60 * 1000L

    override fun register(server: Server) {
        commendations(server)
        invitations(server)
        // a user is seen (online) when their socket opens, as well as when they ask for contacts
        val welcome = server.welcome
        server.welcome = { session -> server.store.get("users", session.userId)?.addProperty("lastSeen", Store.now()); welcome(session) }
        // who is online: the network's users seen in the last minutes, the caller not among them
        server.answer("v1/user.getActiveContacts") { call ->
            seen(call)
            val since = System.currentTimeMillis() - ACTIVE_MILLIS
            val active = members(call).filter { it.str("_id") != call.userId && (millis(it.str("lastSeen")) ?: 0) >= since }
            json("onlineUserCount" to active.size, "contacts" to active.map {
                user(call, it).apply { addProperty("isExternalContacts", it.str("networkId") != call.networkId) }
            })
        }
        // the caller's favourites
        server.answer("user.getContacts") { call ->
            seen(call)
            favorites(call).mapNotNull { call.store.get("users", it) }.map { user(call, it) }
        }
        server.answer("user.addContact") { call -> favorite(call, true) }
        server.answer("user.removeContact") { call -> favorite(call, false) }
        // the directory a page at a time (skip, limit, department tag), in the order of its index letters
        server.answer("v1/user.getNetworkContacts") { call ->
            val skip = call.param(0)?.asInt ?: 0
            val limit = call.param(1)?.asInt ?: 25
            directory(call, call.str(2)).drop(skip).take(limit).map { user(call, it) }
        }
        server.answer("v1/user.getNetworkContactListIndexes") { call ->
            val all = directory(call, null)
            var position = 0
            val sections = all.groupBy { index(it) }.map { (letter, users) ->
                json("index" to letter, "position" to position, "userCount" to users.size).also { position += users.size }
            }
            json("timestamp" to System.currentTimeMillis() / 1000, "userCount" to all.size, "data" to sections)
        }
        server.answer("v1/user.searchNetworkContacts") { call ->
            val text = call.str(0).orEmpty()
            val options = call.obj(1)
            val skip = options.str("skip")?.toIntOrNull() ?: 0
            val limit = options.str("limit")?.toIntOrNull() ?: 25
            val found = directory(call, options.str("tag")).filter { matches(it, text) }
            json("search" to json("text" to text, "skip" to skip, "limit" to limit),
                "totalMatching" to found.size, "data" to found.drop(skip).take(limit).map { user(call, it) })
        }
        // one user, several users
        server.answer("user.get") { call -> user(call, call.store.require("users", call.str(0))) }
        server.answer("v0/user.getList") { call -> ids(call.param(0)).mapNotNull { call.store.get("users", it) }.map { user(call, it) } }
        // the pictures of a user's profile gallery
        server.answer("user.getImages") { call ->
            call.store.find("userImages") { it.str("userId") == (call.str(0) ?: call.userId) }.map { json("_id" to it.str("_id"), "imageKey" to it.str("imageKey")) }
        }
        // the departments: the tags of the network's "Department" tag type, with their people's count
        server.answer("v1/user.getNetworkContactTagsByType") { call ->
            val typeId = call.str(0)
            json("data" to call.store.find("departments") { it.str("networkId") == call.networkId && it.str("typeId") == typeId }
                .map { department -> tag(department).apply { addProperty("userCount", members(call).count { inDepartment(it, department.str("_id")) }) } })
        }
    }

    private fun commendations(server: Server) {
        // one commendation of a network type from the caller to a colleague, with the caller's words
        server.answer("commendation.create") { call ->
            val data = call.obj(0)
            val to = call.store.require("users", data.str("toUserId"))
            val type = data.str("type")
            if (types(call).none { it.str("name") == type }) throw Failure("no commendation type $type", 400)
            if (to.str("_id") == call.userId) throw Failure("you can't commend yourself", 400)
            val now = System.currentTimeMillis()
            val doc = call.store.put("commendations", json("networkId" to call.networkId, "fromUserId" to call.userId,
                "toUserId" to to.str("_id"), "type" to type, "message" to data.str("message").orEmpty(),
                "threadId" to data.str("threadId"), "created" to now, "createdAt" to Store.iso(java.util.Date(now))))
            call.store.get("threads", data.str("threadId"))?.let { post(server, call, it, doc) }
            commendation(call, doc)
        }
        // the commendations a user received (key "received") or gave
        server.answer("commendation.getAllForUser") { call ->
            val userId = call.str(0) ?: call.userId
            val field = if (call.str(1) == "received") "toUserId" else "fromUserId"
            call.store.find("commendations") { it.str(field) == userId && it.str("networkId") == call.networkId }.map { commendation(call, it) }
        }
        server.answer("commendation.get") { call -> commendation(call, call.store.require("commendations", call.str(0))) }
        // each type's count of the user's commendations received
        server.answer("commendation.getScoreForUser") { call ->
            val received = call.store.find("commendations") { it.str("toUserId") == (call.str(0) ?: call.userId) }
            listOf(types(call).associate { type -> type.str("name")!! to received.count { it.str("type") == type.str("name") } })
        }
        server.answer("commendation.getStatus") { call ->
            val userId = call.str(0) ?: call.userId
            "Total points: ${points(call.store, userId)}\nRedeemable points: ${redeemable(call.store, userId)}"
        }
        // the network's people ranked by the commendations they received; the caller's own row after them when it is below the top
        server.answer("commendation.getLeaderboard") { call ->
            val ranked = members(call).map { it to points(call.store, it.str("_id")) }.filter { it.second > 0 }.sortedByDescending { it.second }
            val rows = ranked.mapIndexed { i, (user, score) -> json("rank" to i + 1, "score" to score, "user" to user(call, user)) }
            val top = rows.take(LEADERS)
            val mine = rows.drop(LEADERS).filter { it.obj("user").str("_id") == call.userId }
            if (mine.isEmpty()) listOf(top) else listOf(top, mine)
        }
        // the points' redeem page (the program opens it in its web view, signed in), and redeeming them
        server.route("GET", "/v1/commendation/redeem") { exchange ->
            val userId = webSession(exchange).userId
            page("<p>Redeemable points: ${redeemable(exchange.store, userId)} of ${points(exchange.store, userId)}</p>" +
                "<form method=\"post\"><button type=\"submit\">Redeem</button></form>")
        }
        server.route("POST", "/v1/commendation/redeem") { exchange ->
            val userId = webSession(exchange).userId
            val points = redeemable(exchange.store, userId)
            if (points > 0) exchange.store.put("redemptions", json("userId" to userId, "points" to points))
            page("<p>Redeemed $points points</p>")
        }
    }

    private const val LEADERS = 10

    /** The session of a page that the program's web view opens: its token comes in the "x-eko-access-token" header. */
    private fun webSession(exchange: Exchange) =
        exchange.session ?: exchange.server.session(exchange.request.getHeader("x-eko-access-token")) ?: throw Failure("not signed in", 401)

    /** A commendation given in a chat room: a "commendation" message of the room (its data the commendation's id), sent live to the room's members, the giver too (the program makes no message of its own for it). */
    private fun post(server: Server, call: Call, thread: JsonObject, commendation: JsonObject) {
        val group = Chat.memberGroup(call, thread.str("gid"))
        val segment = call.store.find("messages") { it.str("tid") == thread.str("_id") }.maxOfOrNull { it.get("threadSegment")?.asLong ?: 0 } ?: 0
        val now = Store.now()
        val message = call.store.put("messages", json("gid" to group.str("_id"), "tid" to thread.str("_id"), "uid" to call.userId,
            "type" to "commendation", "data" to commendation.str("_id"), "threadSegment" to segment + 1, "createdAt" to now, "mentions" to emptyList<String>()))
        thread.addProperty("lastActivity", now)
        group.addProperty("lastActivity", now)
        val live = Chat.timed(Chat.message(call.store, message)).apply {
            addProperty("isNew", true)
            add("commendation", commendation(call, commendation))
        }
        server.toUsers(group.arr("users").strings(), "enqueue.message", live)
    }

    /**
     * Invitations between networks: a user invites a member of another network by email; once the
     * invitee accepts, each is the other's external contact. Each side hears of the other's answer live.
     */
    private fun invitations(server: Server) {
        server.answer("v0/internetwork.inviteByEmail") { call ->
            val email = call.str(0).orEmpty().trim()
            if (!email.contains('@')) throw Failure("$email is not an email address", 400)
            val invitee = call.store.first("users") { it.str("email").equals(email, true) }
            if (invitee?.str("networkId") == call.networkId) throw Failure("$email is already in your network", 400)
            if (invitee != null && external(call.store, call.userId).contains(invitee.str("_id"))) throw Failure("$email is already a contact", 400)
            val now = Store.now()
            val doc = call.store.put("invitations", json("status" to "pending", "token" to call.store.newId(),
                "inviterId" to call.userId, "inviterNid" to call.networkId, "inviteeId" to invitee?.str("_id"),
                "inviteeNid" to invitee?.str("networkId"), "meta" to json("email" to email), "deleted" to false,
                "lastInvitationSent" to now, "updatedAt" to now))
            invitation(call.store, doc).also { invitee?.let { user -> server.toUsers(listOf(user.str("_id")!!), "invitation.create", it) } }
        }
        server.answer("v0/internetwork.getReceivedInvitations") { call ->
            json("data" to call.store.find("invitations") { it.str("inviteeId") == call.userId && it.str("deleted") != "true" }.map { invitation(call.store, it) })
        }
        server.answer("v0/internetwork.getSentInvitations") { call ->
            json("data" to call.store.find("invitations") { it.str("inviterId") == call.userId && it.str("deleted") != "true" }.map { invitation(call.store, it) })
        }
        server.answer("v0/internetwork.acceptInvitation") { call -> answerInvitation(server, call, "accepted") }
        server.answer("v0/internetwork.rejectInvitation") { call -> answerInvitation(server, call, "rejected") }
        server.answer("v0/internetwork.resendEmail") { call ->
            val doc = sent(call)
            doc.addProperty("lastInvitationSent", Store.now())
            invitation(call.store, doc)
        }
        server.answer("v0/internetwork.deleteInvitation") { call ->
            val doc = sent(call)
            doc.addProperty("deleted", true)
            invitation(call.store, doc)
        }
        // the caller's external contacts a page at a time, each with their network
        server.answer("v0/user.getExternalContacts") { call ->
            val options = call.obj(0)
            val skip = options.str("skip")?.toIntOrNull() ?: 0
            val limit = options.str("limit")?.toIntOrNull() ?: 25
            val contacts = external(call.store, call.userId).mapNotNull { call.store.get("users", it) }.sortedBy { sortingKey(it) }
            json("data" to contacts.drop(skip).take(limit).map { user(call, it).apply { add("network", network(call.store, it.str("networkId"))) } },
                "total" to contacts.size, "skip" to skip, "limit" to limit)
        }
        server.answer("v0/user.removeExternalId") { call ->
            val other = call.str(0)
            call.store.find("invitations") { it.str("status") == "accepted" && setOf(it.str("inviterId"), it.str("inviteeId")) == setOf(call.userId, other) }
                .forEach { it.addProperty("status", "removed"); it.addProperty("updatedAt", Store.now()) }
            json("success" to true)
        }
    }

    /** The ids of [userId]'s external contacts: the other side of each accepted invitation. */
    private fun external(store: Store, userId: String?) = store.find("invitations") { it.str("status") == "accepted" }
        .mapNotNull { if (it.str("inviterId") == userId) it.str("inviteeId") else if (it.str("inviteeId") == userId) it.str("inviterId") else null }.distinct()

    private fun answerInvitation(server: Server, call: Call, status: String): JsonObject {
        val doc = call.store.require("invitations", call.str(0))
        if (doc.str("inviteeId") != call.userId || doc.str("token") != call.str(1)) throw Failure("This invitation is not yours", 403)
        if (doc.str("status") != "pending") throw Failure("This invitation is ${doc.str("status")}", 400)
        doc.addProperty("status", status)
        doc.addProperty("updatedAt", Store.now())
        return invitation(call.store, doc).also { server.toUsers(listOf(doc.str("inviterId")!!), "invitation.$status", it) }
    }

    private fun sent(call: Call) = call.store.require("invitations", call.str(0)).also {
        if (it.str("inviterId") != call.userId) throw Failure("This invitation is not yours", 403)
    }

    private fun invitation(store: Store, doc: JsonObject) = doc.deepCopy().apply {
        add("inviterNetwork", network(store, doc.str("inviterNid")))
        add("inviteeNetwork", network(store, doc.str("inviteeNid")))
    }

    private fun network(store: Store, id: String?) = store.get("networks", id)?.let { json("_id" to id, "name" to it.str("name"), "domain" to it.str("domain")) }

    private fun types(call: Call) = call.store.find("commendationTypes") { it.str("networkId") == call.networkId && it.str("deleted") != "true" }

    private fun points(store: Store, userId: String?) = store.find("commendations") { it.str("toUserId") == userId }.size

    private fun redeemable(store: Store, userId: String?) =
        points(store, userId) - store.find("redemptions") { it.str("userId") == userId }.sumOf { it.get("points").asInt }

    private fun commendation(call: Call, doc: JsonObject) = doc.without("networkId", "createdAt").apply {
        add("fromUser", element(call.store.get("users", doc.str("fromUserId"))?.let { user(call, it) }))
        add("toUser", element(call.store.get("users", doc.str("toUserId"))?.let { user(call, it) }))
    }

    private fun page(body: String) = okhttp3.mockwebserver.MockResponse().setHeader("Content-Type", "text/html")
        .setBody("<html><body><h1>Rewards</h1>$body</body></html>")

    /** [doc] as the program reads a user: no password, its departments as tags, its index letter, and whether the caller favours it. */
    fun user(call: Call, doc: JsonObject): JsonObject = doc.without("password").apply {
        addProperty("nid", doc.str("networkId"))
        addProperty("contact_index", index(doc))
        addProperty("contactSortingKey", sortingKey(doc))
        addProperty("isFavoriteContact", doc.str("_id") in favorites(call))
        add("tags", element(doc.arr("departments").strings().mapNotNull { call.store.get("departments", it) }.map { tag(it) }))
    }

    private fun tag(department: JsonObject) = json("_id" to department.str("_id"), "name" to department.str("name"), "typeId" to department.str("typeId"))

    private fun members(call: Call) = call.store.find("users") { it.str("networkId") == call.networkId && it.str("deleted") != "true" }

    /** The network's users in the directory's order, those of [tag] (a department) alone when it is given. */
    private fun directory(call: Call, tag: String?) =
        members(call).filter { tag.isNullOrBlank() || inDepartment(it, tag) }.sortedBy { sortingKey(it) }

    private fun inDepartment(user: JsonObject, departmentId: String?) = departmentId in user.arr("departments").strings()

    private fun name(user: JsonObject) = listOfNotNull(user.str("firstname"), user.str("lastname")).joinToString(" ").trim()
        .ifEmpty { user.str("email").orEmpty() }

    private fun sortingKey(user: JsonObject) = name(user).lowercase()

    /** The letter of the user's section: the name's first letter, "#" for one that isn't a letter. */
    private fun index(user: JsonObject) = name(user).firstOrNull()?.takeIf { it.isLetter() }?.uppercase() ?: "#"

    /** Every typed word is the start of a word of the user's name, email, position or user name. */
    private fun matches(user: JsonObject, text: String): Boolean {
        val words = listOf(name(user), user.str("email"), user.str("position"), user.str("username"))
            .flatMap { it.orEmpty().lowercase().split(Regex("[\\s@.]+")) }
        return text.lowercase().split(Regex("\\s+")).filter { it.isNotEmpty() }.all { typed -> words.any { it.startsWith(typed) } }
    }

    /** The caller's favourite contacts' ids ("favorites" holds one list a user, under the user's id). */
    private fun favorites(call: Call): List<String> = call.store.get("favorites", call.userId)?.arr("contacts")?.strings().orEmpty()

    private fun favorite(call: Call, add: Boolean): JsonObject {
        val contact = call.store.require("users", call.str(0))
        val list = (call.store.get("favorites", call.userId) ?: call.store.put("favorites", json("_id" to call.userId))).arr("contacts")
        list.remove(element(contact.str("_id")))
        if (add) list.add(contact.str("_id"))
        return user(call, contact)
    }

    /** The caller was seen now: active for the others. */
    private fun seen(call: Call) = call.store.get("users", call.userId)?.addProperty("lastSeen", Store.now())

    private fun ids(value: com.google.gson.JsonElement?): List<String> = when {
        value == null -> emptyList()
        value.isJsonArray -> (value as JsonArray).strings()
        else -> listOf(value.asString)
    }

    private fun millis(iso: String?): Long? = iso?.let {
        runCatching { java.time.Instant.parse(it).toEpochMilli() }.getOrNull()
    }
}
