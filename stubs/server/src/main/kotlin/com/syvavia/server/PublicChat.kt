/*
 * Part of the stand-in for the program's servers (stubs/server, written for this project): the
 * public chat kit's own account server (the kit's resource base_url), for the personal mode that
 * the switch-network sheet opens. The kit exchanges the identity provider's tokens for its user
 * (seed.json "publicChatUsers", one a user name, each a user of the program too) and the SDK's key
 * and sign-in token (the SDK's servers: Social.kt); then, with the identity provider's access
 * token, it reads and edits its account and makes friends: search by email, requests, accepting,
 * rejecting and removing ("contactRequests"). Its channels and messages are the SDK's (its socket
 * methods, Social.kt): "socialChannels" of the network, their members ("socialChannelUsers", each
 * with roles and the segment read to) and "socialMessages", each numbered in its channel and told
 * to the members' open sockets; an image message's picture is a file that the SDK uploads
 * ("/api/v3/files", kept with its bytes in "socialFiles") and fetches back.
 */
package com.syvavia.server

import com.google.gson.JsonArray
import com.google.gson.JsonObject
import java.util.concurrent.ConcurrentHashMap

object PublicChat : Area {

    /** The identity provider's access tokens that an exchange has tied to a kit user. */
    private val accounts = ConcurrentHashMap<String, String>()

