package com.syvavia.application

import okhttp3.FormBody
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import okhttp3.WebSocket
import okhttp3.WebSocketListener
import org.eclipse.paho.client.mqttv3.MqttClient
import org.eclipse.paho.client.mqttv3.MqttConnectOptions
import org.eclipse.paho.client.mqttv3.MqttException
import org.eclipse.paho.client.mqttv3.persist.MemoryPersistence
import org.json.JSONArray
import org.json.JSONObject
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.TimeUnit

/**
 * Another member of the network, signed in beside the program from another device: signs in over
 * HTTP, calls the server's methods over its own socket and hears its own live events over MQTT.
 */
class Member(private val url: String, user: String, password: String) {
    private val http = OkHttpClient()
    private val replies = LinkedBlockingQueue<JSONObject>()
    private val welcome = LinkedBlockingQueue<JSONObject>()
    private var nextId = 0
    private val socket: WebSocket
    private val mqtt: MqttClient

    /** The live events that reached this member: topic's last segment and its data. */
    val events: MutableList<Pair<String, JSONObject>> = CopyOnWriteArrayList()
    val id: String

    init {
        val login = http.newCall(Request.Builder().url("$url/api/v1/auth/login/")
            .post(FormBody.Builder().add("username", user).add("password", password).build()).build()).execute()
        val token = JSONObject(login.body!!.string()).getString("accessToken")
        socket = http.newWebSocket(Request.Builder().url("${url.replace("http", "ws")}/v3?token=$token").build(), object : WebSocketListener() {
            override fun onMessage(webSocket: WebSocket, text: String) {
                val body = JSONObject(text.substring(3))
                if (text.startsWith("4X|")) welcome.add(body.getJSONObject("data")) else replies.add(body)
            }

            override fun onOpen(webSocket: WebSocket, response: Response) {}
        })
        val data = welcome.poll(10, TimeUnit.SECONDS)!!
        id = data.getJSONObject("user").getString("_id")
        val configuration = data.getJSONObject("configuration")
        mqtt = live(configuration)
    }

    /**
     * Its MQTT client, connected and subscribed to its own live events. The broker at times drops a
     * connection that has only just been made: the member connects again, as a device does.
     */
    private fun live(configuration: JSONObject, attempts: Int = 3): MqttClient {
        val client = MqttClient(configuration.getJSONObject("mqtt").getString("brokerUrl"), "member-$id", MemoryPersistence())
        try {
            client.connect(MqttConnectOptions().apply {
                userName = id
                setPassword(configuration.getJSONObject("secondaryToken").getString("token").toCharArray())
            })
            client.subscribe("user/$id/#") { topic, message -> events.add(topic.substringAfterLast('/') to JSONObject(String(message.payload)).getJSONObject("data")) }
            return client
        } catch (lost: MqttException) {
            if (attempts == 1) throw lost
            Thread.sleep(500)
            return live(configuration, attempts - 1)
        }
    }

    /** Calls [method] with [params] and returns its result; a server error fails. */
    fun call(method: String, vararg params: Any?): Any? {
        val id = nextId++
        socket.send("41|" + JSONObject().put("id", id).put("m", method).put("p", JSONArray(params.toList())))
        val reply = replies.poll(10, TimeUnit.SECONDS) ?: throw AssertionError("no reply to $method")
        val p = reply.getJSONArray("p")
        if (!p.isNull(0)) throw AssertionError("$method failed: ${p.get(0)}")
        return p.opt(1)
    }

    /** The first live event of [endpoint] whose data matches, waiting up to ten seconds. */
    fun awaitEvent(endpoint: String, match: (JSONObject) -> Boolean): JSONObject {
        val deadline = System.currentTimeMillis() + 10_000
        while (System.currentTimeMillis() < deadline) {
            events.firstOrNull { it.first == endpoint && match(it.second) }?.let { return it.second }
            Thread.sleep(50)
        }
        throw AssertionError("no $endpoint event for member $id; got ${events.map { it.first }}")
    }

    fun close() {
        socket.close(1000, null)
        mqtt.disconnect()
    }
}
