/*
 * Part of the stand-in for the program's servers (stubs/server, written for this project): the
 * account and its settings: the other ways to sign in (the multi-network sign-in and the network
 * choice, the SAML, reset and change-password pages at the server's address, workspaces), the
 * profile, the password and the network's password policy, work hours, snooze (the user's
 * notification settings), the chat list's banners, bug reports.
 */
package com.syvavia.server

import com.google.gson.JsonObject
import com.google.gson.JsonParser
import okhttp3.mockwebserver.MockResponse
import java.text.SimpleDateFormat
import java.util.Base64
import java.util.Locale
import java.util.TimeZone
import java.util.UUID

/**
 * Installs this area's handlers on the server: JSON calls through answer and HTTP pages and
 * endpoints through route, all reading and writing the shared store's collections (users,
 * networks, networkSettings, auth and IdP codes, ID tokens, expired-password tokens, banners, bug
 * reports), while multi-network access and refresh tokens live only in two maps kept in this
 * object. Each sign-in path turns a user name or email plus password into a user name through
 * signedIn, then into tokens. Pages send the program codes through redirects, and those codes are
 * later traded once for network tokens. A password change must pass the network's policy and is
 * then written to every user with that user name. Refusals are thrown as Failure with a message
 * and code.
 */
object Account : Area {

    private const val DAY_MILLIS = 24L * 3600 * 1000

