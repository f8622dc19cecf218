/*
 * Part of the stand-in for the program's servers (stubs/server, written for this project): the
 * social feed's SDK servers. The program asks its own server for a token that lets the SDK sign
 * its user in ("/api/v1/upstra/token/"); the SDK opens a session with the network's SDK key
 * ("/api/v3/sessions"), registers its push token ("/v1/notification") and calls its methods over
 * socket.io (engine.io 3 over a WebSocket at "/socket.io/": "42<ack>[method, params]" answered
 * with "43<ack>[{status, data}]"). Posts are held in "socialPosts", each on a user's feed (a
 * post's images are its child posts, each naming a file that the SDK uploaded), their comments in
 * "socialComments" and their reactions in "socialReactions"; the feeds and counts are computed
 * from them for whoever asks.
 */
package com.syvavia.server

import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import okhttp3.Response
import okhttp3.WebSocket
import okhttp3.WebSocketListener
import okhttp3.mockwebserver.MockResponse
import java.util.UUID

object Social : Area {

    /** Tokens that the program's server handed out for the SDK's sign-in: token to user id. */
    val signInTokens = HashMap<String, String>()

    /** The SDK's sessions: access token to session. */
    private val sessions = HashMap<String, Session>()

    internal val methods = HashMap<String, (Call) -> JsonObject>()

    /** The open sockets, each with its session, which hear the live events of their user. */
    private val sockets = java.util.concurrent.ConcurrentHashMap<WebSocket, Session>()

    /** A live event to the open sockets of [userIds]: "42[event, data]". */
    internal fun emit(userIds: Collection<String>, event: String, data: JsonObject) {
        val frame = "42" + JsonArray().apply { add(event); add(data) }
        sockets.filterValues { it.userId in userIds }.keys.forEach { it.send(frame) }
    }

