/*
 * Drives TaskAddPresenter's create call end to end against a local MockWebServer that upgrades to
 * a web socket and plays the backend. The shared RxSocketProvider manager connects first, and the
 * test waits for the backend's opening frame before calling the presenter. The backend records
 * each frame it gets and answers with a task built from the sent title. The view is a proxy that
 * only logs method names, and the test polls Realm for the answered task while idling the main
 * looper, then checks the request, the view calls and the stored title.
 */
package com.syvavia.task.presenter

import android.os.Looper
import com.syvavia.realm.TaskDBGetter
import com.syvavia.service.socket.RxSocketProvider
import com.syvavia.service.socket.SocketDisconnectionReason
import com.syvavia.service.socket.model.RxSocketRequest
import com.syvavia.task.view.TaskAddView
import com.trello.rxlifecycle3.components.support.RxDialogFragment
import io.realm.Realm
import okhttp3.Response
import okhttp3.WebSocket
import okhttp3.WebSocketListener
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.lang.reflect.Proxy
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.TimeUnit

/**
 * Creating a task as a group's quick-task dialog does it (TaskAddFragment's create button, through
 * TaskAddPresenter): the typed title goes to the server over the app's socket as a task of the
 * group with its assignees, the dialog closes, and the task that the server answers with is stored
 * for the task lists.
 */
@RunWith(RobolectricTestRunner::class)
class TaskAddPresenterTest {

    private val server = MockWebServer()
    /**
     * Each request frame as JSON, taken from the text after its first '|'; copy-on-write because
     * the socket thread adds while the test thread reads.
     */
    private val received = CopyOnWriteArrayList<JSONObject>()
    /**
     * Disconnected in stop, so the shared manager is not left connected.
     */
    private val manager = RxSocketProvider.getManager()

    private val backend = object : WebSocketListener() {
        override fun onOpen(webSocket: WebSocket, response: Response) {
            webSocket.send("4X|{}")
        }

        override fun onMessage(webSocket: WebSocket, text: String) {
            val message = JSONObject(text.substringAfter('|'))
            received.add(message)
            val title = message.getJSONArray("p").getJSONObject(0).getString("taskTitle")
            Thread.sleep(100)
            // The answer carries the request's own id and the sent title, with the fixed _id t1
            // and groupId g1 that the assertions look up.
            webSocket.send("41|{\"id\":${message.getInt("id")},\"p\":[null,{\"_id\":\"t1\",\"taskTitle\":\"$title\",\"groupId\":\"g1\"}]}")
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
    fun theTypedTaskIsSentForTheGroupAndStored() {
        Realm.init(RuntimeEnvironment.getApplication())
        server.enqueue(MockResponse().withWebSocketUpgrade(backend))
        server.start()
        // Subscribed before connect, so an opening frame that arrives at once is not missed; it
        // fails after ten seconds.
        val welcome = manager.onWelcomeMessage().firstOrError().timeout(10, TimeUnit.SECONDS).toFuture()
        manager.connect(RxSocketRequest("ws://127.0.0.1:${server.port}", "token-1"), emptyMap()).blockingAwait()
        welcome.get()
        val calls = CopyOnWriteArrayList<String>()
        // Every call returns null and records only the method's name.
        val view = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(TaskAddView::class.java)) { _, method, _ ->
            calls.add(method.name); null
        } as TaskAddView

        // One assignee u2, the title, group g1 and a null last argument.
        TaskAddPresenter(view, object : RxDialogFragment() {}).onCreateButtonClick(arrayListOf("u2"), "Order paper", "g1", null)

        val deadline = System.currentTimeMillis() + 10_000
        // Ends on the stored task or after ten seconds; a timeout raises nothing here, so the
        // assertions below fail instead.
        while (TaskDBGetter.with()._idEqualTo("t1").get() == null && System.currentTimeMillis() < deadline) {
            // Runs work that was posted to the main thread, such as the answer's handling.
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(50)
        }
        val request = received.single()
        assertEquals("v3/task.createTask", request.getString("m"))
        val task = request.getJSONArray("p").getJSONObject(0)
        // getString gives a value's text, so ["u2"] means exactly one assignee, u2.
        assertEquals(listOf("g1", "[\"u2\"]"), listOf(task.getString("groupId"), task.getString("assigneeIds")))
        // terminateView is the only view call: the dialog closes and nothing else reaches the
        // view.
        assertEquals(listOf("terminateView"), calls)
        assertEquals("Order paper", TaskDBGetter.with()._idEqualTo("t1").get()!!.taskTitle)
    }
}