    override fun register(server: Server) {
        // the password: its policy, when it expires, and its change
        server.answer("network.getPasswordPolicyHintMessage") { call -> json("defaultMessage" to policyHint(policy(call.store, call.networkId))) }
        server.answer("user.getPasswordExpirationMessage") { call ->
            val days = daysLeft(call.store, call.store.require("users", call.userId))
            json("data" to json("daysLeft" to days), "defaultMessage" to "Your password expires in $days days")
        }
        server.answer("v1/user.updatePassword") { call ->
            val user = call.store.require("users", call.userId)
            val password = call.str(0).orEmpty()
            when {
                call.obj(1).str("oldPassword") != user.str("password") -> throw Failure("The current password is incorrect", 30100)
                password == user.str("password") -> throw Failure("The new password is the current one", 30101)
                !policyAllows(policy(call.store, call.networkId), password) -> throw Failure("The new password breaks the policy", 30102)
            }
            setPassword(call.store, user, password)
            json("accessToken" to server.issueToken(call.session), "accessTokenExpiresIn" to 3600)
        }
        server.answer("user.verifyPassword") { call ->
            if (call.str(0) != call.store.require("users", call.userId).str("password")) throw Failure("The password is incorrect", 30100)
            json("success" to true)
        }
        // the profile: name, status, mood, job title, photos, snooze; and the network's extra fields
        server.answer("user.update") { call ->
            val user = call.store.require("users", call.userId)
            for ((key, value) in call.obj(0).entrySet()) {
                if (key !in EDITABLE) continue
                if (value.isJsonObject) value.asJsonObject.entrySet().forEach { (k, v) -> user.obj(key).add(k, v) } else user.add(key, value)
            }
            Contacts.user(call, user)
        }
        server.answer("user.updateProfileField") { call ->
            val field = call.str(0).orEmpty()
            val network = call.store.require("networks", call.networkId)
            if (network.arr("userProfileFields").none { it.asJsonObject.str("_id") == field && it.asJsonObject.get("editable")?.asBoolean == true }) {
                throw Failure("no editable profile field $field", 404)
            }
            val user = call.store.require("users", call.userId)
            user.obj("extras").addProperty(field, call.str(1))
            Contacts.user(call, user)
        }
        // work hours
        server.answer("v0/user.getWorkHoursSettings") { call -> workHours(call.store.require("users", call.userId)) }
        server.answer("v0/user.updateWorkHoursSettings") { call ->
            val user = call.store.require("users", call.userId)
            val hours = call.obj(0)
            user.add("workHours", json(
                "enabled" to (hours.get("enabled")?.asBoolean ?: false), "workDays" to hours.arr("workDays"),
                "workTimeStart" to hours.str("workTimeStart"), "workTimeEnd" to hours.str("workTimeEnd"),
                "timezone" to hours.str("timezone"), "lastUpdate" to Store.now()))
            workHours(user)
        }
        // the chat list's banners
        server.answer("banner.get") { call -> JsonParser.parseString(banners(call.store, call.networkId).toString().replace("{server}", server.url)) }
        server.route("GET", "/banners/(\\w+)") { exchange ->
            val banner = exchange.store.require("banners", exchange.match.groupValues[1])
            page(banner.str("title").orEmpty(), "<p>${banner.str("description").orEmpty()}</p>${banner.str("content").orEmpty()}")
        }
        // the pages at the server's address: the password reset and the change that sign-in asks for
        server.route("GET", "/password/forgot") { page("Reset your password", form("/password/forgot", "email" to "Your email address")) }
        server.route("POST", "/password/forgot") { exchange ->
            val email = exchange.fields.str("email").orEmpty()
            val user = exchange.store.first("users") { it.str("email").equals(email, true) }
            exchange.store.put("passwordResets", json("email" to email, "userId" to user?.str("_id")))
            // No mail is sent from here: the request is only recorded in passwordResets, with a
            // null userId when no user has that email, and the page gives the same text either
            // way.
            page("Reset your password", "<p>If $email belongs to an account, a link to reset its password is on its way.</p>")
        }
        server.route("GET", "/password/change") { exchange ->
            expiredUser(exchange) ?: throw Failure("no password change was asked for", 401)
            page("Change your password", "<p>${policyHint(policy(exchange.store, null))}</p>" + form("/password/change", "password" to "New password"))
        }
        server.route("POST", "/password/change") { exchange ->
            val user = expiredUser(exchange) ?: throw Failure("no password change was asked for", 401)
            val password = exchange.fields.str("password").orEmpty()
            if (password == user.str("password") || !policyAllows(policy(exchange.store, user.str("networkId")), password)) {
                return@route page("Change your password", "<p>${policyHint(policy(exchange.store, user.str("networkId")))}</p>" +
                        form("/password/change", "password" to "New password"))
            }
            setPassword(exchange.store, user, password)
            exchange.store.remove("expiredPasswordTokens", exchange.request.getHeader("Cookie").orEmpty().cookie(EXPIRED_TOKEN)!!)
            MockResponse().setResponseCode(302).setHeader("Location", "/login")
        }
        server.route("GET", "/login") { page("Signed in", "<p>Sign in again in the app with your new password.</p>") }
        // the multi-network sign-in: one account (its user name) with a user in each of its networks
        server.route("POST", "/api/v1/auth/multiple-network/login/?") { exchange ->
            ok(account(server, signedIn(exchange.store, exchange.fields.str("username"), exchange.fields.str("password"))))
        }
        server.route("POST", "/api/v1/auth/multiple-network/token/?") { exchange ->
            ok(multiTokens(server, multiRefresh[exchange.fields.str("token")] ?: throw Failure("invalid refresh token", 401)))
        }
        server.route("POST", "/api/v4/networks/?") { exchange ->
            json("networks" to networks(exchange.store, multiAccount(exchange.request.getHeader("Authorization")?.substringAfter(' ')))).let(::ok)
        }
        server.route("POST", "/api/v1/auth/multiple-network/select-network/?") { exchange ->
            val username = multiAccount(exchange.fields.str("token"))
            val networkId = exchange.fields.str("networkId")
            val user = exchange.store.first("users") { it.str("username") == username && it.str("networkId") == networkId }
                ?: throw Failure("not a member of the network $networkId", 403)
            if (exchange.store.get("networks", networkId)?.get("isSuspended")?.asBoolean == true) throw Failure("Network has been suspended.", 10900)
            user.addProperty("lastLogin", Store.now())
            ok(networkTokens(server, Session(user.str("_id")!!, networkId!!)))
        }
        // the identity provider's sign-in page and its tokens (OpenID Connect, as the IdP button asks)
        server.route("GET", "/oauth/authorize") { exchange ->
            page("Sign in", form("/oauth/authorize", "username" to "User name", "password" to "Password") {
                listOf("redirect_uri", "state", "nonce", "client_id").joinToString("") { hidden(it, exchange.query(it)) }
            })
        }
        server.route("POST", "/oauth/authorize") { exchange ->
            val fields = exchange.fields
            val username = signedIn(exchange.store, fields.str("username"), fields.str("password"))
            val code = exchange.store.put("idpCodes", json("username" to username, "nonce" to fields.str("nonce"), "clientId" to fields.str("client_id"))).str("_id")
            MockResponse().setResponseCode(302).setHeader("Location", "${fields.str("redirect_uri")}?code=$code&state=${fields.str("state")}")
        }
        server.route("POST", "/oauth/token") { exchange ->
            val grant = exchange.store.remove("idpCodes", exchange.fields.str("code").orEmpty()) ?: throw Failure("invalid code", 400)
            val now = System.currentTimeMillis() / 1000
            val idToken = listOf(json("alg" to "none", "typ" to "JWT"), json("iss" to "https://localhost", "sub" to grant.str("username"),
                "aud" to listOf(grant.str("clientId").orEmpty()), "iat" to now, "exp" to now + 3600, "nonce" to grant.str("nonce")))
                .joinToString(".", postfix = ".") { Base64.getUrlEncoder().withoutPadding().encodeToString(it.toString().toByteArray()) }
            exchange.store.put("idTokens", json("_id" to idToken, "username" to grant.str("username")))
            ok(json("access_token" to token(exchange.store), "token_type" to "Bearer", "expires_in" to 3600, "id_token" to idToken))
        }
        server.route("POST", "/api/v1/auth/multiple-network/idp/?") { exchange ->
            val username = exchange.store.get("idTokens", exchange.fields.str("token"))?.str("username") ?: throw Failure("invalid id token", 401)
            if (networks(exchange.store, username).isEmpty()) throw Failure("The user isn't registered in a network", 10400)
            ok(account(server, username))
        }
        // SAML: the IdP's page, its code and the sign-in with it
        server.route("GET", "/sso/saml/login") { page("Sign in", form("/sso/saml/login", "username" to "User name", "password" to "Password")) }
        server.route("POST", "/sso/saml/login") { exchange ->
            val user = exchange.store.first("users") { it.str("username") == signedIn(exchange.store, exchange.fields.str("username"), exchange.fields.str("password")) }!!
            MockResponse().setResponseCode(302).setHeader("Location", "/sso/saml/code?code=" + authCode(exchange.store, user))
        }
        server.route("POST", "/sso/saml/authorise") { exchange -> ok(codeTokens(server, exchange)) }
        // a code that a page hands to the program (eko://login?authCode=): SAML, workspace create and join
        server.route("POST", "/api/v1/auth/authorize/?") { exchange -> ok(codeTokens(server, exchange)) }
        // the workspace pages at the region's registration address
        server.route("GET", "/create") {
            page("Create a workspace", form("/create", "network" to "Workspace name", "firstname" to "First name", "lastname" to "Last name",
                "email" to "Email", "username" to "User name", "password" to "Password"))
        }
        server.route("POST", "/create") { exchange ->
            val f = exchange.fields
            val name = f.str("network").orEmpty().trim()
            if (name.isEmpty()) throw Failure("A workspace needs a name", 400)
            if (exchange.store.first("users") { it.str("username") == f.str("username") } != null) throw Failure("The user name is taken", 400)
            val template = exchange.store.all("networks").first()
            val network = exchange.store.put("networks", template.deepCopy().apply {
                listOf("_id", "createdAt", "userProfileFields").forEach { remove(it) }
                addProperty("name", name)
                addProperty("joinCode", exchange.store.newId().takeLast(6).uppercase())
            })
            val settings = exchange.store.first("networkSettings") { it.str("networkId") == template.str("_id") }!!.deepCopy()
            exchange.store.put("networkSettings", settings.apply { remove("_id"); addProperty("networkId", network.str("_id")) })
            autoLogin(exchange, newUser(exchange.store, network, f, admin = true))
        }
        server.route("GET", "/join") {
            page("Join a workspace", form("/join", "joinCode" to "Workspace code", "firstname" to "First name", "lastname" to "Last name",
                "email" to "Email", "username" to "User name", "password" to "Password"))
        }
        server.route("POST", "/join") { exchange ->
            val f = exchange.fields
            val network = exchange.store.first("networks") { it.str("joinCode") != null && it.str("joinCode").equals(f.str("joinCode")?.trim(), true) }
                ?: throw Failure("No workspace has the code ${f.str("joinCode")}", 404)
            val same = exchange.store.first("users") { it.str("username") == f.str("username") }
            if (same != null && (same.str("password") != f.str("password") || same.str("networkId") == network.str("_id"))) {
                throw Failure("The user name is taken", 400)
            }
            autoLogin(exchange, newUser(exchange.store, network, f, admin = false))
        }
    }


