/*
 * Drives the friend screen under Robolectric against a local MockWebServer. setUp starts the
 * server, hands it to AuthRepositoryTest.useServer and empties the Room database, so each test
 * begins with no stored auth. inviteFromTheDialog opens the invite dialog, types an address and
 * taps invite. Each test then checks one outcome: either the dialog's error text with no request
 * made, or the request the server received and the dialog having closed.
 */
package co.elvivik.publicchat.uikit.presentation.friend

import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.TextView
import co.elvivik.publicchat.uikit.R
import co.elvivik.publicchat.uikit.data.auth.model.AuthEntity
import co.elvivik.publicchat.uikit.data.auth.repository.AuthRepositoryTest
import co.elvivik.publicchat.uikit.data.base.repository.datastore.local.AmityDatabase
import io.reactivex.Completable
import io.reactivex.schedulers.Schedulers
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.util.concurrent.TimeUnit

/**
 * Inviting a teammate from the friend screen: the address typed into the invite dialog is sent to
 * the kit's server with the stored access token; a malformed one is refused on the spot.
 */
@RunWith(RobolectricTestRunner::class)
class FriendActivityTest {

    private val context = RuntimeEnvironment.getApplication()
    private val server = MockWebServer()

    @Before
    fun setUp() {
        server.start()
        AuthRepositoryTest.useServer(server)
        // The clear runs on the io scheduler and blockingAwait waits for it, so the tables are
        // empty before any activity is built.
        Completable.fromAction { AmityDatabase(context).clearAllTables() }.subscribeOn(Schedulers.io()).blockingAwait()
    }

    @After
    fun tearDown() = server.shutdown()

    /**
     * Returns the latest dialog shown, so nothing else may open a dialog after the invite tap. The
     * tap only starts the work, so callers idle the main looper before reading its outcome.
     */
    private fun inviteFromTheDialog(email: String): android.app.Dialog {
        val controller = Robolectric.buildActivity(FriendActivity::class.java)
        controller.get().setTheme(androidx.appcompat.R.style.Theme_AppCompat_Light_NoActionBar)
        val activity = controller.setup().get()
        activity.viewBinding.activityInviteFriends.viewInviteFriends.performClick()
        val dialog = ShadowDialog.getLatestDialog()
        dialog.findViewById<EditText>(R.id.view_email_edit_text).setText(email)
        dialog.findViewById<View>(R.id.button_invite_new_teammates_invite).performClick()
        return dialog
    }

    @Test
    fun aMalformedAddressShowsTheErrorAndSendsNothing() {
        val dialog = inviteFromTheDialog("not an address")
        // Runs the main-thread work posted by the tap, so the error view's state is settled before
        // it is read.
        shadowOf(Looper.getMainLooper()).idle()

        val error = dialog.findViewById<TextView>(R.id.textview_invite_new_teammates_error_message)
        assertEquals(View.VISIBLE, error.visibility)
        assertEquals(context.getString(R.string.chatkit_dialog_invite_new_teammates_message_error_message), error.text.toString())
        // Zero requests shows that the malformed address was rejected before any network call.
        assertEquals(0, server.requestCount)
    }

    @Test
    fun anAddressIsSentWithTheStoredTokenAndTheDialogCloses() {
        val auth = AuthEntity().apply {
            apiKey = "k"; idToken = "i"; accessToken = "access"; authToken = "t"; userId = "u"
        }
        // The header is built from this stored token: with accessToken "access" the request must
        // say "Bearer access". blockingAwait makes sure the row exists before the screen reads it.
        AmityDatabase(context).authDao().insertAuth(auth).subscribeOn(Schedulers.io()).blockingAwait()
        // The single queued answer, an empty JSON object, is the invite's reply.
        server.enqueue(MockResponse().setBody("{}"))

        val dialog = inviteFromTheDialog("mate@example.com")
        // Blocks up to five seconds for the invite request; if it never arrives, takeRequest gives
        // null and the !! fails the test.
        val request = server.takeRequest(5, TimeUnit.SECONDS)!!
        // Polls up to 50 times, 20 ms apart, about one second in all, idling the main looper each
        // round. The reply is handled off the test thread, so the dialog can close only after
        // later main-looper work; the loop stops as soon as it is gone.
        for (i in 0 until 50) {
            shadowOf(Looper.getMainLooper()).idle()
            if (!dialog.isShowing) break
            Thread.sleep(20)
        }

        assertEquals("/api/v1/friendships/invite", request.path)
        assertEquals("Bearer access", request.getHeader("Authorization"))
        // The body is form-encoded, so the value after the first '=' is URL-decoded, turning an
        // encoded '@' back into the typed address.
        assertEquals("mate@example.com", java.net.URLDecoder.decode(request.body.readUtf8().substringAfter('='), "UTF-8"))
        assertFalse(dialog.isShowing)
    }
}
