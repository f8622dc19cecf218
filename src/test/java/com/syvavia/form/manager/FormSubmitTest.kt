package com.syvavia.form.manager

import android.os.Looper
import com.syvavia.Models.FormV2
import com.syvavia.application.Application
import com.syvavia.application.ManifestProvidersFirst
import com.syvavia.form.model.FormSubmitData
import com.syvavia.service.socket.RxSocketProvider
import com.syvavia.service.socket.SocketDisconnectionReason
import com.syvavia.service.socket.model.RxSocketRequest
import io.realm.Realm
import okhttp3.Response
import okhttp3.WebSocket
import okhttp3.WebSocketListener
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.json.JSONArray
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.TimeUnit

/**
 * Sending a filled form as its preview screen does (FormPreviewActivity's send: FormManager's
 * form.submit with the template, the subject, the answered fields and the responders, then the
 * created form that the server answers with is stored for the form lists). The stored form reads
 * the signed-in user through the program's Application, which this test starts (once: see
 * app/pom.xml's program-start execution).
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class, shadows = [ManifestProvidersFirst::class])
class FormSubmitTest {

    private val server = MockWebServer()
    private val received = CopyOnWriteArrayList<JSONObject>()
    private val manager = RxSocketProvider.getManager()

    private val backend = object : WebSocketListener() {
        override fun onOpen(webSocket: WebSocket, response: Response) {
            webSocket.send("4X|{}")
        }

        override fun onMessage(webSocket: WebSocket, text: String) {
            val message = JSONObject(text.substringAfter('|'))
            val id = message.getInt("id")
            if (message.getString("m") != "form.submit") { // the started program's own calls
                webSocket.send("41|{\"id\":$id,\"p\":[\"{\\\"message\\\":\\\"unknown\\\",\\\"ekoCode\\\":500}\",null]}")
                return
            }
            received.add(message)
            // the created form: the one sent, with its id, state, sender, readers and the responders of its tier
            val form = JSONObject(message.getJSONArray("p").getString(0)).put("id", "f1").put("status", "pending")
                .put("senderUserId", "u1").put("readBy", JSONArray()).put("commentReadBy", JSONArray())
                .put("responseTiers", JSONArray("[{\"status\":\"pending\",\"responders\":[{\"userId\":\"u2\"}]}]"))
            Thread.sleep(100)
            webSocket.send("41|{\"id\":$id,\"p\":[null,[$form]]}")
        }

        override fun onClosing(webSocket: WebSocket, code: Int, reason: String) {
            webSocket.close(code, null)
        }
    }

    @After
    fun stop() {
        manager.disconnect(SocketDisconnectionReason.USER_LOGGED_OUT).blockingGet()
        server.shutdown()
    }

    @Test
    fun theFilledFormIsSentAndTheCreatedFormStored() {
        Realm.init(RuntimeEnvironment.getApplication())
        server.enqueue(MockResponse().withWebSocketUpgrade(backend))
        server.start()
        val welcome = manager.onWelcomeMessage().firstOrError().timeout(10, TimeUnit.SECONDS).toFuture()
        manager.connect(RxSocketRequest("ws://127.0.0.1:${server.port}", "token-1"), emptyMap()).blockingAwait()
        welcome.get()
        val submit = FormSubmitData.FormSubmitDataBuilder().templateId("tpl1").subject("Leave on Friday")
            .data("[{\"name\":\"Reason\",\"value\":\"Dentist\"}]").responseType("approval")
            .responseTiers(JSONArray("[{\"userIds\":[\"u2\"]}]")).groupId("g1").build()

        val created = FormManager.rpcCreateForm(submit).toBlocking().first()
        FormV2.saveJsonArrayDataResultToFormDBv2(created)

        val request = received.single()
        val form = JSONObject(request.getJSONArray("p").getString(0))
        assertEquals("Dentist", form.getJSONArray("data").getJSONObject(0).getString("value"))
        assertEquals(listOf("g1", "approval"), listOf(form.getString("groupId"), form.getString("responseType")))
        assertEquals("u2", form.getJSONArray("responseTiers").getJSONObject(0).getJSONArray("userIds").getString(0))
        assertFalse(form.has("dueDate"))
        val deadline = System.currentTimeMillis() + 10_000
        while (FormV2.findById("f1") == null && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle() // the UI thread's store sees commits as its looper runs
            Thread.sleep(50)
        }
        assertEquals("Leave on Friday", FormV2.findById("f1")!!.subject)
    }
}