    private val multiAccess = HashMap<String, String>()
    private val multiRefresh = HashMap<String, String>()

    /** The user name whose password is [password], or the sign-in's refusal. */
    private fun signedIn(store: Store, username: String?, password: String?): String {
        val user = store.first("users") { !username.isNullOrEmpty() && (it.str("username") == username || it.str("email") == username) }
        if (user == null || user.str("password") != password) throw Failure("The user name or password is incorrect", 10000)
        return user.str("username")!!
    }

    private fun multiAccount(token: String?): String = multiAccess[token] ?: throw Failure("token expired", 401)

    private fun multiTokens(server: Server, username: String): JsonObject {
        val access = token(server.store).also { multiAccess[it] = username }
        val refresh = token(server.store).also { multiRefresh[it] = username }
        return json("accessToken" to access, "accessTokenExpiresIn" to 3600, "refreshToken" to refresh, "refreshTokenExpiresIn" to 30L * 24 * 3600)
    }

    /** The multi-network tokens of [username]'s account and its networks. */
    private fun account(server: Server, username: String): JsonObject =
        multiTokens(server, username).apply { add("networks", element(networks(server.store, username))) }

    /** The networks where [username] has a user, each with that user. */
    private fun networks(store: Store, username: String): List<JsonObject> =
        store.find("users") { it.str("username") == username }.mapNotNull { user ->
            val network = store.get("networks", user.str("networkId")) ?: return@mapNotNull null
            json("_id" to network.str("_id"), "name" to network.str("name"), "logo" to network.str("logo"),
                "theme_color" to network.str("theme_color"), "action_color" to network.str("action_color"),
                "userCount" to store.find("users") { it.str("networkId") == network.str("_id") }.size,
                "createdAt" to network.str("createdAt"), "isSuspended" to (network.get("isSuspended")?.asBoolean ?: false),
                // a user who never signed in to the network has no lastLogin (the program reads it as a string when present)
                "user" to json("_id" to user.str("_id"), "firstname" to user.str("firstname"), "lastname" to user.str("lastname"),
                    "createdAt" to user.str("createdAt")).apply { user.str("lastLogin")?.let { addProperty("lastLogin", it) } })
        }

