/*
 * The stand-in for the program's servers (stubs/server, written for this project; README). The
 * backend of the work-chat service that the program talks to can't be had here: this plain
 * stand-in answers what the program's code sends, from the state it holds (Store), so that the
 * program's jobs run. Its core, this file, carries the transports: HTTP and the WebSocket RPC at
 * "/v3?token=" on okhttp's MockWebServer, and live events over moquette's MQTT broker. Each area's
 * file (Areas.kt lists them) registers the RPC methods and HTTP paths it answers; a method or path
 * that nothing answers gets an error reply naming it.
 */
package com.syvavia.server

import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import io.moquette.broker.config.MemoryConfig
import io.moquette.broker.security.IAuthenticator
import io.moquette.broker.security.IAuthorizatorPolicy
import io.moquette.broker.subscriptions.Topic
import io.netty.buffer.Unpooled
import io.netty.handler.codec.mqtt.MqttMessageBuilders
import io.netty.handler.codec.mqtt.MqttQoS
import okhttp3.Response
import okhttp3.WebSocket
import okhttp3.WebSocketListener
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import java.net.InetAddress
import java.net.ServerSocket
import java.net.URLDecoder
import java.util.Properties
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList

/** Who a token belongs to: a user signed in to a network. */
data class Session(val userId: String, val networkId: String)

/** One RPC request: the caller's session, the method and its parameters ("p"). */
class Call(val server: Server, val session: Session, val method: String, val params: JsonArray) {
    val store get() = server.store
    val userId get() = session.userId
    val networkId get() = session.networkId

    fun param(i: Int): JsonElement? = if (i < params.size()) params[i].takeUnless { it.isJsonNull } else null
    fun obj(i: Int): JsonObject = param(i)?.takeIf { it.isJsonObject }?.asJsonObject ?: JsonObject()
    fun str(i: Int): String? = param(i)?.let { if (it.isJsonPrimitive) it.asString else it.toString() }
}

/** One HTTP request: its path's match, its session (from the bearer token) and its body. */
class Exchange(val server: Server, val request: RecordedRequest, val match: MatchResult, val session: Session?) {
    val store get() = server.store
    val body: String by lazy { request.body.readUtf8() }

    /** The body's fields, whether sent as JSON or as a form. */
    val fields: JsonObject by lazy {
        if (body.trimStart().startsWith("{")) JsonParser.parseString(body).asJsonObject
        else json(*body.split('&').filter { it.contains('=') }.map {
            URLDecoder.decode(it.substringBefore('='), "UTF-8") to URLDecoder.decode(it.substringAfter('='), "UTF-8")
        }.toTypedArray())
    }

    fun query(name: String): String? = request.requestUrl?.queryParameter(name)

    fun requireSession(): Session = session ?: throw Failure("not signed in", 401)
}

class Server(seed: String = Server::class.java.getResource("/seed.json")!!.readText()) {

    val store = Store(seed)
    private val methods = ConcurrentHashMap<String, (Call) -> Any?>()
    private val routes = CopyOnWriteArrayList<Triple<String, Regex, (Exchange) -> MockResponse>>()
    private val sessions = ConcurrentHashMap<String, Session>()
    private val http = MockWebServer()
    private val broker = io.moquette.broker.Server()
    private var brokerPort = 0

    /** The welcome that a new socket gets; the sign-in area sets it. */
    var welcome: (Session) -> JsonObject = { json("user" to json("_id" to it.userId)) }

    /** RPC methods and HTTP paths that were asked for and that nothing answers. */
    val unanswered: MutableList<String> = CopyOnWriteArrayList()

    /** The app id that each user's program names in its sign-in's headers (its pushes carry it). */
    val appIds = ConcurrentHashMap<String, String>()

    /** The address that the program reaches, as the setting `eko.server.url` names it. */
    val url: String get() = "http://localhost:${http.port}"

    /** The broker's address, as the welcome names it. */
    val brokerUrl: String get() = "tcp://localhost:$brokerPort"

