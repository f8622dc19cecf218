package com.syvavia.form

import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import com.astuetz.PagerSlidingTabStrip
import com.github.gcacace.signaturepad.views.SignaturePad
import com.google.android.material.textfield.TextInputLayout
import com.syvavia.App.RealmLogger
import com.syvavia.Models.ThreadUnreadDB
import com.syvavia.application.Application
import com.syvavia.application.ManifestProvidersFirst
import com.syvavia.application.Member
import com.syvavia.application.ProgramStart
import com.syvavia.eko.R
import com.syvavia.form.activity.FormCreateActivity
import com.syvavia.form.activity.FormInformationActivity
import com.syvavia.form.activity.FormMuteListActivity
import com.syvavia.form.activity.FormPreviewActivity
import com.syvavia.form.activity.FormSearchActivity
import com.syvavia.form.activity.FormSignatureActivity
import com.syvavia.form.activity.GroupHierarchyAssigneeChooserActivity
import com.syvavia.form.activity.SelectFormTemplateActivity
import com.syvavia.form.model.FormUserModel
import com.syvavia.form.views.FormTextInputView
import com.syvavia.home.HomeActivity2
import com.syvavia.presentation.chatroom.view.compose.ComposeView
import com.syvavia.server.Session
import com.syvavia.server.arr
import com.syvavia.server.json
import com.syvavia.server.str
import org.eclipse.paho.client.mqttv3.MqttClient
import org.eclipse.paho.client.mqttv3.MqttConnectOptions
import org.eclipse.paho.client.mqttv3.MqttException
import org.eclipse.paho.client.mqttv3.persist.MemoryPersistence
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import se.emilsjolander.stickylistheaders.StickyListHeadersListView
import java.util.concurrent.CopyOnWriteArrayList

