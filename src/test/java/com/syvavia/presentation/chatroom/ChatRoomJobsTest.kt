/*
 * Walks one signed-in session through the chat room and the screens reached from it. It runs under
 * the real Application on a tall screen, so long lists lay out more of their rows. ProgramStart
 * starts a local server for each instance, signs alice in to get the home screen, and supplies the
 * tap, await, follow and dialog helpers used throughout. The single test opens "Sales team" and
 * calls the job methods in a fixed order, because later jobs depend on earlier ones. broadcast and
 * homeSearch look for the name set by rename, searchInChat finds the topic made by topics, media
 * lists what uploads sent, and leave counts Dave, added in members. Each job checks the server's
 * store as well as the screens.
 */
package com.syvavia.presentation.chatroom

import android.app.Activity
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.ListView
import android.widget.TextView
import androidx.appcompat.widget.SearchView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.syvavia.application.Application
import com.syvavia.application.ManifestProvidersFirst
import com.syvavia.application.Member
import com.syvavia.application.ProgramStart
import com.syvavia.applink.SyvaViaLinkActivity
import com.syvavia.chatv2.ui.activity.GroupEngagementActivity
import com.syvavia.eko.Activities.EPSActivity
import com.syvavia.eko.Activities.readmore.ReadMoreActivity
import com.syvavia.eko.Activities.readmore.ReadMoreTranslationActivity
import com.syvavia.eko.R
import com.syvavia.messageforwarding.view.fragment.MessageForwardingGroupListFragment
import com.syvavia.presentation.share.group.activity.ShareInGroupListActivity
import com.syvavia.realm.GroupDBGetter
import com.syvavia.server.arr
import com.syvavia.server.obj
import com.syvavia.server.str
import com.syvavia.server.strings
import com.syvavia.workflow.presentation.activity.DailyLogSubmissionActivity
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The chat room's jobs, from the program's start against the stand-in server: alice signs in, opens
 * "Sales team" from the chat list and works with the chat's settings, files, photos, media, topics and
 * messages; then the searches, a workspace, a broadcast, a share from another app and an app link.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class, shadows = [ManifestProvidersFirst::class], qualifiers = "w411dp-h2400dp")
class ChatRoomJobsTest {
    private val server = ProgramStart.startServer()
    /**
     * Set at the start of the test; homeSearchOpened, broadcast, openRoom and
     * appLinkWhileSignedOut all read it.
     */
    private lateinit var home: Activity
    /**
     * The ids of the "Sales team" group and of alice, used to pick their records out of the
     * server's store.
     */
    private val sales = "5f0000000000000000002901"
    private val alice = "5f0000000000000000001001"

    @After
    fun stop() = server.stop()

    @Test
    fun theChatRoomJobsRunFromTheStart() {
        // Signs alice in from the program's start; the rest of the test works from the returned
        // home screen.
        home = ProgramStart.home("alice", "alice-pass")
        val room = openRoom("Sales team")
        // Tapping the room's toolbar opens the chat's settings, which rename, notifications,
        // cover, members and archivedTopics use in turn before the screen is closed.
        ProgramStart.tap(room.findViewById(R.id.toolbar))
        val settings = ProgramStart.follow(room)
        rename(settings)
        notifications(settings)
        cover(settings)
        members(settings)
        archivedTopics(settings)
        settings.finish()
        // From here the jobs open their own screens from the room. The order matters: topics
        // creates "Quarterly numbers", which forward, acknowledgements and searchInChat look for
        // by its message and name.
        settingsFromTheTopicList(room)
        uploads(room)
        video(room)
        media(room)
        cards(room)
        sticker(room)
        topics(room)
        forward(room)
        acknowledgements(room)
        searchInChat(room)
        homeSearch()
        workspace()
        broadcast()
        shareFromAnotherApp()
        appLink()
        readMore(room)
        translation(room)
        voiceNote(room)
        engagement(room)
        leave(room)
        // Signing out comes last, because every earlier job needs alice signed in.
        appLinkWhileSignedOut()
    }

    /**
     * A file (the file button; the device's document picker hands back report.pdf; Confirm) and a photo
     * (the image button › Photo; the device's picker hands back a picture; a caption; Send): each uploaded,
     * kept as alice's message in the topic, and shown in the room.
     */
    private fun uploads(room: Activity) {
        // The permissions are granted up front, so the file and photo pickers are not held back by
        // permission prompts.
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app).grantPermissions(android.Manifest.permission.CAMERA, android.Manifest.permission.READ_EXTERNAL_STORAGE, android.Manifest.permission.WRITE_EXTERNAL_STORAGE)
        // sent waits for the first message in sales by alice with the given type. Its "data" is
        // the key of a record in "files", whose "data" is the Base64 content.
        fun sent(type: String) = ProgramStart.await("the $type on the server") { server.store.first("messages") { it.str("gid") == sales && it.str("uid") == alice && it.str("type") == type } }
        fun bytes(message: com.google.gson.JsonObject) = java.util.Base64.getDecoder().decode(server.store.get("files", message.str("data"))!!.str("data"))
        val report = java.io.File(app.cacheDir, "report.pdf").apply { writeText("%PDF-1.4 the quarter's figures") }
        ProgramStart.tap(ProgramStart.await("the file button") { room.findViewById<View>(R.id.file_icon)?.takeIf { it.isShown } })
        // The document picker is not shown. The activity it would start is read back and its
        // result is delivered by hand with the report's file Uri.
        val document = shadowOf(room).nextStartedActivityForResult
        assertEquals(Intent.ACTION_OPEN_DOCUMENT, document.intent.action)
        shadowOf(room).receiveResult(document.intent, Activity.RESULT_OK, Intent().setData(android.net.Uri.fromFile(report)))
        // The upload waits for a confirmation dialog naming the file; Confirm starts it.
        ProgramStart.await("the upload's confirmation") { ProgramStart.dialogText().takeIf { it.contains("report.pdf") } }
        ProgramStart.choose(room.getString(R.string.general_default_dialog_confirm))
        val file = sent("file")
        assertEquals("report.pdf", file.obj("meta").str("filename"))
        assertEquals("%PDF-1.4 the quarter's figures", String(bytes(file)))
        // The file's name also has to appear in the room.
        assertTrue(ProgramStart.waitFor(room, "report.pdf") != null)