    init {
        Areas.all.forEach { it.register(this) }
        http.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest): MockResponse = serve(request)
        }
    }

    /** Answers the RPC [method] with [handler]'s result (JSON, a value [element] takes, or Unit for null). */
    fun answer(method: String, handler: (Call) -> Any?) {
        methods[method] = handler
    }

    /** Answers HTTP [verb] requests whose path matches [path] (a regular expression) with [handler]. */
    fun route(verb: String, path: String, handler: (Exchange) -> MockResponse) {
        routes.add(Triple(verb, Regex(path), handler))
    }

    /** A new access token for [session]; the socket, the HTTP paths and the broker accept it. */
    fun issueToken(session: Session): String = UUID.randomUUID().toString().replace("-", "").also { sessions[it] = session }

    fun session(token: String?): Session? = token?.let { sessions[it] }

    /** Forgets every token of [session] (a sign-out). */
    fun revoke(session: Session) {
        sessions.values.removeIf { it == session }
    }

    fun start(port: Int = 0): Server {
        brokerPort = ServerSocket(0).use { it.localPort }
        val config = MemoryConfig(Properties().apply {
            setProperty("host", "0.0.0.0")
            setProperty("port", "$brokerPort")
            setProperty("websocket_port", "disabled")
            setProperty("persistence_enabled", "false")
            setProperty("allow_anonymous", "false")
            setProperty("telemetry_enabled", "false")
        })
        val authenticator = IAuthenticator { _, _, password -> password != null && session(String(password)) != null }
        val everything = object : IAuthorizatorPolicy {
            override fun canWrite(topic: Topic, user: String?, client: String?) = true
            override fun canRead(topic: Topic, user: String?, client: String?) = true
        }
        broker.startServer(config, if (DEBUG) listOf(BrokerLog) else emptyList(), null, authenticator, everything)
        http.start(InetAddress.getByName("localhost"), port)
        return this
    }

    fun stop() {
        http.shutdown()
        broker.stopServer()
    }

    /** Drops the broker's connections whose client id starts with [prefix], as a device's lost network does. */
    fun dropConnections(prefix: String) =
        broker.listConnectedClients().map { it.clientID }.filter { it.startsWith(prefix) }.forEach { broker.disconnectClient(it) }

    /** A live event: `{"data": data}` on [topic], whose last segment the program reads as its endpoint. */
    fun publish(topic: String, data: JsonElement) {
        val payload = json("data" to data).toString().toByteArray()
        broker.internalPublish(MqttMessageBuilders.publish().topicName(topic).retained(false)
            .qos(MqttQoS.AT_LEAST_ONCE).payload(Unpooled.copiedBuffer(payload)).build(), "server")
    }

    /** A live event to each of [userIds] (topic `user/{uid}/{endpoint}`). */
    fun toUsers(userIds: Iterable<String>, endpoint: String, data: JsonElement) =
        userIds.toSet().forEach { publish("user/$it/$endpoint", data) }

    /** A live event to every member of the network (topic `network/{nid}/{endpoint}`). */
    fun toNetwork(networkId: String, endpoint: String, data: JsonElement) = publish("network/$networkId/$endpoint", data)

    private fun serve(request: RecordedRequest): MockResponse {
        if (DEBUG) System.err.println("SERVER HTTP ${request.method} ${request.path}")
        val path = request.requestUrl?.encodedPath ?: request.path.orEmpty()
        val token = request.requestUrl?.queryParameter("token")
            ?: request.getHeader("Authorization")?.substringAfter(' ')
            ?: request.getHeader("x-eko-access-token")
        if (path == "/v3" && request.getHeader("Upgrade").equals("websocket", true)) {
            val session = session(token) ?: return error(401, "token expired", 401)
            return MockResponse().withWebSocketUpgrade(Connection(session))
        }
        val (_, regex, handler) = routes.firstOrNull { it.first == request.method && it.second.matches(path) }
            ?: return error(404, "nothing answers ${request.method} $path").also { unanswered.add("${request.method} $path") }
        return try {
            synchronized(store) { handler(Exchange(this, request, regex.matchEntire(path)!!, session(token))) }
        } catch (failure: Failure) {
            error(if (failure.ekoCode in 400..599) failure.ekoCode else 400, failure.message.orEmpty(), failure.ekoCode)
        } catch (fault: RuntimeException) {
            fault.printStackTrace()
            error(500, "${request.method} $path failed: $fault")
        }
    }

    /** The program reads an HTTP error from the `WWW-Authenticate` header's JSON, and from the body. */
    private fun error(status: Int, message: String, ekoCode: Int = status): MockResponse {
        val body = json("message" to message, "ekoCode" to ekoCode).toString()
        return MockResponse().setResponseCode(status).setHeader("WWW-Authenticate", body)
            .setHeader("Content-Type", "application/json").setBody(body)
    }

    /** One program's socket: the welcome on open, then each request answered in its frame's form. */
    private inner class Connection(val session: Session) : WebSocketListener() {

        override fun onOpen(webSocket: WebSocket, response: Response) {
            webSocket.send(synchronized(store) { "4X|" + welcome(session) }) // the held documents are read as text under the lock too
        }

        override fun onMessage(webSocket: WebSocket, text: String) {
            val body = when {
                text.startsWith("41|") -> text.substring(3)
                text.startsWith("{") -> text
                else -> return
            }
            val request = JsonParser.parseString(body).asJsonObject
            if (DEBUG) System.err.println("SERVER RPC $body".take(400))
            val method = request.str("m").orEmpty()
            val params = request["p"]?.takeIf { it.isJsonArray }?.asJsonArray ?: JsonArray()
            val handler = methods[method]
            val payload = try {
                if (handler == null) {
                    unanswered.add(method)
                    throw Failure("nothing answers the method $method", 404)
                }
                val result = synchronized(store) { handler(Call(this@Server, session, method, params)) }
                element(if (result == Unit) null else result).let { listOf(null, it) }
            } catch (failure: Failure) {
                listOf(json("message" to failure.message, "ekoCode" to failure.ekoCode).toString(), null)
            } catch (fault: RuntimeException) {
                fault.printStackTrace()
                listOf(json("message" to "$method failed: $fault", "ekoCode" to 500).toString(), null)
            }
            webSocket.send(synchronized(store) { "41|" + json("id" to request["id"], "p" to payload) })
        }

        override fun onClosing(webSocket: WebSocket, code: Int, reason: String) {
            webSocket.close(code, null)
        }
    }
}

