package co.elvivik.publicchat.uikit

import android.app.Activity
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.tabs.TabLayout
import com.syvavia.application.Application
import com.syvavia.application.ManifestProvidersFirst
import com.syvavia.application.ProgramStart
import com.syvavia.signin.network.PublicNetworkActivity
import com.syvavia.home.HomeActivity2
import com.syvavia.login.TutorialActivity
import co.elvivik.publicchat.uikit.presentation.channel.ChannelMembersActivity
import co.elvivik.publicchat.uikit.presentation.channel.ChannelSettingsActivity
import co.elvivik.publicchat.uikit.presentation.channel.NewChannelActivity
import co.elvivik.publicchat.uikit.presentation.message.MessageActivity
import co.elvivik.publicchat.uikit.presentation.message.intent.MessageIntent
import co.elvivik.publicchat.uikit.presentation.profile.UserProfileActivity
import com.syvavia.server.str
import com.syvavia.server.strings
import com.syvavia.server.arr
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The public chat kit's jobs from the program's start against the stand-in server: signed in with
 * the identity provider, the home screen's switch-network sheet opens the personal mode, whose kit
 * signs in to its own server; the kit's friends: the list, a request accepted, a user found by email
 * and asked; its channels: the list, a new one with two friends, its settings and members; a text and
 * a photo sent in it, another member's message received live, and messages received in another; a
 * friend's profile, whose chat button opens their conversation.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class, shadows = [ManifestProvidersFirst::class])
class PublicChatJobsTest {
    private val server = ProgramStart.startServer().also {
        ProgramStart.publishStartupConfig(version = 1, idp = true)
        ProgramStart.browserInstalled()
        // the network's SDK app (the admin's setting), which the kit's users sign in to as well
        it.store.all("networks").first().addProperty("sdkApiKey", "public-chat-key")
    }

    @After
    fun stop() = server.stop()

    @Test
    fun publicChatJobs() {
        val kit = reachesTheKitFromTheHomeScreenAndSignsIn()
        friendsListAndARequestAccepted(kit)
        aUserFoundByEmailAndAsked(kit)
        val chat = channelsListedAndANewOneWithFriends(kit)
        messagesSentAndReceived(kit, chat)
        aFriendsProfileOpensAChat(kit)
    }

    private fun reachesTheKitFromTheHomeScreenAndSignsIn(): Activity {
        val signedIn = ProgramStart.follow(ProgramStart.idpSignIn("alice", "alice-pass"))
        // the network's legal agreement and a new user's tutorial, as after any sign-in
        signedIn.findViewById<View?>(com.syvavia.eko.R.id.legal_agreement_accept_button)?.let { ProgramStart.tap(it) }
        val tutorial = ProgramStart.follow(signedIn)
        while (tutorial is TutorialActivity && !tutorial.isFinishing) ProgramStart.tap(tutorial.findViewById(com.syvavia.eko.R.id.nextButton))
        val home = ProgramStart.started.last { it is HomeActivity2 }
        // the home screen's toolbar (a tab's own toolbar may carry the same id)
        ProgramStart.tap(homeToolbar(home.window.decorView)!!)
        // the sheet lists the user's networks and the personal mode
        val personal = ProgramStart.await("the switch-network sheet") { ProgramStart.dialogText().takeIf { it.contains("(Personal)") } }
        assertTrue(personal, personal.contains("Demo Company"))
        val sheet = org.robolectric.shadows.ShadowDialog.getLatestDialog().window!!.decorView
        ProgramStart.tap(ProgramStart.clickable(ProgramStart.find(sheet, personal.lines().first { it.endsWith("(Personal)") })!!))
        val kit = ProgramStart.follow(home)
        assertTrue(ProgramStart.describe(kit), kit is PublicNetworkActivity)
        // the kit signed in to its server with the identity provider's tokens, and to the SDK: its tabs show
        val tabs = ProgramStart.await("the kit's tabs") { kit.findViewById<TabLayout?>(R.id.fragment_main_tab_layout)?.takeIf { it.tabCount == 3 } }
        assertEquals(listOf("Recent", "Friends", "Profile"), (0 until 3).map { tabs.getTabAt(it)!!.text.toString() })
        return kit
    }

