package com.syvavia.presentation.chatroom

import android.app.Activity
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.syvavia.application.Application
import com.syvavia.application.ManifestProvidersFirst
import com.syvavia.application.ProgramStart
import com.syvavia.eko.R
import com.syvavia.server.obj
import com.syvavia.server.str
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * Issue 31's jobs, from the program's start against the stand-in server: alice signs in, opens
 * "Sales team" from the chat list and works with the chat's settings and topics.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class, shadows = [ManifestProvidersFirst::class], qualifiers = "w411dp-h2400dp")
class ChatRoomJobsTest {
    private val server = ProgramStart.startServer()
    private lateinit var home: Activity
    private val sales = "5f0000000000000000002901"
    private val alice = "5f0000000000000000001001"

    @After
    fun stop() = server.stop()

    @Test
    fun theChatRoomJobsRunFromTheStart() {
        home = ProgramStart.home("alice", "alice-pass")
        val room = openRoom("Sales team")
        ProgramStart.tap(room.findViewById(R.id.toolbar))
        val settings = ProgramStart.follow(room)
        rename(settings)
        notifications(settings)
        members(settings)
        settings.finish()
        topics(room)
    }

    /** Job 5: the chat's topics from its menu; a new topic, kept and opened. */
    private fun topics(room: Activity) {
        shadowOf(room).clickMenuItem(R.id.action_topic_list)
        ProgramStart.tap(ProgramStart.await("the topic list") { room.findViewById<View>(R.id.side_menu_add_topic_view) })
        val title = ProgramStart.await("the new topic dialog") { ProgramStart.inDialog<android.widget.EditText>(R.id.topic_title_edit_text) }
        title.setText("Quarterly numbers")
        ProgramStart.tap(ProgramStart.inDialog(R.id.create_button))
        val topic = ProgramStart.await("the topic on the server") { server.store.first("threads") { it.str("gid") == sales && it.str("name") == "Quarterly numbers" } }
        val opened = ProgramStart.follow(room)
        assertEquals(topic.str("_id"), opened.intent.getStringExtra("com.syvavia.eko.THREAD_ID"))
    }

    /** Job 7: the chat's name, changed from its settings (Edit, the new name, Done). */
    private fun rename(settings: Activity) {
        ProgramStart.await("the settings") { settings.findViewById<TextView>(R.id.titile_text_view).text.takeIf { it == "Sales team" } }
        ProgramStart.tap(settings.findViewById(R.id.action_edit))
        ProgramStart.type(settings, R.id.chat_name, "Sales and support")
        ProgramStart.tap(settings.findViewById(R.id.action_edit))
        ProgramStart.await("the new name on the server") { server.store.get("groups", sales)!!.str("name").takeIf { it == "Sales and support" } }
        ProgramStart.await("the new name shown") { settings.findViewById<TextView>(R.id.titile_text_view).text.takeIf { it == "Sales and support" } }
    }

    /** Job 7: the chat's notifications, muted from its settings (Mute › Always). */
    private fun notifications(settings: Activity) {
        ProgramStart.tap(settings.findViewById(R.id.mute_container))
        ProgramStart.tap(ProgramStart.await("the notification options") { ProgramStart.inDialog<View>(R.id.always_notification) })
        ProgramStart.await("the setting on the server") { server.store.get("groups", sales)!!.obj("notifications").str(alice)?.takeIf { it != "all" } }
        ProgramStart.await("the muted state shown") { settings.findViewById<TextView>(R.id.mute_status).text.takeIf { it == "Notifications muted" } }
    }

    /** Job 7: the chat's members, from its settings. */
    private fun members(settings: Activity) {
        ProgramStart.tap(settings.findViewById(R.id.members_container))
        val members = ProgramStart.follow(settings)
        val list = members.findViewById<RecyclerView>(R.id.recycler_view)
        val names = ProgramStart.await("the members") { (0 until list.childCount).mapNotNull { list.getChildAt(it).findViewById<TextView>(R.id.name)?.text?.toString()?.takeIf { n -> n.isNotEmpty() } }.toSet().takeIf { it.size >= 3 } }
        assertEquals(setOf("Alice Archer", "Bob Baker", "Carol Cole"), names)
        members.finish()
    }

    private fun openRoom(title: String): Activity {
        val chats = home.findViewById<RecyclerView>(R.id.view_chat_list_recycler_view)
        ProgramStart.tap(ProgramStart.await("the $title row") { ProgramStart.row(chats, R.id.title, title) })
        return ProgramStart.follow(home)
    }
}