        ProgramStart.tap(ProgramStart.await("the image button") { room.findViewById<View>(R.id.image_icon)?.takeIf { it.isShown } })
        ProgramStart.tap(ProgramStart.await("the photo entry") { ProgramStart.inDialog<View>(R.id.browse_photo)?.takeIf { it.isShown } })
        // The photo picker is the next screen the room starts. Its own intent is kept so its
        // result can later be returned to the room.
        val picker = ProgramStart.follow(room, 1)
        val request = picker.intent
        val gallery = shadowOf(picker).nextStartedActivityForResult
        assertEquals(Intent.ACTION_GET_CONTENT, gallery.intent.action)
        val photo = java.io.File(app.cacheDir, "whiteboard.png")
        photo.outputStream().use { android.graphics.Bitmap.createBitmap(8, 8, android.graphics.Bitmap.Config.ARGB_8888).compress(android.graphics.Bitmap.CompressFormat.PNG, 100, it) }
        shadowOf(picker).receiveResult(gallery.intent, Activity.RESULT_OK, Intent().setData(android.net.Uri.fromFile(photo)))
        ProgramStart.await("the caption field") { picker.findViewById<android.widget.EditText>(R.id.caption_edittext)?.takeIf { it.isShown } }.setText("The whiteboard")
        ProgramStart.tap(picker.findViewById(R.id.multiple_image_send_button))
        // The picker's result code and intent are passed back to the room by hand, because
        // Robolectric does not deliver them between activities.
        shadowOf(room).receiveResult(request, shadowOf(picker).resultCode, shadowOf(picker).resultIntent)
        val image = sent("picture")
        assertEquals("The whiteboard", image.obj("meta").str("caption"))
        assertTrue(bytes(image).isNotEmpty())
        // Finds the room's row for the photo: a shown message container whose caption starts with
        // the typed text.
        val shown = ProgramStart.await("the photo with its caption") { find(room.window.decorView) { it.id == R.id.message_container && it.isShown &&
            (it.findViewById<TextView>(R.id.caption)?.text?.startsWith("The whiteboard") ?: false) } }
        // it opens again from the server's file path
        ProgramStart.tap(shown.findViewById(R.id.image))
        val viewer = ProgramStart.follow(room, 1)
        assertEquals(com.syvavia.eko.Activities.ImageViewerActivity::class.java, viewer.javaClass)
        // The viewer gets exactly one URL, the server's /file/view/ path followed by the message's
        // file key.
        assertEquals(listOf("${server.url}/file/view/${image.str("data")}"), viewer.intent.getStringArrayListExtra("com.ekocustom.ascender.intent.extra.image.urls"))
        viewer.finish()
    }

    /** A sticker (the sticker button, the first of the server's pack "Office"): sent as alice's, and shown in the room. */
    private fun sticker(room: Activity) {
        ProgramStart.tap(room.findViewById(R.id.sticker_icon))
        // Waits until the pack's grid shows its two stickers, then taps the first.
        val grid = ProgramStart.await("the pack's stickers") {
            (find(room.window.decorView) { it.id == R.id.view_sticker_pager_item_recycler_view && (it as ViewGroup).childCount == 2 } as RecyclerView?)
        }
        ProgramStart.tap(grid.getChildAt(0))
        val sent = ProgramStart.await("the sticker on the server") { server.store.first("messages") { it.str("gid") == sales && it.str("uid") == alice && it.str("type") == "sticker" } }
        // The message's data names the pack id and the sticker id, joined by a slash.
        assertEquals("5f0000000000000000003161/5f0000000000000000003162", sent.str("data"))
        ProgramStart.await("the sticker in the room") { find(room.findViewById(R.id.view_chat_room_recycler_view)) { it.id == R.id.sticker && it.isShown } }
    }

    /**
     * A voice note (the microphone toggle; the record button held past half a second while the device's
     * microphone fills the recorder's file): uploaded, kept as alice's audio message with the clip, shown in the room.
     */
    private fun voiceNote(room: Activity) {
        val app = RuntimeEnvironment.getApplication()
        // Recording needs RECORD_AUDIO, so it is granted before the toggle shows the record
        // button.
        shadowOf(app).grantPermissions(android.Manifest.permission.RECORD_AUDIO)
        ProgramStart.tap(room.findViewById(R.id.toggle_icon))
        // The touches go to the centre view of the record button.
        val center = ProgramStart.await("the record button") { room.findViewById<View>(R.id.record)?.takeIf { it.isShown } }.findViewById<View>(R.id.center)
        // Sends one touch at the centre of the view and runs the main looper so the recorder
        // reacts before the next step.
        fun press(action: Int) {
            val time = android.os.SystemClock.uptimeMillis()
            center.dispatchTouchEvent(android.view.MotionEvent.obtain(time, time, action, center.width / 2f, center.height / 2f, 0))
            shadowOf(android.os.Looper.getMainLooper()).idle()
        }
        press(android.view.MotionEvent.ACTION_DOWN)
        // The clip is 2048 bytes, each the index modulo 251. They are written into the recorder's
        // single .aac file in cacheDir, and await keeps polling until exactly one such file
        // exists.
        val clip = ByteArray(2048) { (it % 251).toByte() }
        ProgramStart.await("the recorder's file") { app.cacheDir.listFiles { f -> f.name.endsWith(".aac") }?.singleOrNull() }.writeBytes(clip)
        val pressed = System.currentTimeMillis()
        // The button is held for 800 ms of wall-clock time, past the half-second a recording needs
        // before it is sent.
        ProgramStart.await("the button held past half a second") { (System.currentTimeMillis() - pressed > 800).takeIf { it } }
        press(android.view.MotionEvent.ACTION_UP)
        val sent = ProgramStart.await("the voice note on the server") { server.store.first("messages") { it.str("gid") == sales && it.str("uid") == alice && it.str("type") == "audio" } }
        // The bytes stored on the server must be exactly the clip written into the file.
        assertTrue(clip.contentEquals(java.util.Base64.getDecoder().decode(server.store.get("files", sent.str("data"))!!.str("data"))))
        ProgramStart.await("the voice note in the room") { find(room.findViewById(R.id.view_chat_room_recycler_view)) { it.id == R.id.media_player && it.isShown } }
        ProgramStart.tap(room.findViewById(R.id.toggle_icon)) // back to typing
    }

    /**
     * A video (the image button › Video; the device's gallery hands back a clip; Save on the trimmer, which
     * hands on the whole clip: the trim needs the device's media framework, whose surface and codecs Robolectric
     * lacks): uploaded, kept as alice's video message, shown with its play icon, and opened from the server's file.
     */
    private fun video(room: Activity) {
        val app = RuntimeEnvironment.getApplication()
        // As in uploads, the permissions are granted so the gallery can open.
        shadowOf(app).grantPermissions(android.Manifest.permission.CAMERA, android.Manifest.permission.READ_EXTERNAL_STORAGE, android.Manifest.permission.WRITE_EXTERNAL_STORAGE)
        ProgramStart.tap(ProgramStart.await("the image button") { room.findViewById<View>(R.id.image_icon)?.takeIf { it.isShown } })
        // inDialog may throw while the sheet is not yet shown; runCatching turns that into null,
        // so await simply tries again.
        ProgramStart.tap(ProgramStart.await("the video entry") { runCatching { ProgramStart.inDialog<View>(R.id.browse_video) }.getOrNull()?.takeIf { it.isShown } })
        val trimmer = ProgramStart.follow(room, 1)
        val request = trimmer.intent
        val gallery = shadowOf(trimmer).nextStartedActivityForResult
        assertEquals(Intent.ACTION_GET_CONTENT, gallery.intent.action)
        val clip = java.io.File(app.cacheDir, "demo.mp4")
        // The clip is 4096 bytes counting 0 to 255 over and over; the server's copy must match it
        // byte for byte.
        clip.writeBytes(ByteArray(4096) { it.toByte() })
        shadowOf(trimmer).receiveResult(gallery.intent, Activity.RESULT_OK, Intent().setData(android.net.Uri.fromFile(clip)))
        ProgramStart.tap(ProgramStart.await("the trimmer's Save") { trimmer.findViewById<View>(R.id.btSave)?.takeIf { it.isShown } })
        // The trimmer has to finish before its result code and intent are read and handed back to
        // the room.
        ProgramStart.await("the trimmer done") { trimmer.takeIf { it.isFinishing } }
        shadowOf(room).receiveResult(request, shadowOf(trimmer).resultCode, shadowOf(trimmer).resultIntent)
        val video = ProgramStart.await("the video on the server") { server.store.first("messages") { it.str("gid") == sales && it.str("uid") == alice && it.str("type") == "video" } }
        assertArrayEquals(clip.readBytes(), java.util.Base64.getDecoder().decode(server.store.get("files", video.str("data"))!!.str("data")))
        // A video row is a shown message container that also shows its play icon.
        val shown = ProgramStart.await("the video in the room") { find(room.window.decorView) { it.id == R.id.message_container && it.isShown && it.findViewById<View>(R.id.play_icon)?.isShown == true } }
        ProgramStart.tap(shown.findViewById(R.id.image))
        val player = ProgramStart.follow(room, 1)
        assertEquals(com.syvavia.eko.Activities.VideoViewActivity::class.java, player.javaClass)
        assertEquals(video.str("data"), com.syvavia.eko.intent.OpenVideoViewerIntent.getVideoKey(player.intent))
        // the device's player readies the clip (Robolectric's readies none) and it plays; one tap on it pauses it
        val playerView = player.findViewById<android.widget.VideoView>(R.id.video_viewer)
        // The prepared listener is called by hand with a null player; after it runs the view must
        // be playing.
        shadowOf(playerView).onPreparedListener.onPrepared(null)
        assertTrue(playerView.isPlaying)
        // The player's parent is measured and laid out at 400 by 600, so that a down and up at its
        // centre (200, 300) land on it as one tap. After the looper runs, that tap has paused the
        // video.
        val screen = playerView.parent as View
        screen.measure(View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.EXACTLY))
        screen.layout(0, 0, 400, 600)
        for (action in listOf(android.view.MotionEvent.ACTION_DOWN, android.view.MotionEvent.ACTION_UP)) {
            screen.dispatchTouchEvent(android.view.MotionEvent.obtain(0L, 0L, action, 200f, 300f, 0))
        }
        shadowOf(android.os.Looper.getMainLooper()).idle()
        assertFalse(playerView.isPlaying)
        player.finish()
    }

    /** The chat's media (settings › Media): the photo under pictures and videos, the file under files, counted. */
    private fun media(room: Activity) {
        ProgramStart.tap(room.findViewById(R.id.toolbar))
        val settings = ProgramStart.follow(room, 1)
        ProgramStart.tap(ProgramStart.await("the media entry") { settings.findViewById<View>(R.id.media_container)?.takeIf { it.isShown } })
        val media = ProgramStart.follow(settings, 1)
        val pager = media.findViewById<ViewPager>(R.id.pager)
        ProgramStart.await("the photo") { find(pager.getChildAt(0)) { it.id == R.id.image_preview && it.isShown } }
        // Page 0 of the pager shows the photo and page 1 the files. The file list must name only
        // report.pdf, with a count of "(1)".
        pager.currentItem = 1
        assertEquals(listOf("report.pdf"), ProgramStart.await("the file") { texts(pager.getChildAt(1), R.id.file_name).takeIf { it.isNotEmpty() } })
        ProgramStart.await("the count of files") { texts(pager.getChildAt(1), R.id.topic_item_count_textview).takeIf { it == listOf("(1)") } }
        media.finish()
        settings.finish()
    }

    /**
     * The chat's engagement (settings › the engagement indicator): of its four members, alice and bob wrote in it this week.
     * The back arrow shows the week before; the program goes to the background and comes back, bob changes the chat,
     * and that week stays shown.
     */
    private fun engagement(room: Activity) {
        ProgramStart.tap(room.findViewById(R.id.toolbar))
        val settings = ProgramStart.follow(room, 1)
        ProgramStart.tap(settings.findViewById(R.id.engagement_indicator_container))
        // The engagement screen is built from the intent that settings started, once that intent
        // names a component, so its lifecycle can be driven below.
        val screen = Robolectric.buildActivity(GroupEngagementActivity::class.java,
            ProgramStart.await("the engagement screen") { shadowOf(settings).nextStartedActivity?.takeIf { it.component != null } }).setup()
        val engagement = screen.get()
        // Two of the four members wrote this week, so the expected subtitle is formatted with 50.
        val half = engagement.getString(R.string.workspace_engagement_subtitle_detail, 50)
        ProgramStart.await("the engagement") { engagement.findViewById<TextView>(R.id.kpiDetail)?.takeIf { it.text.toString() == half } }

        ProgramStart.tap(engagement.findViewById(R.id.back))
        // The week label is read after one step back. It must look the same after the screen is
        // paused, stopped, restarted and resumed, and after bob changes the chat.
        val week = engagement.findViewById<TextView>(R.id.calendar).text.toString()
        screen.pause().stop().restart().resume()
        val before = GroupDBGetter.with()._idEqualTo(sales).get()!!.lastActivity
        val bob = Member(server.url, "bob", "bob-pass")
        // Bob updates the chat with its current name. The chat stays the same for alice, but its
        // lastActivity changes.
        bob.call("group.update", sales, JSONObject().put("name", server.store.get("groups", sales)!!.str("name")))
        bob.close()
        // Waits until the local group record shows a lastActivity different from the one read
        // before, so the change has reached this device before the label is checked.
        ProgramStart.await("bob's change stored") { GroupDBGetter.with()._idEqualTo(sales).get()?.takeIf { it.lastActivity != before } }
        ProgramStart.settle()
        assertEquals(week, engagement.findViewById<TextView>(R.id.calendar).text.toString())
        engagement.finish()
        settings.finish()
    }

    /** Leaving the chat from its settings (Leave chat, Confirm): alice is no longer a member. */
    private fun leave(room: Activity) {
        ProgramStart.tap(room.findViewById(R.id.toolbar))
        val settings = ProgramStart.follow(room, 1)
        ProgramStart.tap(ProgramStart.await("the leave button") { settings.findViewById<View>(R.id.leave_delete_chat)?.takeIf { it.isShown } })
        ProgramStart.choose(settings.getString(R.string.general_default_dialog_confirm))
        // Waits until alice's id has left the group's users on the server.
        ProgramStart.await("alice gone from the chat") { server.store.get("groups", sales)!!.arr("users").strings().takeIf { alice !in it } }
        // The three members left are the two seeded ones and Dave, whom members added.
        assertEquals(setOf("5f0000000000000000001002", "5f0000000000000000001003", "5f0000000000000000001004"), server.store.get("groups", sales)!!.arr("users").strings().toSet())
    }

    /**
     * The chat's cover (settings › the cover's edit button › Choose photo; the device's gallery hands back a
     * picture, the photo editor's stand-in hands it on): uploaded, held as the group's picture, shown on the settings.
     */
    private fun cover(settings: Activity) {
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app).grantPermissions(android.Manifest.permission.CAMERA, android.Manifest.permission.WRITE_EXTERNAL_STORAGE)
        // The same image view that is tapped to edit the cover must later hold the loaded cover as
        // a BitmapDrawable.
        val shown = settings.findViewById<android.widget.ImageView>(R.id.profile_edit_image_view)
        ProgramStart.tap(shown)
        // As in video, the option sheet may not exist yet, so an exception from inDialog counts as
        // not yet shown.
        ProgramStart.tap(ProgramStart.await("the photo options") { runCatching { ProgramStart.inDialog<View>(R.id.choose_photo) }.getOrNull()?.takeIf { it.isShown } })
        val gallery = ProgramStart.await("the gallery") { shadowOf(settings).nextStartedActivityForResult }
        assertEquals(Intent.ACTION_PICK, gallery.intent.action)
        val photo = java.io.File(app.cacheDir, "cover.png")
        photo.outputStream().use { android.graphics.Bitmap.createBitmap(12, 12, android.graphics.Bitmap.Config.ARGB_8888).compress(android.graphics.Bitmap.CompressFormat.PNG, 100, it) }
        shadowOf(settings).receiveResult(gallery.intent, Activity.RESULT_OK, Intent().setData(android.net.Uri.fromFile(photo)))
        // After the gallery's result, settings starts the photo editor for a result. The editor
        // screen is followed, and its result code and intent are returned to settings by hand.
        val editor = ProgramStart.await("the photo editor") { shadowOf(settings).nextStartedActivityForResult }
        val edited = ProgramStart.follow(settings, 1)
        assertEquals(ly.img.android.pesdk.ui.activity.PhotoEditorActivity::class.java, edited.javaClass)
        shadowOf(settings).receiveResult(editor.intent, shadowOf(edited).resultCode, shadowOf(edited).resultIntent)
        // The group's picture becomes a non-empty file key, and that file's data on the server
        // must not be empty.
        val picture = ProgramStart.await("the cover on the server") { server.store.get("groups", sales)!!.str("picture")?.takeIf { it.isNotEmpty() } }
        assertTrue(server.store.get("files", picture)!!.str("data")!!.isNotEmpty())
        // the cover, loaded from the server's file path, in place of the placeholder drawing
        ProgramStart.await("the cover shown") { shown.drawable as? android.graphics.drawable.BitmapDrawable }
    }

    /**
     * An app link opened while signed out (Settings › Logout first): the sign-in screen shows, and once
     * alice has signed in the link's screen opens, the daily log form.
     */
    private fun appLinkWhileSignedOut() {
        // Reaches sign-out through More and then Settings on the home screen.
        ProgramStart.tap(ProgramStart.clickable(ProgramStart.waitFor(home, "More")!!))
        ProgramStart.tap(ProgramStart.clickable(ProgramStart.waitFor(home, "Settings")!!))
        ProgramStart.signOut(ProgramStart.follow(home))
        val view = Intent(Intent.ACTION_VIEW, android.net.Uri.parse("syvavia://app.syvavia/open?eko_action=open_submit_daily_log"))
        val link = Robolectric.buildActivity(SyvaViaLinkActivity::class.java, view).setup().get()
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(600)) // the screen routes the link after half a second
        val signIn = ProgramStart.follow(link)
        assertEquals(com.syvavia.signin.SignInActivity::class.java, signIn.javaClass)
        // Counts the screens started so far, so that only those started by this sign-in are
        // compared.
        val before = ProgramStart.started.size
        ProgramStart.signIn("alice", "alice-pass", signIn)
        val after = ProgramStart.started.drop(before).map { it.javaClass.simpleName }
        // indexOf gives -1 for a missing name. The check therefore requires HomeActivity2 to have
        // started, and DailyLogSubmissionActivity to have started after it.
        assertTrue(after.toString(), "HomeActivity2" in after && after.indexOf("DailyLogSubmissionActivity") > after.indexOf("HomeActivity2"))
    }

    /** The row of the room that shows the message whose text starts with [text]. */
    private fun messageRow(room: Activity, text: String): View = ProgramStart.await("the message \"$text\"") {
        // Finds a shown row in the room's list whose message text starts with the prefix. The
        // await around it retries until the row is bound.
        find(room.findViewById(R.id.view_chat_room_recycler_view)) { it.id == R.id.message_container && it.isShown &&
            (it.findViewById<TextView>(R.id.message)?.text?.startsWith(text) ?: false) }
    }

    /** The chat's cards (Settings › Cards): a card that bob made in the chat for its members, and none of alice's others. */
    private fun cards(room: Activity) {
        // Bob, on his own connection, creates a card with one text component and shares it with
        // every member of sales.
        val bob = Member(server.url, "bob", "bob-pass")
        val text = JSONObject().put("type", "text").put("data", JSONObject().put("value", "Trade show banners\nOrder them this week"))
        bob.call("card.create", JSONObject().put("groupId", sales).put("components", org.json.JSONArray().put(text)), JSONObject().put("sharedAllUsersGroupId", sales))
        bob.close()
        ProgramStart.tap(room.findViewById(R.id.toolbar))
        val settings = ProgramStart.follow(room, 1)
        ProgramStart.tap(settings.findViewById(R.id.card_container))
        val cards = ProgramStart.follow(settings, 1)
        assertTrue(ProgramStart.waitFor(cards, "Trade show banners") != null)
        // "Quarterly review #sales", one of alice's other cards, must not appear in this chat's
        // card list.
        assertTrue(ProgramStart.find(cards.window.decorView, "Quarterly review #sales") == null)
        cards.finish()
        settings.finish()
    }

    /** A long text that bob sends shows cut, with "read more"; a tap opens it whole. */
    private fun readMore(room: Activity) {
        // Fourteen lines of agenda, enough for the room to cut the text and show "read more".
        val agenda = (1..14).joinToString("\n") { "Agenda item $it: to be discussed" }
        val bob = Member(server.url, "bob", "bob-pass")
        // Bob posts directly into the topic with id ...2911 of sales.
        bob.call("message.sync", JSONObject().put("gid", sales).put("tid", "5f0000000000000000002911").put("type", "text").put("data", agenda))
        bob.close()
        val row = messageRow(room, "Agenda item 1:")
        ProgramStart.await("read more shown") { row.findViewById<View>(R.id.read_more).takeIf { it.isShown } }
        ProgramStart.tap(row.findViewById(R.id.message))
        val whole = ProgramStart.follow(room, 1)
        assertEquals(ReadMoreActivity::class.java, whole.javaClass)
        // The whole screen shows the full text, every line included.
        assertEquals(agenda, whole.findViewById<TextView>(R.id.text_message).text.toString())
        whole.finish()
    }

    /** Bob's message in French, translated (long press › Translate) into the device's English; the translation opens whole. */
    private fun translation(room: Activity) {
        val bob = Member(server.url, "bob", "bob-pass")
        bob.call("message.sync", JSONObject().put("gid", sales).put("tid", "5f0000000000000000002911").put("type", "text")
            .put("data", "Bonjour, la réunion est demain à dix heures"))
        bob.close()
        // The long press is repeated inside the await until the action dialog offers Translate.
        ProgramStart.await("the message's translate action") {
            messageRow(room, "Bonjour").findViewById<View>(R.id.message).performLongClick()
            ProgramStart.dialogText().takeIf { it.contains(room.getString(R.string.general_translate)) }
        }
        ProgramStart.choose(room.getString(R.string.general_translate))
        val english = "Hello, the meeting is tomorrow at ten o'clock"
        // The translation appears under the original message once it matches the expected English.
        ProgramStart.await("the translation shown") { messageRow(room, "Bonjour").findViewById<TextView>(R.id.translation_message).takeIf { it.isShown && it.text.toString() == english } }
        ProgramStart.tap(messageRow(room, "Bonjour").findViewById(R.id.translation_bubble))
        val whole = ProgramStart.follow(room, 1)
        assertEquals(ReadMoreTranslationActivity::class.java, whole.javaClass)
        assertEquals(english, whole.findViewById<TextView>(R.id.text_message).text.toString())
        whole.finish()
    }

    /** An app link that names the daily log, opened from another app: the daily log form, over the insights screen. */
    private fun appLink() {
        val view = Intent(Intent.ACTION_VIEW, android.net.Uri.parse("syvavia://app.syvavia/open?eko_action=open_submit_daily_log"))
        val link = Robolectric.buildActivity(SyvaViaLinkActivity::class.java, view).setup().get()
        // The link screen routes after half a second, so the looper's clock is moved on by 600 ms.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(600)) // the screen routes the link after half a second
        val dailyLog = ProgramStart.follow(link, 1)
        assertEquals(DailyLogSubmissionActivity::class.java, dailyLog.javaClass)
        // The link also starts the insights screen, which the daily log form is opened over; the
        // link screen then finishes.
        assertEquals(EPSActivity::class.java.name, shadowOf(link).nextStartedActivity.component!!.className)
        assertTrue(link.isFinishing)
    }

    /** Text that another app shares (ACTION_SEND, text/plain) lands in the chat and topic picked. */
    private fun shareFromAnotherApp() {
        val send = Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, "Minutes of the board meeting")
        val share = Robolectric.buildActivity(ShareInGroupListActivity::class.java, send).setup().get()
        val groups = share.findViewById<RecyclerView>(R.id.share_in_recyclerview)
        // Picks the chat "Office moves" from the share list. A dialog then lists that chat's
        // topics, and "Moving day" is chosen there.
        ProgramStart.tap(ProgramStart.await("the Office moves row") { ProgramStart.row(groups, R.id.view_share_in_item_group_name, "Office moves") })
        val topics = ProgramStart.await("the chat's topics") { ProgramStart.inDialog<RecyclerView>(R.id.share_in_thread_recycler_view) }
        ProgramStart.tap(ProgramStart.await("the Moving day topic") { ProgramStart.row(topics, R.id.view_share_in_item_thread_name, "Moving day") })
        val shared = ProgramStart.await("the shared text on the server") { server.store.first("messages") { it.str("data") == "Minutes of the board meeting" } }
        // The shared text is stored in that chat and topic, as alice's message.
        assertEquals(listOf("5f0000000000000000002903", "5f0000000000000000002913", alice), listOf(shared.str("gid"), shared.str("tid"), shared.str("uid")))
        assertTrue(share.isFinishing)
    }

    /** A broadcast (Create › Broadcast) to two of the chats offered: it arrives in each, from alice. */
    private fun broadcast() {
        ProgramStart.tap(home.findViewById(R.id.createButton))
        ProgramStart.tap(ProgramStart.await("the broadcast entry") { ProgramStart.inDialog<View>(R.id.broadcastSheet)?.takeIf { it.isShown } })
        val pick = ProgramStart.follow(home)
        val list = pick.findViewById<RecyclerView>(R.id.fragment_broadcast_compose_recycler_view)
        // Ticks the broadcast box on each of the two rows. The first is the chat renamed by
        // rename.
        for (name in listOf("Sales and support", "Office moves")) {
            ProgramStart.tap(ProgramStart.await("the $name row") { ProgramStart.row(list, R.id.title, name) }.findViewById(R.id.broadcast_group))
        }
        ProgramStart.tap(pick.findViewById(R.id.fragment_broadcast_send_button))
        val compose = ProgramStart.follow(pick)
        ProgramStart.type(compose, R.id.composeBar, "Office closed on Friday")
        ProgramStart.tap(compose.findViewById(R.id.post_button))
        // Waits until exactly two messages carry the text, one per chat picked.
        val sent = ProgramStart.await("the broadcast on the server") { server.store.find("messages") { it.str("data") == "Office closed on Friday" }.takeIf { it.size == 2 } }
        assertEquals(setOf(sales, "5f0000000000000000002903"), sent.map { it.str("gid") }.toSet())
        assertEquals(setOf(alice), sent.map { it.str("uid") }.toSet())
        ProgramStart.await("the compose screen closed") { compose.isFinishing.takeIf { it } }
    }

    /** A message forwarded (long press › Forward, the forward button, the target chat, Yes): it arrives in that chat. */
    private fun forward(room: Activity) {
        val messages = room.findViewById<RecyclerView>(R.id.view_chat_room_recycler_view)
        // Long-presses the shown text view of the message "The quarterly numbers are in" and
        // chooses Forward from its actions.
        ProgramStart.await("the message") { find(messages) { it is TextView && it.text.startsWith("The quarterly numbers") && it.isShown } }.performLongClick()
        ProgramStart.await("the message's actions") { ProgramStart.dialogText().takeIf { it.contains("Forward") } }
        ProgramStart.choose("Forward")
        // The forward button sends the selected message on to the forwarding screen.
        ProgramStart.tap(room.findViewById(R.id.view_chat_room_forward_button))
        val forwarding = ProgramStart.follow(room) as androidx.fragment.app.FragmentActivity
        // Page 1 of the forwarding screen lists group chats.
        forwarding.findViewById<ViewPager>(R.id.activity_message_forwarding_view_pager).currentItem = 1
        val groups = ProgramStart.await("the group chats") {
            forwarding.supportFragmentManager.fragments.filterIsInstance<MessageForwardingGroupListFragment>().firstOrNull()?.view?.findViewById<RecyclerView>(R.id.view_chat_list_recycler_view)
        }
        ProgramStart.tap(ProgramStart.await("the Office moves row") { ProgramStart.row(groups, R.id.view_message_forwarding_group_chat_item_group_name, "Office moves") })
        ProgramStart.await("the confirmation") { ProgramStart.dialogText().takeIf { it.contains("Office moves") } }
        ProgramStart.choose(forwarding.getString(android.R.string.yes))
        // The copy must be stored in the "Office moves" chat as alice's message.
        val copy = ProgramStart.await("the forwarded message on the server") { server.store.first("messages") { it.str("gid") == "5f0000000000000000002903" && it.str("data") == "The quarterly numbers are in" } }
        assertEquals(alice, copy.str("uid"))
        ProgramStart.await("the forwarding screen closed") { forwarding.isFinishing.takeIf { it } }
        // its result goes back to the room, as the system hands it on
        shadowOf(room).receiveResult(forwarding.intent, shadowOf(forwarding).resultCode, shadowOf(forwarding).resultIntent)
        // The room leaves forwarding mode once its forward button is hidden again.
        ProgramStart.await("the room out of forwarding") { room.findViewById<View>(R.id.view_chat_room_forward_button).takeIf { !it.isShown } }
    }

    /** Bob's message that carol acknowledged: its acknowledgements (long press › View acknowledgements), then alice's (› Acknowledge). */
    private fun acknowledgements(room: Activity) {
        val messages = room.findViewById<RecyclerView>(R.id.view_chat_room_recycler_view)
        // Long-presses the message until its action dialog offers the given action, then chooses
        // it. The long press is repeated because the row may not be bound yet.
        fun press(action: String) {
            ProgramStart.await("the message's $action") {
                find(messages) { it is TextView && it.text.startsWith("The quarterly numbers") && it.isShown }?.performLongClick()
                ProgramStart.dialogText().takeIf { it.contains(action) }
            }
            ProgramStart.choose(action)
        }
        press("View acknowledgements")
        val acks = ProgramStart.follow(room, 1)
        fun shows(name: String) = find(acks.window.decorView) { it.id == R.id.view_acknowledgement_item_name && it.isShown && (it as TextView).text == name }
        ProgramStart.await("carol among those who acknowledged") { shows("Carol Cole") }
        // Page 0 lists members who acknowledged and page 1 those who have not yet.
        acks.findViewById<ViewPager>(R.id.activity_acknowledgement_view_pager).currentItem = 1
        ProgramStart.await("alice among those who have not") { shows("Alice Archer") }
        acks.finish()
        press("Acknowledge")
        // After alice acknowledges, the message's acks on the server include her id.
        ProgramStart.await("alice's acknowledgement on the server") { server.store.get("messages", "5f0000000000000000002921")!!.arr("acks").strings().takeIf { alice in it } }
    }

    /** The chat's search (topic list › search): topics and messages with the typed words, none found for others; a message found opens in the room. */
    private fun searchInChat(room: Activity) {
        ProgramStart.tap(ProgramStart.await("the topic list's search") { room.findViewById<View>(R.id.side_menu_search_imageview) })
        val search = ProgramStart.follow(room)
        val field = ProgramStart.await("the search field") { find(search.window.decorView) { it is SearchView } as SearchView? }
        // The query is not submitted, so results come from filtering as the text changes.
        field.setQuery("Quarterly", false)
        val pager = search.findViewById<ViewPager>(R.id.pager)
        assertEquals(listOf("Quarterly numbers"), ProgramStart.await("the topic found") { texts(pager.getChildAt(0), R.id.search_message_thread_name_text_view).takeIf { it.isNotEmpty() } })
        pager.currentItem = 1 // swiped to the messages page
        // Page 1 of the pager holds the message results, and its view is kept for the checks that
        // follow.
        val messages = pager.getChildAt(1) as ViewGroup
        assertEquals(listOf("The quarterly numbers are in"), ProgramStart.await("the message found") { texts(messages, R.id.search_message_data_text_view).takeIf { it.isNotEmpty() } })
        field.setQuery("zebra", false)
        // A word found nowhere shows the empty message, "No results found".
        ProgramStart.await("none found") { messages.findViewById<TextView>(R.id.empty_stage_msg).takeIf { it.isShown && it.text == "No results found" } }
        field.setQuery("numbers", false)
        ProgramStart.await("the message found") { texts(messages, R.id.search_message_data_text_view).takeIf { it == listOf("The quarterly numbers are in") } }
        ProgramStart.tap(find(messages) { it.id == R.id.search_message_layout && it.isShown }!!)
        // Tapping the found message ends the search with its id, the same message that
        // acknowledgements used.
        assertEquals("5f0000000000000000002921", shadowOf(search).resultIntent.getStringExtra("com.syvavia.eko.MESSAGE_ID"))
    }

    /** The home search (Chats menu › Search), opened, and its search field. */
    private fun homeSearchOpened(): Pair<Activity, SearchView> {
        // Opens the home search from the menu and waits for its SearchView.
        shadowOf(home).clickMenuItem(R.id.action_home_search)
        val search = ProgramStart.follow(home)
        return search to ProgramStart.await("the search field") { find(search.window.decorView) { it is SearchView } as SearchView? }
    }

    /** The home search (Chats menu › Search): the chats with the typed words, people by their names, the messages with the words. */
    private fun homeSearch() {
        val (search, field) = homeSearchOpened()
        field.setQuery("sales", false)
        val pager = search.findViewById<ViewPager>(R.id.pager)
        // "sales" finds the chat by the name that rename gave it.
        assertEquals(listOf("Sales and support"), ProgramStart.await("the chat found") { texts(pager.getChildAt(0), R.id.search_message_group_name_text_view).takeIf { it.isNotEmpty() } })
        // a person, by name: the direct chat with bob, which opens with his message
        field.setQuery("bob", false)
        ProgramStart.tap(ProgramStart.await("Bob Baker found") {
            find(pager.getChildAt(0)) { it.id == R.id.search_message_layout && it.isShown && texts(it, R.id.search_message_group_name_text_view) == listOf("Bob Baker") }
        })
        val direct = ProgramStart.follow(search, 1)
        // Choosing Bob Baker opens the direct chat, whose topic id is carried as THREAD_ID.
        assertEquals("5f0000000000000000002912", direct.intent.getStringExtra("com.syvavia.eko.THREAD_ID"))
        ProgramStart.await("bob's message") { find(direct.window.decorView) { it is TextView && it.text.startsWith("Lunch today?") && it.isShown } }
        direct.finish()
        field.setQuery("boxes", false)
        pager.currentItem = 1
        // A message result is shown with its sender's name before the text.
        assertEquals(listOf("Carol Cole: Boxes arrive on Friday"), ProgramStart.await("the message found") { texts(pager.getChildAt(1), R.id.search_message_data_text_view).takeIf { it.isNotEmpty() } })
        search.finish()
    }

    /**
     * A workspace that the home search finds ("studio" › Design studio) opens with its topics, one of which is
     * archived from the list, and its members.
     */
    private fun workspace() {
        val (search, field) = homeSearchOpened()
        field.setQuery("studio", false)
        val pager = search.findViewById<ViewPager>(R.id.pager)
        ProgramStart.tap(ProgramStart.await("the workspace found") {
            find(pager.getChildAt(0)) { it.id == R.id.search_message_layout && it.isShown && texts(it, R.id.search_message_group_name_text_view) == listOf("Design studio") }
        })
        val workspace = ProgramStart.follow(search, 1)
        // The chosen result opens WorkspaceActivity.
        assertEquals(com.syvavia.Group.RenovatedWorkSpace.WorkspaceActivity::class.java, workspace.javaClass)
        fun shows(text: String) = find(workspace.window.decorView) { it is TextView && it.text.toString() == text && it.isShown }
        // a topic archived from the list (long press › Archive topic › Confirm): archived on the server
        var row = ProgramStart.await("the topic Logo drafts") { shows("Logo drafts") }
        // Climbs from the title text up to the view directly inside the list, so the long press
        // reaches the row itself.
        while (row.parent !is android.widget.AbsListView) row = row.parent as View
        row.performLongClick()
        val archive = workspace.getString(R.string.general_archive_topic)
        ProgramStart.await("the topic's menu") { ProgramStart.dialogText().takeIf { it.contains(archive) } }
        ProgramStart.choose(archive)
        ProgramStart.await("the confirmation") { ProgramStart.dialogText().takeIf { it.contains(workspace.getString(R.string.archive_topic_confirm)) } }
        ProgramStart.choose(workspace.getString(R.string.general_default_dialog_confirm))
        // The topic's record on the server has archived set to true.
        ProgramStart.await("the topic archived on the server") { server.store.get("threads", "5f0000000000000000003103")!!["archived"]?.asBoolean?.takeIf { it } }
        // "Brand colours" must still show, so the list was reloaded with the topic gone rather
        // than left empty.
        ProgramStart.await("the topic gone from the list") { (shows("Logo drafts") == null && shows("Brand colours") != null).takeIf { it } }
        // Page 1 of the workspace lists its members.
        workspace.findViewById<ViewPager>(R.id.view_pager).currentItem = 1
        for (name in listOf("Alice Archer", "Bob Baker", "Carol Cole")) ProgramStart.await("$name among the members") { shows(name) }
        workspace.finish()
        search.finish()
    }

    /** The shown texts of the views [id] under [root]. */
    private fun texts(root: View?, id: Int): List<String> {
        // Walks the tree depth first and collects the text of each shown TextView with the given
        // id. A null root gives an empty list.
        val out = ArrayList<String>()
        fun walk(v: View) {
            if (v.id == id && v is TextView && v.isShown) out.add(v.text.toString())
            if (v is ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))
        }
        root?.let(::walk)
        return out
    }

    /**
     * Searches depth first, root included, and returns the first view that matches, or null if
     * none does.
     */
    private fun find(view: View, match: (View) -> Boolean): View? {
        if (match(view)) return view
        if (view is ViewGroup) for (i in 0 until view.childCount) find(view.getChildAt(i), match)?.let { return it }
        return null
    }

    /** The chat's settings from the topic list (the chat's menu › the list's settings icon). */
    private fun settingsFromTheTopicList(room: Activity) {
        // The topic list opens from the room's menu; its settings icon starts ChatSettingsActivity
        // for sales.
        shadowOf(room).clickMenuItem(R.id.action_topic_list)
        ProgramStart.tap(ProgramStart.await("the topic list's settings") { room.findViewById<View>(R.id.side_menu_settings_imageview) })
        val settings = ProgramStart.follow(room, 1)
        assertEquals(com.syvavia.presentation.chatroom.chatsettings.ChatSettingsActivity::class.java, settings.javaClass)
        assertEquals(sales, settings.intent.getStringExtra("com.syvavia.eko.GROUP_ID"))
        settings.finish()
    }

    /** The chat's topics from its menu; a new topic, kept and opened. */
    private fun topics(room: Activity) {
        shadowOf(room).clickMenuItem(R.id.action_topic_list)
        ProgramStart.tap(ProgramStart.await("the topic list") { room.findViewById<View>(R.id.side_menu_add_topic_view) })
        val title = ProgramStart.await("the new topic dialog") { ProgramStart.inDialog<android.widget.EditText>(R.id.topic_title_edit_text) }
        title.setText("Quarterly numbers")
        ProgramStart.tap(ProgramStart.inDialog(R.id.create_button))
        // The new topic is stored under sales with the typed name. The screen that opens
        // afterwards is that topic, found by its id.
        val topic = ProgramStart.await("the topic on the server") { server.store.first("threads") { it.str("gid") == sales && it.str("name") == "Quarterly numbers" } }
        val opened = ProgramStart.follow(room)
        assertEquals(topic.str("_id"), opened.intent.getStringExtra("com.syvavia.eko.THREAD_ID"))
    }

    /** The chat's name, changed from its settings (Edit, the new name, Done). */
    private fun rename(settings: Activity) {
        // Waits until the settings show the old name. The edit action is tapped twice: the first
        // tap starts editing and the second saves the typed name.
        ProgramStart.await("the settings") { settings.findViewById<TextView>(R.id.titile_text_view).text.takeIf { it == "Sales team" } }
        ProgramStart.tap(settings.findViewById(R.id.action_edit))
        ProgramStart.type(settings, R.id.chat_name, "Sales and support")
        ProgramStart.tap(settings.findViewById(R.id.action_edit))
        ProgramStart.await("the new name on the server") { server.store.get("groups", sales)!!.str("name").takeIf { it == "Sales and support" } }
        ProgramStart.await("the new name shown") { settings.findViewById<TextView>(R.id.titile_text_view).text.takeIf { it == "Sales and support" } }
    }

    /** The chat's notifications, muted from its settings (Mute › Always). */
    private fun notifications(settings: Activity) {
        ProgramStart.tap(settings.findViewById(R.id.mute_container))
        ProgramStart.tap(ProgramStart.await("the notification options") { ProgramStart.inDialog<View>(R.id.always_notification) })
        // Muting changes alice's entry in the group's notifications to something other than "all".
        ProgramStart.await("the setting on the server") { server.store.get("groups", sales)!!.obj("notifications").str(alice)?.takeIf { it != "all" } }
        ProgramStart.await("the muted state shown") { settings.findViewById<TextView>(R.id.mute_status).text.takeIf { it == "Notifications muted" } }
    }

    /** The archived topics (settings › Archived topics): the one bob archived, brought back (long press › Unarchive topic). */
    private fun archivedTopics(settings: Activity) {
        ProgramStart.tap(settings.findViewById(R.id.archived_topics_container))
        val archived = ProgramStart.follow(settings)
        ProgramStart.await("the archived topic") { find(archived.window.decorView) { it is TextView && it.text == "Last year's targets" && it.isShown } }.performLongClick()
        ProgramStart.await("the topic's actions") { ProgramStart.dialogText().takeIf { it.contains(archived.getString(R.string.general_unarchive_topic)) } }
        ProgramStart.choose(archived.getString(R.string.general_unarchive_topic))
        // The topic with id ...3101 comes back with archived false. The screen then shows its
        // empty text.
        ProgramStart.await("the topic back on the server") { server.store.get("threads", "5f0000000000000000003101")!!["archived"].asBoolean.takeIf { !it } }
        ProgramStart.await("no archived topics shown") { archived.findViewById<View>(R.id.no_archived_topics_textview).takeIf { it.isShown } }
        archived.finish()
    }

    /** The chat's members, from its settings. */
    private fun members(settings: Activity) {
        ProgramStart.tap(settings.findViewById(R.id.members_container))
        val members = ProgramStart.follow(settings)
        val list = members.findViewById<RecyclerView>(R.id.recycler_view)
        // Collects the non-empty names in the list's laid-out rows and waits until there are at
        // least three.
        val names = ProgramStart.await("the members") { (0 until list.childCount).mapNotNull { list.getChildAt(it).findViewById<TextView>(R.id.name)?.text?.toString()?.takeIf { n -> n.isNotEmpty() } }.toSet().takeIf { it.size >= 3 } }
        assertEquals(setOf("Alice Archer", "Bob Baker", "Carol Cole"), names)
        // a colleague added (the add button, Dave's row, its menu's entry)
        ProgramStart.tap(members.findViewById(R.id.button_add_member))
        val add = ProgramStart.follow(members, 1)
        val dave = ProgramStart.await("Dave among the colleagues") { find(add.window.decorView) { it.id == R.id.contact_layout && it.isShown && it.findViewById<TextView>(R.id.contact_name_text_view)?.text == "Dave Dale" } }
        ProgramStart.tap(dave.findViewById(R.id.contact_action_image_view))
        // The row's action opens a popup window whose list's first entry adds the colleague.
        val popup = ProgramStart.await("the row's menu") { shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow?.takeIf { it.isShowing } }
        (find(popup.contentView) { it is ListView } as ListView).performItemClick(null, 0, 0)
        // Dave's id then appears among the group's users on the server.
        ProgramStart.await("Dave in the chat on the server") { server.store.get("groups", sales)!!.arr("users").strings().takeIf { "5f0000000000000000001004" in it } }
        add.finish()
        members.finish()
    }

    private fun openRoom(title: String): Activity {
        val chats = home.findViewById<RecyclerView>(R.id.view_chat_list_recycler_view)
        // Waits for the chat list row with the title, taps it, and returns the room screen that
        // the home screen starts.
        ProgramStart.tap(ProgramStart.await("the $title row") { ProgramStart.row(chats, R.id.title, title) })
        return ProgramStart.follow(home)
    }
}