    override fun register(server: Server) {
        server.route("POST", "/api/v1/upstra/token/?") { exchange ->
            val session = exchange.requireSession()
            val token = UUID.randomUUID().toString()
            signInTokens[token] = session.userId
            ok(json("token" to token))
        }
        server.route("POST", "/api/v3/sessions/?") { exchange ->
            val network = network(exchange)
            val userId = exchange.fields.str("userId")
            val user = exchange.store.get("users", userId)?.takeIf { it.str("networkId") == network.str("_id") }
            if (user == null || signInTokens[exchange.fields.str("authToken")] != userId) throw Failure("Unauthorized", 401)
            exchange.fields.str("displayName")?.let { user.addProperty("socialDisplayName", it) }
            val token = UUID.randomUUID().toString().replace("-", "")
            sessions[token] = Session(userId!!, network.str("_id")!!)
            ok(json("accessToken" to token))
        }
        server.route("POST", "/v1/notification/?") { exchange ->
            val session = sdkSession(exchange)
            network(exchange)
            if (exchange.fields.str("userId") != session.userId) throw Failure("Forbidden", 403)
            val device = json("userId" to session.userId, "deviceId" to exchange.fields.str("deviceId"),
                "token" to exchange.fields.str("token"), "platform" to exchange.fields.str("platform"))
            exchange.store.find("socialPushDevices") { it.str("userId") == session.userId && it.str("deviceId") == device.str("deviceId") }
                .forEach { exchange.store.remove("socialPushDevices", it.str("_id")!!) }
            exchange.store.put("socialPushDevices", device)
            ok(json("status" to "success"))
        }
        server.route("GET", "/socket\\.io/?") { exchange ->
            val session = sessions[exchange.query("token")] ?: throw Failure("Unauthorized", 401)
            MockResponse().withWebSocketUpgrade(Connection(server, session))
        }

        methods["v3/user.get"] = { call -> json("users" to call.obj(0).arr("userIds").strings().mapNotNull { user(call.store, it) }) }
        methods["v3/network-settings.getChat"] = { json("enabled" to true, "mention" to json("isAllowMentionedChannelEnabled" to true)) }
        methods["channel.getInactiveChannelIds"] = { json("exceed" to false, "channelIds" to JsonArray(), "since" to Store.now()) }
        methods["v3/notification.saveSettings"] = { call ->
            val settings = call.obj(0).deepCopy().apply { addProperty("userId", call.userId) }
            call.store.find("socialNotificationSettings") { it.str("userId") == call.userId && it.str("level") == settings.str("level") }
                .forEach { call.store.remove("socialNotificationSettings", it.str("_id")!!) }
            call.store.put("socialNotificationSettings", settings)
            json()
        }
        methods["v4/global-feed.query"] = { call ->
            page(call, call.store.find("socialPosts") { it.str("networkId") == call.networkId && it.get("isDeleted")?.asBoolean != true && it.str("parentPostId") == null }
                .sortedByDescending { it.str("createdAt") })
        }
        methods["v3/user-feed.query"] = { call ->
            val query = call.obj(0)
            val posts = call.store.find("socialPosts") {
                it.str("networkId") == call.networkId && it.str("targetType") == "user" && it.str("targetId") == query.str("userId") &&
                    it.get("isDeleted")?.asBoolean != true && it.str("parentPostId") == null
            }.sortedBy { it.str("createdAt") }
            page(call, if (query.str("sortBy") == "firstCreated") posts else posts.reversed())
        }
        methods["v4/post.create"] = { call ->
            val request = call.obj(0)
            // a user writes on his own feed only
            if (request.str("targetType") != "user" || request.str("targetId") != call.userId) throw Failure("Forbidden", 403)
            val text = request.obj("data").str("text").orEmpty()
            // each attachment (an image the caller uploaded) becomes a child post of the text post
            val files = request.arr("attachments").map { it.asJsonObject }.map { attachment ->
                (call.store.get("socialFiles", attachment.str("fileId"))?.takeIf { it.str("userId") == call.userId } ?: throw Failure("File not found", 404)) to attachment.str("type")
            }
            if (text.isBlank() && files.isEmpty()) throw Failure("A post needs a text", 400)
            val id = call.store.newId()
            val children = files.map { (file, type) ->
                val child = call.store.newId()
                call.store.put("socialPosts", json("_id" to child, "postId" to child, "parentPostId" to id, "networkId" to call.networkId, "postedUserId" to call.userId, "targetType" to "user",
                    "targetId" to call.userId, "dataType" to type, "data" to json("fileId" to file.str("_id")), "feedType" to "published", "isDeleted" to false, "createdAt" to Store.now()))
            }
            val post = call.store.put("socialPosts", json("_id" to id, "postId" to id, "networkId" to call.networkId, "postedUserId" to call.userId, "targetType" to "user", "targetId" to call.userId,
                "dataType" to (request.str("dataType") ?: "text"), "data" to json("text" to text), "metadata" to request.obj("metadata"), "children" to children.map { it.str("postId") },
                "feedType" to "published", "isDeleted" to false, "createdAt" to Store.now()))
            answer(call, listOf(post))
        }
        methods["v3/post.get"] = { call -> answer(call, listOf(post(call, call.obj(0).str("postId")))) }
        methods["v3/comment.create"] = { call ->
            val request = call.obj(0)
            if (request.str("referenceType") != "post") throw Failure("Only posts take comments here", 400)
            val post = post(call, request.str("referenceId"))
            val text = request.obj("data").str("text").orEmpty()
            if (text.isBlank()) throw Failure("A comment needs a text", 400)
            val id = request.str("commentId") ?: call.store.newId()
            val comment = call.store.put("socialComments", json("_id" to id, "commentId" to id, "referenceType" to "post", "referenceId" to post.str("postId"),
                "userId" to call.userId, "dataType" to "text", "data" to json("text" to text), "metadata" to request.obj("metadata"), "isDeleted" to false, "createdAt" to Store.now()))
            json("comments" to listOf(comment.deepCopy().apply {
                addProperty("path", "${post.str("postedUserId")}/social/post/${post.str("postId")}/comment/$id")
                addProperty("updatedAt", comment.str("createdAt"))
                add("children", JsonArray())
                unanswered(this)
            }), "commentChildren" to JsonArray(), "users" to listOfNotNull(user(call.store, call.userId)), "files" to JsonArray())
        }
        // one reaction of a name a user and post: adding it twice keeps one, removing a missing one changes nothing
        methods["v3/reaction.add"] = { call ->
            val request = call.obj(0)
            val post = post(call, request.str("referenceId").takeIf { request.str("referenceType") == "post" })
            val name = request.str("reactionName") ?: throw Failure("A reaction needs a name", 400)
            if (reactions(call, post).none { it.str("userId") == call.userId && it.str("reactionName") == name })
                call.store.put("socialReactions", json("referenceType" to "post", "referenceId" to post.str("postId"), "reactionName" to name, "userId" to call.userId))
            json()
        }
        methods["v3/reaction.remove"] = { call ->
            val request = call.obj(0)
            val post = post(call, request.str("referenceId").takeIf { request.str("referenceType") == "post" })
            reactions(call, post).filter { it.str("userId") == call.userId && it.str("reactionName") == request.str("reactionName") }
                .forEach { call.store.remove("socialReactions", it.str("_id")!!) }
            json()
        }
    }

