/*
 * Drives ChangePasswordPresenter against a local MockWebServer WebSocket, with a reflective proxy
 * as its view. The listener stores each call by method name and answers by method: a rule text, a
 * days-left count, or an access token for anything else. The test connects and waits for the
 * manager's welcome message, then builds the presenter and waits for its three startup view calls.
 * It triggers a save and waits for the fourth call. It then checks the sent update's parameters
 * and the exact set of view calls.
 */
package com.syvavia.Settings.presenter

import android.os.Looper
import com.syvavia.Settings.views.ChangePasswordView
import com.syvavia.eko.R
import com.syvavia.feature.unauthorized.startup.initializer.AppContextInitializer
import com.syvavia.service.socket.RxSocketProvider
import com.syvavia.service.socket.SocketDisconnectionReason
import com.syvavia.service.socket.model.RxSocketRequest
import com.trello.rxlifecycle3.components.support.RxAppCompatActivity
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
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.TimeUnit

/**
 * Changing the password from the settings (ChangePasswordActivity through ChangePasswordPresenter):
 * the screen shows the network's password rule, the new password goes to the server with the old
 * one, and the screen tells the user that the password has changed.
 */
@RunWith(RobolectricTestRunner::class)
class ChangePasswordPresenterTest {

    private val server = MockWebServer()
    /**
     * Keyed by method name, so a repeated call keeps only its last message.
     */
    private val received = ConcurrentHashMap<String, JSONObject>()
    private val manager = RxSocketProvider.getManager()

    private val backend = object : WebSocketListener() {
        override fun onOpen(webSocket: WebSocket, response: Response) {
            webSocket.send("4X|{}")
        }

        override fun onMessage(webSocket: WebSocket, text: String) {
            val message = JSONObject(text.substringAfter('|'))
            received[message.getString("m")] = message
            // Any method without its own case, the password update included, gets an access token
            // result.
            val result = when (message.getString("m")) {
                "network.getPasswordPolicyHintMessage" -> "{\"defaultMessage\":\"At least 8 characters\"}"
                "user.getPasswordExpirationMessage" -> "{\"data\":{\"daysLeft\":3}}"
                else -> "{\"accessToken\":\"token-2\"}"
            }
            Thread.sleep(100)
            // Replies with the call's own id; a null first slot means no error, and the second
            // slot holds the result.
            webSocket.send("41|{\"id\":${message.getInt("id")},\"p\":[null,$result]}")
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
    fun theNewPasswordIsSentWithTheOldOneAndTheChangeIsShown() {
        AppContextInitializer().initialize(RuntimeEnvironment.getApplication()) // as the program's start does
        server.enqueue(MockResponse().withWebSocketUpgrade(backend))
        server.start()
        val welcome = manager.onWelcomeMessage().firstOrError().timeout(10, TimeUnit.SECONDS).toFuture()
        manager.connect(RxSocketRequest("ws://127.0.0.1:${server.port}", "token-1"), emptyMap()).blockingAwait()
        welcome.get()
        // Serves as the view's lifecycle provider.
        val screen = object : RxAppCompatActivity() {}
        val shown = CopyOnWriteArrayList<String>()
        // The proxy answers the getters with fixed passwords and records every other call as its
        // name plus its argument list, returning null. For example, showExpirationDayLeft(3)
        // becomes "showExpirationDayLeft[3]", while prepareView with null args becomes just
        // "prepareView".
        val view = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(ChangePasswordView::class.java)) { _, method, args ->
            when (method.name) {
                "getCurrentPassword" -> "old-secret"
                "getNewPassword", "getConfirmPassword" -> "new-secret"
                "getLifecycleProvider" -> screen
                else -> { shown.add(method.name + (args?.toList() ?: "")); null }
            }
        } as ChangePasswordView

        // Building the presenter leads to three view calls (prepareView, the password rule and the
        // days left), which awaitShown(shown, 3) waits for before saving.
        val presenter = ChangePasswordPresenter(view, RuntimeEnvironment.getApplication())
        awaitShown(shown, 3)
        // Saving should add a fourth call, the password-changed dialog.
        presenter.onClickSavePassword()
        awaitShown(shown, 4)

        // The update goes out as "v1/user.updatePassword", with the new password first and an
        // object holding oldPassword second.
        val update = received.getValue("v1/user.updatePassword").getJSONArray("p")
        assertEquals("new-secret", update.getString(0))
        assertEquals("old-secret", update.getJSONObject(1).getString("oldPassword"))
        // Compared as a set, so the order of view calls doesn't matter, but each string must match
        // exactly, resource ids included.
        assertEquals(setOf("prepareView", "showDescriptionRule[At least 8 characters]", "showExpirationDayLeft[3]",
            "showDialog[${R.string.general_password_changed_title}, ${R.string.general_password_changed}, ${R.string.button_ok}]"),
            shown.toSet())
    }

    /** Runs the main looper until the view has been told [count] things. */
    private fun awaitShown(shown: List<String>, count: Int) {
        // Returns after 10 seconds even if fewer calls came, leaving the assertions to fail.
        val deadline = System.currentTimeMillis() + 10_000
        while (shown.size < count && System.currentTimeMillis() < deadline) {
            // Idling the main looper runs results posted back from the socket threads; the sleep
            // gives those threads time to progress.
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(50)
        }
    }
}