    /** A one-time code that signs [user] in to its network. */
    private fun authCode(store: Store, user: JsonObject): String =
        store.put("authCodes", json("userId" to user.str("_id"), "networkId" to user.str("networkId"))).str("_id")!!

    private fun codeTokens(server: Server, exchange: Exchange): JsonObject {
        val code = exchange.store.remove("authCodes", exchange.fields.str("code").orEmpty()) ?: throw Failure("invalid code", 401)
        return networkTokens(server, Session(code.str("userId")!!, code.str("networkId")!!))
    }

    /** The page's hand-over to the program: eko://login with a code that signs the new user in. */
    private fun autoLogin(exchange: Exchange, user: JsonObject): MockResponse =
        MockResponse().setResponseCode(302).setHeader("Location", "eko://login?authCode=" + authCode(exchange.store, user))

    private fun newUser(store: Store, network: JsonObject, f: JsonObject, admin: Boolean): JsonObject {
        if (listOf("firstname", "username", "password").any { f.str(it).isNullOrBlank() }) throw Failure("A name, user name and password are needed", 400)
        if (!policyAllows(network.obj("passwordPolicy"), f.str("password")!!)) throw Failure(policyHint(network.obj("passwordPolicy")), 400)
        return store.put("users", json("networkId" to network.str("_id"), "username" to f.str("username")!!.trim(), "password" to f.str("password"),
            "email" to f.str("email"), "firstname" to f.str("firstname")!!.trim(), "lastname" to f.str("lastname")?.trim(),
            "position" to "", "departments" to listOf<String>(), "isAdmin" to admin))
    }

    /** Tokens for a session in one network, as the sign-in hands them out. */
    private fun networkTokens(server: Server, session: Session): JsonObject =
        json("accessToken" to server.issueToken(session), "accessTokenExpiresIn" to 3600,
            "refreshToken" to token(server.store), "refreshTokenExpiresIn" to 30L * 24 * 3600)

    /** A random token. */
    private fun token(store: Store): String = store.newId() + UUID.randomUUID().toString().replace("-", "")

    private fun hidden(name: String, value: String?) = "<input type=\"hidden\" name=\"$name\" value=\"${value.orEmpty()}\">"

    private val EDITABLE = setOf("firstname", "lastname", "status", "mood_sticker", "position", "avatar", "coverPhoto", "notificationSettings")
    private const val EXPIRED_TOKEN = "x-eko-expired-token"

    /**
     * The answer to a sign-in whose password has expired under the network's policy: the error that
     * the program reads as PASSWORD_EXPIRED, with the token that the change-password page takes;
     * null when the password holds.
     */
    fun passwordExpired(store: Store, user: JsonObject): MockResponse? {
        if (daysLeft(store, user) > 0) return null
        val token = store.put("expiredPasswordTokens", json("userId" to user.str("_id"), "_id" to store.newId() + store.newId())).str("_id")
        val body = json("message" to "The password has expired", "ekoCode" to 10100, "refData" to json("token" to token)).toString()
        return MockResponse().setResponseCode(401).setHeader("WWW-Authenticate", body).setHeader("Content-Type", "application/json").setBody(body)
    }