    override fun register(server: Server) {
        // the identity provider's id token (and its access token, the bearer) for the kit's user and SDK key
        server.route("POST", "/api/v1/authentication/token/?") { exchange ->
            val username = exchange.store.get("idTokens", exchange.fields.str("id_token"))?.str("username")
                ?: throw Failure("invalid id token", 401)
            val user = exchange.store.first("publicChatUsers") { it.str("username") == username }
                ?: throw Failure("no public chat account for $username", 404)
            val bearer = bearer(exchange) ?: throw Failure("no access token", 401)
            val id = user.str("_id")!!
            accounts[bearer] = id
            // the SDK signs the kit's user in with the SDK key of the user's network and a token that the SDK's servers take
            val network = exchange.store.get("networks", exchange.store.get("users", id)?.str("networkId"))
            val token = java.util.UUID.randomUUID().toString().also { Social.signInTokens[it] = id }
            ok(json("token" to token, "apiKey" to network?.str("sdkApiKey"), "user" to user(user)))
        }
        server.route("GET", "/api/v1/account/?") { exchange -> ok(json("user" to user(me(exchange)))) }
        server.route("POST", "/api/v1/account/profile/?") { exchange ->
            val me = me(exchange)
            listOf("displayName", "description").forEach { key -> exchange.fields.str(key)?.let { me.addProperty(key, it) } }
            ok(json("user" to user(me)))
        }
        // the caller's friends (accepted requests either way), those whose name or email holds the keyword
        server.route("GET", "/api/v1/users/?") { exchange ->
            val me = me(exchange).str("_id")
            val keyword = exchange.query("keyword").orEmpty().lowercase()
            val friends = requests(exchange.store) { it.str("status") == "accepted" && me in parties(it) }
                .mapNotNull { exchange.store.get("publicChatUsers", other(it, me)) }
                .filter { keyword.isEmpty() || listOf("displayName", "email", "username").any { k -> it.str(k).orEmpty().lowercase().contains(keyword) } }
            ok(json("users" to page(exchange, friends).map(::user)))
        }
        // the pending requests sent to the caller (with their senders), and those the caller sent (with their receivers)
        server.route("GET", "/api/v1/friendships/incoming/?") { exchange -> ok(pending(exchange, "responderId", "requesterId")) }
        server.route("GET", "/api/v1/friendships/outgoing/?") { exchange -> ok(pending(exchange, "requesterId", "responderId")) }
        // the user with an email, with the caller's request between them if there is one
        server.route("POST", "/api/v1/friendships/search/?") { exchange ->
            val me = me(exchange).str("_id")
            val email = exchange.fields.str("email").orEmpty()
            val found = exchange.store.first("publicChatUsers") { it.str("email").equals(email, true) && it.str("_id") != me }
                ?: throw Failure("no user with the email $email", 404)
            val request = requests(exchange.store) { it.str("status") != "rejected" && parties(it) == setOf(me, found.str("_id")) }.firstOrNull()
            ok(json("responder" to user(found), "contactRequest" to request?.let(::dated)))
        }
        server.route("POST", "/api/v1/friendships/?") { exchange ->
            val me = me(exchange).str("_id")!!
            val to = exchange.store.require("publicChatUsers", exchange.fields.str("responderId")).str("_id")!!
            if (to == me) throw Failure("a request to oneself")
            val open = requests(exchange.store) { it.str("status") != "rejected" && parties(it) == setOf(me, to) }.firstOrNull()
            ok(dated(open ?: exchange.store.put("contactRequests", json("requesterId" to me, "responderId" to to, "status" to "pending"))))
        }
        server.route("POST", "/api/v1/friendships/accept/?") { exchange -> ok(answer(exchange, "accepted")) }
        server.route("POST", "/api/v1/friendships/reject/?") { exchange -> ok(answer(exchange, "rejected")) }
        server.route("POST", "/api/v1/friendships/destroy/?") { exchange ->
            val me = me(exchange).str("_id")
            val friend = exchange.fields.str("userId")
            val ended = requests(exchange.store) { it.str("status") == "accepted" && parties(it) == setOf(me, friend) }
            if (ended.isEmpty()) throw Failure("not a friend: $friend", 404)
            ended.forEach { exchange.store.remove("contactRequests", it.str("_id")!!) }
            ok(json("success" to true))
        }
        // invitations by email, kept for the addresses that nobody here has yet
        server.route("POST", "/api/v1/friendships/invite/?") { exchange ->
            val me = me(exchange).str("_id")
            val emails = exchange.body.split('&').filter { it.substringBefore('=').contains("emails") }
                .map { java.net.URLDecoder.decode(it.substringAfter('='), "UTF-8") }
            if (emails.isEmpty()) throw Failure("no email to invite")
            emails.forEach { exchange.store.put("publicChatInvitations", json("inviterId" to me, "email" to it)) }
            ok(json("success" to true, "invited" to emails))
        }

        // a file that the SDK uploads (an image message's picture): kept with its bytes, answered as the list of files made
        server.route("POST", "/api/v3/files/?") { exchange ->
            val session = Social.sdkSession(exchange)
            val upload = Multipart(exchange)
            val (name, type, bytes) = upload.file ?: throw Failure("the upload holds no file")
            val file = exchange.store.put("socialFiles", json("userId" to session.userId, "networkId" to session.networkId, "name" to name, "mimeType" to type,
                "size" to bytes.size, "isFull" to upload.fields["isFullImage"]?.toBoolean(), "data" to java.util.Base64.getEncoder().encodeToString(bytes)))
            ok(JsonArray().apply { add(file(exchange.server, file)) })
        }
        server.route("GET", "/api/v3/files/([^/]+)/download/?") { exchange ->
            val file = exchange.store.require("socialFiles", exchange.match.groupValues[1])
            okhttp3.mockwebserver.MockResponse().setHeader("Content-Type", file.str("mimeType")!!)
                .setBody(okio.Buffer().write(java.util.Base64.getDecoder().decode(file.str("data"))))
        }

        // the SDK's channels: those the caller is a member of (or not), newest activity first
        Social.methods["v3/channel.query"] = { call ->
            val query = call.obj(0)
            val types = query.arr("types").strings()
            val mine = members(call.store) { it.str("userId") == call.userId }.mapNotNull { it.str("channelId") }.toSet()
            val filter = query.str("filter") ?: "all"
            val found = call.store.find("socialChannels") {
                it.str("networkId") == call.networkId && (types.isEmpty() || it.str("type") in types) &&
                    (filter == "all" || (filter == "member") == (it.str("_id") in mine))
            }.sortedByDescending { it.str("lastActivity") }
            val (skip, limit) = page(query)
            channels(call, found.drop(skip).take(limit)).apply {
                add("paging", json("next" to (skip + limit).takeIf { it < found.size }?.toString(), "previous" to (skip - limit).takeIf { skip > 0 }?.coerceAtLeast(0)?.toString()))
            }
        }
        Social.methods["v3/channel.get"] = { call -> channels(call, listOf(channel(call, call.obj(0).str("channelId"), member = false))) }
        // a new channel of the caller's network: the caller and the users named are its members
        Social.methods["v3/channel.create"] = { call ->
            val request = call.obj(0)
            val type = request.str("channelType") ?: throw Failure("a channel needs a type")
            val invited = request.arr("userIds").strings().filter { it != call.userId }
            invited.forEach { id -> call.store.get("users", id)?.takeIf { it.str("networkId") == call.networkId } ?: throw Failure("User $id not found", 404) }
            val id = request.str("channelId") ?: call.store.newId()
            if (call.store.get("socialChannels", id) != null) throw Failure("Channel $id already exists", 409)
            val channel = call.store.put("socialChannels", json("_id" to id, "networkId" to call.networkId, "type" to type,
                "displayName" to request.str("displayName").orEmpty(), "metadata" to request.obj("metadata"), "tags" to request.arr("tags"),
                "avatarFileId" to request.str("avatarFileId"), "messageCount" to 0, "lastActivity" to Store.now()))
            (listOf(call.userId) + invited).distinct().forEach { join(call.store, id, it) }
            channels(call, listOf(channel))
        }
        // the caller's conversation with the users named: the one they have (a distinct one), or a new one
        Social.methods["v3/channel.createConversation"] = { call ->
            val request = call.obj(0)
            val users = (request.arr("userIds").strings() + call.userId).toSet()
            users.forEach { id -> call.store.get("users", id)?.takeIf { it.str("networkId") == call.networkId } ?: throw Failure("User $id not found", 404) }
            if (users.size < 2) throw Failure("a conversation needs another user")
            val had = if (request.get("isDistinct")?.asBoolean != true) null else call.store.first("socialChannels") { c ->
                c.str("networkId") == call.networkId && c.str("type") == "conversation" && members(call.store) { it.str("channelId") == c.str("_id") }.map { it.str("userId") }.toSet() == users
            }
            val channel = had ?: call.store.put("socialChannels", json("networkId" to call.networkId, "type" to "conversation", "displayName" to request.str("displayName").orEmpty(),
                "metadata" to request.obj("metadata"), "tags" to request.arr("tags"), "avatarFileId" to request.str("avatarFileId"), "messageCount" to 0, "lastActivity" to Store.now()))
                .also { created -> users.forEach { join(call.store, created.str("_id")!!, it) } }
            channels(call, listOf(channel))
        }
        // a role for members of a channel that the caller is in
        Social.methods["v3/channel.addRole"] = { call ->
            val request = call.obj(0)
            val channel = channel(call, request.str("channelId"))
            val role = request.str("role") ?: throw Failure("no role to add")
            request.arr("userIds").strings().forEach { userId ->
                val member = membership(call.store, channel.str("_id"), userId) ?: throw Failure("$userId is not a member", 404)
                if (member.arr("roles").strings().none { it == role }) member.arr("roles").add(role)
            }
            channels(call, listOf(channel))
        }
        // the caller reads the channel: what it holds counts as read
        Social.methods["v3/channel.startReading"] = { call ->
            val channel = channel(call, call.obj(0).str("channelId"))
            membership(call.store, channel.str("_id"), call.userId)!!.addProperty("readToSegment", channel.get("messageCount").asInt)
            channels(call, listOf(channel))
        }
        Social.methods["v3/channel.stopReading"] = { call -> channels(call, listOf(channel(call, call.obj(0).str("channelId")))) }
        Social.methods["v3/channel.queryMembers"] = { call ->
            val query = call.obj(0)
            val channel = channel(call, query.str("channelId"))
            val roles = query.arr("roles").strings()
            val found = members(call.store) { it.str("channelId") == channel.str("_id") && (roles.isEmpty() || it.arr("roles").strings().any { r -> r in roles }) }
            val (skip, limit) = page(query)
            val shown = found.drop(skip).take(limit)
            json("channelUsers" to shown.map(::membershipShown), "users" to shown.mapNotNull { Social.user(call.store, it.str("userId")!!) }, "files" to JsonArray(),
                "paging" to json("next" to (skip + limit).takeIf { it < found.size }?.toString(), "previous" to null))
        }
        // a message of a member to the channel, numbered after the channel's last one
        Social.methods["v3/message.create"] = { call ->
            val request = call.obj(0)
            val channel = channel(call, request.str("channelId"))
            val type = request.str("type") ?: "text"
            if (type == "text" && request.obj("data").str("text").isNullOrBlank()) throw Failure("A text message needs a text")
            if (type in listOf("image", "file", "audio") && call.store.get("socialFiles", request.str("fileId"))?.str("networkId") != call.networkId)
                throw Failure("File ${request.str("fileId")} not found", 404)
            val segment = channel.get("messageCount").asInt + 1
            val now = Store.now()
            channel.addProperty("messageCount", segment)
            channel.addProperty("lastActivity", now)
            membership(call.store, channel.str("_id"), call.userId)!!.addProperty("readToSegment", segment)
            val message = call.store.put("socialMessages", json("_id" to (request.str("messageId") ?: call.store.newId()), "channelId" to channel.str("_id"),
                "userId" to call.userId, "type" to type, "data" to request.obj("data"), "fileId" to request.str("fileId"), "parentId" to request.str("parentId"),
                "metadata" to request.obj("metadata"), "tags" to request.arr("tags"), "channelSegment" to segment, "createdAt" to now))
            // the members' sockets hear of it (the sender's too, which marks it read)
            Social.emit(members(call.store) { it.str("channelId") == channel.str("_id") }.mapNotNull { it.str("userId") }, "v3.message.didCreate", messages(call, listOf(message)))
            messages(call, listOf(message))
        }
        // a page of a channel's messages, oldest first: the last (channelSegment) or first (channelSegmentEnd) of them, or the page a token names
        Social.methods["v3/message.query"] = { call ->
            val query = call.obj(0)
            val channel = channel(call, query.str("channelId"))
            val all = call.store.find("socialMessages") { it.str("channelId") == channel.str("_id") }.sortedBy { it.get("channelSegment").asInt }
            val options = query.obj("options")
            val token = options.str("token")?.split(':')
            val size = token?.get(2)?.toInt() ?: options.get("channelSegment")?.asInt ?: options.get("channelSegmentEnd")?.asInt ?: options.get("limit")?.asInt ?: 20
            val shown = when {
                token?.get(0) == "before" -> all.filter { it.get("channelSegment").asInt < token[1].toInt() }.takeLast(size)
                token?.get(0) == "after" -> all.filter { it.get("channelSegment").asInt > token[1].toInt() }.take(size)
                options.has("channelSegmentEnd") -> all.take(size)
                else -> all.takeLast(size)
            }
            val first = shown.firstOrNull()?.get("channelSegment")?.asInt
            val last = shown.lastOrNull()?.get("channelSegment")?.asInt
            messages(call, shown).apply {
                add("paging", json("previous" to first?.takeIf { all.first().get("channelSegment").asInt < it }?.let { "before:$it:$size" },
                    "next" to last?.takeIf { all.last().get("channelSegment").asInt > it }?.let { "after:$it:$size" }))
            }
        }
    }

