package com.syvavia.application

import android.app.Activity
import android.app.NotificationManager
import android.content.Context
import android.content.DialogInterface
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import com.google.firebase.messaging.RemoteMessage
import com.syvavia.eko.R
import com.syvavia.home.HomeActivity2
import com.syvavia.server.arr
import com.syvavia.server.obj
import com.syvavia.server.str
import com.syvavia.server.strings
import com.syvavia.services.push.fcm.FcmMessagingService
import com.syvavia.signin.SignInActivity
import com.syvavia.splash.SplashActivity
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

/**
 * The sign-in and chat jobs, from the program's start against the stand-in server: alice signs in and works
 * with her chats while bob, another member, answers over his own socket and MQTT. The program's
 * singletons outlive a start, so the program starts once and the jobs run in turn.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class, shadows = [ManifestProvidersFirst::class], qualifiers = "w411dp-h2400dp")
class SignInJobsTest {
    private val server = ProgramStart.startServer()
    private val bob = Member(server.url, "bob", "bob-pass")
    private val alice = "5f0000000000000000001001"
    private val officeMoves = "5f0000000000000000002903"
    private val bobAndAlice = "5f0000000000000000002902"
    private lateinit var home: Activity

    @After
    fun stop() {
        bob.close()
        server.stop()
    }

    @Test
    fun theChatJobsRunFromTheStart() {
        home = signIn()
        tabsAndChatList()
        sendMessages()
        createChats()
        longPressMenu()
        signOutAndInAgain()
        pushOpensTheChat()
    }

    /** A wrong password shows the sign-in error and stays; the right one reaches home. */
    private fun signIn(): Activity {
        val signIn = ProgramStart.start(SplashActivity::class.java)
        ProgramStart.type(signIn, R.id.login_username_edittext, "alice")
        ProgramStart.type(signIn, R.id.login_password_edittext, "wrong")
        ProgramStart.tap(signIn.findViewById<View>(R.id.login_button).findViewById(R.id.button))
        val error = ProgramStart.await("the sign-in error") { ProgramStart.dialogText().takeIf { it.isNotEmpty() } }
        assertTrue(error.contains(signIn.getString(R.string.login_incorrect_password)))
        assertTrue(signIn is SignInActivity && !signIn.isFinishing)
        ShadowDialog.getLatestDialog().dismiss()
        return ProgramStart.home("alice", "alice-pass", signIn)
    }

    /** The tabs that the network's features give, and the chat list with the pinned chat first. */
    private fun tabsAndChatList() {
        val titles = ProgramStart.describe(home).lines().filter { it.trim().startsWith("TextView \"") }.map { it.trim().removePrefix("TextView \"").removeSuffix("\"") }
        assertEquals(listOf("Chats", "Contacts", "Card", "Workflows", "More"), titles)
        assertEquals("Sales team", ProgramStart.await("the chat list") { titles(chats()).takeIf { it.size >= 3 } }.first())
    }

    /** A chat room's messages; a text, a mention and a reply, each held and told to bob live. */
    private fun sendMessages() {
        ProgramStart.tap(ProgramStart.await("Sales team row") { ProgramStart.row(chats(), R.id.title, "Sales team") })
        val room = ProgramStart.follow(home)
        val messages = room.findViewById<RecyclerView>(R.id.view_chat_room_recycler_view)
        ProgramStart.await("the room's messages") { messages.findViewWithText("Carol: Great") ?: messages.findViewWithText("Great, let's review") }
        ProgramStart.type(room, R.id.messageEditText, "Hello from Alice")
        ProgramStart.tap(room.findViewById(R.id.send_text))
        val sent = ProgramStart.await("the message on the server") { server.store.first("messages") { it.str("data") == "Hello from Alice" } }
        bob.awaitEvent("enqueue.message") { it.optString("data") == "Hello from Alice" }
        ProgramStart.await("the message in the room") { messages.findViewWithText("Hello from Alice") }

        // a mention: "@Bo" offers Bob, whose touch puts him in the text
        val compose = room.findViewById<EditText>(R.id.messageEditText)
        "@Bo".forEach { compose.text.append(it); shadowOf(android.os.Looper.getMainLooper()).idle() }
        val suggestions = room.findViewById<RecyclerView>(R.id.mentionSuggestions)
        ProgramStart.touch(suggestions, ProgramStart.await("Bob suggested") { ProgramStart.row(suggestions, R.id.person_name, "Bob Baker") })
        compose.text.append(" see the numbers")
        ProgramStart.tap(room.findViewById(R.id.send_text))
        val mention = ProgramStart.await("the mention on the server") { server.store.first("messages") { it.str("data")?.contains("see the numbers") == true } }
        assertEquals(listOf("5f0000000000000000001002"), mention.arr("mentions").strings())
        bob.awaitEvent("enqueue.message") { it.optString("data").contains("see the numbers") }

        // bob answers: alice's open room shows it; her reply quotes it
        bob.call("message.sync", JSONObject().put("gid", sent.str("gid")).put("tid", sent.str("tid")).put("type", "text").put("data", "Got it, Alice"))
        ProgramStart.await("bob's answer in the room") { messages.findViewWithText("Got it, Alice") }.performLongClick()
        ProgramStart.await("the message's actions") { ProgramStart.dialogText().takeIf { it.contains("Reply") } }
        ProgramStart.choose("Reply")
        ProgramStart.type(room, R.id.messageEditText, "Thanks Bob")
        ProgramStart.tap(room.findViewById(R.id.send_text))
        val reply = ProgramStart.await("the reply on the server") { server.store.first("messages") { it.str("data") == "Thanks Bob" } }
        val answer = server.store.first("messages") { it.str("data") == "Got it, Alice" }!!
        assertEquals(answer.str("_id"), reply.obj("meta").obj("reply").str("mid"))
        room.finish()
    }

    /** A direct chat with Carol, and the group chat "Launch crew" with Bob and Carol. */
    private fun createChats() {
        val picker = openChatPicker()
        val contacts = picker.findViewById<RecyclerView>(R.id.all_contacts_recycler_view)
        ProgramStart.tap(ProgramStart.await("Carol in the picker") { ProgramStart.row(contacts, R.id.contact_name_text_view, "Carol Cole") })
        ProgramStart.tap(picker.findViewById<View>(R.id.submit).findViewById(R.id.button))
        ProgramStart.follow(picker).finish()
        ProgramStart.await("the direct chat on the server") {
            server.store.first("groups") { it.str("type") == "direct_chatv2" && it.arr("users").strings().toSet() == setOf(alice, "5f0000000000000000001003") }
        }
        ProgramStart.await("Carol's chat in the list") { ProgramStart.row(chats(), R.id.title, "Carol Cole") }

        val picker2 = openChatPicker()
        ProgramStart.tap(ProgramStart.await("the group chat header") { picker2.findViewById(R.id.view_user_picker_header) })
        val groupPicker = ProgramStart.follow(picker2)
        val all = groupPicker.findViewById<RecyclerView>(R.id.all_contacts_recycler_view)
        ProgramStart.tap(ProgramStart.await("Bob in the picker") { ProgramStart.row(all, R.id.contact_name_text_view, "Bob Baker") })
        ProgramStart.tap(ProgramStart.await("Carol in the picker") { ProgramStart.row(all, R.id.contact_name_text_view, "Carol Cole") })
        ProgramStart.tap(groupPicker.findViewById(R.id.group_chat_next_button))
        val details = ProgramStart.follow(groupPicker)
        ProgramStart.type(details, R.id.chat_name, "Launch crew")
        ProgramStart.tap(details.findViewById(R.id.toolbar_action))
        ProgramStart.follow(details).finish()
        val launch = ProgramStart.await("the group chat on the server") { server.store.first("groups") { it.str("name") == "Launch crew" } }
        assertEquals(setOf(alice, "5f0000000000000000001002", "5f0000000000000000001003"), launch.arr("users").strings().toSet())
        bob.awaitEvent("enqueue.group") { it.optString("name") == "Launch crew" }
        ProgramStart.await("Launch crew in the list") { ProgramStart.row(chats(), R.id.title, "Launch crew") }
    }

    /** Pin and the notification setting ("Launch crew"), archive (Carol's chat) and leave ("Office moves"); mark read in [markAsRead]. */
    private fun longPressMenu() {
        val launch = server.store.first("groups") { it.str("name") == "Launch crew" }!!
        longPress("Launch crew", R.string.pin_chat)
        ProgramStart.await("the pin on the server") { launch.arr("pinnedBy").strings().takeIf { alice in it } }
        longPress("Launch crew", R.string.general_notifications)
        ProgramStart.choose("Nothing")
        ProgramStart.choose(home.getString(R.string.eko_button_ok))
        ProgramStart.await("the notification setting on the server") { launch.obj("notifications").str(alice)?.takeIf { it != "all" } }

        longPress("Carol Cole", R.string.home_popup_archive_chat)
        confirm()
        ProgramStart.await("the archive on the server") {
            server.store.first("groups") { it.str("type") == "direct_chatv2" && "5f0000000000000000001003" in it.arr("users").strings() }!!.arr("archivedBy").strings().takeIf { alice in it }
        }
        ProgramStart.await("Carol's chat gone from the list") { if (ProgramStart.row(chats(), R.id.title, "Carol Cole") == null) true else null }

        longPress("Office moves", R.string.home_popup_leave_group)
        confirm()
        ProgramStart.await("alice out of Office moves") { server.store.get("groups", officeMoves)!!.arr("users").strings().takeIf { alice !in it } }
    }

    /** With the states that [longPressMenu] left: Settings › Logout, then a fresh sign-in brings the chats back as they were left, and what came meanwhile. */
    private fun signOutAndInAgain() {
        ProgramStart.tap(textView(home, "More"))
        ProgramStart.tap(textView(home, "Settings"))
        ProgramStart.signOut(ProgramStart.follow(home))
        // bob writes in his direct chat with alice while she is out: her sign-in counts it unread (markAsRead)
        val topic = server.store.first("threads") { it.str("gid") == bobAndAlice }!!.str("_id")
        bob.call("message.sync", JSONObject().put("gid", bobAndAlice).put("tid", topic).put("type", "text").put("data", "Kick-off at nine"))
        val signIn = ProgramStart.start(SplashActivity::class.java)
        assertTrue(signIn is SignInActivity)
        ProgramStart.signIn("alice", "alice-pass", signIn)
        home = ProgramStart.started.last { it is HomeActivity2 }
        val titles = ProgramStart.await("the chats again") { titles(chats()).takeIf { "Launch crew" in it } }
        assertEquals(setOf("Sales team", "Launch crew"), titles.take(2).toSet())
        assertFalse("Office moves" in titles || "Carol Cole" in titles)
        val pinned = ProgramStart.row(chats(), R.id.title, "Launch crew")!!.findViewById<View>(R.id.pinIndicatior)
        assertEquals(View.VISIBLE, pinned.visibility)
        // the long-press menu's mark read, before the archived list's return starts the chat list's syncs again
        markAsRead()
        // the archived chats: the chat list's menu › Archived
        shadowOf(home).clickMenuItem(R.id.action_archive_chat)
        val archived = ProgramStart.follow(home)
        ProgramStart.await("Carol's chat archived") { archived.window.decorView.findViewWithText("Carol Cole") }
        ProgramStart.await("Old project archived") { archived.window.decorView.findViewWithText("Old project") }
        archived.finish()
    }

    /**
     * The long-press menu's mark read, after the fresh sign-in: alice has never opened her direct chat with bob (an
     * open room reads what comes), so its row counts all his messages unread, the one that he wrote
     * while she was out included; her Mark as read sets her read time on the server and the count goes.
     */
    private fun markAsRead() {
        val chat = server.store.get("groups", bobAndAlice)!!
        val readAt = chat.obj("readAt").str(alice)
        val his = server.store.find("messages") { it.str("gid") == bobAndAlice && it.str("uid") != alice }
        assertTrue(his.any { it.str("data") == "Kick-off at nine" })
        fun unread() = ProgramStart.row(chats(), R.id.title, "Bob Baker")?.findViewById<TextView>(R.id.statusIndicator)?.takeIf { it.isShown }?.text?.toString()
        assertEquals("${his.size}", ProgramStart.await("the unread count") { unread() })
        longPress("Bob Baker", R.string.mark_as_read)
        ProgramStart.await("the read on the server") { chat.obj("readAt").str(alice)?.takeIf { it != readAt } }
        ProgramStart.await("the unread count gone") { if (unread() == null) true else null }
    }

    /** Bob's new message reaches alice's device as a push; its notification opens the chat. */
    private fun pushOpensTheChat() {
        // the direct chat with bob, whose room is not open (an open room clears its chat's notifications)
        val general = server.store.first("threads") { it.str("gid") == bobAndAlice }!!.str("_id")
        server.store.all("pushes").clear()
        bob.call("message.sync", JSONObject().put("gid", bobAndAlice).put("tid", general).put("type", "text").put("data", "Numbers are in"))
        val push = ProgramStart.await("alice's push") { server.store.first("pushes") { it.str("userId") == alice } }
        val service = Robolectric.buildService(FcmMessagingService::class.java).create().get()
        service.onMessageReceived(RemoteMessage.Builder("alice@fcm").addData("data", push.str("data")).build())
        val manager = home.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // the chat's own notification (tagged with its topic), beside the summary of all of them
        val notification = ProgramStart.await("the notification") { manager.activeNotifications.firstOrNull { it.tag == general }?.notification }
        assertTrue(shadowOf(notification).contentText.toString().contains("Numbers are in"))
        val intent = shadowOf(notification.contentIntent).savedIntents.last()
        val chat = Robolectric.buildActivity(Class.forName(intent.component!!.className).asSubclass(Activity::class.java), intent).setup().get()
        val room = ProgramStart.follow(chat)
        assertEquals(general, room.intent.getStringExtra("com.syvavia.eko.THREAD_ID"))
        assertTrue(room is com.syvavia.presentation.chatroom.activity.ChatRoomActivityV2)
    }

    private fun chats() = home.findViewById<RecyclerView>(R.id.view_chat_list_recycler_view)

    private fun titles(list: RecyclerView) = (0 until list.childCount).mapNotNull { list.getChildAt(it).findViewById<TextView>(R.id.title)?.text?.toString() }

    private fun openChatPicker(): Activity {
        ProgramStart.tap(home.findViewById(R.id.createButton))
        ProgramStart.tap(ProgramStart.inDialog(R.id.chatSheet))
        return ProgramStart.follow(home)
    }

    private fun longPress(title: String, item: Int) {
        // a row that the list rebinds meanwhile takes no press: pressed again until the menu shows
        ProgramStart.await("the menu of $title") {
            if (ShadowDialog.getLatestDialog()?.isShowing != true) ProgramStart.row(chats(), R.id.title, title)?.performLongClick()
            ProgramStart.dialogText().takeIf { it.contains(home.getString(item)) }
        }
        ProgramStart.choose(home.getString(item))
    }

    /** The positive button of the confirmation shown last. */
    private fun confirm() {
        val dialog = ProgramStart.await("the confirmation") { ShadowDialog.getLatestDialog() as? AlertDialog }
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        shadowOf(android.os.Looper.getMainLooper()).idle()
    }

    /** The shown view whose text is [text], or the clickable one around it. */
    private fun textView(activity: Activity, text: String): View {
        var view = ProgramStart.await("\"$text\"") { activity.window.decorView.findViewWithText(text)?.takeIf { (it as TextView).text.toString() == text } }
        while (!view.isClickable && view.parent is View) view = view.parent as View
        return view
    }

    private fun View.findViewWithText(text: String): View? {
        if (this is TextView && this.text.toString().startsWith(text) && isShown) return this
        if (this is android.view.ViewGroup) for (i in 0 until childCount) getChildAt(i).findViewWithText(text)?.let { return it }
        return null
    }
}