    /**
     * A message that names no chat is a bug report (the program's bug report screen sends its
     * description and screenshot so): kept with its sender, and answered as a sent message; null
     * for a message to a chat.
     */
    fun bugReport(call: Call): JsonObject? {
        val request = call.obj(0)
        if (!request.str("gid").isNullOrEmpty() || !request.str("tid").isNullOrEmpty()) return null
        val report = call.store.get("bugReports", request.str("_id")) ?: call.store.put("bugReports", json(
            "_id" to (request.str("_id") ?: call.store.newId()), "gid" to "", "tid" to "", "uid" to call.userId, "networkId" to call.networkId,
            "type" to request.str("type"), "data" to request.str("data"), "meta" to request.obj("meta"), "threadSegment" to 0))
        return Chat.message(call.store, report)
    }

    private fun expiredUser(exchange: Exchange): JsonObject? {
        val token = exchange.request.getHeader("Cookie").orEmpty().cookie(EXPIRED_TOKEN)
        return exchange.store.get("expiredPasswordTokens", token)?.let { exchange.store.get("users", it.str("userId")) }
    }

    private fun String.cookie(name: String): String? =
        split(';').map { it.trim() }.firstOrNull { it.startsWith("$name=") }?.substringAfter('=')?.takeIf { it.isNotEmpty() }

    private fun policy(store: Store, networkId: String?): JsonObject =
        (networkId?.let { store.get("networks", it) } ?: store.all("networks").first()).obj("passwordPolicy")

    private fun policyHint(policy: JsonObject): String {
        val rules = mutableListOf("at least ${policy.get("minLength")?.asInt ?: 1} characters")
        if (policy.get("requireDigit")?.asBoolean == true) rules += "a digit"
        if (policy.get("requireUppercase")?.asBoolean == true) rules += "an upper-case letter"
        return "A password has " + rules.joinToString(", ") + "."
    }

    private fun policyAllows(policy: JsonObject, password: String): Boolean =
        password.length >= (policy.get("minLength")?.asInt ?: 1) &&
            (policy.get("requireDigit")?.asBoolean != true || password.any { it.isDigit() }) &&
            (policy.get("requireUppercase")?.asBoolean != true || password.any { it.isUpperCase() })

    /** Days until the password expires under its network's policy (a year when the policy sets none). */
    private fun daysLeft(store: Store, user: JsonObject): Int {
        val expiry = policy(store, user.str("networkId")).get("expiryDays")?.asInt ?: return 365
        val changed = parse(user.str("passwordChangedAt") ?: user.str("createdAt"))
        return expiry - ((System.currentTimeMillis() - changed) / DAY_MILLIS).toInt()
    }

    private fun setPassword(store: Store, user: JsonObject, password: String) {
        // one account of several networks has one password
        store.find("users") { it.str("username") == user.str("username") }.forEach {
            it.addProperty("password", password)
            it.addProperty("passwordChangedAt", Store.now())
        }
    }

    private fun parse(iso: String?): Long = iso?.let {
        SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.US).apply { timeZone = TimeZone.getTimeZone("UTC") }.parse(it)?.time
    } ?: System.currentTimeMillis()

    private fun workHours(user: JsonObject): JsonObject = user.get("workHours")?.asJsonObject ?: json("enabled" to false, "workDays" to listOf<String>())

    /** The network's banners that have not expired, in their order. */
    private fun banners(store: Store, networkId: String): JsonObject {
        val now = System.currentTimeMillis()
        val banners = store.find("banners") { it.str("networkId") == networkId && (it.str("expiredAt")?.let { at -> parse(at) > now } ?: true) }
        return json("_id" to "banner", "lastModified" to Store.now(),
            "banner" to banners.mapIndexed { i, b -> b.without("networkId").apply { addProperty("position", i + 1) } })
    }

    private fun page(title: String, body: String): MockResponse = MockResponse().setHeader("Content-Type", "text/html")
        .setBody("<html><head><title>$title</title></head><body><h1>$title</h1>$body</body></html>")

    private fun form(action: String, vararg fields: Pair<String, String>, hidden: () -> String = { "" }): String =
        "<form method=\"post\" action=\"$action\">" + hidden() + fields.joinToString("") { (name, label) ->
            "<label>$label <input name=\"$name\" type=\"${if (name == "password") "password" else "text"}\"></label>"
        } + "<button type=\"submit\">Send</button></form>"
}