    private fun members(store: Store, match: (JsonObject) -> Boolean) = store.find("socialChannelUsers", match)

    private fun membership(store: Store, channelId: String?, userId: String?) =
        store.first("socialChannelUsers") { it.str("channelId") == channelId && it.str("userId") == userId }

    private fun join(store: Store, channelId: String, userId: String) {
        if (membership(store, channelId, userId) == null)
            store.put("socialChannelUsers", json("channelId" to channelId, "userId" to userId, "membership" to "member", "roles" to JsonArray(), "readToSegment" to 0))
    }

    /** The channel of the caller's network with [id]; unless [member] is false, one the caller is a member of. */
    private fun channel(call: Call, id: String?, member: Boolean = true): JsonObject {
        val channel = call.store.get("socialChannels", id)?.takeIf { it.str("networkId") == call.networkId } ?: throw Failure("Channel $id not found", 404)
        if (member && membership(call.store, id, call.userId) == null) throw Failure("Not a member of the channel $id", 403)
        return channel
    }

    private fun membershipShown(member: JsonObject) = member.without("_id").apply {
        addProperty("updatedAt", member.str("updatedAt") ?: member.str("createdAt"))
        add("permissions", JsonArray())
        addProperty("lastMentionedSegment", 0)
        addProperty("isMuted", false)
        addProperty("isBanned", false)
    }

