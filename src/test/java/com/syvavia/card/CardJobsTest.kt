package com.syvavia.card

import android.app.Activity
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.text.Spanned
import android.text.style.ClickableSpan
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.widget.SearchView
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import com.syvavia.application.Application
import com.syvavia.application.ManifestProvidersFirst
import com.syvavia.application.Member
import com.syvavia.application.ProgramStart
import com.google.gson.JsonObject
import com.syvavia.eko.R
import com.syvavia.server.Store
import org.json.JSONArray
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowNetworkCapabilities
import java.time.Duration

/**
 * The card jobs from the program's start against the stand-in server: the Card tab's list,
 * archive, search and hashtags; making a card from the tab; editing, sharing and linking it; its
 * gallery and comments; a viewer's card; a card made in a chat, which the chat shows, shared with
 * the whole chat or some of its members.
 */
@RunWith(RobolectricTestRunner::class)
// a phone's screen: Robolectric's default one is too short for the member chooser's list
@Config(application = Application::class, shadows = [ManifestProvidersFirst::class], qualifiers = "w411dp-h891dp")
class CardJobsTest {
    private val server = ProgramStart.startServer().also { validatedNetwork() }

    private val members = mutableMapOf<String, Member>()

    @After
    fun stop() {
        members.values.forEach { it.close() }
        server.stop()
    }

    /** Another member of the network, signed in beside the program (once: a second sign-in would take over its MQTT client id). */
    private fun member(user: String, password: String) = members.getOrPut(user) { Member(server.url, user, password) }

    /** The jobs in turn, signed in once (the program keeps its sign-in across tests in one process). */
    @Test
    fun cardJobs() {
        val home = ProgramStart.home("alice", "alice-pass")
        val list = cardTab(home)
        cardTabListsSearchesFollowsHashtagsAndArchives(home, list)
        makesACardFromTheTab(home, list)
        editsSharesAndFollowsACard(home, list)
        addsPhotosToACardsGallery(home, list)
        aViewerReadsACardButDoesNotChangeIt(home, list)
        val room = aCardMadeInAChatShowsInThatChat(home)
        sharesACardFromAChatWithPartOfTheGroup(room)
        commentsOnACard(home, list)
    }

    private fun cardTabListsSearchesFollowsHashtagsAndArchives(home: Activity, list: View) {
        assertTrue(waitFor { titles(list).containsAll(listOf(QUARTERLY, RELEASE)) })

        // search: the toolbar's search, a word of a card's text
        menu(list, R.id.action_cards_search)
        val search = next(home)
        searchView(search).setQuery("board", false)
        assertTrue(waitFor { titles(search.window.decorView) == listOf("Numbers for the board") })

        // hashtags: the card's #sales opens the cards that carry it
        ProgramStart.tap(rowOf(list, QUARTERLY).findViewById(R.id.card_main_view))
        val card = next(home)
        assertTrue(waitFor { card.findViewById<View?>(R.id.text_component_edit_text) != null })
        val text = card.findViewById<TextView>(R.id.text_component_edit_text)
        val spans = (text.text as Spanned).getSpans(0, text.text.length, ClickableSpan::class.java)
        spans.first { text.text.substring((text.text as Spanned).getSpanStart(it)).startsWith("#sales") }.onClick(text)
        val tagged = next(card)
        assertTrue(waitFor { titles(tagged.window.decorView) == listOf(QUARTERLY) })
        ProgramStart.tap(card.findViewById(R.id.card_toolbar_back))

        // archive: the row swiped to its left side leaves the list; the archive holds it
        swipe(rowOf(list, RELEASE).findViewById(R.id.card_swipe_layout), 1000f)
        assertTrue(waitFor { titles(list) == listOf(QUARTERLY, BUDGET) })
        assertTrue(waitFor { held { ALICE in it.get("cards", RELEASE_ID)!!.getAsJsonArray("archivedBy").map { e -> e.asString } } })
        menu(list, R.id.action_cards_archived)
        val archive = next(home)
        assertTrue(waitFor { titles(archive.window.decorView) == listOf(RELEASE) })
    }