private val DEBUG = System.getenv("EKO_SERVER_LOG") != null

/** Prints the broker's connections and subscriptions (with EKO_SERVER_LOG set). */
private object BrokerLog : io.moquette.interception.AbstractInterceptHandler() {
    override fun getID() = "log"
    override fun onConnect(msg: io.moquette.interception.messages.InterceptConnectMessage) = System.err.println("SERVER MQTT connect ${msg.clientID} ${msg.username}")
    override fun onDisconnect(msg: io.moquette.interception.messages.InterceptDisconnectMessage) = System.err.println("SERVER MQTT disconnect ${msg.clientID}")
    override fun onConnectionLost(msg: io.moquette.interception.messages.InterceptConnectionLostMessage) = System.err.println("SERVER MQTT lost ${msg.clientID}")
    override fun onSubscribe(msg: io.moquette.interception.messages.InterceptSubscribeMessage) = System.err.println("SERVER MQTT subscribe ${msg.clientID} ${msg.topicFilter}")
    override fun onSessionLoopError(error: Throwable) = error.printStackTrace()
}

/** One area's part of the server: the RPC methods, HTTP paths and live events it answers. */
interface Area {
    fun register(server: Server)
}

/** HTTP 200 with [body] as JSON. */
fun ok(body: Any?): MockResponse =
    MockResponse().setResponseCode(200).setHeader("Content-Type", "application/json").setBody(element(body).toString())

/** A multipart body (an upload): its text fields, and its file's name, type and bytes. */
internal class Multipart(exchange: Exchange) {
    val fields = HashMap<String, String>()
    var file: Triple<String, String, ByteArray>? = null

    init {
        val boundary = exchange.request.getHeader("Content-Type")?.substringAfter("boundary=", "")?.trim('"')
            ?.takeIf { it.isNotEmpty() } ?: throw Failure("not a multipart upload")
        val body = exchange.request.body.readByteArray()
        val text = String(body, Charsets.ISO_8859_1)
        var at = text.indexOf("--$boundary")
        while (at >= 0) {
            val start = at + boundary.length + 4
            val next = text.indexOf("\r\n--$boundary", start)
            if (next < 0) break
            val headersEnd = text.indexOf("\r\n\r\n", start)
            val headers = text.substring(start, headersEnd)
            val name = Regex("name=\"([^\"]*)\"").find(headers)?.groupValues?.get(1)
            val filename = Regex("filename=\"([^\"]*)\"").find(headers)?.groupValues?.get(1)
            if (filename != null) {
                val type = headers.lines().firstOrNull { it.startsWith("Content-Type:", true) }?.substringAfter(':')?.trim() ?: "application/octet-stream"
                file = Triple(filename, type, body.copyOfRange(headersEnd + 4, next))
            } else if (name != null) {
                fields[name] = String(body.copyOfRange(headersEnd + 4, next), Charsets.UTF_8)
            }
            at = next + 2
        }
    }
}