    /** The post [id] of the caller's network. */
    private fun post(call: Call, id: String?): JsonObject =
        call.store.get("socialPosts", id)?.takeIf { it.str("networkId") == call.networkId } ?: throw Failure("Item not found", 404)

    private fun reactions(call: Call, post: JsonObject): List<JsonObject> =
        call.store.find("socialReactions") { it.str("referenceType") == "post" && it.str("referenceId") == post.str("postId") }

    /** The network whose SDK key the request carries. */
    private fun network(exchange: Exchange): JsonObject {
        val key = exchange.request.getHeader("X-API-Key")
        return exchange.store.first("networks") { key != null && it.str("sdkApiKey") == key } ?: throw Failure("Invalid API key", 401)
    }

    internal fun sdkSession(exchange: Exchange): Session =
        sessions[exchange.request.getHeader("Authorization")?.substringAfter(' ')] ?: throw Failure("Unauthorized", 401)

    /** A page of [posts] from the query's skip (or the token of the page before), with the next page's token. */
    private fun page(call: Call, posts: List<JsonObject>): JsonObject {
        val options = call.obj(0).obj("options")
        val skip = options.str("token")?.toIntOrNull() ?: options.get("skip")?.asInt ?: 0
        val limit = options.get("limit")?.asInt ?: 20
        val shown = posts.drop(skip).take(limit)
        return answer(call, shown).apply {
            add("paging", json("next" to (skip + limit).takeIf { it < posts.size }?.toString(), "previous" to (skip - limit).takeIf { skip > 0 }?.coerceAtLeast(0)?.toString()))
        }
    }

    /** [posts] as the caller sees them, with the users they name. */
    private fun answer(call: Call, posts: List<JsonObject>): JsonObject {
        val children = posts.flatMap { it.arr("children").strings() }.mapNotNull { call.store.get("socialPosts", it) }
        val shown = (posts + children).map { post ->
            post.without("networkId").apply {
                addProperty("path", post.str("path") ?: "${post.str("postedUserId")}/social/post/${post.str("postId")}")
                addProperty("updatedAt", post.str("updatedAt") ?: post.str("createdAt"))
                addProperty("sharedCount", 0)
                add("mentionees", JsonArray())
                add("children", post.arr("children"))
                val reactions = reactions(call, post)
                add("reactions", element(reactions.groupingBy { it.str("reactionName") }.eachCount()))
                addProperty("reactionsCount", reactions.size)
                addProperty("commentsCount", call.store.find("socialComments") { it.str("referenceId") == post.str("postId") && it.get("isDeleted")?.asBoolean != true }.size)
                add("myReactions", element(reactions.filter { it.str("userId") == call.userId }.map { it.str("reactionName") }))
                addProperty("flagCount", 0)
            }
        }
        val users = posts.flatMap { listOfNotNull(it.str("postedUserId"), it.str("targetId")) }.toSet().mapNotNull { user(call.store, it) }
        val files = children.mapNotNull { call.store.get("socialFiles", it.obj("data").str("fileId")) }.map { PublicChat.file(call.server, it) }
        return json("posts" to shown.take(posts.size), "postChildren" to shown.drop(posts.size), "comments" to JsonArray(), "users" to users, "files" to files,
            "communities" to JsonArray(), "communityUsers" to JsonArray(), "categories" to JsonArray(), "feeds" to JsonArray(), "paging" to json())
    }