    private fun friendsListAndARequestAccepted(kit: Activity) {
        val tabs = kit.findViewById<TabLayout>(R.id.fragment_main_tab_layout)
        ProgramStart.tap(tabs.getTabAt(1)!!.view)
        // alice's friend, as the server holds it
        val friends = ProgramStart.await("the friends list") { kit.findViewById<RecyclerView?>(R.id.fragment_friendship_recycler_view) }
        ProgramStart.await("bob in the friends list") { row(friends, "Bob Baker") }
        // the request that carol sent (the server's), accepted on the Requests page: the server holds it accepted
        val pages = kit.findViewById<TabLayout>(R.id.fragment_friend_pager_tab_layout)
        ProgramStart.tap(pages.getTabAt(1)!!.view)
        val accept = ProgramStart.await("carol's request") {
            pagesShown(kit).firstNotNullOfOrNull { row(it, "Carol Cole", R.id.view_holder_friend_incoming_friendship_accept_request_button) }
        }
        ProgramStart.tap(accept)
        assertTrue(held { it.get("contactRequests", "5f00000000000000000c4102")!!.get("status").asString == "accepted" })
    }

    private fun aUserFoundByEmailAndAsked(kit: Activity) {
        // no friend of alice's goes by dave: the friends page shows its empty view, which offers to find friends
        ProgramStart.tap(kit.findViewById<TabLayout>(R.id.fragment_friend_pager_tab_layout).getTabAt(0)!!.view)
        val friendsPage = ProgramStart.await("the friends page") { pagesShown(kit).firstOrNull { it.isShown } }.parent as View
        friendsPage.findViewById<TextView>(R.id.view_search_edit_text).text = "Dave"
        ProgramStart.await("the empty friends page") { friendsPage.findViewById<View>(R.id.fragment_friendship_empty_view).takeIf { it.isShown } }
        ProgramStart.tap(friendsPage.findViewById(R.id.fragment_friendship_empty_view_action_button))
        val finder = ProgramStart.follow(kit, 1)
        assertTrue(ProgramStart.describe(finder), finder is co.elvivik.publicchat.uikit.presentation.friend.FriendActivity)
        // found by his email, and asked to chat: the server holds the request pending, the row offers to cancel it
        ProgramStart.type(finder, R.id.view_search_edit_text, "dave@example.com")
        val found = finder.findViewById<RecyclerView>(R.id.activity_friend_recycler_view)
        ProgramStart.tap(ProgramStart.await("dave found") { row(found, "Dave Dale", R.id.view_holder_friend_position_button_text_view) })
        assertTrue(held { store -> store.find("contactRequests") { it.str("requesterId") == ALICE && it.str("responderId") == DAVE }.map { it.str("status") } == listOf("pending") })
        ProgramStart.await("the request to cancel") { row(found, "Cancel request") }
        finder.finish()
        friendsPage.findViewById<TextView>(R.id.view_search_edit_text).text = ""
    }