/**
 * The Form tab's jobs from the program's start against the stand-in server (stubs/server's Forms
 * and its seed: two templates, the forms that alice sent bob, those that carol and bob sent alice,
 * and alice's draft): alice signs in from the splash screen once (the program starts once a JVM)
 * and runs the jobs in turn by the screens' own controls; the senders' devices are the broker's
 * subscribers that the server's live events reach.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class, shadows = [ManifestProvidersFirst::class])
class FormJobsTest {
    private val server = ProgramStart.startServer()
    private val devices = mutableListOf<MqttClient>()
    private val members = mutableListOf<Member>()

    @After
    fun stop() {
        devices.filter { it.isConnected }.forEach { it.disconnect() }
        members.forEach { runCatching { it.close() } }
        server.stop()
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /** Idles the main looper until [done] holds, for up to ten seconds; the views laid out as a screen. */
    private fun <T> await(activity: Activity, what: String, done: () -> T?): T {
        val deadline = System.currentTimeMillis() + 10_000
        while (true) {
            idle()
            layout(activity.window.decorView)
            done()?.takeIf { it != false }?.let { return it }
            if (System.currentTimeMillis() > deadline) throw AssertionError("no $what on\n" + ProgramStart.describe(activity))
            Thread.sleep(50)
        }
    }

    private fun layout(view: View) {
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(6000, View.MeasureSpec.EXACTLY))
        view.layout(0, 0, 1080, 6000)
    }

    private fun views(root: View): List<View> =
        listOf(root) + if (root is ViewGroup) (0 until root.childCount).flatMap { views(root.getChildAt(it)) } else emptyList()

    private fun shown(activity: Activity): List<View> = views(activity.window.decorView).filter { it.isShown }

    private fun text(activity: Activity, text: String): View? = shown(activity).firstOrNull { it is TextView && it.text.toString() == text }

    private fun tapText(activity: Activity, text: String) {
        var view = await(activity, "\"$text\"") { text(activity, text) }
        while (!view.isClickable) view = view.parent as View
        ProgramStart.tap(view)
    }

    /** The rows of the screen's list, each as the texts it shows. */
    private fun rows(activity: Activity): List<List<String>> {
        val list = activity.findViewById<RecyclerView>(R.id.recycler_view)
        return (0 until list.childCount).map { i ->
            views(list.getChildAt(i)).filter { it.isShown && it is TextView && it.text.isNotEmpty() }.map { (it as TextView).text.toString() }
        }
    }

    /** The screen that [act] on [parent] starts, made as the system makes it, with the intent that started it. */
    private fun starts(parent: Activity, act: () -> Unit): Pair<Intent, Activity> {
        val shadow = shadowOf(parent)
        while (shadow.nextStartedActivity != null || shadow.nextStartedActivityForResult != null) continue
        act()
        var intent = await(parent, "a started screen") { shadow.nextStartedActivity }
        while (true) intent = shadow.nextStartedActivity ?: break
        while (shadow.nextStartedActivityForResult != null) continue
        return intent to Robolectric.buildActivity(Class.forName(intent.component!!.className).asSubclass(Activity::class.java), intent)
            .setup().get()
    }

    private fun opens(parent: Activity, act: () -> Unit): Activity = starts(parent, act).second

    /** Hands [child]'s result back to [parent], as the system does when the child finishes. */
    private fun returned(parent: Activity, intent: Intent, child: Activity) {
        assertTrue(child.isFinishing)
        shadowOf(parent).receiveResult(intent, shadowOf(child).resultCode, shadowOf(child).resultIntent)
        idle()
    }

    private fun confirm() {
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        idle()
    }

    /** Signs [user] in from the start, accepts the legal agreement and opens the Form tab from the More tab. */
    private fun forms(user: String): Activity {
        var home = ProgramStart.signIn(user, "$user-pass")
        ProgramStart.tap(home.findViewById(R.id.legal_agreement_accept_button))
        repeat(5) { if (home !is HomeActivity2) home = ProgramStart.follow(home, 1) }
        idle()
        shadowOf(home).nextStartedActivity // the tutorial, which the user closes
        val strip = views(home.window.decorView).filterIsInstance<PagerSlidingTabStrip>().single().getChildAt(0) as ViewGroup
        ProgramStart.tap(strip.getChildAt(strip.childCount - 1))
        return opens(home) { tapText(home, "Forms") }
    }

    private fun form(id: String) = server.store.require("forms", id)

    /** The live events that [userId]'s device gets from the server's broker, as the forms in them. */
    private fun liveForms(userId: String): List<JSONObject> {
        val forms = CopyOnWriteArrayList<JSONObject>()
        // the broker at times drops a connection that has only just been made: the device connects again
        for (attempt in 1..3) {
            val device = MqttClient(server.brokerUrl, "device-$userId", MemoryPersistence())
            try {
                device.connect(MqttConnectOptions().apply {
                    userName = userId
                    password = server.issueToken(Session(userId, "5f0000000000000000000001")).toCharArray()
                })
                device.subscribe("user/$userId/+") { topic, message ->
                    if (topic.substringAfterLast('/').startsWith("form.")) {
                        forms.add(JSONObject(String(message.payload)).getJSONObject("data"))
                    }
                }
                devices.add(device)
                return forms
            } catch (lost: MqttException) {
                if (attempt == 3) throw lost
                Thread.sleep(500)
            }
        }
        return forms
    }

    /** The row of the screen's list that shows all of [texts]. */
    private fun row(activity: Activity, vararg texts: String): View = await(activity, "a row of ${texts.toList()}") {
        val list = activity.findViewById<RecyclerView>(R.id.recycler_view)
        (0 until list.childCount).map { list.getChildAt(it) }.firstOrNull { row ->
            val shows = views(row).filter { it.isShown && it is TextView }.map { (it as TextView).text.toString() }
            texts.all { it in shows }
        }
    }

    @Test
    fun theFormJobsRunFromTheStart() {
        val forms = forms("alice")
        listsSearchesAndMutes(forms)
        fillsAndSendsAFormAndTheDraft(forms)
        answersReceivedForms(forms)
    }

    /** The Form tab: sent, received and draft forms from the server; the search; the muted forms. */
    private fun listsSearchesAndMutes(forms: Activity) {
        // the three forms that carol and bob sent alice, her draft and the three she sent bob, newest first
        val rows = await(forms, "seven forms") { rows(forms).takeIf { it.size == 7 } }
        assertEquals(listOf("Purchase approval", "Leave request", "Leave request", "Leave request", "Leave request", "Purchase approval",
            "Leave request"), rows.map { it.last() })
        row(forms, "From name Bob Baker", "Leave request")

        val search = opens(forms) { shadowOf(forms).clickMenuItem(R.id.action_search_form) } as FormSearchActivity
        ProgramStart.type(search, R.id.toolbar_search, "laptop")
        val found = await(search, "a search result") { rows(search).singleOrNull() }
        assertTrue(found.toString(), "Purchase approval" in found && "New laptop" in found)
        search.finish()

        // the oldest, alice's dentist leave to bob, muted
        forms.findViewById<RecyclerView>(R.id.recycler_view).getChildAt(6).performLongClick()
        idle()
        (ShadowDialog.getLatestDialog() as AlertDialog).listView.performItemClick(null, 1, 1)
        idle()
        confirm()
        await(forms, "the muted form gone") { rows(forms).size == 6 }
        assertEquals(listOf("5f0000000000000000001001"), form("5f0000000000000000003511").arr("mutedBy").map { it.asString })
        val muted = opens(forms) { shadowOf(forms).clickMenuItem(R.id.action_view_muted_form) } as FormMuteListActivity
        assertTrue(await(muted, "the muted form") { rows(muted).singleOrNull() }.contains("Leave request"))
        muted.finish()
    }

    /** A template picked, its fields filled (the required one first left empty), a recipient chosen, previewed and sent; the draft sent. */
    private fun fillsAndSendsAFormAndTheDraft(forms: Activity) {
        val (selectIntent, select) = starts(forms) { ProgramStart.tap(forms.findViewById(R.id.button_create_form)) }
        assertTrue(select is SelectFormTemplateActivity)
        val (createIntent, create) = starts(select) { tapText(select, "Leave request") }
        assertTrue(create is FormCreateActivity)
        await(create, "the template's fields") { text(create, "Reason") }

        // the required reason left empty: the field says so and the form goes no further
        while (shadowOf(create).nextStartedActivity != null) continue
        ProgramStart.tap(create.findViewById(R.id.next))
        val reason = shown(create).filterIsInstance<FormTextInputView>().first()
        assertEquals("Required", reason.findViewById<TextInputLayout>(R.id.text_input_layout).error.toString())
        assertNull(shadowOf(create).nextStartedActivity)

        reason.findViewById<EditText>(R.id.response).setText("Doctor visit")
        ProgramStart.type(create, R.id.subject_result, "Doctor on Monday")
        val (chooserIntent, chooser) = starts(create) { ProgramStart.tap(create.findViewById(R.id.add_container)) }
        assertTrue(chooser is GroupHierarchyAssigneeChooserActivity)
        await(chooser, "the tier's users") { text(chooser, "Bob Baker") }
        val people = chooser.findViewById<StickyListHeadersListView>(R.id.listView).wrappedList
        val bob = (0 until people.adapter.count).first { (people.adapter.getItem(it) as? FormUserModel)?.firstname == "Bob" }
        people.performItemClick(null, bob, 0)
        ProgramStart.tap(chooser.findViewById(R.id.create))
        returned(create, chooserIntent, chooser)
        await(create, "bob as the recipient") { text(create, "Bob Baker") }

        val (previewIntent, preview) = starts(create) { ProgramStart.tap(create.findViewById(R.id.next)) }
        assertTrue(preview is FormPreviewActivity)
        await(preview, "the answers") { text(preview, "Doctor visit") }
        ProgramStart.tap(preview.findViewById(R.id.send))
        await(preview, "the form sent") { preview.isFinishing }
        val sent = server.store.all("forms").last()
        assertEquals(listOf("submitted", "Doctor on Monday", "5f0000000000000000001001"),
            listOf("status", "subject", "senderUserId").map { sent.str(it) })
        assertEquals("Doctor visit", sent.arr("data").map { it.asJsonObject }.first { it.str("id") == "reason" }.str("value"))
        assertEquals("5f0000000000000000001002", sent.arr("responseTiers")[0].asJsonObject.arr("responders")[0].asJsonObject.str("userId"))
        returned(create, previewIntent, preview)
        returned(select, createIntent, create)
        returned(forms, selectIntent, select)
        await(forms, "the sent form listed") { rows(forms).size == 7 }

        // the draft is sent with its answers
        val draft = opens(forms) { row(forms, "From name Me", "Waiting").performClick() } as FormCreateActivity
        await(draft, "the draft's answers") { shown(draft).filterIsInstance<EditText>().firstOrNull { it.text.toString() == "Family holiday" } }
        val draftPreview = opens(draft) { ProgramStart.tap(draft.findViewById(R.id.next)) }
        await(draftPreview, "the draft's answers") { text(draftPreview, "Family holiday") }
        ProgramStart.tap(draftPreview.findViewById(R.id.send))
        await(draftPreview, "the draft sent") { draftPreview.isFinishing }
        assertEquals("submitted", form("5f0000000000000000003514").str("status"))
        draft.finish()
    }

    /** A form carol sends alice live approved and commented on, one denied, one signed; each step told to its sender; one exported. */
    private fun answersReceivedForms(forms: Activity) {
        val carols = liveForms("5f0000000000000000001003")
        val bobs = liveForms("5f0000000000000000001002")

        // carol sends alice a leave request from her own device: it comes to the top of alice's list
        val carol = Member(server.url, "carol", "carol-pass").also { members.add(it) }
        val fields = server.store.require("formTemplates", "5f0000000000000000003501").arr("fields").deepCopy()
        fields.map { it.asJsonObject }.first { it.str("id") == "reason" }.addProperty("value", "Getting married")
        carol.call("form.submit", JSONObject(json("templateId" to "5f0000000000000000003501", "subject" to "Wedding",
            "responseType" to "approval", "data" to fields, "responseTiers" to listOf(json("tier" to 1, "title" to "Manager",
                "minimumWeight" to 1, "responders" to listOf(json("userId" to "5f0000000000000000001001"))))).toString()))
        val sent = server.store.all("forms").last().str("_id")!!
        await(forms, "carol's form listed") { rows(forms).size == 8 }
        // its comments' topic reaches alice's device as a live event too, before she opens the form
        val topic = server.store.first("threads") { it.str("gid") == form(sent).str("commentGroupId") }!!.str("_id")
        await(forms, "the comments' topic on alice's device") {
            RealmLogger.getInstance().use { it.where(ThreadUnreadDB::class.java).equalTo("_id", topic).count() > 0 }
        }
        val moving = opens(forms) { row(forms, "From name Carol Cole", "Leave request").performClick() } as FormInformationActivity
        tapText(moving, "Approve")
        confirm()
        await(moving, "the approval") { text(moving, "Responded accepted") }
        assertEquals("approved", form(sent).str("status"))
        await(moving, "carol told of the approval") { carols.any { it.getString("id") == sent && it.getString("status") == "approved" } }

        // the comments: the form's own chat of its sender and responder; a comment is kept there and goes to carol
        tapText(moving, "COMMENTS")
        val chat = server.store.require("groups", form(sent).str("commentGroupId"))
        assertEquals(listOf("form", "[\"5f0000000000000000001003\",\"5f0000000000000000001001\"]"), listOf(chat.str("type"), chat.str("users")))
        // the compose box takes a comment once the comments' topic is ready (its listener set)
        val compose = moving.findViewById<ComposeView>(R.id.compose)
        await(moving, "the comment box ready") { ComposeView::class.java.getDeclaredField("listener").apply { isAccessible = true }.get(compose) }
        ProgramStart.type(moving, R.id.messageEditText, "Congratulations")
        ProgramStart.tap(moving.findViewById(R.id.send_text))
        val comment = await(moving, "the comment on the server") { server.store.first("messages") { it.str("data") == "Congratulations" } }
        assertEquals(chat.str("_id"), comment.str("gid"))
        await(moving, "the comment shown") { shown(moving).any { it is TextView && it.text.startsWith("Congratulations") } }
        carol.awaitEvent("enqueue.message") { it.optString("data") == "Congratulations" }

        while (shadowOf(moving).nextStartedActivity != null) continue
        shadowOf(moving).clickMenuItem(R.id.action_open_pdf)
        val pdf = await(moving, "the exported PDF") { shadowOf(moving).nextStartedActivity }
        assertEquals(listOf(Intent.ACTION_VIEW, "application/pdf"), listOf(pdf.action, pdf.type))
        moving.finish()

        val offsite = opens(forms) { row(forms, "From name Bob Baker", "Leave request").performClick() } as FormInformationActivity
        await(offsite, "the reason box") { offsite.findViewById<EditText>(R.id.form_reason) }.setText("Clashes with the release")
        tapText(offsite, "Deny")
        confirm()
        await(offsite, "the denial") { text(offsite, "Responded rejected") }
        assertTrue(text(offsite, "Clashes with the release") != null)
        val denied = form("5f0000000000000000003516")
        assertEquals(listOf("rejected", "Clashes with the release"), listOf(denied.str("status"), denied.str("reason")))
        await(offsite, "bob told of the denial") { bobs.any { it.getString("id").endsWith("3516") && it.getString("status") == "rejected" } }
        offsite.finish()

        // carol's desk purchase asks alice's signature before it goes on to bob
        val desk = opens(forms) { row(forms, "From name Carol Cole", "Purchase approval").performClick() } as FormInformationActivity
        val sign = opens(desk) { tapText(desk, "Sign and approve") } as FormSignatureActivity
        assertFalse(sign.findViewById<View>(R.id.save_button).isEnabled)
        val pad = sign.findViewById<SignaturePad>(R.id.signature_pad)
        val start = SystemClock.uptimeMillis()
        listOf(MotionEvent.ACTION_DOWN to 100f, MotionEvent.ACTION_MOVE to 300f, MotionEvent.ACTION_UP to 500f).forEach { (action, x) ->
            pad.dispatchTouchEvent(MotionEvent.obtain(start, start + x.toLong(), action, x, x / 2, 0))
        }
        idle()
        assertTrue(sign.findViewById<View>(R.id.save_button).isEnabled)
        ProgramStart.tap(sign.findViewById(R.id.save_button))
        confirm()
        await(sign, "the signed approval") { sign.isFinishing }
        val desk2 = form("5f0000000000000000003517").arr("responseTiers").map { it.asJsonObject }
        val signer = desk2[0].arr("responders")[0].asJsonObject
        assertEquals(listOf("approved", "approved", "submitted"), listOf(signer.str("response"), desk2[0].str("status"), desk2[1].str("status")))
        assertTrue(signer.str("signature").orEmpty().isNotEmpty()) // the uploaded signature's key
        await(desk, "carol told of the signature") {
            carols.any { it.getString("id").endsWith("3517") && it.getJSONArray("responseTiers").getJSONObject(0).getString("status") == "approved" }
        }
    }
}