    /** [channels] as the caller sees them: with their members (the caller's read marker among them) and the members' users. */
    private fun channels(call: Call, channels: List<JsonObject>): JsonObject {
        val members = channels.flatMap { channel -> members(call.store) { it.str("channelId") == channel.str("_id") } }
        return json("channels" to channels.map { channel ->
            channel.without("_id", "networkId").apply {
                addProperty("channelId", channel.str("_id"))
                addProperty("memberCount", members.count { it.str("channelId") == channel.str("_id") })
                addProperty("updatedAt", channel.str("updatedAt") ?: channel.str("createdAt"))
                addProperty("isDeleted", false)
                addProperty("isMuted", false)
                addProperty("isRateLimited", false)
            }
        }, "channelUsers" to members.map(::membershipShown), "users" to members.mapNotNull { it.str("userId") }.toSet().mapNotNull { Social.user(call.store, it) },
            "files" to JsonArray(), "paging" to json())
    }

    /** The page that a query's options ask for: where it starts (a token or skip) and how many, 15 unless said. */
    private fun page(query: JsonObject): Pair<Int, Int> {
        val options = query.obj("options")
        return (options.str("token")?.toIntOrNull() ?: options.get("skip")?.asInt ?: 0) to (options.get("limit")?.asInt ?: 15)
    }