    private fun channelsListedAndANewOneWithFriends(kit: Activity): Activity {
        ProgramStart.tap(kit.findViewById<TabLayout>(R.id.fragment_main_tab_layout).getTabAt(0)!!.view)
        // the channel that bob made with alice, as the server holds it: its two messages unread by her
        val channels = ProgramStart.await("the channel list") { kit.findViewById<RecyclerView?>(R.id.fragment_channel_recycler_view) }
        val review = ProgramStart.await("bob's channel") { row(channels, "Design review") }
        assertEquals("2", review.findViewById<TextView>(R.id.view_holder_channel_unread_count_text_view).text.toString())
        // a new channel: the two friends picked from the friends list, then done
        shadowOf(kit).clickMenuItem(R.id.menu_channel_new_channel_item)
        val picker = ProgramStart.follow(kit, 1)
        assertTrue(ProgramStart.describe(picker), picker is NewChannelActivity)
        val people = ProgramStart.await("the friends to pick") {
            picker.findViewById<RecyclerView?>(R.id.fragment_directory_recycler_view)?.takeIf { row(it, "Carol Cole") != null }
        }
        listOf("Bob Baker", "Carol Cole").forEach { ProgramStart.tap(row(people, it)!!) }
        shadowOf(picker).clickMenuItem(R.id.menu_message_done_item)
        ProgramStart.await("the new channel") { picker.isFinishing.takeIf { it } }
        shadowOf(kit).receiveResult(picker.intent, shadowOf(picker).resultCode, shadowOf(picker).resultIntent)
        // the channel's messages open: the server holds it with the three members, alice its creator
        val chat = ProgramStart.follow(kit, 1)
        assertTrue(ProgramStart.describe(chat), chat is MessageActivity)
        val id = MessageIntent.getChannelId(chat.intent)
        assertTrue(held { store ->
            store.get("socialChannels", id)?.str("displayName") == "Bob Baker, Carol Cole" &&
                roles(store, id) ==
                mapOf(ALICE to listOf("creator"), BOB to emptyList<String>(), CAROL to emptyList())
        })
        ProgramStart.await("the channel's name") { ProgramStart.find(chat.window.decorView, "Bob Baker, Carol Cole") }
        // its settings: three members; the members page lists the two besides the creator
        ProgramStart.tap(chat.findViewById(R.id.activity_message_channel_avatar_image_view))
        val settings = ProgramStart.follow(chat, 1)
        assertTrue(ProgramStart.describe(settings), settings is ChannelSettingsActivity)
        val members = settings.findViewById<View>(R.id.members)
        ProgramStart.await("the member count") { members.findViewById<TextView>(R.id.view_item_settings_forward_text_view).text.toString().takeIf { it == "3" } }
        ProgramStart.tap(members)
        val list = ProgramStart.follow(settings, 1)
        assertTrue(ProgramStart.describe(list), list is ChannelMembersActivity)
        val shown = ProgramStart.await("the members") { pagesShown(list, R.id.fragment_directory_recycler_view).firstOrNull { row(it, "Carol Cole") != null } }
        assertNotNull(ProgramStart.describe(list), row(shown, "Bob Baker"))
        return chat
    }

    private fun messagesSentAndReceived(kit: Activity, chat: Activity) {
        val id = MessageIntent.getChannelId(chat.intent)
        ProgramStart.type(chat, R.id.fragment_compose_edit_text, "Kick-off at ten")
        ProgramStart.tap(chat.findViewById(R.id.fragment_compose_bar_send_button))
        // the server holds it as the channel's first message, unread by the other two
        assertTrue(held { store ->
            store.find("socialMessages") { it.str("channelId") == id }.map { it.str("userId") to it.get("data").asJsonObject.str("text") } == listOf(ALICE to "Kick-off at ten") &&
                store.find("socialChannelUsers") { it.str("channelId") == id }.associate { it.str("userId") to it.get("readToSegment").asInt } == mapOf(ALICE to 1, BOB to 0, CAROL to 0)
        })
        ProgramStart.await("the message sent") { row(chat.findViewById(R.id.fragment_message_recycler_view), "Kick-off at ten") }
        // a photo taken with the camera (the device's part: the camera writes it where the kit asked)
        shadowOf(chat.application).grantPermissions(android.Manifest.permission.CAMERA)
        ProgramStart.tap(chat.findViewById(R.id.fragment_compose_bar_camera_button))
        val camera = ProgramStart.await("the camera") { shadowOf(chat).peekNextStartedActivityForResult() }
        assertEquals(android.provider.MediaStore.ACTION_IMAGE_CAPTURE, camera.intent.action)
        val output = camera.intent.getParcelableExtra<android.net.Uri>(android.provider.MediaStore.EXTRA_OUTPUT)!!
        chat.contentResolver.openOutputStream(output)!!.use {
            android.graphics.Bitmap.createBitmap(8, 8, android.graphics.Bitmap.Config.ARGB_8888).compress(android.graphics.Bitmap.CompressFormat.JPEG, 90, it)
        }
        shadowOf(chat).receiveResult(shadowOf(chat).nextStartedActivityForResult.intent, Activity.RESULT_OK, android.content.Intent())
        // uploaded and sent: the server holds the image message with its file's bytes, and the list shows the picture
        assertTrue(held { store ->
            store.find("socialMessages") { it.str("channelId") == id && it.str("type") == "image" }.singleOrNull()?.let { message ->
                store.get("socialFiles", message.str("fileId"))?.takeIf { it.str("userId") == ALICE && it.str("mimeType") == "image/jpeg" }?.str("data")?.isNotEmpty()
            } == true
        })
        val list = chat.findViewById<RecyclerView>(R.id.fragment_message_recycler_view)
        ProgramStart.await("the picture") { pictureShown(list) }
        // bob, on his own device, writes to the channel: alice's open screen receives it, with his name
        bobWrites(id!!, "See you there")
        ProgramStart.await("bob's message") { row(list, "See you there") }
        assertNotNull(ProgramStart.describe(chat), row(list, "Bob Baker"))
        // bob's channel from the list: his messages, with his name; opening it reads them on the server
        chat.finish()
        val channels = kit.findViewById<RecyclerView>(R.id.fragment_channel_recycler_view)
        ProgramStart.tap(ProgramStart.await("bob's channel") { row(channels, "Design review") })
        val review = ProgramStart.follow(kit, 1)
        assertTrue(ProgramStart.describe(review), review is MessageActivity)
        val messages = review.findViewById<RecyclerView>(R.id.fragment_message_recycler_view)
        ProgramStart.await("bob's messages") { row(messages, "Comments by Friday, please") }
        assertNotNull(ProgramStart.describe(review), row(messages, "The draft is up"))
        assertNotNull(ProgramStart.describe(review), row(messages, "Bob Baker"))
        assertTrue(held { it.first("socialChannelUsers") { m -> m.str("channelId") == REVIEW && m.str("userId") == ALICE }!!.get("readToSegment").asInt == 2 })
    }