    private fun makesACardFromTheTab(home: Activity, list: View) {
        ProgramStart.tap(list.findViewById(R.id.button_create_card))
        val card = next(home)
        assertTrue(waitFor { card.findViewById<View?>(R.id.text_component_edit_text) != null })
        card.findViewById<EditText>(R.id.text_component_edit_text).setText("Team offsite #planning\nBook a venue")
        assertTrue(waitFor { made("Team offsite #planning") != null })
        ProgramStart.tap(card.findViewById(R.id.card_action_menu_checkbox))
        assertTrue(waitFor { card.findViewById<View?>(R.id.checkbox_component_edit_text) != null })
        card.findViewById<EditText>(R.id.checkbox_component_edit_text).setText("Pick a date")
        assertTrue(waitFor { made("Team offsite #planning")!!.getAsJsonArray("components").any { it.toString().contains("Pick a date") } })
        ProgramStart.tap(card.findViewById(R.id.card_toolbar_back))
        assertTrue(waitFor { "Team offsite #planning" in titles(list) })
    }

    private fun editsSharesAndFollowsACard(home: Activity, list: View) {
        val bob = member("bob", "bob-pass")
        val carol = member("carol", "carol-pass")
        ProgramStart.tap(rowOf(list, QUARTERLY).findViewById(R.id.card_main_view))
        val card = next(home)
        assertTrue(waitFor { card.findViewById<View?>(R.id.text_component_edit_text) != null })

        // edit: the text and a checklist item, kept on the server; the title follows the text
        card.findViewById<EditText>(R.id.text_component_edit_text).setText("Quarterly review #sales #q4\nNumbers for the board")
        ProgramStart.tap(card.findViewById(R.id.checkbox_component_checkbox))
        assertTrue(waitFor { held { it.get("cards", QUARTERLY_ID).toString().let { c -> "#q4" in c && "\"isChecked\":false" in c } } })
        assertTrue(waitFor { card.findViewById<TextView>(R.id.card_toolbar_title).text == "Quarterly review #sales #q4" })
        assertEquals("Quarterly review #sales #q4", bob.awaitEvent("card.updateComponent") { it.optString("title").endsWith("#q4") }.getString("title"))

        // share: the people button lists the members; the picker adds Carol
        ProgramStart.tap(card.findViewById(R.id.card_toolbar_people))
        val people = next(card)
        assertTrue(waitFor { texts(people.window.decorView, android.R.id.text1) == listOf("Alice Archer", "Bob Baker") })
        ProgramStart.tap(people.findViewById(R.id.card_user_list_action))
        val picker = next(people)
        ProgramStart.type(picker, R.id.searchBar, "Carol")
        assertTrue(waitFor { tapText(picker.window.decorView, "Carol Cole") })
        ProgramStart.tap(picker.findViewById(R.id.group_chat_next_button))
        val invitation = next(picker)
        assertTrue(waitFor { texts(invitation.window.decorView, android.R.id.text1) == listOf("Carol Cole") })
        ProgramStart.tap(invitation.findViewById(R.id.card_user_list_action))
        assertTrue(waitFor { invitation.isFinishing })
        assertTrue(held { CAROL in it.get("cards", QUARTERLY_ID)!!.getAsJsonArray("members").map { m -> m.asJsonObject["userId"].asString } })
        // the invited user hears of it and finds it among her cards
        carol.awaitEvent("card.addMembers") { it.optString("_id") == QUARTERLY_ID }
        val carols = carol.call("v0/card.query", JSONObject().put("filter", "all").put("isArchived", false)) as JSONArray
        assertTrue((0 until carols.length()).any { carols.getJSONObject(it).getString("title") == "Quarterly review #sales #q4" })

        // the log tells what was done
        ProgramStart.tap(card.findViewById(R.id.card_toolbar_history))
        val log = next(card)
        assertTrue(waitFor {
            texts(log.window.decorView, R.id.card_log_data_textview).containsAll(listOf(
                "Alice Archer shared this card with Carol Cole", "Alice Archer unchecked: Collect the figures"))
        })

        // a link to another card
        ProgramStart.tap(card.findViewById(R.id.card_action_menu_text))
        val link = next(card)
        link.findViewById<SearchView>(R.id.linkcard_search_view).setQuery("Release", false)
        assertTrue(waitFor { tapText(link.window.decorView, RELEASE) })
        assertTrue(waitFor { held { it.get("cards", QUARTERLY_ID)!!.getAsJsonArray("components").any { c -> c.asJsonObject["type"].asString == "card" } } })
    }

