package com.syvavia.social

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.FileProvider
import androidx.recyclerview.widget.RecyclerView
import com.elvivik.socialcloud.uikit.community.newsfeed.activity.AmityPostCreatorActivity
import com.elvivik.socialcloud.uikit.community.newsfeed.activity.AmityPostDetailsActivity
import com.syvavia.application.Application
import com.syvavia.application.ManifestProvidersFirst
import com.syvavia.application.ProgramStart
import com.syvavia.application.ProgramStart.clickable
import com.syvavia.application.ProgramStart.find
import com.syvavia.application.ProgramStart.settle
import com.syvavia.application.ProgramStart.waitFor
import com.syvavia.eko.R
import com.syvavia.presentation.profile.myprofile.MyProfileActivity
import com.syvavia.server.arr
import com.syvavia.server.obj
import com.syvavia.server.str
import okhttp3.FormBody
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
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.io.File
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.TimeUnit

/**
 * The social feed's jobs from the program's start against the stand-in server (Social.kt): the
 * SDK set up and signed in on the welcome, with its push registration; the Social tab's global
 * feed; one's own feed on the profile, and a post written there with an image, which the feeds
 * show, to others too; a post's details opened from the feed, where a comment and a like change
 * its counts.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class, shadows = [ManifestProvidersFirst::class])
class SocialJobsTest {
    private val server = ProgramStart.startServer()

    @After
    fun stop() = server.stop()

    @Test
    fun socialJobs() {
        // the network's SDK key and the social feature's user feed (to move into seed.json once the SDK's endpoint setting is in every build)
        server.store.all("networks").first().addProperty("sdkApiKey", SDK_KEY)
        server.store.all("networkSettings").first().getAsJsonArray("features").map { it.asJsonObject }
            .first { it.str("identifier") == "com.syvavia.social" }.add("settings", com.syvavia.server.json("userFeedEnabled" to true))
        val home = ProgramStart.home("alice", "alice-pass")
        theSdkSignsInOnTheWelcomeAndRegistersForPush()
        val feed = socialTab(home)
        theSocialTabShowsTheGlobalFeed(feed)
        aPostWrittenOnOnesOwnFeedShowsInTheFeedsAndToOthers(home)
        aPostsDetailsTakeACommentAndALike(feed)
    }

    private fun theSdkSignsInOnTheWelcomeAndRegistersForPush() {
        // the SDK's session carries the name that the program gave it, and its device registered for pushes
        assertTrue(waitUntil { server.store.get("users", ALICE)!!.str("socialDisplayName") == "Alice Archer" })
        val device = waitUntil { server.store.first("socialPushDevices") { it.str("userId") == ALICE } }
        assertEquals("fcm", device.str("platform"))
        assertTrue(waitUntil { server.store.first("socialNotificationSettings") { it.str("userId") == ALICE && it.str("level") == "user" }?.get("isPushEnabled")?.asBoolean })
    }

    private fun theSocialTabShowsTheGlobalFeed(feed: Activity) {
        // the network's posts, newest first
        assertEquals(listOf(LUNCH, OFFICE), waitUntil { posts(feed).takeIf { it.size == 2 } })
    }

    private fun aPostWrittenOnOnesOwnFeedShowsInTheFeedsAndToOthers(home: Activity) {
        // the profile's feed page: alice's own feed, empty at first; its button writes a post
        val profile = ownProfile(home)
        tap(clickable(find(profile.window.decorView, FEED_PAGE)!!))
        val fab = profile.findViewById<View>(R.id.post_fab)
        assertTrue(waitUntil { fab.visibility == View.VISIBLE })
        assertTrue(posts(profile).isEmpty())
        tap(fab)
        val creator = ProgramStart.follow(profile)
        assertTrue(creator is AmityPostCreatorActivity)
        find(creator.window.decorView) { it is EditText }!!.let { (it as EditText).setText("Quarterly numbers are in") }
        // the photo button asks the device for an image: its gallery hands back a chart
        tap(find(creator.window.decorView, "Photo")!!)
        val pick = shadowOf(creator).nextStartedActivityForResult
        assertEquals(Intent.ACTION_GET_CONTENT, pick.intent.action)
        val chart = File(creator.cacheDir, "chart.png").apply { outputStream().use { Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) } }
        val uri = FileProvider.getUriForFile(creator, "com.syvavia.eko", chart)
        shadowOf(creator).receiveResult(pick.intent, Activity.RESULT_OK, Intent().setData(uri))
        tap(find(creator.window.decorView, "Post")!!)
        assertTrue(waitUntil { creator.isFinishing })
        // held on her feed: the text post, and its image as its child post with the uploaded file
        val post = server.store.first("socialPosts") { it.str("postedUserId") == ALICE && it.str("parentPostId") == null }!!
        assertEquals("Quarterly numbers are in", post.obj("data").str("text"))
        assertEquals(ALICE, post.str("targetId"))
        val image = server.store.get("socialPosts", post.arr("children").single().asString)!!
        val file = server.store.get("socialFiles", image.obj("data").str("fileId"))!!
        assertEquals(listOf("image", ALICE, "image/jpeg"), listOf(image.str("dataType"), file.str("userId"), file.str("mimeType")))

        // the own feed, opened again, shows it with its image
        profile.finish()
        val again = ownProfile(home)
        tap(clickable(find(again.window.decorView, FEED_PAGE)!!))
        assertEquals(listOf("Quarterly numbers are in"), waitUntil { posts(again).takeIf { it.isNotEmpty() } })
        assertTrue(waitUntil { (find(feedList(again).getChildAt(0)) { it is ImageView } as ImageView?)?.drawable != null })

        // bob, on his own device, finds it first in the global feed
        val bob = SdkClient(server.url, "bob", "bob-pass")
        val global = bob.call("v4/global-feed.query", JSONObject().put("options", JSONObject().put("skip", 0).put("limit", 10)))
        val texts = global.getJSONArray("posts").let { a -> (0 until a.length()).map { a.getJSONObject(it).getJSONObject("data").getString("text") } }
        assertEquals(listOf("Quarterly numbers are in", LUNCH, OFFICE), texts)
        bob.close()
    }

    private fun aPostsDetailsTakeACommentAndALike(feed: Activity) {
        // a row of the global feed opens the post's details, which show its text and counts
        tap(clickable(find(feedList(feed), LUNCH)!!))
        val details = ProgramStart.follow(feed)
        assertTrue(details is AmityPostDetailsActivity)
        val root = details.window.decorView
        assertTrue(waitUntil { find(root, LUNCH) != null && find(root, "0 likes") != null && find(root, "0 comments") != null })

        // a comment written in the bar: held on the server, counted and shown under the post
        ProgramStart.type(details, R.id.etPostComment, "Count me in")
        tap(details.findViewById(R.id.btnPost))
        assertTrue(waitUntil { find(root, "1 comment") != null && find(root, "Count me in") != null })
        val lunch = server.store.first("socialPosts") { it.obj("data").str("text") == LUNCH }!!.str("postId")!!
        val comment = server.store.first("socialComments") { it.str("referenceId") == lunch }!!
        assertEquals(listOf("Count me in", ALICE), listOf(comment.obj("data").str("text"), comment.str("userId")))

        // the like button: held on the server and counted
        tap(find(root, "Like")!!)
        assertTrue(waitUntil { find(root, "1 like") != null && server.store.first("socialReactions") { it.str("referenceId") == lunch && it.str("userId") == ALICE } != null })

        // bob's SDK gets the post with both counts
        val bob = SdkClient(server.url, "bob", "bob-pass")
        val post = bob.call("v3/post.get", JSONObject().put("postId", lunch)).getJSONArray("posts").getJSONObject(0)
        assertEquals(listOf(1, 1), listOf(post.getInt("commentsCount"), post.getInt("reactionsCount")))
        bob.close()
    }

    /** The Social tab, from the home screen's More tab. */
    private fun socialTab(home: Activity): Activity {
        settle()
        tap(clickable(find(home.window.decorView, "More")!!))
        val more = home.findViewById<RecyclerView>(R.id.menu_recyclerview)
        repeat(20) { if (find(more, "Social") == null) more.scrollBy(0, 200).also { settle(2) } }
        tap(clickable(find(more, "Social")!!))
        return ProgramStart.follow(home)
    }

    /** One's own profile: one's own row of the Contacts tab. */
    private fun ownProfile(home: Activity): Activity {
        val strip = (find(home.window.decorView) { it is com.astuetz.PagerSlidingTabStrip } as ViewGroup).getChildAt(0) as ViewGroup
        tap((0 until strip.childCount).map { strip.getChildAt(it) }.first { find(it) { v -> v is TextView && v.text.toString() == "Contacts" } != null })
        val pages = find(home.window.decorView) { it is com.google.android.material.tabs.TabLayout && it.isShown } as com.google.android.material.tabs.TabLayout
        tap((0 until pages.tabCount).map { pages.getTabAt(it)!! }.first { it.text == "Colleagues" }.view)
        val row = waitFor(home, "Alice Archer") { home.findViewById(R.id.all_contacts_recycler_view) }!!
        tap(row.parent as View)
        return ProgramStart.follow(home).also { assertTrue(it is MyProfileActivity) }
    }

    private fun feedList(screen: Activity): RecyclerView =
        find(screen.window.decorView) { it is RecyclerView && it.isShown && it.adapter?.javaClass?.simpleName == "AmityPostListAdapter" } as RecyclerView

    /** The texts of the feed's rows that [screen] shows. */
    private fun posts(screen: Activity): List<String> {
        settle(2)
        val list = runCatching { feedList(screen) }.getOrNull() ?: return emptyList()
        return (0 until list.childCount).mapNotNull { ((list.getChildAt(it) as? ViewGroup)?.getChildAt(0) as? TextView)?.text?.toString() }
    }

    private fun find(root: View, match: (View) -> Boolean): View? {
        if (match(root)) return root
        if (root is ViewGroup) for (i in 0 until root.childCount) find(root.getChildAt(i), match)?.let { return it }
        return null
    }

    private fun tap(view: View) = ProgramStart.tap(view)

    /** [value]'s first non-null, non-false answer, waiting up to twenty seconds. */
    private fun <T : Any> waitUntil(value: () -> T?): T {
        val deadline = System.currentTimeMillis() + 20_000
        while (System.currentTimeMillis() < deadline) {
            settle(1)
            value()?.takeIf { it != false }?.let { return it }
        }
        throw AssertionError("not so within twenty seconds")
    }

    /** Another member's SDK, signed in from another device: the app's token, the SDK's session, its socket. */
    private class SdkClient(url: String, user: String, password: String) {
        private val http = OkHttpClient()
        private val replies = LinkedBlockingQueue<String>()
        private val socket: WebSocket
        private var nextId = 0

        init {
            val login = JSONObject(http.newCall(Request.Builder().url("$url/api/v1/auth/login/")
                .post(FormBody.Builder().add("username", user).add("password", password).build()).build()).execute().body!!.string())
            val app = JSONObject(http.newCall(Request.Builder().url("$url/api/v1/upstra/token/").header("Authorization", "Bearer ${login.getString("accessToken")}")
                .post(FormBody.Builder().add("deviceId", "bob-phone").build()).build()).execute().body!!.string())
            val session = JSONObject(http.newCall(Request.Builder().url("$url/api/v3/sessions").header("X-API-Key", SDK_KEY)
                .post(JSONObject().put("userId", BOB).put("deviceId", "bob-phone").put("authToken", app.getString("token")).toString()
                    .toRequestBody("application/json".toMediaType())).build()).execute().body!!.string())
            socket = http.newWebSocket(Request.Builder().url("${url.replace("http", "ws")}/socket.io/?EIO=3&transport=websocket&token=${session.getString("accessToken")}").build(),
                object : WebSocketListener() {
                    override fun onMessage(webSocket: WebSocket, text: String) {
                        if (text.startsWith("43")) replies.add(text)
                    }
                })
        }

        fun call(method: String, params: JSONObject): JSONObject {
            val id = nextId++
            socket.send("42$id" + JSONArray().put(method).put(params))
            val reply = replies.poll(10, TimeUnit.SECONDS) ?: throw AssertionError("no reply to $method")
            val body = JSONArray(reply.substring(2 + "$id".length)).getJSONObject(0)
            if (body.getString("status") != "success") throw AssertionError("$method failed: $body")
            return body.getJSONObject("data")
        }

        fun close() {
            socket.close(1000, null)
        }
    }

    private companion object {
        const val ALICE = "5f0000000000000000001001"
        const val BOB = "5f0000000000000000001002"
        const val SDK_KEY = "sdk-key-demo-company"
        const val OFFICE = "The new office opens on Monday"
        const val LUNCH = "Lunch and learn at noon"
        const val FEED_PAGE = "User profile page user feed title"
    }
}