    private fun aFriendsProfileOpensAChat(kit: Activity) {
        ProgramStart.tap(kit.findViewById<TabLayout>(R.id.fragment_main_tab_layout).getTabAt(1)!!.view)
        ProgramStart.tap(kit.findViewById<TabLayout>(R.id.fragment_friend_pager_tab_layout).getTabAt(0)!!.view)
        val friend = ProgramStart.await("bob in the friends list") { pagesShown(kit).firstNotNullOfOrNull { row(it, "Bob Baker") } }
        ProgramStart.tap(friend)
        // bob's profile, a friend's: his name and the chat button
        val profile = ProgramStart.follow(kit, 1)
        assertTrue(ProgramStart.describe(profile), profile is UserProfileActivity)
        ProgramStart.await("bob's profile") { ProgramStart.find(profile.window.decorView, "Bob Baker") }
        ProgramStart.await("the chat button") { ProgramStart.find(profile.window.decorView, "Chat") }
        ProgramStart.tap(profile.findViewById(R.id.activity_user_profile_button))
        // their conversation opens, held on the server with the two of them, bob its moderator
        val conversation = ProgramStart.follow(profile, 1)
        assertTrue(ProgramStart.describe(conversation), conversation is MessageActivity)
        val id = MessageIntent.getChannelId(conversation.intent)
        assertTrue(held { store ->
            store.get("socialChannels", id)?.str("type") == "conversation" &&
                roles(store, id) ==
                mapOf(ALICE to listOf("creator"), BOB to listOf("moderator"))
        })
        ProgramStart.await("the conversation's name") { ProgramStart.find(conversation.window.decorView, "Bob Baker") }
    }

    /** An image message's picture, loaded, in [list]. */
    private fun pictureShown(list: RecyclerView): View? {
        for (position in 0 until (list.adapter?.itemCount ?: 0)) {
            list.scrollToPosition(position)
            ProgramStart.settle(2)
            (0 until list.childCount).firstNotNullOfOrNull { list.getChildAt(it).findViewById<android.widget.ImageView?>(R.id.view_holder_message_image_image_view) }
                ?.takeIf { it.isShown && it.drawable != null }?.let { return it }
        }
        return null
    }