    /** What the SDK reads on a new comment or message that nobody has answered, reacted to or flagged yet. */
    internal fun unanswered(document: JsonObject) = document.apply {
        addProperty("childrenNumber", 0)
        addProperty("flagCount", 0)
        add("reactions", JsonObject())
        addProperty("reactionsCount", 0)
        add("myReactions", JsonArray())
        add("mentionees", JsonArray())
    }

    /** A user as the SDK reads one: the name it signed in with, or the one the network knows. */
    internal fun user(store: Store, id: String): JsonObject? = store.get("users", id)?.let {
        val name = it.str("socialDisplayName") ?: "${it.str("firstname").orEmpty()} ${it.str("lastname").orEmpty()}".trim()
        json("_id" to id, "userId" to id, "displayName" to name, "description" to "", "metadata" to json(), "path" to "user/$id", "roles" to JsonArray(), "permissions" to JsonArray(),
            "flagCount" to 0, "isGlobalBan" to false, "createdAt" to it.str("createdAt"), "updatedAt" to it.str("createdAt"))
    }

    /** One SDK's socket: engine.io's open and socket.io's connect, pings answered, each request acknowledged. */
    private class Connection(val server: Server, val session: Session) : WebSocketListener() {

        override fun onOpen(webSocket: WebSocket, response: Response) {
            // The open packet offers no upgrades, and this stub never acts on the pingTimeout it
            // announces. An engine.io 3 server closes a socket whose client has sent no ping
            // within pingInterval plus pingTimeout. Here a silent socket stays open until it
            // closes or fails.
            webSocket.send("0" + json("sid" to UUID.randomUUID().toString(), "upgrades" to JsonArray(), "pingInterval" to 25000, "pingTimeout" to 60000))
            // Only the default namespace is connected. A socket.io server also answers a client's
            // connect to another namespace ("40/name,"), but this stub never reads such a packet.
            webSocket.send("40")
            sockets[webSocket] = session
        }

        override fun onMessage(webSocket: WebSocket, text: String) {
            if (text == "2") return webSocket.send("3").let { }
            // Only event packets in the default namespace are handled. Any other frame is dropped
            // without a reply, unlike a socket.io server. That covers socket.io's disconnect
            // ("41"), binary events ("45"), acks the client sends ("43") and engine.io's close
            // ("1"). An event with a namespace prefix ("42/name,") is not handled either: its text
            // after "42" is not a JSON array.
            if (!text.startsWith("42")) return
            val ack = text.substring(2).takeWhile { it.isDigit() }
            val request = JsonParser.parseString(text.substring(2 + ack.length)).asJsonArray
            val method = request[0].asString
            if (System.getenv("EKO_SERVER_LOG") != null) System.err.println("SERVER SOCIAL $text".take(400))
            // Only the first argument after the method name reaches the handler, and any further
            // ones are dropped. A socket.io server hands every argument of an event to its
            // listener.
            val params = JsonArray().apply { if (request.size() > 1) add(request[1]) }
            val reply = try {
                val handler = methods[method] ?: run {
                    server.unanswered.add(method)
                    throw Failure("nothing answers the method $method", 404)
                }
                json("status" to "success", "data" to synchronized(server.store) { handler(Call(server, session, method, params)) })
            } catch (failure: Failure) {
                json("status" to "error", "code" to failure.ekoCode, "message" to failure.message)
            } catch (fault: RuntimeException) {
                fault.printStackTrace()
                json("status" to "error", "code" to 500, "message" to "$method failed: $fault")
            }
            if (ack.isNotEmpty()) webSocket.send("43$ack" + JsonArray().apply { add(reply) })
        }

        override fun onClosing(webSocket: WebSocket, code: Int, reason: String) {
            sockets.remove(webSocket)
            webSocket.close(code, null)
        }

        override fun onFailure(webSocket: WebSocket, t: Throwable, response: Response?) {
            sockets.remove(webSocket)
        }
    }
}
