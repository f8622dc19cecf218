package com.syvavia.contacts

import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.GridView
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.SearchView
import com.astuetz.PagerSlidingTabStrip
import com.google.android.material.tabs.TabLayout
import com.syvavia.Commendation.ChooseGroupUserActivity
import com.syvavia.Commendation.CommendationActivity
import com.syvavia.Commendation.UserCommendationsActivity
import com.syvavia.application.Application
import com.syvavia.application.ManifestProvidersFirst
import com.syvavia.application.Member
import com.syvavia.application.ProgramStart
import com.syvavia.eko.R
import com.syvavia.internetwork.view.InviteExternalUserActivity
import com.syvavia.presentation.profile.contactprofile.ContactProfileActivity
import com.syvavia.presentation.profile.myprofile.MyProfileActivity
import com.syvavia.server.arr
import com.syvavia.server.obj
import com.syvavia.server.str
import com.syvavia.server.strings
import android.webkit.WebView
import androidx.recyclerview.widget.RecyclerView
import okhttp3.FormBody
import okhttp3.OkHttpClient
import okhttp3.Request
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import java.time.Duration

/**
 * The contact jobs from the program's start against the stand-in server: the Contacts tab and its
 * departments and favourites, contact search, invitations between networks, a profile and its
 * actions, and commendations with the leaderboard.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class, shadows = [ManifestProvidersFirst::class])
class ContactJobsTest {
    private val server = ProgramStart.startServer()
    private val members = mutableListOf<Member>()

    @After
    fun stop() {
        members.forEach { it.close() }
        server.stop()
    }

    /**
     * The program starts once a JVM, so one test signs Alice in and runs the jobs in turn from her
     * home screen; Bob is signed in on another device from the start.
     */
    @Test
    fun contactJobsFromTheStart() {
        val bob = member("bob", "bob-pass")
        val home = ProgramStart.home("alice", "alice-pass")
        contactsTabShowsActiveColleaguesDepartmentsAndFavourites(home)
        contactSearchFindsPeopleByTheTypedWords(home)
        invitationsBetweenNetworksAreSentAcceptedAndDeclined(home)
        profileShowsDetailsAndActions(home)
        commendingAColleagueShowsOnTheirCommendationsAndTheLeaderboard(home)
        commendingInAGroupChatRoom(home, bob)
    }

    private fun contactsTabShowsActiveColleaguesDepartmentsAndFavourites(home: Activity) {
        openContacts(home)
        // Bob is signed in on another device: active; Carol is not
        shows({ texts(home, R.id.active_contact_recycler_view) }, "Bob Baker")
        assertTrue("Carol Cole" !in texts(home, R.id.active_contact_recycler_view))

        page(home, "Colleagues")
        shows({ listTexts(home.findViewById(R.id.all_contacts_recycler_view)) }, "Departments", "Alice Archer", "Bob Baker", "Carol Cole")

        tap(text(home.findViewById(R.id.all_contacts_recycler_view), "Departments").parent as View)
        val departments = ProgramStart.follow(home)
        val engineering = stored { server.store.find("users") { DEPARTMENT_ENGINEERING in it.str("departments").orEmpty() }.size }
        shows({ texts(departments) }, "Engineering")
        assertTrue("$engineering members" in texts(departments))
        val list = departments.findViewById<se.emilsjolander.stickylistheaders.StickyListHeadersListView>(R.id.listView).wrappedList
        val row = (0 until list.childCount).first { "Engineering" in texts(list.getChildAt(it)) }
        list.performItemClick(list.getChildAt(row), list.firstVisiblePosition + row, 0)
        shadowOf(Looper.getMainLooper()).idle()
        val people = ProgramStart.follow(departments)
        shows({ listTexts(people, R.id.peopleList) }, "Bob Baker", "Carol Cole")
        assertTrue("Alice Archer" !in listTexts(people, R.id.peopleList))
        people.finish()
        departments.finish()

        // the star on Bob's row makes him a favourite, kept by the server; the star on the favourites' row undoes it
        star(home, R.id.all_contacts_recycler_view, "Bob Baker")
        assertTrue(waitFor { favourites() == listOf(BOB) })
        page(home, "Favorites")
        shows({ texts(home, R.id.recycler_view) }, "Bob Baker")
        star(home, R.id.recycler_view, "Bob Baker")
        assertTrue(waitFor { favourites().isEmpty() && "Bob Baker" !in texts(home, R.id.recycler_view) })
    }

    private fun contactSearchFindsPeopleByTheTypedWords(home: Activity) {
        openContacts(home)
        shadowOf(home).clickMenuItem(R.id.action_contacts_search)
        val search = ProgramStart.follow(home)
        val field = views(search.window.decorView) { it is SearchView }.first() as SearchView
        field.setQuery("engineer", false)
        shows({ texts(search, R.id.recycler_view) }, "Bob Baker", "Carol Cole")
        assertTrue("Alice Archer" !in texts(search, R.id.recycler_view))
        field.setQuery("bob b", false)
        assertTrue(waitFor { texts(search, R.id.recycler_view).filter { it.endsWith(" Baker") || it.endsWith(" Cole") } == listOf("Bob Baker") })
        field.setQuery("nobody", false)
        shows({ texts(search) }, "No results found")
        assertTrue(texts(search, R.id.recycler_view).isEmpty())
        search.finish()
    }

    private fun invitationsBetweenNetworksAreSentAcceptedAndDeclined(home: Activity) {
        // Frank and Gina, of the partner network, invite Alice by her email
        val frank = member("frank", "frank-pass")
        val gina = member("gina", "gina-pass")
        frank.call("v0/internetwork.inviteByEmail", "alice@example.com")
        gina.call("v0/internetwork.inviteByEmail", "alice@example.com")
        openContacts(home)

        shadowOf(home).clickMenuItem(R.id.action_contacts_invitation)
        val invitations = ProgramStart.follow(home)
        shows({ texts(invitations) }, "Frank Fox", "Gina Gray", "Partner Studio")
        tap(invitationButton(invitations, "Frank Fox", R.id.internetwork_invitation_positive_action_button))
        frank.awaitEvent("invitation.accepted") { it.optString("inviteeId") == ALICE }
        tap(invitationButton(invitations, "Gina Gray", R.id.internetwork_invitation_negative_action_button))
        assertTrue(waitFor { ShadowDialog.getLatestDialog()?.isShowing == true })
        tap((ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE))
        gina.awaitEvent("invitation.rejected") { it.optString("inviteeId") == ALICE }
        assertEquals(setOf("accepted" to "frank", "rejected" to "gina"),
            stored { server.store.all("invitations").map { it.str("status") to server.store.get("users", it.str("inviterId"))!!.str("username") }.toSet() })
        invitations.finish()

        // the accepted inviter is an external contact now
        page(home, "External")
        shows({ texts(home, R.id.internetwork_contacts_recycler_view) }, "Frank Fox")
        assertTrue("Gina Gray" !in texts(home, R.id.internetwork_contacts_recycler_view))

        // invite an external user by email from the tab's button
        tap(home.findViewById(R.id.contact_invite_fab))
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.invite_external_contacts_view))
        val invite = ProgramStart.follow(home)
        assertTrue(invite is InviteExternalUserActivity)
        ProgramStart.type(invite, R.id.internetwork_invite_external_user_email_edittext, "new.partner@partner.example")
        tap(invite.findViewById<View>(R.id.internetwork_invite_external_user_send_button).findViewById(R.id.button))
        assertTrue(waitFor { stored { server.store.all("invitations").any { it.obj("meta").str("email") == "new.partner@partner.example" && it.str("inviterId") == ALICE } } })
        back(invite, home)

        // invite by link: the sheet shares the network's sign-up link with the network's code
        tap(home.findViewById(R.id.contact_invite_fab))
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.invite_contacts_by_email_view))
        var share: Intent? = null
        assertTrue(waitFor { shadowOf(home).nextStartedActivity?.also { share = it } != null })
        val link = share!!.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!.getStringExtra(Intent.EXTRA_TEXT).orEmpty()
        assertTrue(link, link.contains("/join/invitation/DEMO42?lang="))
    }

    private fun profileShowsDetailsAndActions(home: Activity) {
        openContacts(home)
        page(home, "Colleagues")
        val profile = openProfile(home, "Bob Baker")
        assertTrue(profile is ContactProfileActivity)
        shows({ texts(profile) }, "Bob Baker", "Engineer")
        // the details: his email, and his external phone (the seed's "ekocall" number)
        shows({ listTexts(profile, R.id.full_info_recyclerview) }, "bob@example.com", "1002")

        // the external phone: Alice has one too, so the program asks which way to call; the phone's dialer gets the number
        tap(row(profile.findViewById(R.id.full_info_recyclerview), "1002"))
        assertTrue(waitFor { ShadowDialog.getLatestDialog()?.isShowing == true })
        val choices = ShadowDialog.getLatestDialog().findViewById<RecyclerView>(R.id.recycler)
        shows({ texts(choices) }, "Phone call")
        tap(row(choices, "Phone call"))
        val dial = shadowOf(profile).nextStartedActivity
        assertEquals(Intent.ACTION_DIAL to "tel:1002", dial.action to dial.dataString)

        // commend opens the commendation screen for Bob
        tap(profile.findViewById(R.id.thumbsup_button))
        val commend = ProgramStart.follow(profile)
        assertTrue(commend is CommendationActivity)
        shows({ texts(commend) }, "Bob Baker")
        back(commend, profile)

        // chat opens the direct chat with Bob, the one the server holds
        tap(profile.findViewById(R.id.messageButton))
        val chat = handedOn(profile)
        val direct = stored { server.store.find("groups") { it.str("type") == "direct_chatv2" && it.arr("users").strings().toSet() == setOf(ALICE, BOB) }.single() }
        assertEquals(stored { server.store.first("threads") { it.str("gid") == direct.str("_id") }!!.str("_id") }, chat.getStringExtra("com.syvavia.eko.THREAD_ID"))
        // the room, opened by its topic alone, finds its chat and stays
        val room = org.robolectric.Robolectric.buildActivity(Class.forName(chat.component!!.className).asSubclass(Activity::class.java), chat).setup().get()
        assertTrue(waitFor { room.intent.getStringExtra("com.syvavia.eko.GROUP_ID") == direct.str("_id") && !room.isFinishing })
        room.finish()
        shadowOf(profile).receiveResult(chat, Activity.RESULT_CANCELED, null)

        // conference opens that chat asking it to start the conference (the meeting is the conference engine's part)
        tap(profile.findViewById(R.id.conferenceButton))
        val conference = handedOn(profile)
        assertEquals(chat.getStringExtra("com.syvavia.eko.THREAD_ID"), conference.getStringExtra("com.syvavia.eko.THREAD_ID"))
        assertTrue(conference.getBooleanExtra("com.syvavia.eko.INTENT_EXTRA_START_CONFERENCE", false))
        // the room starts the chat's conference: the server holds its message in the chat
        val meeting = org.robolectric.Robolectric.buildActivity(Class.forName(conference.component!!.className).asSubclass(Activity::class.java), conference).setup().get()
        assertTrue(waitFor { stored { server.store.first("messages") { it.str("gid") == direct.str("_id") && it.str("type") == "webrequest" } } != null })
        meeting.finish()
        shadowOf(profile).receiveResult(conference, Activity.RESULT_CANCELED, null)
        assertEquals(1, stored { server.store.find("groups") { it.str("type") == "direct_chatv2" && it.arr("users").strings().toSet() == setOf(ALICE, BOB) }.size })

        // call, with the microphone, camera and phone granted: the call types of the direct chat (the call itself is the VoIP engine's part)
        shadowOf(profile.application).grantPermissions(android.Manifest.permission.RECORD_AUDIO, android.Manifest.permission.CAMERA, android.Manifest.permission.READ_PHONE_STATE)
        tap(profile.findViewById(R.id.callButton))
        assertTrue(waitFor { ShadowDialog.getLatestDialog()?.let { it.isShowing && "Voice call" in texts(it.window!!.decorView) } == true })
        shows({ texts(ShadowDialog.getLatestDialog().window!!.decorView) }, "Voice call", "Video call")
        ShadowDialog.getLatestDialog().dismiss()

        // one's own row opens one's own profile
        profile.finish()
        tap(text(home.findViewById(R.id.all_contacts_recycler_view), "Alice Archer").parent as View)
        val own = ProgramStart.follow(home)
        assertTrue(own is MyProfileActivity)
        shows({ texts(own) }, "Alice Archer", "Sales lead")
        own.finish()
    }

    private fun commendingAColleagueShowsOnTheirCommendationsAndTheLeaderboard(home: Activity) {
        // Carol, on another device, commends Bob and Alice
        val carol = member("carol", "carol-pass")
        carol.call("commendation.create", JSONObject().put("toUserId", BOB).put("type", "Teamwork").put("message", "Great release"))
        carol.call("commendation.create", JSONObject().put("toUserId", ALICE).put("type", "Helpfulness").put("message", "Thanks for the help"))
        openContacts(home)
        page(home, "Colleagues")
        val profile = openProfile(home, "Bob Baker")
        tap(profile.findViewById(R.id.thumbsup_button))
        val commend = ProgramStart.follow(profile)
        shows({ texts(commend) }, "Innovation")
        val grid = commend.findViewById<GridView>(R.id.gridView)
        val innovation = (0 until grid.childCount).first { "Innovation" in texts(grid.getChildAt(it)) }
        grid.performItemClick(grid.getChildAt(innovation), innovation, innovation.toLong())
        ProgramStart.type(commend, R.id.editText, "Thanks for the release")
        shadowOf(commend).clickMenuItem(R.id.action_send_commendation)
        assertTrue(waitFor { commend.isFinishing })
        val held = stored { server.store.find("commendations") { it.str("fromUserId") == ALICE }.single() }
        assertEquals(listOf(BOB, "Innovation", "Thanks for the release"), listOf(held.str("toUserId"), held.str("type"), held.str("message")))

        // Bob's profile counts his commendations, and lists them with their words
        profile.finish()
        val again = openProfile(home, "Bob Baker")
        shows({ texts(again) }, "Profile commendation other total point 2")
        tap(again.findViewById(R.id.view_all_textview))
        val received = ProgramStart.follow(again)
        assertTrue(received is UserCommendationsActivity)
        shows({ texts(received) }, "Thanks for the release", "Great release")
        received.finish()
        again.finish()

        // the leaderboard (the More tab's Top commendations) ranks Bob first with two
        tab(home, "More")
        val menu = home.findViewById<RecyclerView>(R.id.menu_recyclerview)
        (0 until menu.adapter!!.itemCount).first { menu.scrollToPosition(it); waitFor { true }; "Top commendations" in texts(menu) }
        tap(text(menu, "Top commendations").parent as View)
        val leaderboard = ProgramStart.follow(home)
        shows({ texts(leaderboard) }, "Bob Baker", "Alice Archer")
        val board = texts(leaderboard)
        assertEquals(listOf("Bob Baker", "1", "2", "Alice Archer", "2", "1"), board.subList(board.indexOf("Bob Baker"), board.indexOf("Bob Baker") + 6))

        // redeem: the Rewards page at the server, in the program's web view, signed in as Alice
        shadowOf(leaderboard).clickMenuItem(R.id.rewards)
        val web = ProgramStart.follow(leaderboard)
        val view = views(web.window.decorView) { it is WebView }.first() as WebView
        val page = Request.Builder().url(shadowOf(view).lastLoadedUrl)
        shadowOf(view).lastAdditionalHttpHeaders.forEach { (k, v) -> page.header(k, v) }
        val http = OkHttpClient()
        assertTrue(http.newCall(page.build()).execute().body!!.string().contains("Redeemable points: 1 of 1"))
        http.newCall(page.post(FormBody.Builder().build()).build()).execute().close()
        assertEquals("Total points: 1\nRedeemable points: 0", carol.call("commendation.getStatus", ALICE))
    }

    private fun commendingInAGroupChatRoom(home: Activity, bob: Member) {
        // the Sales team room (Alice, Bob and Carol): the compose bar's commendation asks whom to commend
        tab(home, "Chats")
        val chats = home.findViewById<RecyclerView>(R.id.view_chat_list_recycler_view)
        tap(ProgramStart.await("the Sales team row") { ProgramStart.row(chats, R.id.title, "Sales team") })
        val room = ProgramStart.follow(home)
        tap(ProgramStart.await("the compose bar") { room.findViewById<View>(R.id.more_icon)?.takeIf { it.isShown } })
        val sheet = ProgramStart.await("the compose sheet") { ShadowDialog.getLatestDialog()?.takeIf { it.isShowing } }
        tap(text(sheet.window!!.decorView, room.getString(R.string.compose_view_bottom_sheet_send_thumbs_up)).parent as View)
        val chooser = ProgramStart.follow(room)
        assertTrue(chooser is ChooseGroupUserActivity)
        val people = chooser.findViewById<android.widget.ListView>(R.id.listView)
        val carol = ProgramStart.await("Carol among the members") { (0 until people.childCount).firstOrNull { "Carol Cole" in texts(people.getChildAt(it)) } }
        people.performItemClick(people.getChildAt(carol), people.firstVisiblePosition + carol, 0)
        shadowOf(Looper.getMainLooper()).idle()
        val commend = ProgramStart.follow(chooser)
        shows({ texts(commend) }, "Carol Cole", "Teamwork")
        val grid = commend.findViewById<GridView>(R.id.gridView)
        val teamwork = (0 until grid.childCount).first { "Teamwork" in texts(grid.getChildAt(it)) }
        grid.performItemClick(grid.getChildAt(teamwork), teamwork, teamwork.toLong())
        ProgramStart.type(commend, R.id.editText, "Thanks for the move")
        shadowOf(commend).clickMenuItem(R.id.action_send_commendation)
        assertTrue(waitFor { commend.isFinishing })

        // the server holds it in the room, and the room's members (Bob here) get its message live
        val held = ProgramStart.await("the commendation on the server") { stored { server.store.first("commendations") { it.str("toUserId") == CAROL } } }
        val thread = room.intent.getStringExtra("com.syvavia.eko.THREAD_ID")
        assertEquals(listOf(ALICE, "Teamwork", "Thanks for the move", thread), listOf(held.str("fromUserId"), held.str("type"), held.str("message"), held.str("threadId")))
        bob.awaitEvent("enqueue.message") { it.optString("type") == "commendation" && it.optString("data") == held.str("_id") }
        // Alice's room shows it too: the commendation from Alice to Carol
        assertTrue(waitFor { room.findViewById<TextView>(R.id.receiverName)?.text?.toString() == "Carol" })
        assertEquals("Alice", room.findViewById<TextView>(R.id.senderName).text.toString())
        room.finish()
    }

    // ---------------------------------------------------------------- the screens' controls

    private fun member(user: String, password: String) = Member(server.url, user, password).also { members.add(it) }

    /** Taps the home screen's Contacts tab. */
    private fun openContacts(home: Activity) = tab(home, "Contacts")

    /** Taps the home screen's tab [title]. */
    private fun tab(home: Activity, title: String) {
        val strip = (views(home.window.decorView) { it is PagerSlidingTabStrip }.first() as ViewGroup).getChildAt(0) as ViewGroup
        tap((0 until strip.childCount).map { strip.getChildAt(it) }.first { title in texts(it) })
    }

    /** The texts of every row of the list [listId], scrolled through from the first to the last. */
    private fun listTexts(activity: Activity, listId: Int): List<String> {
        val list = activity.findViewById<RecyclerView>(listId) ?: return emptyList()
        return (0 until (list.adapter?.itemCount ?: 0)).flatMap { list.scrollToPosition(it); shadowOf(Looper.getMainLooper()).idle(); texts(list) }.distinct()
    }

    /** Taps the Contacts tab's page [title] (Active, Favorites, Colleagues, External). */
    private fun page(home: Activity, title: String) {
        val tabs = views(home.window.decorView) { it is TabLayout }.first() as TabLayout
        tap((0 until tabs.tabCount).map { tabs.getTabAt(it)!! }.first { it.text == title }.view)
    }

    private fun openProfile(home: Activity, name: String): Activity {
        assertTrue(waitFor { name in texts(home, R.id.all_contacts_recycler_view) })
        tap(text(home.findViewById(R.id.all_contacts_recycler_view), name).parent as View)
        return ProgramStart.follow(home)
    }

    /** Taps the star on [name]'s row of the list [listId]. */
    private fun star(home: Activity, listId: Int, name: String) {
        val row = text(home.findViewById(listId), name).parent as View
        tap(row.findViewById(R.id.contact_action_image_view))
    }

    /** Leaves [screen] as the back button does, handing its result to [to], the screen that started it. */
    private fun back(screen: Activity, to: Activity) {
        screen.finish()
        shadowOf(to).receiveResult(screen.intent, Activity.RESULT_CANCELED, null)
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** The row of [list] that shows [text]. */
    private fun row(list: ViewGroup, text: String): View =
        (0 until list.childCount).map { list.getChildAt(it) }.first { text in texts(it) }

    private fun invitationButton(screen: Activity, inviter: String, button: Int): View =
        (text(screen.window.decorView, inviter).parent as View).findViewById(button)

    private fun favourites() = stored { server.store.get("favorites", ALICE)?.arr("contacts")?.strings().orEmpty() }

    /** Reads what the server holds as its handlers do, one at a time with them. */
    private fun <T> stored(read: () -> T): T = synchronized(server.store) { read() }

    private fun tap(view: View) = ProgramStart.tap(view)

    private fun text(root: View, text: String): View = views(root) { it is TextView && it.isShown && it.text.toString() == text }.first()

    private fun texts(activity: Activity, listId: Int): List<String> =
        activity.findViewById<View>(listId)?.let { texts(it) }.orEmpty()

    private fun texts(activity: Activity): List<String> = texts(activity.window.decorView)

    /** The texts of every row of [list], scrolling it to each row (a phone's list shows a few at a time) and back to the top. */
    private fun listTexts(list: androidx.recyclerview.widget.RecyclerView): List<String> {
        val all = LinkedHashSet<String>()
        for (i in 0 until (list.adapter?.itemCount ?: 0)) {
            list.scrollToPosition(i)
            shadowOf(Looper.getMainLooper()).idle()
            all += texts(list)
        }
        list.scrollToPosition(0)
        shadowOf(Looper.getMainLooper()).idle()
        return all.toList()
    }

    private fun texts(root: View): List<String> =
        views(root) { it is TextView && it.isShown }.map { (it as TextView).text.toString() }

    private fun views(root: View, match: (View) -> Boolean): List<View> {
        val out = mutableListOf<View>()
        fun walk(v: View) {
            if (match(v)) out.add(v)
            if (v is ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))
        }
        walk(root)
        return out
    }

    /** Waits until [texts] holds each of [expected]; a failure names what was there. */
    private fun shows(texts: () -> List<String>, vararg expected: String) =
        assertTrue("${texts()} lacks ${expected.toList()}", waitFor { texts().containsAll(expected.toList()) })

    /**
     * The next screen of the program's own that [from] hands on to. A chat room that marks its chat
     * read asks the device to exempt the program from battery optimisation (the device's screen, no
     * component); Robolectric keeps one list of started screens, so that request can come before
     * the profile's: such screens are passed over.
     */
    private fun handedOn(from: Activity): Intent {
        var next: Intent? = null
        assertTrue("no screen handed on", waitFor { shadowOf(from).nextStartedActivity?.takeIf { it.component != null }?.also { next = it } != null })
        return next!!
    }

    /** Runs the main looper (its clock too, for the pagers' scrolling) until [done] holds, for up to thirty seconds. */
    private fun waitFor(done: () -> Boolean): Boolean {
        val deadline = System.currentTimeMillis() + 30_000
        while (System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            if (done()) return true
            Thread.sleep(20)
        }
        return done()
    }

    private companion object {
        const val ALICE = "5f0000000000000000001001"
        const val BOB = "5f0000000000000000001002"
        const val CAROL = "5f0000000000000000001003"
        const val DEPARTMENT_ENGINEERING = "5f0000000000000000000102"
    }
}
