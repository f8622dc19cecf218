package com.syvavia.application

import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import com.syvavia.eko.R
import com.syvavia.home.HomeActivity2
import com.syvavia.login.TutorialActivity
import com.syvavia.server.str
import com.syvavia.splash.SplashActivity
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import java.io.File

/**
 * The first screens on a phone of 360 by 740 dp, from the program's start by touch: each control that
 * the walk uses has a size, lies on the screen and takes the finger's touch. With the setting
 * `screens.dir`, each screen's picture and its views' places are written there.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(application = Application::class, shadows = [ManifestProvidersFirst::class], qualifiers = "w360dp-h740dp")
class PhoneScreenJobsTest {
    /**
     * JUnit makes a new instance for each test method, so each test gets its own server; starting
     * it also sets the server URL and publishes the startup config before the splash screen reads
     * it.
     */
    private val server = ProgramStart.startServer()

    @After
    fun stop() = server.stop()

    @Test
    fun theFirstScreensFitAPhoneAndTakeTouches() {
        val signIn = ProgramStart.start(SplashActivity::class.java)
        look(signIn.window.decorView, "sign-in")
        type(signIn.findViewById(R.id.login_username_edittext), "alice")
        type(signIn.findViewById(R.id.login_password_edittext), "alice-pass")
        touch(signIn.findViewById<View>(R.id.login_button).findViewById(R.id.button))
        val agreement = ProgramStart.follow(signIn)
        look(agreement.window.decorView, "agreement")
        touch(agreement.findViewById(R.id.legal_agreement_accept_button))
        val tutorial = ProgramStart.follow(agreement)
        look(tutorial.window.decorView, "tutorial")
        while (tutorial is TutorialActivity && !tutorial.isFinishing) touch(tutorial.findViewById(R.id.nextButton))
        // The home screen is taken as the latest HomeActivity2 in the list that follow appends to.
        val home = ProgramStart.started.last { it is HomeActivity2 }
        // waitFor gives null after ten seconds, and await keeps retrying it until its own ten
        // seconds end.
        ProgramStart.await("the chat list") { ProgramStart.waitFor(home, "Sales team") }
        look(home.window.decorView, "home")
        for (tab in listOf("Contacts", "Card", "Workflows", "More", "Chats")) {
            // find matches the tab label's exact text; clickable climbs from it to the nearest
            // ancestor that takes clicks.
            touch(ProgramStart.clickable(ProgramStart.find(home.window.decorView, tab)!!))
            ProgramStart.settle()
            look(home.window.decorView, "home-$tab")
        }
        touch(home.findViewById(R.id.createButton))
        // The sheet is a dialog with its own window, so its views are read from the latest
        // dialog's decor view, not the activity's.
        val sheet = ShadowDialog.getLatestDialog().window!!.decorView
        look(sheet, "create-chat")
        touch(sheet.findViewById(R.id.chatSheet))
        val newMessage = ProgramStart.follow(home)
        look(newMessage.window.decorView, "new-message")
        // Finishing the new-message screen returns to home, so the row tap and follow(home) below
        // start from it.
        newMessage.finish()
        touch(ProgramStart.clickable(ProgramStart.waitFor(home, "Sales team")!!))
        val room = ProgramStart.follow(home)
        look(room.window.decorView, "room")
        type(room.findViewById(R.id.messageEditText), "Hello from a phone")
        touch(room.findViewById(R.id.send_text))
        // The check is made against the server's store, so a send that only changes the screen
        // does not pass.
        ProgramStart.await("the message on the server") { server.store.first("messages") { it.str("data") == "Hello from a phone" } }
        val messages = room.findViewById<ViewGroup>(R.id.view_chat_room_recycler_view)
        shows(ProgramStart.await("the message in the room") { ArrayList<View>().also { messages.findViewsWithText(it, "Hello from a phone", View.FIND_VIEWS_WITH_TEXT) }.firstOrNull() })
    }

    /** Types [text] into [field] after a finger's touch on it. */
    private fun type(field: EditText, text: String) {
        // The touch comes first, so a hidden, zero-sized or covered field fails before any text is
        // set.
        touch(field)
        field.setText(text)
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** Fails if [view] has no size or its middle lies off the screen; returns its middle in its window. */
    private fun shows(view: View): Pair<Float, Float> {
        val name = name(view)
        val at = IntArray(2).also { view.getLocationInWindow(it) }
        val x = at[0] + view.width / 2f
        // For example, a view at 20, 600 that is 100 by 48 px has its middle at 70, 624.
        val y = at[1] + view.height / 2f
        assertTrue("$name is 0 px: ${view.width} x ${view.height}", view.isShown && view.width > 0 && view.height > 0)
        // Only the middle is checked, so a view that lies partly off the screen still passes.
        assertTrue("$name lies off the screen at $x, $y", x >= 0 && y >= 0 && x < view.rootView.width && y < view.rootView.height)
        return x to y
    }

    /** [view]'s id name, or its class's name when it has none. */
    private fun name(view: View) = runCatching { view.resources.getResourceEntryName(view.id) }.getOrDefault(view.javaClass.simpleName)

    /** A finger's tap at the middle of [view], through its window: fails if the view has no size, lies off the screen or does not get the touch. */
    private fun touch(view: View) {
        val name = name(view)
        val root = view.rootView
        val (x, y) = shows(view)
        // The view's own touch listener is read from its ListenerInfo by reflection so that it can
        // be wrapped now and put back afterwards.
        val info = View::class.java.getDeclaredMethod("getListenerInfo").apply { isAccessible = true }.invoke(view)
        val field = info.javaClass.getDeclaredField("mOnTouchListener").apply { isAccessible = true }
        val own = field.get(info) as View.OnTouchListener?
        var reached = false
        // With no listener of its own, the wrapper returns false, and the view's onTouchEvent
        // handles the tap as usual.
        view.setOnTouchListener { v, event -> reached = true; own?.onTouch(v, event) ?: false }
        val time = SystemClock.uptimeMillis()
        // The events go to the root, not the view, so a view under another that consumes them is
        // never reached.
        root.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, x, y, 0))
        root.dispatchTouchEvent(MotionEvent.obtain(time, time + 50, MotionEvent.ACTION_UP, x, y, 0))
        field.set(info, own)
        assertTrue("$name does not get a touch at $x, $y", reached)
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** With the setting `screens.dir`: the screen's picture and its shown views' places, into that folder. */
    private fun look(root: View, name: String) {
        // Without the setting, the method returns before settle, so nothing is drawn.
        val dir = System.getProperty("screens.dir") ?: return
        ProgramStart.settle()
        val picture = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(picture))
        File(dir).mkdirs()
        File(dir, "$name.png").outputStream().use { picture.compress(Bitmap.CompressFormat.PNG, 100, it) }
        val out = StringBuilder()
        fun place(view: View, depth: Int) {
            // Views that are not VISIBLE are left out together with their children; visible views
            // of zero size are still listed.
            if (view.visibility != View.VISIBLE) return
            val at = IntArray(2).also { view.getLocationInWindow(it) }
            out.append("  ".repeat(depth)).append(view.javaClass.simpleName)
            runCatching { view.resources.getResourceEntryName(view.id) }.onSuccess { out.append(" #").append(it) }
            out.append(" [${at[0]},${at[1]} ${view.width}x${view.height}]")
            if (view is TextView && !view.text.isNullOrEmpty()) out.append(" \"").append(view.text).append('"')
            out.append('\n')
            if (view is ViewGroup) for (i in 0 until view.childCount) place(view.getChildAt(i), depth + 1)
        }
        place(root, 0)
        File(dir, "$name.txt").writeText(out.toString())
    }
}