    private fun commentsOnACard(home: Activity, list: View) {
        val bob = member("bob", "bob-pass")
        val card = open(home, list, "Quarterly review #sales #q4")
        ProgramStart.tap(card.findViewById(R.id.card_toolbar_chat))
        val comments = next(card)
        assertTrue(waitFor { comments.findViewById<View?>(R.id.card_comment_loading_view)?.visibility == View.GONE })
        // typed and sent: the send button sends once the chat has loaded, and then clears the bar
        // (typed again when the topic's kept draft, none, replaced it)
        val compose = comments.findViewById<EditText>(R.id.messageEditText)
        assertTrue(waitFor {
            if (compose.text.isEmpty()) compose.setText("The figures are in")
            comments.findViewById<View>(R.id.send_text).performClick()
            compose.text.isEmpty()
        })
        // kept in the card's comment topic, which Bob, a member, hears of
        val card0 = held { it.get("cards", QUARTERLY_ID)!!.deepCopy() }
        assertTrue(waitFor { bob.events.any { it.first == "enqueue.message" && it.second.optString("data") == "The figures are in" } })
        assertEquals(card0["commentThreadId"].asString, bob.awaitEvent("enqueue.message") { it.optString("data") == "The figures are in" }.getString("tid"))
        // Bob's answer shows beside it
        bob.call("message.sync", JSONObject().put("gid", card0["commentGroupId"].asString).put("tid", card0["commentThreadId"].asString)
            .put("type", "text").put("data", "Thanks, looks good"))
        assertTrue(waitFor { texts(comments.window.decorView, R.id.message).let { shown ->
            shown.any { it.startsWith("The figures are in") } && shown.any { it.startsWith("Thanks, looks good") } } })
        comments.finish()
        ProgramStart.tap(card.findViewById(R.id.card_toolbar_back))
    }

