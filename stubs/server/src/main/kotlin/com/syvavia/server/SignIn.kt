/*
 * Part of the stand-in for the program's servers (stubs/server, written for this project): sign-in
 * and the socket's welcome. A user name and password are checked against the seeded users; the
 * tokens it hands out are the server's sessions.
 */
package com.syvavia.server

import com.google.gson.JsonObject
import com.google.gson.JsonParser
import okhttp3.mockwebserver.MockResponse

object SignIn : Area {

    /** Access tokens live an hour, refresh tokens thirty days (seconds, as the program reads them). */
    private const val ACCESS_SECONDS = 3600L
    private const val REFRESH_SECONDS = 30L * 24 * 3600

    private val refreshTokens = HashMap<String, Session>()

    override fun register(server: Server) {
        server.route("POST", "/api/v1/auth/login/?") { exchange ->
            val name = exchange.fields.str("username").orEmpty()
            val user = exchange.store.first("users") { name.isNotEmpty() && (it.str("username") == name || it.str("email") == name) }
            if (user == null || user.str("password") != exchange.fields.str("password")) {
                throw Failure("The user name or password is incorrect", 10000)
            }
            // a password past the network's age limit is to be changed first
            Account.passwordExpired(exchange.store, user)?.let { return@route it }
            exchange.request.getHeader("appId")?.let { server.appIds[user.str("_id")!!] = it }
            ok(tokens(server, Session(user.str("_id")!!, user.str("networkId")!!)))
        }
        server.route("POST", "/api/v1/auth/token/?") { exchange ->
            val session = refreshTokens[exchange.fields.str("token")] ?: throw Failure("invalid refresh token", 401)
            ok(tokens(server, session))
        }
        server.welcome = { session -> welcome(server, session) }
        // the sign-out: the session's token is no longer taken
        server.answer("authenticate.logout") { call -> server.revoke(call.session); json("success" to true) }
        server.answer("v1/user.registerDevicePushNotification") { registerDevice(it) }
        server.answer("v2/user.registerDevicePushNotification") { registerDevice(it) }
        // the network's settings: its features (tabs, compose bar) and their settings
        server.answer("v1/network.getSettings") { call ->
            val settings = call.store.first("networkSettings") { it.str("networkId") == call.networkId }
                ?: throw Failure("no settings for network ${call.networkId}", 404)
            JsonParser.parseString(settings.toString().replace("{server}", server.url)).asJsonObject.apply {
                addProperty("latestUpdate", call.store.require("networks", call.networkId).obj("latestUpdate").str("networkSettings"))
            }
        }
        server.answer("v1/network.getDefaultValues") { call -> call.store.first("defaultValues") { it.str("networkId") == call.networkId } ?: json() }
        server.answer("network.getTagTypes") { call -> json("tagTypes" to call.store.find("tagTypes") { it.str("networkId") == call.networkId }) }
        server.answer("v1/network.getStickerPacks") { call -> json("stickerPacks" to call.store.all("stickerPacks")) }
        server.answer("commendation.getTypes") { call -> json("commendationTypes" to call.store.find("commendationTypes") { it.str("networkId") == call.networkId }) }
        // the network's privacy (GDPR) settings, as the welcome's syncs read them
        server.answer("v0/network.getGdprSetting") { call ->
            val network = call.store.require("networks", call.networkId)
            network.obj("gdpr").deepCopy().apply {
                addProperty("_id", call.networkId)
                addProperty("lastUpdateGdpr", network.obj("latestUpdate").str("gdpr"))
            }
        }
        server.answer("v0/server.getDefaultUserIcon") { call -> call.store.require("networks", call.networkId).str("defaultUserIcon").orEmpty() }
        server.answer("v0/user.setAcceptLegalAgreement") { call ->
            call.store.require("users", call.userId).addProperty("acceptedLegalAgreementAt", Store.now())
            json("success" to true)
        }
        // the legal agreement that the network's login settings name
        server.route("GET", "/legal/(\\w+)") { exchange ->
            MockResponse().setHeader("Content-Type", "text/html").setBody(
                "<html><body><h1>Terms of use</h1><p>${exchange.store.all("networks").first().str("name")}</p></body></html>")
        }
        // every sync that the welcome's timestamps ask for runs on the first connection
        server.store.all("networks").forEach { network ->
            val now = Store.now()
            LATEST_UPDATE.forEach { if (!network.obj("latestUpdate").has(it)) network.obj("latestUpdate").addProperty(it, now) }
        }
    }

    private val LATEST_UPDATE = listOf("commendationTypes", "tagTypes", "stickerPacks", "banner", "gdpr", "networkSettings", "defaultValues")

    /** Keeps the device's push token, to which the server's pushes go. */
    private fun registerDevice(call: Call): JsonObject {
        val token = call.str(0).orEmpty()
        call.store.all("devices").removeIf { it.str("token") == token && token.isNotEmpty() }
        call.store.put("devices", json("userId" to call.userId, "networkId" to call.networkId, "token" to token, "type" to call.str(1),
            "appId" to call.server.appIds[call.userId]))
        return json("success" to true)
    }

    private fun tokens(server: Server, session: Session): JsonObject {
        val refresh = server.store.newId() + server.store.newId()
        refreshTokens[refresh] = session
        return json(
            "accessToken" to server.issueToken(session), "accessTokenExpiresIn" to ACCESS_SECONDS,
            "refreshToken" to refresh, "refreshTokenExpiresIn" to REFRESH_SECONDS
        )
    }

    /** The user's network and configuration: its MQTT broker, with a token that the broker accepts. */
    private fun welcome(server: Server, session: Session): JsonObject {
        val network = server.store.require("networks", session.networkId)
        val user = server.store.require("users", session.userId)
        return json("data" to json(
            "user" to user.without("password").apply { addProperty("hasAcceptedLegalAgreement", user.has("acceptedLegalAgreementAt")) },
            "currentTime" to System.currentTimeMillis(),
            "network" to network,
            "latestUpdate" to network.obj("latestUpdate"),
            "configuration" to json(
                "mqtt" to json("brokerUrl" to server.brokerUrl, "serverId" to session.userId,
                    "clientId" to "android-${session.userId}-${server.store.newId()}"),
                "secondaryToken" to json("token" to server.issueToken(session))
            )
        ))
    }
}