    /** [messages] as the SDK reads them, with their senders. */
    private fun messages(call: Call, messages: List<JsonObject>) = json("messages" to messages.map { message ->
        message.without("_id").apply {
            addProperty("messageId", message.str("_id"))
            addProperty("updatedAt", message.str("createdAt"))
            addProperty("editedAt", message.str("createdAt"))
            addProperty("isDeleted", false)
            addProperty("readByCount", 0)
            Social.unanswered(this)
        }
    }, "users" to messages.mapNotNull { it.str("userId") }.toSet().mapNotNull { Social.user(call.store, it) },
        "files" to messages.mapNotNull { call.store.get("socialFiles", it.str("fileId")) }.map { file(call.server, it) }, "paging" to json())

    /** A kept file as the SDK reads one: where to fetch it, and what it is. */
    internal fun file(server: Server, file: JsonObject) = json("fileId" to file.str("_id"), "fileUrl" to "${server.url}/api/v3/files/${file.str("_id")}/download",
        "type" to if (file.str("mimeType").orEmpty().startsWith("image/")) "image" else "file",
        "attributes" to json("name" to file.str("name"), "extension" to file.str("name")?.substringAfterLast('.', ""), "size" to file.get("size").asInt,
            "mimeType" to file.str("mimeType"), "metadata" to json("isFull" to file.get("isFull")?.takeUnless { it.isJsonNull }?.asBoolean)),
        "createdAt" to file.str("createdAt"), "updatedAt" to file.str("createdAt"))

    private fun bearer(exchange: Exchange) = exchange.request.getHeader("Authorization")?.substringAfter(' ')

    /** The kit user whose identity-provider access token the request bears. */
    private fun me(exchange: Exchange): JsonObject =
        exchange.store.get("publicChatUsers", bearer(exchange)?.let { accounts[it] }) ?: throw Failure("not signed in", 401)

    private fun user(doc: JsonObject) = dated(doc.without("username"))

    /** [doc] as the kit stores it: with the time of its last change (its creation until changed). */
    private fun dated(doc: JsonObject) = doc.deepCopy().apply { if (!has("updatedAt")) add("updatedAt", get("createdAt")) }

    private fun requests(store: Store, match: (JsonObject) -> Boolean) = store.find("contactRequests", match)

    private fun parties(request: JsonObject) = setOf(request.str("requesterId"), request.str("responderId"))

    private fun other(request: JsonObject, me: String?) = if (request.str("requesterId") == me) request.str("responderId") else request.str("requesterId")

    private fun page(exchange: Exchange, all: List<JsonObject>) =
        all.drop(exchange.query("skip")?.toIntOrNull() ?: 0).take(exchange.query("limit")?.toIntOrNull() ?: 15)

    /** The caller's pending requests where the caller is [mine], with the users at [theirs]. */
    private fun pending(exchange: Exchange, mine: String, theirs: String): JsonObject {
        val me = me(exchange).str("_id")
        val open = page(exchange, requests(exchange.store) { it.str("status") == "pending" && it.str(mine) == me })
        return json("contactRequests" to open.map(::dated), "users" to open.mapNotNull { exchange.store.get("publicChatUsers", it.str(theirs)) }.map(::user))
    }

    /** The receiver's answer to a pending request sent to them. */
    private fun answer(exchange: Exchange, status: String): JsonObject {
        val me = me(exchange).str("_id")
        val request = exchange.store.require("contactRequests", exchange.fields.str("requestId"))
        if (request.str("responderId") != me || request.str("status") != "pending") throw Failure("not a request to answer", 403)
        request.addProperty("status", status)
        request.addProperty("updatedAt", Store.now())
        return json("contactRequest" to dated(request))
    }
}