    private fun addsPhotosToACardsGallery(home: Activity, list: View) {
        val card = open(home, list, "Quarterly review #sales #q4")
        // an editor's card opens for editing
        assertTrue(waitFor { card.findViewById<EditText?>(R.id.text_component_edit_text)?.isEnabled == true })
        // the host's part: the user lets the program read the device's pictures
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.CAMERA,
            android.Manifest.permission.READ_EXTERNAL_STORAGE, android.Manifest.permission.WRITE_EXTERNAL_STORAGE)
        ProgramStart.tap(card.findViewById(R.id.card_action_menu_image))
        ProgramStart.choose("Gallery")
        val picker = next(card)
        val request = lastStarted!!
        // the device's picker hands back a photo
        val pick = shadowOf(picker).nextStartedActivityForResult
        assertEquals(Intent.ACTION_GET_CONTENT, pick.intent.action)
        val photo = java.io.File(RuntimeEnvironment.getApplication().cacheDir, "stand.png")
        photo.outputStream().use { android.graphics.Bitmap.createBitmap(8, 8, android.graphics.Bitmap.Config.ARGB_8888)
            .compress(android.graphics.Bitmap.CompressFormat.PNG, 100, it) }
        shadowOf(picker).receiveResult(pick.intent, Activity.RESULT_OK, Intent().setData(android.net.Uri.fromFile(photo)))
        ProgramStart.tap(picker.findViewById(R.id.multiple_image_send_button))
        shadowOf(card).receiveResult(request, shadowOf(picker).resultCode, shadowOf(picker).resultIntent)
        // uploaded and kept: the card's gallery holds the photo's file
        assertTrue(waitFor { held { it.get("cards", QUARTERLY_ID)!!.getAsJsonArray("components").any { c -> c.asJsonObject["type"].asString == "pictures" &&
            c.toString().contains("stand.png") } } })
        val parts = card.findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.component_recyclerview)
        assertTrue(waitFor { (0 until (parts.adapter?.itemCount ?: 0)).any { parts.scrollToPosition(it); shadowOf(Looper.getMainLooper()).idle()
            card.findViewById<View?>(R.id.photo_component_header_view)?.isShown == true } })
        ProgramStart.tap(card.findViewById(R.id.photo_component_header_view))
        val gallery = next(card)
        // the gallery's grid shows the photo
        val grid = gallery.findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.card_edit_gallery_recycler_view)
        assertTrue(waitFor { grid.adapter?.itemCount == 1 && find(grid) { it.id == R.id.card_gallery_image_imageview && it.isShown } != null })
        gallery.finish()
        // the log tells of it
        ProgramStart.tap(card.findViewById(R.id.card_toolbar_history))
        val log = next(card)
        assertTrue(waitFor { "Alice Archer added the image stand.png" in texts(log.window.decorView, R.id.card_log_data_textview) })
        log.finish()
        ProgramStart.tap(card.findViewById(R.id.card_toolbar_back))
    }

    private fun aViewerReadsACardButDoesNotChangeIt(home: Activity, list: View) {
        // Bob shares his budget with Alice as a viewer; the network's grants let a viewer read a card, not update it
        val card = open(home, list, BUDGET)
        assertTrue(waitFor { shows(card, "Budget plan #finance\nSpend per team") })
        // view only: the text can't be edited
        assertTrue(waitFor { !card.findViewById<EditText>(R.id.text_component_edit_text).isEnabled })
        assertEquals("viewer", held { it.get("cards", BUDGET_ID)!!.getAsJsonArray("members").map { m -> m.asJsonObject }.first { m -> m["userId"].asString == ALICE }["role"].asString })
        ProgramStart.tap(card.findViewById(R.id.card_toolbar_back))
    }

    private fun sharesACardFromAChatWithPartOfTheGroup(room: FragmentActivity) {
        val bob = member("bob", "bob-pass")
        ProgramStart.tap(room.findViewById(R.id.more_icon))
        val sheet = room.supportFragmentManager.fragments.filterIsInstance<DialogFragment>().last()
        ProgramStart.tap(clickable(find(sheet.requireView()) { it is TextView && it.text.toString() == "Compose view bottom sheet send card" }!!)!!)
        val card = next(room)
        assertTrue(waitFor { card.findViewById<View?>(R.id.text_component_edit_text) != null })
        card.findViewById<EditText>(R.id.text_component_edit_text).setText("Stand rota\nWho staffs which day")
        // the people button: the chat's members, all picked at first; Carol is taken off
        ProgramStart.tap(card.findViewById(R.id.card_toolbar_people))
        val request = lastStarted!!
        val chooser = next(card)
        val users = chooser.findViewById<ViewGroup>(R.id.recyclerView)
        assertTrue(waitFor { find(users) { it is TextView && it.isShown && it.text.toString() == "Carol Cole" } != null })
        ProgramStart.touch(users, (0 until users.childCount).map { users.getChildAt(it) }.first { row -> find(row) { it is TextView && it.text.toString() == "Carol Cole" } != null })
        ProgramStart.tap(chooser.findViewById(R.id.create))
        assertTrue(chooser.isFinishing)
        shadowOf(card).receiveResult(request, shadowOf(chooser).resultCode, shadowOf(chooser).resultIntent)
        assertTrue(waitFor { card.findViewById<View>(R.id.button_create_card).isShown })
        ProgramStart.tap(card.findViewById(R.id.button_create_card))
        assertTrue(waitFor { card.isFinishing })

        // the card is Alice's and Bob's, not Carol's; the chat shows it
        val made = held { it.first("cards") { c -> c.toString().contains("Stand rota") }!!.deepCopy() }
        assertEquals(setOf(ALICE, BOB), made.getAsJsonArray("members").map { it.asJsonObject["userId"].asString }.toSet())
        bob.awaitEvent("card.create") { it.optString("_id") == made["_id"].asString }
        assertTrue(waitFor { find(room.window.decorView) { it is TextView && it.isShown && it.text.toString().contains("Stand rota") } != null })
    }

    private fun aCardMadeInAChatShowsInThatChat(home: Activity): FragmentActivity {
        val bob = member("bob", "bob-pass")
        while (shadowOf(home).nextStartedActivity != null) continue
        ProgramStart.tap(clickable(find(home.window.decorView) { it is TextView && it.text.toString() == "Chats" }!!)!!)
        assertTrue(waitFor { tapText(home.window.decorView, "Sales team") })
        val room = ProgramStart.follow(home) as FragmentActivity
        // the compose bar's More: Send card
        assertTrue(waitFor { room.findViewById<View?>(R.id.more_icon)?.isShown == true })
        ProgramStart.tap(room.findViewById(R.id.more_icon))
        val sheet = room.supportFragmentManager.fragments.filterIsInstance<DialogFragment>().last()
        ProgramStart.tap(clickable(find(sheet.requireView()) { it is TextView && it.text.toString() == "Compose view bottom sheet send card" }!!)!!)
        val card = next(room)
        assertTrue(waitFor { card.findViewById<View?>(R.id.text_component_edit_text) != null })
        card.findViewById<EditText>(R.id.text_component_edit_text).setText("Trade fair stand\nOrder the banners")
        assertTrue(waitFor { card.findViewById<View>(R.id.button_create_card).isShown })
        ProgramStart.tap(card.findViewById(R.id.button_create_card))
        assertTrue(waitFor { card.isFinishing })

        // the card is the chat's members', and the chat shows it in a card message
        val made = held { it.first("cards") { c -> c.toString().contains("Trade fair stand") }!!.deepCopy() }
        assertEquals(SALES_TEAM, made["groupId"].asString)
        assertEquals(setOf(ALICE, BOB, CAROL), made.getAsJsonArray("members").map { it.asJsonObject["userId"].asString }.toSet())
        val message = bob.awaitEvent("enqueue.message") { it.optString("type") == "card" }
        assertEquals(made["_id"].asString, message.getJSONObject("meta").getString("cardId"))
        assertTrue(waitFor { find(room.window.decorView) { it is TextView && it.isShown && it.text.toString().contains("Trade fair stand") } != null })
        return room
    }

    /** [view] or its nearest clickable parent; null when there is none. */
    private fun clickable(view: View): View? = generateSequence(view) { it.parent as? View }.firstOrNull { it.isClickable }

    /** Taps the shown text [text] (its nearest clickable view); false when nothing shows it. */
    private fun tapText(root: View, text: String): Boolean {
        val view = find(root) { it is TextView && it.isShown && it.text.toString() == text }?.let { clickable(it) } ?: return false
        ProgramStart.tap(view)
        return true
    }

    /**
     * The host's part: a device's network is validated, which WorkManager's "connected" constraint
     * (the card's sync work) asks for; Robolectric's network is connected but not validated.
     */
    private fun validatedNetwork() {
        val connectivity = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager::class.java)
        val capabilities = ShadowNetworkCapabilities.newInstance()
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)
        shadowOf(capabilities).addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, capabilities)
    }

    /** The card that alice made whose text begins with [title], as the server holds it. */
    private fun made(title: String): JsonObject? = held { store ->
        store.first("cards") { it.get("creatorId")?.asString == ALICE && it.toString().contains(title) }?.deepCopy()
    }

    /** What the server holds, read under its lock. */
    private fun <T> held(read: (Store) -> T): T = synchronized(server.store) { read(server.store) }

    /** Taps the Card tab (the third); returns the card list's view. */
    private fun cardTab(home: Activity): View {
        val strip = home.findViewById<ViewGroup>(R.id.tabs).getChildAt(0) as ViewGroup
        ProgramStart.tap(strip.getChildAt(2))
        return home.findViewById<View>(R.id.card_recyclerview).parent as View
    }

    /** Taps the item [id] of the card list's toolbar menu. */
    private fun menu(list: View, id: Int) {
        list.findViewById<Toolbar>(R.id.toolbar).menu.performIdentifierAction(id, 0)
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** The card list's card [title], opened. */
    private fun open(home: Activity, list: View, title: String): Activity {
        // scrolled down the list to it
        val cards = list.findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.card_recyclerview)
        assertTrue(waitFor {
            (0 until (cards.adapter?.itemCount ?: 0)).any { cards.scrollToPosition(it); shadowOf(Looper.getMainLooper()).idle(); title in titles(list) }
        })
        ProgramStart.tap(rowOf(list, title).findViewById(R.id.card_main_view))
        return next(home)
    }

    /** Whether [screen] shows the text [text]. */
    private fun shows(screen: Activity, text: String) = find(screen.window.decorView) { it is TextView && it.isShown && it.text.toString() == text } != null

    /** The intent of the screen that [next] set up last. */
    private var lastStarted: Intent? = null

    /** The screen that [from] starts, set up. */
    private fun next(from: Activity): Activity {
        var intent: Intent? = null
        waitFor { shadowOf(from).nextStartedActivity?.also { intent = it } != null }
        lastStarted = intent
        return Robolectric.buildActivity(Class.forName(intent!!.component!!.className).asSubclass(Activity::class.java), intent).setup().get()
    }

    private fun searchView(screen: Activity): SearchView = find(screen.window.decorView) { it is SearchView } as SearchView

    /** A finger drawn sideways across [view] by [dx] pixels. */
    private fun swipe(view: View, dx: Float) {
        val start = SystemClock.uptimeMillis()
        val y = view.height / 2f
        fun touch(action: Int, step: Int) = view.dispatchTouchEvent(MotionEvent.obtain(start, start + step * 10L, action, 10 + dx * step / 10, y, 0))
        touch(MotionEvent.ACTION_DOWN, 0)
        for (step in 1..10) touch(MotionEvent.ACTION_MOVE, step)
        touch(MotionEvent.ACTION_UP, 10)
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** The card list's row that shows [title]. */
    private fun rowOf(list: View, title: String): View =
        find(list) { it.id == R.id.card_item_parent_view && titles(it) == listOf(title) }!!

    private fun find(root: View, match: (View) -> Boolean): View? {
        if (match(root)) return root
        if (root is ViewGroup) for (i in 0 until root.childCount) find(root.getChildAt(i), match)?.let { return it }
        return null
    }

    /** The card titles that [root]'s list shows. */
    private fun titles(root: View): List<String> = texts(root, R.id.task_card_title_textview)

    private fun texts(root: View, id: Int): List<String> {
        val out = mutableListOf<String>()
        fun walk(v: View) {
            if (v.visibility != View.VISIBLE) return
            if (v.id == id && v is TextView) out.add(v.text.toString())
            if (v is ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))
        }
        walk(root)
        return out
    }

    /** Runs the main looper, its clock going on, until [done] holds, for up to ten seconds. */
    private fun waitFor(done: () -> Boolean): Boolean {
        val deadline = System.currentTimeMillis() + 10_000
        while (System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            if (done()) return true
            Thread.sleep(50)
        }
        return done()
    }

    companion object {
        const val ALICE = "5f0000000000000000001001"
        const val BOB = "5f0000000000000000001002"
        const val CAROL = "5f0000000000000000001003"
        const val SALES_TEAM = "5f0000000000000000002901"
        const val QUARTERLY_ID = "5f0000000000000000003401"
        const val RELEASE_ID = "5f0000000000000000003402"
        const val BUDGET_ID = "5f0000000000000000003403"
        const val QUARTERLY = "Quarterly review #sales"
        const val RELEASE = "Release checklist #engineering"
        const val BUDGET = "Budget plan #finance"
    }
}
