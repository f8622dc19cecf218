/*
 * Drives the whole program under Robolectric, from alice's sign-in through the hubs screens, and
 * checks each step against the in-process server's store and against a second member's session.
 * One test runs three phases in a fixed order; they share the Discover screen's controller and
 * bob's Member, and each phase leaves its screens where the next one expects them. The helpers
 * pump the main looper with short sleeps because the server's answers arrive on other threads.
 * open, returnTo and deliver do the device's part: they start each next screen, run the lifecycle
 * and pass results back.
 */
package com.syvavia.unlock

import android.app.Activity
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ListView
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import com.syvavia.application.Application
import com.syvavia.application.ManifestProvidersFirst
import com.syvavia.application.ProgramStart
import com.syvavia.eko.R
import com.syvavia.server.arr
import com.syvavia.server.obj
import com.syvavia.server.strings
import com.syvavia.unlock.hub.intent.HubAddMembersIntent
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.WebSocket
import okhttp3.WebSocketListener
import org.json.JSONArray
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.TimeUnit

/**
 * The Discover tab's jobs from the program's start, against the stand-in server: the hubs, a new
 * private hub and its members; a hub's feed with a topic, a poll, a vote, a comment and an edit;
 * a hub's details, members and collaboration board. Another member's program (bob's, a socket of
 * its own) reads what alice made.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class, shadows = [ManifestProvidersFirst::class], qualifiers = "w411dp-h2000dp")
class HubJobsTest {
    /**
     * JUnit 4 builds a new instance of the class for each test method, so every test gets a fresh
     * server; stop() shuts it down after the test.
     */
    private val server = ProgramStart.startServer()

    @After
    fun stop() = server.stop()

    @Test
    fun hubsTopicsAndPolls() {
        // alice is a network admin: she may create hubs and manage them
        server.store.require("users", ALICE).addProperty("network_admin", true)
        val home = ProgramStart.home("alice", "alice-pass")
        idle()
        // The hubs tab is reached through More and then Boards; open(home) then picks up the
        // screen that the Boards tap started.
        ProgramStart.tap(ProgramStart.clickable(text(home, "More")))
        ProgramStart.tap(ProgramStart.clickable(text(home, "Boards")))
        val discover = open(home)
        // idle(30) is thirty looper passes with 100 ms sleeps, about three seconds, for the first
        // hub lists to load.
        idle(30)
        // bob signs in with an HTTP client and socket of his own, apart from the program under
        // test, so his view of the server shows what alice's actions stored.
        val bob = Member("bob", "bob-pass")

        discoverAndCreateHub(discover, bob)
        // The phases must run in this order: topicsAndPolls returns the Product ideas forum still
        // open, and detailsMembersAndBoard starts from that forum's board header.
        val forum = topicsAndPolls(discover, bob)
        detailsMembersAndBoard(discover, forum, bob)
    }

    private fun discoverAndCreateHub(discover: ActivityController<out Activity>, bob: Member) {
        val screen = discover.get()
        // The count is read before alice follows, so "2 followers" reflects the data the server
        // starts with.
        assertEquals("2 followers", text(screen, "Product ideas").row().find<TextView>(R.id.forum_follower_textview).text)
        ProgramStart.tap(text(screen, "Product ideas").row().find(R.id.follow_button))
        // This waits on the server's store first; the existing comment below covers the second
        // wait, on the row itself.
        until { ALICE in server.store.require("groups", PRODUCT_IDEAS).arr("users").strings() }
        // the row shows it once the program has the server's answer
        until("Product ideas followed") { text(screen, "Product ideas").row().find<TextView>(R.id.follow_textview).text == screen.getString(R.string.unlock_discover_following_button) }

        // This switches Discover to the private list, where the seeded "Leadership circle" must
        // show before a new hub is added.
        ProgramStart.tap(ProgramStart.clickable(text(screen, "Discover private hub")))
        idle()
        text(screen, "Leadership circle")

        ProgramStart.tap(screen.findViewById(R.id.action_addition))
        val create = open(screen)
        ProgramStart.type(create.get(), R.id.hub_name_edittext, "Launch team")
        ProgramStart.type(create.get(), R.id.hub_description_edittext, "Getting the launch out")
        // Tapping the container marks the hub private; the members container then starts the
        // picker that pickMember drives.
        ProgramStart.tap(create.get().findViewById(R.id.private_hub_container))
        ProgramStart.tap(create.get().findViewById(R.id.members_container))
        pickMember(create.get(), "Bob Baker")
        ProgramStart.tap(create.get().findViewById(R.id.create_hub_button))
        // The create screen finishes itself once the hub is made. single() then fails if no hub,
        // or more than one, is named "Launch team".
        until { create.get().isFinishing }
        val hub = server.store.all("groups").single { it.get("name")?.asString == "Launch team" }
        // The creator comes first in the hub's users, followed by the member who was picked.
        assertEquals(listOf(ALICE, BOB), hub.arr("users").strings())
        assertEquals(true, hub.obj("settings").get("isPrivate").asBoolean)

        // Discover has been stopped behind the create screen; bringing it back through its
        // lifecycle lets the list show the new hub.
        returnTo(discover)
        text(screen, "Launch team")
        // bob's own query of private hubs must list the hub too, which shows that he was stored as
        // a member and not only shown on alice's screen.
        assertTrue(hubNames(bob.call("unlock.discover", JSONObject().put("type", "private"))).contains("Launch team"))
    }

    /**
     * Posts a question and a poll, votes and comments on a seeded topic, votes in the poll and
     * edits the question. It returns the Product ideas forum controller, still open.
     */
    private fun topicsAndPolls(discover: ActivityController<out Activity>, bob: Member): ActivityController<out Activity> {
        ProgramStart.tap(ProgramStart.clickable(text(discover.get(), "Discover public hub")))
        idle()
        // The tap must land on the row's main container; open() then catches the forum screen that
        // it starts.
        ProgramStart.tap(text(discover.get(), "Product ideas").row().find(R.id.view_main_container))
        val forum = open(discover.get())
        idle(30)
        assertEquals("Carol Cole", text(forum.get(), "How do we cut onboarding time?").row().find<TextView>(R.id.whats_hot_poster_textview).text)
        // the forum holds topics, so its welcome view stays hidden
        assertEquals(View.GONE, forum.get().findViewById<View>(R.id.welcome_layout).visibility)

        // a question: composed, previewed and posted
        post(forum, R.id.question_sheet, "Should we add a dark mode?", "Several customers asked for it.")
        // The question is stored as a thread whose gid is the hub, whose uid is alice and whose
        // type is "unlock_question".
        val question = server.store.all("threads").single { it.get("name")?.asString == "Should we add a dark mode?" }
        assertEquals(listOf(PRODUCT_IDEAS, ALICE, "unlock_question"), listOf("gid", "uid", "type").map { question.get(it).asString })
        text(forum.get(), "Should we add a dark mode?")

        // a poll with two choices
        post(forum, R.id.poll_sheet, "Which platform first?", null, "Android", "iOS")
        // The thread only points to its poll through pollId; the options themselves live in the
        // polls collection, in the order they were typed.
        val pollId = server.store.all("threads").single { it.get("name")?.asString == "Which platform first?" }.get("pollId").asString
        assertEquals(listOf("Android", "iOS"), server.store.require("polls", pollId).arr("options").map { it.asJsonObject.get("name").asString })

        // carol's topic: bob's comment shows; alice votes and comments, and bob sees both
        ProgramStart.tap(ProgramStart.clickable(text(forum.get(), "How do we cut onboarding time?")))
        val topic = open(forum.get())
        idle(30)
        text(topic.get(), "A guided first project would help")
        ProgramStart.tap(topic.get().findViewById(R.id.whats_hot_upvote_container))
        // The vote count view is a sibling of the upvote container. It is found among the parent's
        // direct children, and single() fails unless exactly one has that id.
        val votes = (topic.get().findViewById<View>(R.id.whats_hot_upvote_container).parent as ViewGroup).let { top ->
            (0 until top.childCount).map { top.getChildAt(it) }.single { it.id == R.id.upvote_textview } as TextView
        }
        // This waits until the count on screen reads 2 after alice's tap.
        until { votes.text == "2" }
        ProgramStart.tap(topic.get().findViewById(R.id.button_create_topic))
        val comment = open(topic.get())
        ProgramStart.type(comment.get(), R.id.tintedEditText, "Short videos for each step")
        ProgramStart.tap(comment.get().findViewById(R.id.comment_post_button))
        until { comment.get().isFinishing }
        returnTo(topic)
        text(topic.get(), "Short videos for each step")
        // bob's query takes the hub's gid and an empty second object. It must report the same 2
        // votes for the onboarding topic, so the vote was stored and not only drawn on alice's
        // screen.
        val seen = bob.call("thread.queryUnlock", JSONObject().put("gid", PRODUCT_IDEAS), JSONObject()) as JSONArray
        assertEquals(2, (0 until seen.length()).map { seen.getJSONObject(it) }.single { it.getString("_id") == ONBOARDING }.getInt("votes"))
        val comments = bob.call("message.queryUnlock", JSONObject().put("tid", ONBOARDING), JSONObject()) as JSONArray
        assertTrue((0 until comments.length()).any { comments.getJSONObject(it).getString("data") == "Short videos for each step" })
        // The topic is finished by hand and the forum brought back through its lifecycle, as the
        // device would do on back.
        topic.get().finish()
        returnTo(forum)

        // the poll: alice votes, sees the result, and bob sees her vote
        ProgramStart.tap(ProgramStart.clickable(text(forum.get(), "Which platform first?")))
        val pollTopic = open(forum.get())
        idle(30)
        // The choice is tapped first and then confirmed with the poll button; the result container
        // becoming visible marks the vote as taken.
        ProgramStart.tap(ProgramStart.clickable(text(pollTopic.get(), "Android")))
        ProgramStart.tap(pollTopic.get().findViewById(R.id.compose_poll_add_button))
        until { pollTopic.get().findViewById<View>(R.id.topic_poll_with_choice_container).visibility == View.VISIBLE }
        text(pollTopic.get(), "Android")
        val poll = bob.call("poll.get", pollId) as JSONObject
        // Option 0 is Android, because the options keep the order checked above; its single vote
        // is alice's, as bob reads it.
        assertEquals(1, poll.getJSONArray("options").getJSONObject(0).getInt("votes"))
        pollTopic.get().finish()
        returnTo(forum)

        // alice edits her question from its row's long press
        text(forum.get(), "Should we add a dark mode?").row().performLongClick()
        // The dialog fragment is looked up afresh on each call because it is added asynchronously
        // after the long press; until() polls this lookup until its view exists.
        val dialog = { (forum.get() as FragmentActivity).supportFragmentManager.findFragmentByTag("UnlockTopicDialogFragment") as DialogFragment? }
        until { dialog()?.view != null }
        val options = dialog()!!.requireView().findViewById<ListView>(R.id.list_view)
        // The first item of the dialog's list opens the edit screen that open() catches next.
        options.performItemClick(options.getChildAt(0), 0, 0)
        val edit = open(forum.get())
        ProgramStart.type(edit.get(), R.id.compose_topic_title_edittext, "Should we add a dark theme?")
        ProgramStart.tap(edit.get().findViewById(R.id.post_button))
        // The edit changes the name of the same thread, found by the question's _id, and creates
        // no new thread.
        until { server.store.require("threads", question.get("_id").asString).get("name").asString == "Should we add a dark theme?" }
        returnTo(forum)
        text(forum.get(), "Should we add a dark theme?")
        return forum
    }

    /**
     * Checks the Product ideas board, then opens a private hub's details, adds bob through the
     * member picker and saves a new description, checking both the store and bob's discover list.
     */
    private fun detailsMembersAndBoard(discover: ActivityController<out Activity>, productIdeas: ActivityController<out Activity>, bob: Member) {
        // the hub's collaboration board: this week alice posted two topics and a comment
        ProgramStart.tap(productIdeas.get().findViewById(R.id.leader_board_header))
        val board = open(productIdeas.get())
        idle(30)
        assertEquals("3", text(board.get(), "Alice Archer").row().find<TextView>(R.id.collaboration_point_textview).text)
        // with the board's list shown, its spinner is gone
        val boardList = text(board.get(), "Alice Archer").row().parent as View
        assertEquals(View.GONE, (boardList.parent as View).find<View>(R.id.leaderboard_progressbar).visibility)
        board.get().finish()
        // Both the board and the forum are finished before Discover is resumed, so Discover is the
        // front screen again.
        productIdeas.get().finish()
        returnTo(discover)

        // a private hub's details: its members, one more, a new description
        ProgramStart.tap(ProgramStart.clickable(text(discover.get(), "Discover private hub")))
        idle()
        ProgramStart.tap(text(discover.get(), "Leadership circle").row().find(R.id.view_main_container))
        val forum = open(discover.get())
        ProgramStart.tap(forum.get().findViewById(R.id.background_imageview))
        val detail = open(forum.get())
        // The private hub starts with two members: alice and carol, as the store's order further
        // down shows.
        assertEquals("2", detail.get().findViewById<TextView>(R.id.textview_members_count).text.toString())
        ProgramStart.tap(detail.get().findViewById(R.id.member_container))
        val members = open(detail.get())
        idle(20)
        text(members.get(), "Carol Cole")
        ProgramStart.tap(members.get().findViewById(R.id.button_add_member))
        pickMember(members.get(), "Bob Baker")
        text(members.get(), "Bob Baker")
        members.get().onBackPressed()
        // The member list's result is handed to the details screen by hand. The count there only
        // reaches 3 once that result has arrived.
        deliver(members.get(), detail.get())
        assertEquals("3", detail.get().findViewById<TextView>(R.id.textview_members_count).text.toString())
        ProgramStart.type(detail.get(), R.id.hub_description_edittext, "For the team leads and their deputies")
        // On the details screen, the same create button id saves the members and the description;
        // the screen then finishes.
        ProgramStart.tap(detail.get().findViewById(R.id.create_hub_button))
        until { detail.get().isFinishing }
        val hub = server.store.require("groups", LEADERSHIP)
        // The new member is appended after the hub's existing members.
        assertEquals(listOf(ALICE, CAROL, BOB), hub.arr("users").strings())
        assertEquals("For the team leads and their deputies", hub.get("description").asString)
        assertTrue(hubNames(bob.call("unlock.discover", JSONObject().put("type", "private"))).contains("Leadership circle"))
    }

    /** Composes a topic from the forum's create sheet ([sheet]), with poll [choices] if given, and posts it from the preview. */
    private fun post(forum: ActivityController<out Activity>, sheet: Int, title: String, details: String?, vararg choices: String) {
        ProgramStart.tap(forum.get().findViewById(R.id.button_create_topic))
        ProgramStart.tap(forum.get().findViewById(sheet))
        val compose = open(forum.get())
        ProgramStart.type(compose.get(), R.id.compose_topic_title_edittext, title)
        details?.let { ProgramStart.type(compose.get(), R.id.topic_content_edittext, it) }
        // zip pairs the poll's text fields in view order with the choices and stops at the shorter
        // one. With no choices no field is filled, and fields beyond the choices stay empty.
        views(compose.get().findViewById(R.id.compose_poll_recyclerview)).filterIsInstance<EditText>().zip(choices).forEach { (field, choice) -> field.setText(choice) }
        // The looper gets five passes to take in the typed text before the post button is tapped.
        idle(5)
        ProgramStart.tap(compose.get().findViewById(R.id.post_button))
        val preview = open(compose.get())
        assertEquals(title, preview.get().findViewById<TextView>(R.id.preview_title_textview).text)
        // The preview's post control holds an inner view with id button, and that inner view takes
        // the tap.
        ProgramStart.tap(preview.get().findViewById<View>(R.id.preview_post_button).findViewById(R.id.button))
        until { preview.get().isFinishing && compose.get().isFinishing }
        returnTo(forum)
    }

    /**
     * The member picker that [caller] opened: searches [name], picks it, looks at another app and
     * comes back, and hands the choice back, each member once.
     */
    private fun pickMember(caller: Activity, name: String) {
        val screen = open(caller)
        val picker = screen.get()
        // Only the first name is searched, so "Bob Baker" searches "Bob"; a name without a space
        // is searched whole.
        ProgramStart.type(picker, R.id.searchBar, name.substringBefore(' '))
        idle(20)
        ProgramStart.tap(ProgramStart.clickable(text(picker, name)))
        returnTo(screen)
        ProgramStart.tap(picker.findViewById(R.id.next_button))
        // The picker's result carries the chosen users as a serializable list; comparing it with
        // its distinct() copy fails on any duplicate.
        val picked = shadowOf(picker).resultIntent.getSerializableExtra(HubAddMembersIntent.INTENT_USERS) as List<*>
        assertEquals(picked.distinct(), picked)
        deliver(picker, caller)
    }

    /**
     * The argument must be a JSONArray whose entries each hold a group object with a name;
     * anything else throws.
     */
    private fun hubNames(hubs: Any?) = (hubs as JSONArray).let { a -> (0 until a.length()).map { a.getJSONObject(it).getJSONObject("group").getString("name") } }

    /**
     * Each round empties the main looper's queue and then sleeps 100 ms, so background threads can
     * post their results before the next round.
     */
    private fun idle(times: Int = 10) = repeat(times) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(100) }

    /**
     * Lists the views depth first with the root first; text fields come out in layout order, which
     * post() relies on for the poll choices.
     */
    private fun views(root: View): List<View> =
        listOf(root) + if (root is ViewGroup) (0 until root.childCount).flatMap { views(root.getChildAt(it)) } else emptyList()

    /** The shown text view that reads [text], waiting up to ten seconds for it. */
    private fun text(activity: Activity, text: String): View =
        ProgramStart.waitFor(activity, text) ?: throw AssertionError("\"$text\" is not shown on ${ProgramStart.describe(activity)}")

    /** The list row that holds this view. */
    private fun View.row(): View = generateSequence(this) { it.parent as? View }.first { it.parent is androidx.recyclerview.widget.RecyclerView }

    /**
     * The type parameter lets callers name the view class inline; findViewById casts to it
     * unchecked.
     */
    private fun <T : View> View.find(id: Int): T = findViewById(id)

    /** The program's screen that [from] opens (a screen of the device's own, such as its settings, is passed over). */
    private fun open(from: Activity): ActivityController<out Activity> {
        var screen: ActivityController<out Activity>? = null
        until("${from.javaClass.simpleName} opens a screen") {
            // nextStartedActivity takes each started intent off the queue. An intent without a
            // component, such as one for the device's own screens, is used up and skipped, and
            // polling goes on.
            shadowOf(from).nextStartedActivity?.let { intent ->
                intent.component?.let { screen = Robolectric.buildActivity(Class.forName(it.className).asSubclass(Activity::class.java), intent).setup() }
            }
            screen != null
        }
        idle()
        return screen!!
    }

    /** Waits up to ten seconds for [condition], as the program's background work and the server's answers take their time. */
    private fun until(what: String = "the condition", condition: () -> Boolean) {
        // The condition is checked before each pass. 100 passes of idle(1), at about 100 ms each,
        // give the ten seconds the message names.
        repeat(100) { if (condition()) return; idle(1) }
        throw AssertionError("$what did not hold within ten seconds")
    }

    /** Back on [screen] once the screens it opened have finished: the device stops it meanwhile and brings it back to the front. */
    private fun returnTo(screen: ActivityController<out Activity>) {
        // The screen is paused, stopped, restarted and resumed in that order, as the device does
        // for a screen that returns to the front; 20 passes then let it reload.
        screen.pause().stop().restart().resume()
        idle(20)
    }

    /** The result of the finished [screen] reaches [caller], as the device hands it on. */
    private fun deliver(screen: Activity, caller: Activity) {
        // receiveResult matches the result to the request through the intent that started the
        // screen, then hands over the screen's result code and data.
        shadowOf(caller).receiveResult(screen.intent, shadowOf(screen).resultCode, shadowOf(screen).resultIntent)
        idle()
    }

    /** Another member's program: signs in over HTTP and sends requests on a socket of its own. */
    private inner class Member(user: String, password: String) {
        /**
         * Each Member uses its own OkHttp client, so its session is separate from the program's
         * under test.
         */
        private val client = OkHttpClient()
        private val replies = LinkedBlockingQueue<String>()
        private val socket: WebSocket
        /**
         * Request ids count up from here; the first call sends 101.
         */
        private var id = 100

        init {
            val body = JSONObject().put("username", user).put("password", password).toString().toRequestBody("application/json".toMediaType())
            // Logs in over HTTP and takes accessToken from the JSON body; a missing body or field
            // throws.
            val token = client.newCall(Request.Builder().url(server.url + "/api/v1/auth/login/").post(body).build()).execute()
                .use { JSONObject(it.body!!.string()).getString("accessToken") }
            socket = client.newWebSocket(Request.Builder().url(server.url + "/v3?token=$token").build(), object : WebSocketListener() {
                override fun onMessage(webSocket: WebSocket, text: String) {
                    // Only frames with the "41|" prefix are queued, without the prefix's three
                    // characters; all other frames are dropped. This runs on OkHttp's thread, so
                    // the queue must be thread-safe.
                    if (text.startsWith("41|")) replies.add(text.substring(3))
                }
            })
        }

        /**
         * Sends the method and its params as a JSON array under one new id and blocks until the
         * reply with that id comes back.
         */
        fun call(method: String, vararg params: Any): Any? {
            val request = ++id
            socket.send("41|" + JSONObject().put("id", request).put("m", method).put("p", JSONArray(params.toList())))
            while (true) {
                // Each poll waits up to ten seconds, and a silent socket fails the test. Replies
                // with other ids are discarded.
                val reply = JSONObject(replies.poll(10, TimeUnit.SECONDS) ?: throw AssertionError("no reply to $method"))
                // A null first element means success, and opt(1) returns the result, or null if
                // there is none; otherwise the first element is thrown as the failure.
                if (reply.getInt("id") == request) return reply.getJSONArray("p").let { if (it.isNull(0)) it.opt(1) else throw AssertionError(it.get(0)) }
            }
        }
    }

    private companion object {
        /**
         * Ids of users and hubs that the server's store holds from the start; the assertions
         * compare store records against them.
         */
        const val ALICE = "5f0000000000000000001001"
        const val BOB = "5f0000000000000000001002"
        const val CAROL = "5f0000000000000000001003"
        const val PRODUCT_IDEAS = "5f0000000000000000003601"
        const val LEADERSHIP = "5f0000000000000000003602"
        const val ONBOARDING = "5f0000000000000000003611"
    }
}
