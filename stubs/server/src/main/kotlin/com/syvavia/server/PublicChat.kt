/*
 * Part of the stand-in for the program's servers (stubs/server, written for this project): the
 * public chat kit's own account server (the kit's resource base_url), for the personal mode that
 * the switch-network sheet opens. The kit exchanges the identity provider's tokens for its user
 * (seed.json "publicChatUsers", one a user name, each a user of the program too) and the SDK's key
 * and sign-in token (the SDK's servers: Social.kt); then, with the identity provider's access
 * token, it reads and edits its account and makes friends: search by email, requests, accepting,
 * rejecting and removing ("contactRequests").
 */
package com.syvavia.server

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
    }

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