    /**
     * Bob's SDK on his own device: signed in to the SDK's servers with a token that his signed-in program
     * got, its socket asks for a message to channel [id] and waits for the answer.
     */
    private fun bobWrites(id: String, text: String) {
        val client = okhttp3.OkHttpClient()
        val program = server.issueToken(com.syvavia.server.Session(BOB, server.store.get("users", BOB)!!.str("networkId")!!))
        val tokenAnswer = client.newCall(okhttp3.Request.Builder().url("${server.url}/api/v1/upstra/token/").header("Authorization", "Bearer $program")
            .post(okhttp3.RequestBody.create(null, "{}")).build()).execute()
        val token = com.google.gson.JsonParser.parseString(tokenAnswer.body!!.string()).asJsonObject.str("token")
        val session = client.newCall(okhttp3.Request.Builder().url("${server.url}/api/v3/sessions").header("X-API-Key", "public-chat-key")
            .post(okhttp3.RequestBody.create(null, com.syvavia.server.json("userId" to BOB, "deviceId" to "bob-phone", "authToken" to token).toString())).build()).execute()
        val access = com.google.gson.JsonParser.parseString(session.body!!.string()).asJsonObject.str("accessToken")
        val answered = java.util.concurrent.LinkedBlockingQueue<String>()
        val socket = client.newWebSocket(okhttp3.Request.Builder().url("${server.url}/socket.io/?token=$access").build(), object : okhttp3.WebSocketListener() {
            override fun onMessage(webSocket: okhttp3.WebSocket, frame: String) {
                if (frame == "40") webSocket.send("421" + com.google.gson.JsonArray().apply {
                    add("v3/message.create"); add(com.syvavia.server.json("channelId" to id, "type" to "text", "data" to com.syvavia.server.json("text" to text)))
                })
                if (frame.startsWith("431")) answered.add(frame)
            }
        })
        val answer = answered.poll(30, java.util.concurrent.TimeUnit.SECONDS)
        socket.close(1000, null)
        assertTrue(answer, answer?.contains("\"success\"") == true)
    }

    /** The lists [id] that the screen holds (the friend pages' by default). */
    private fun pagesShown(kit: Activity, id: Int = R.id.fragment_friendship_recycler_view): List<RecyclerView> {
        val lists = ArrayList<RecyclerView>()
        fun collect(view: View) {
            if (view is RecyclerView && view.id == id) lists.add(view)
            if (view is android.view.ViewGroup) for (i in 0 until view.childCount) collect(view.getChildAt(i))
        }
        collect(kit.window.decorView)
        return lists
    }

    /** The row of [list] that shows [text] (its view [id], when given), scrolled to. */
    private fun row(list: RecyclerView, text: String, id: Int = View.NO_ID): View? {
        for (position in 0 until (list.adapter?.itemCount ?: 0)) {
            list.scrollToPosition(position)
            ProgramStart.settle(2)
            (0 until list.childCount).map { list.getChildAt(it) }.firstOrNull { ProgramStart.find(it, text) != null && (id == View.NO_ID || it.findViewById<View?>(id) != null) }
                ?.let { return if (id == View.NO_ID) it else it.findViewById(id) }
        }
        return null
    }

    private fun homeToolbar(view: View): View? = if (view is com.syvavia.eko.views.HomeToolbar) view
        else (view as? android.view.ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { homeToolbar(group.getChildAt(it)) } }

    private companion object {
        const val ALICE = "5f0000000000000000001001"
        const val BOB = "5f0000000000000000001002"
        const val CAROL = "5f0000000000000000001003"
        const val DAVE = "5f0000000000000000001004"
        /** The channel that bob made with alice (the server's seed). */
        const val REVIEW = "5f00000000000000000c4201"
    }

    /** The members of channel [id] that the server holds, each with their roles. */
    private fun roles(store: com.syvavia.server.Store, id: String?) =
        store.find("socialChannelUsers") { it.str("channelId") == id }.associate { it.str("userId") to it.arr("roles").strings() }

    private fun held(probe: (com.syvavia.server.Store) -> Boolean): Boolean {
        val deadline = System.currentTimeMillis() + 30_000
        while (System.currentTimeMillis() < deadline) {
            if (synchronized(server.store) { probe(server.store) }) return true
            ProgramStart.settle(1)
        }
        return false
    }
}
