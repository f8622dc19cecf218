/*
 * Runs the workflow features end to end, starting from the program's start, against the server
 * that ProgramStart.startServer launches; the test reads that server's store to check what the
 * screens sent. One test, workflowJobs, runs every step in order because each step depends on the
 * server state the previous one left. A workflow started by the first user is acted on by a second
 * user, completed by a third, and then seen as ended by the first, with switchUser signing out
 * through Settings between users. The private helpers work the screens as a user would: they find
 * views by their shown text, scroll lists to reach items, type, tap and confirm dialogs, and wait
 * on every outcome through ProgramStart.await. After the test the user is logged out and the
 * server stopped.
 */
package com.syvavia.workflow

import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.webkit.WebView
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import com.syvavia.App.AccountManagerV2
import com.syvavia.data.preferences.EkoSharedPreferencesSingleWrapper
import com.syvavia.login.TutorialActivity
import com.syvavia.home.HomeActivity2
import com.syvavia.legalagreenment.LegalAgreementActivity
import com.syvavia.applink.SyvaViaLinkActivity
import com.syvavia.eko.Activities.EPSActivity
import com.syvavia.workflow.presentation.activity.DailyLogSubmissionActivity
import com.syvavia.workflow.presentation.activity.WorkflowDelegateUserActivity
import com.syvavia.presentation.chatroom.view.compose.ComposeView
import com.syvavia.workflow.presentation.jsinterface.DailyLogDetailJavaScriptInterface
import com.syvavia.application.Application
import com.syvavia.application.ManifestProvidersFirst
import com.syvavia.application.ProgramStart
import com.syvavia.eko.R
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
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** The workflow jobs from the program's start, against the stand-in server (stubs/server, Workflows.kt). */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class, shadows = [ManifestProvidersFirst::class])
class WorkflowJobsTest {
    /**
     * Created with the test instance, so the server is up before any step runs; stop() shuts it
     * down.
     */
    private val server = ProgramStart.startServer()

    @After
    fun stop() {
        // Runs after the test whether it passed or failed.
        AccountManagerV2.logout()
        server.stop()
    }

    @Test
    fun workflowJobs() {
        // Each step gets the home screen of the user signed in at that moment, and switchUser
        // returns the new user's home.
        var home = signedIn("alice")
        theWorkflowTabShowsTheUsersWorkflowsByStatusAndACustomView(home)
        aWorkflowStartsFromATemplateWithItsInputsOrOnASchedule(home)
        home = switchUser(home, "bob")
        theFirstStagesPeopleSignApproveCommentAndReject(home)
        home = switchUser(home, "carol")
        theNextStagesPersonChoosesAPersonAndEndsIt(home)
        home = switchUser(home, "alice")
        theStarterSeesItEndedAndTheComment(home)
        theDailyLogIsSubmittedFromItsAppLinkAndShown(home)
    }

    private fun workflows(home: Activity): RecyclerView {
        // The Workflows tab is reached by tapping its shown label, and its list is then looked up
        // in the home screen.
        tapText(home, "Workflows")
        return home.findViewById(R.id.workflow_homepage_recycler_view)
    }

    /** Waits for the row of [subtitle] to show [status]. */
    private fun awaitStatus(list: RecyclerView, subtitle: String, status: String) =
        await("$subtitle with $status") { row(list, subtitle)?.takeIf { statusOf(list, subtitle) == status } }

    private fun theWorkflowTabShowsTheUsersWorkflowsByStatusAndACustomView(home: Activity) {
        val list = workflows(home)
        // Both rows must show these statuses first, so the filter check below can tell a rejected
        // row from a processing one.
        awaitStatus(list, "Standing desk", "Status rejected")
        awaitStatus(list, "Dentist appointment", "Status processing")

        // a custom view of the rejected workflows: made, then shown
        val bar = home.findViewById<RecyclerView>(R.id.workflow_homepage_custom_view_recycler_view)
        // The add button is one item of the custom-view bar, and only the copy that is shown is
        // tapped.
        ProgramStart.tap(views(bar).first { it.id == R.id.workflow_home_customview_add_button_container && it.isShown })
        val creation = ProgramStart.follow(home)
        type(creation.findViewById(R.id.workflow_custom_view_creation_name_input_edit_text), "Turned down")
        ProgramStart.tap(creation.findViewById(R.id.workflow_custom_view_creation_status_selector))
        // The status choices open in a dialog, so the label is searched in that dialog's window
        // rather than the screen's.
        tapText(ShadowDialog.getLatestDialog().window!!.decorView, "Status rejected")
        ProgramStart.tap(creation.findViewById(R.id.btn_save))
        // Hands the creation screen's result to home so the bar can list the new view.
        returnResult(home, creation)
        await("the custom view") { withText(bar, "Turned down") }
        // The filter counts as applied once the processing row is gone and the rejected row is
        // still there.
        await("the rejected workflows alone") { list.takeIf { row(it, "Dentist appointment") == null && row(it, "Standing desk") != null } }
        // Selecting Homeview brings back the unfiltered list.
        tapText(bar, "Homeview")
        await("every workflow again") { row(list, "Dentist appointment") }
    }

    private fun aWorkflowStartsFromATemplateWithItsInputsOrOnASchedule(home: Activity) {
        tapText(home, "Chats")
        ProgramStart.tap(home.findViewById(R.id.createButton))
        // The create button opens a sheet as a dialog, and its workflow entry leads to the
        // template browser.
        ProgramStart.tap(ShadowDialog.getLatestDialog().findViewById(R.id.worfklowSheet))
        var browse = ProgramStart.follow(home)
        tapText(browse, "Purchase request")
        var form = ProgramStart.follow(browse)
        var inputs = form.findViewById<RecyclerView>(R.id.workflow_creation_recycler_view)
        // Waits until the form's items are bound before typing into them.
        await("the form") { field(inputs, R.id.workflow_text_input_edittext) }
        type(field(inputs, R.id.workflow_text_input_edittext) as EditText, "Laptop")
        // A five-digit number, typed the same in both fields, gets the phone validation error when
        // the form is confirmed.
        type(field(inputs, R.id.workflow_phone_number_input_edittext) as EditText, "12345")
        type(field(inputs, R.id.workflow_phone_number_confirmation_input_edittext) as EditText, "12345")
        ProgramStart.tap(form.findViewById(R.id.workflow_creation_confirm_button))
        assertEquals("Local data validation phone number invalid", (field(inputs, R.id.workflow_input_error_textview) as TextView).text.toString())

        type(field(inputs, R.id.workflow_phone_number_input_edittext) as EditText, "6502530000")
        type(field(inputs, R.id.workflow_phone_number_confirmation_input_edittext) as EditText, "6502530000")
        // the required text cleared again counts as empty: the toast shows, and nothing starts
        type(field(inputs, R.id.workflow_text_input_edittext) as EditText, "")
        // The count is taken before the tap, so exactly one new toast is expected from it.
        val toasts = ShadowToast.shownToastCount()
        ProgramStart.tap(form.findViewById(R.id.workflow_creation_confirm_button))
        assertEquals(toasts + 1, ShadowToast.shownToastCount())
        type(field(inputs, R.id.workflow_text_input_edittext) as EditText, "Laptop")
        ProgramStart.tap(form.findViewById(R.id.workflow_creation_confirm_button))
        // Confirming the dialog starts the workflow; the form finishing is the sign that it
        // succeeded.
        confirm()
        await("the workflow started") { form.takeIf { it.isFinishing } }
        // The stored workflow is found by its subtitle, which is the value typed into the text
        // input.
        val started = server.store.first("workflows") { it.get("subtitle")?.asString == "Laptop" }!!
        // The ten-digit number typed in the form is stored with a leading +1.
        assertEquals("+16502530000", started.getAsJsonObject("initialInput")["phone"].asString)
        returnResult(browse, form)

        // a leave request every week from today
        ProgramStart.tap(home.findViewById(R.id.createButton))
        ProgramStart.tap(ShadowDialog.getLatestDialog().findViewById(R.id.worfklowSheet))
        browse = ProgramStart.follow(home)
        tapText(browse, "Leave request")
        form = ProgramStart.follow(browse)
        inputs = form.findViewById(R.id.workflow_creation_recycler_view)
        type(await("the form") { field(inputs, R.id.workflow_text_input_edittext) } as EditText, "Team meeting")
        // The schedule item of the form opens the repetition screen.
        ProgramStart.tap(field(inputs, R.id.workflow_schedule_container)!!)
        val repetition = ProgramStart.follow(form)
        val types = repetition.findViewById<android.widget.Spinner>(R.id.workflow_custom_repetition_type_spinner)
        // Picks position 1 of the repetition type spinner; idling the looper lets the spinner's
        // selection listener run.
        types.setSelection(1)
        shadowOf(Looper.getMainLooper()).idle()
        ProgramStart.tap(repetition.findViewById(R.id.workflow_custom_repetition_start_date_textview))
        // The picker is a DialogFragment tagged "date". Tapping OK without changing anything keeps
        // the date the picker opened on.
        val picker = await("the date picker") {
            (repetition as androidx.fragment.app.FragmentActivity).supportFragmentManager.findFragmentByTag("date") as? androidx.fragment.app.DialogFragment
        }
        tapText(picker.dialog!!.window!!.decorView, "OK")
        ProgramStart.tap(repetition.findViewById(R.id.workflow_custom_repetition_done_button))
        returnResult(form, repetition)
        ProgramStart.tap(form.findViewById(R.id.workflow_creation_confirm_button))
        confirm()
        // Any record in workflowSchedules ends the wait.
        await("the schedule made") { server.store.first("workflowSchedules") { true } }
        returnResult(browse, form)
        // The browser's Scheduled tab lists the new schedule under its template's name.
        tapText(browse, "Scheduled")
        await("the schedule listed") { withText(browse.window.decorView, "Leave request") }
        // The browser is closed by hand, so the next step starts from the home screen.
        browse.finish()
    }

    private fun theFirstStagesPeopleSignApproveCommentAndReject(home: Activity) {
        val list = workflows(home)
        // Both workflows show as awaiting in the second user's list before the stage is acted on.
        awaitStatus(list, "Laptop", "Status awaiting")
        awaitStatus(list, "Headphones", "Status awaiting")
        val details = opened(home, list, "Headphones")
        val stage = details.findViewById<RecyclerView>(R.id.workflow_details_recycler_view)
        await("the stage waiting for bob") { inList(stage, "Manager approval") }

        // the signature the stage asks for: drawn, uploaded, then the stage approved
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
            android.Manifest.permission.READ_EXTERNAL_STORAGE, android.Manifest.permission.WRITE_EXTERNAL_STORAGE)
        ProgramStart.tap(await("the signature input") { field(stage, R.id.workflow_file_placeholder_container) })
        val signature = ProgramStart.follow(details)
        val pad = signature.findViewById<View>(R.id.signature_pad)
        draw(pad)
        ProgramStart.tap(signature.findViewById(R.id.save_button))
        confirm()
        returnResult(details, signature)
        // Waits until the stage shows its action item with the Approve text, then taps the control
        // that holds that text.
        tapText(await("the approve action") { field(stage, R.id.workflow_item_action_textview)?.let { withText(stage, "Approve") } }, "Approve")
        confirm()
        // Polls the server record until its stage index moves to 1.
        await("the next stage") { server.store.get("workflows", "5f0000000000000000003723")!!.takeIf { it["stage"].asInt == 1 } }
        // The first history entry records the approve action. The file id given as its signature
        // input has to exist in the server's files, which shows the drawn signature was uploaded.
        val signed = server.store.get("workflows", "5f0000000000000000003723")!!.getAsJsonArray("history")[0].asJsonObject
        assertEquals("approve", signed["actionId"].asString)
        assertTrue(server.store.get("files", signed.getAsJsonObject("inputValues").getAsJsonObject("signature")["id"].asString) != null)

        // a comment in the workflow's comment tab: kept in its comment chat
        tapText(details, "DETAIL SEGMENT COMMENT")
        val compose = await("the comment box ready") {
            // The comment box counts as ready only once its private listener field, read by
            // reflection, has been set.
            details.findViewById<ComposeView>(R.id.compose)?.takeIf { ComposeView::class.java.getDeclaredField("listener").apply { isAccessible = true }.get(it) != null }
        }
        type(compose.findViewById(R.id.messageEditText), "Approved, the blue ones")
        ProgramStart.tap(compose.findViewById(R.id.send_text))
        val comment = await("the comment on the server") { server.store.first("messages") { it.get("data")?.asString == "Approved, the blue ones" } }
        // The message's gid names the chat it was sent to, and it must be the workflow's comment
        // chat.
        assertEquals("5f0000000000000000003733", comment["gid"].asString)
        details.finish()

        // the leave request, rejected by its own control
        val leave = opened(home, list, "Dentist appointment")
        val leaveStage = leave.findViewById<RecyclerView>(R.id.workflow_details_recycler_view)
        // The stage list is scrolled until its Reject control is bound, then that control is
        // tapped.
        tapText(await("the reject action") { inList(leaveStage, "Reject") }, "Reject")
        confirm()
        // Polls the server record until its status reads "rejected".
        await("the leave rejected") { server.store.get("workflows", "5f0000000000000000003722")!!.takeIf { it["status"].asString == "rejected" } }
        leave.finish()
    }

    /** A stroke across [pad], as a finger draws it. */
    private fun draw(pad: View) {
        // Draws one stroke: down at (10, 10), then ten moves 16 ms apart that each add 15 to x and
        // 8 to y, ending at (160, 90), and up there at 200 ms. Idling the looper then lets the pad
        // handle the events.
        val time = android.os.SystemClock.uptimeMillis()
        pad.dispatchTouchEvent(android.view.MotionEvent.obtain(time, time, android.view.MotionEvent.ACTION_DOWN, 10f, 10f, 0))
        for (step in 1..10) {
            pad.dispatchTouchEvent(android.view.MotionEvent.obtain(time, time + step * 16, android.view.MotionEvent.ACTION_MOVE, 10f + step * 15, 10f + step * 8, 0))
        }
        pad.dispatchTouchEvent(android.view.MotionEvent.obtain(time, time + 200, android.view.MotionEvent.ACTION_UP, 160f, 90f, 0))
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun theNextStagesPersonChoosesAPersonAndEndsIt(home: Activity) {
        val list = workflows(home)
        awaitStatus(list, "Headphones", "Status awaiting")
        val details = opened(home, list, "Headphones")
        val stage = details.findViewById<RecyclerView>(R.id.workflow_details_recycler_view)
        await("the stage waiting for carol") { inList(stage, "Ordering") }
        // The buyer input opens a person picker, which is checked on the next line.
        ProgramStart.tap(await("the buyer input") { field(stage, R.id.workflow_custom_view_creation_recipient_selector) })
        val people = ProgramStart.follow(details)
        assertTrue(people is WorkflowDelegateUserActivity) // the buyer input offers only the people its restriction names
        tapText(people, "Alice Archer")
        returnResult(details, people)
        // The chosen name has to show in the stage before the action is taken.
        await("the buyer chosen") { field(stage, R.id.workflow_custom_view_creation_recipient_selector)?.let { withText(stage, "Alice Archer") } }
        tapText(await("the ordered action") { field(stage, R.id.workflow_item_action_textview)?.let { withText(stage, "Ordered") } }, "Ordered")
        confirm()
        // The completed record's second history entry holds the buyer chosen here, stored by user
        // id.
        val completed = await("the workflow completed") { server.store.get("workflows", "5f0000000000000000003723")!!.takeIf { it["status"].asString == "completed" } }
        val ordered = completed.getAsJsonArray("history")[1].asJsonObject
        assertEquals("5f0000000000000000001001", ordered.getAsJsonObject("inputValues").getAsJsonObject("buyer")["id"].asString)
        details.finish()
    }

    private fun theStarterSeesItEndedAndTheComment(home: Activity) {
        val list = workflows(home)
        // From the starter's list, both workflows now show their final statuses.
        awaitStatus(list, "Headphones", "Status completed")
        awaitStatus(list, "Dentist appointment", "Status rejected")
        val details = opened(home, list, "Headphones")
        tapText(details, "DETAIL SEGMENT COMMENT")
        // Any shown text that begins with the comment counts as the comment being shown.
        await("bob's comment") { views(details.window.decorView).firstOrNull { it is TextView && it.isShown && it.text.startsWith("Approved, the blue ones") } }
        details.finish()
    }

    private fun theDailyLogIsSubmittedFromItsAppLinkAndShown(home: Activity) {
        // the link, as the app that holds it hands it on (the host's part), opens the insights and the daily log form
        val link = Robolectric.buildActivity(SyvaViaLinkActivity::class.java,
            Intent(Intent.ACTION_VIEW, Uri.parse("syvavia://app.syvavia/?eko_action=open_submit_daily_log"))).setup().get()
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1)) // the link screen routes after half a second
        // The link screen starts two activities in turn, and each nextStartedActivity call takes
        // the next one in the order they were started.
        val insightsIntent = await("the insights") { shadowOf(link).nextStartedActivity }
        val formIntent = await("the daily log form") { shadowOf(link).nextStartedActivity }
        // Started intents are only recorded in Robolectric and not run, so each screen is built
        // from its recorded intent here.
        val insights = Robolectric.buildActivity(EPSActivity::class.java, insightsIntent).setup().get()
        val form = Robolectric.buildActivity(DailyLogSubmissionActivity::class.java, formIntent).setup().get()
        val inputs = form.findViewById<RecyclerView>(R.id.workflow_creation_recycler_view)
        type(await("the form") { field(inputs, R.id.workflow_text_input_edittext) } as EditText, "Reviewed the purchase requests")
        ProgramStart.tap(form.findViewById(R.id.workflow_creation_confirm_button))
        confirm()
        // Any record in dailyLogs ends the wait; its "done" input must hold the typed text.
        val log = await("the daily log submitted") { server.store.first("dailyLogs") { true } }
        assertEquals("Reviewed the purchase requests", log.getAsJsonObject("inputValues")["done"].asString)
        await("the form to close") { form.takeIf { it.isFinishing } }

        // the insights page opens the log it lists, through the program's bridge (the page's own script is the web's part)
        val web = await("the insights page") { views(insights.window.decorView).firstOrNull { it is WebView } as WebView? }
        (shadowOf(web).getJavascriptInterface("eko_insights_view") as DailyLogDetailJavaScriptInterface).openDailyLogDetail(log["_id"].asString)
        // Calling the bridge's openDailyLogDetail with the stored log's _id opens the detail
        // screen from the insights screen.
        val detail = ProgramStart.follow(insights)
        await("the daily log shown") { withText(detail.window.decorView, "Reviewed the purchase requests") }
    }

    /** Signs out from [home] (More › Settings › Logout) and signs [user] in; returns their home screen. */
    private fun switchUser(home: Activity, user: String): Activity {
        // Settings is a menu item reached from the More tab, and the screen it opens is handed to
        // ProgramStart.signOut.
        tapText(home, "More")
        shadowOf(home).clickMenuItem(R.id.action_setting)
        ProgramStart.signOut(ProgramStart.follow(home))
        return signedIn(user)
    }

    /**
     * Signs [user] in from the program's start: the network's legal agreement when it asks for one, and the
     * tutorial that the home screen presents once its first data arrives, stepped through.
     */
    private fun signedIn(user: String): Activity {
        // Each user's password is their name followed by "-pass".
        val screen = ProgramStart.signIn(user, "$user-pass")
        // Sign-in may land on the legal agreement screen; accepting it leads on to home.
        if (screen is LegalAgreementActivity) {
            ProgramStart.tap(screen.findViewById(R.id.legal_agreement_accept_button))
            ProgramStart.follow(screen)
        }
        // The latest home screen started is the one returned, whatever screens opened after it.
        val home = ProgramStart.started.last { it is HomeActivity2 }
        await("the tutorial passed") {
            // Uses the tutorial already on top if it is still running; otherwise it takes what
            // home opens next, provided that is a tutorial.
            val tutorial = (ProgramStart.started.last() as? TutorialActivity)?.takeUnless { it.isFinishing }
                ?: ProgramStart.follow(home).takeIf { it is TutorialActivity }
            // Next is tapped until the tutorial finishes, and the probe yields null until
            // onboarding is recorded as shown.
            while (tutorial != null && !tutorial.isFinishing) ProgramStart.tap(tutorial.findViewById(R.id.nextButton))
            true.takeIf { EkoSharedPreferencesSingleWrapper.onBoardingShown() }
        }
        return home
    }

    // --- the screens' own controls, and waiting for what they show ---

    private fun <T> await(what: String, probe: () -> T?): T = ProgramStart.await(what, probe)

    /**
     * Flattens the view tree depth first: the view itself, then each child's subtree in child
     * order.
     */
    private fun views(view: View): List<View> =
        listOf(view) + ((view as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { views(g.getChildAt(it)) } } ?: emptyList())

    /**
     * Only shown TextViews, buttons included, whose whole text equals the given text match.
     */
    private fun withText(root: View, text: String): View? =
        views(root).firstOrNull { it is TextView && it.isShown && it.text.toString() == text }

    private fun tapText(activity: Activity, text: String) = tapText(activity.window.decorView, text)

    /** Taps the control that shows [text] (the text itself, or the nearest container that takes taps). */
    private fun tapText(root: View, text: String) {
        // Climbs from the matching text to its first ancestor with a click listener. If no view up
        // the chain has one, the tap fails with an error.
        var view: View? = await(text) { withText(root, text) }
        while (view != null && !view.hasOnClickListeners()) view = view.parent as? View
        ProgramStart.tap(view ?: error("nothing takes a tap on $text"))
    }

    private fun type(edit: EditText, text: String) {
        // Focus is taken before the text is set; idling then runs any main-looper work posted in
        // response.
        edit.requestFocus()
        edit.setText(text)
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** The workflow row of [list] whose subtitle is [subtitle], scrolling the list to it. */
    /** The workflow whose row reads [subtitle], opened from the list by its row. */
    private fun opened(home: Activity, list: RecyclerView, subtitle: String): Activity {
        // The row's container view takes the tap, not the row itself.
        ProgramStart.tap(row(list, subtitle)!!.findViewById(R.id.workflow_home_item_container))
        return ProgramStart.follow(home)
    }

    private fun row(list: RecyclerView, subtitle: String): View? {
        // Scrolls to each position in turn and idles so that its view is bound, then returns the
        // first bound child whose subtitle matches. If nothing matches it returns null, and it
        // does so at once for an empty list or one without an adapter.
        for (position in 0 until (list.adapter?.itemCount ?: 0)) {
            list.scrollToPosition(position)
            shadowOf(Looper.getMainLooper()).idle()
            (0 until list.childCount).map { list.getChildAt(it) }
                .firstOrNull { it.findViewById<TextView>(R.id.workflow_home_item_sub_title_textview)?.text?.toString() == subtitle }
                ?.let { return it }
        }
        return null
    }

    /**
     * Assumes the row exists; awaitStatus calls it only after row has found one.
     */
    private fun statusOf(list: RecyclerView, subtitle: String) =
        row(list, subtitle)!!.findViewById<TextView>(R.id.workflow_home_item_status_textview).text.toString()

    /** The view of [list] that shows [text], scrolling the list to it as a user does. */
    private fun inList(list: RecyclerView, text: String): View? {
        // Same scroll-and-idle walk as row, but any shown view with the exact text matches.
        for (position in 0 until (list.adapter?.itemCount ?: 0)) {
            list.scrollToPosition(position)
            shadowOf(Looper.getMainLooper()).idle()
            withText(list, text)?.let { return it }
        }
        return null
    }

    /** The view [id] of a form's list, scrolling the list to it as a user does. */
    private fun field(list: RecyclerView, id: Int): View? {
        for (position in 0 until (list.adapter?.itemCount ?: 0)) {
            list.scrollToPosition(position)
            shadowOf(Looper.getMainLooper()).idle()
            // Only a view that is shown counts, so hidden views carrying the same id are passed
            // over.
            views(list).firstOrNull { it.id == id && it.isShown }?.let { return it }
        }
        return null
    }

    /** Confirms the dialog that asks whether to go on. */
    private fun confirm() {
        // Waits until the latest dialog is actually showing.
        val dialog = await("the confirmation") { ShadowDialog.getLatestDialog()?.takeIf { it.isShowing } }
        // The dialog may be the AndroidX AlertDialog or the platform one; the positive button is
        // tapped in either case.
        ProgramStart.tap((dialog as? AlertDialog)?.getButton(DialogInterface.BUTTON_POSITIVE)
            ?: (dialog as android.app.AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE))
    }

    /** Hands [child]'s result back to [parent], as the system does when [child] finishes. */
    private fun returnResult(parent: Activity, child: Activity) {
        // Waits for the child to finish, then passes its launching intent, result code and result
        // intent to the parent, which is how receiveResult matches them to the earlier start.
        await("${child.javaClass.simpleName} to finish") { child.takeIf { it.isFinishing } }
        shadowOf(parent).receiveResult(child.intent, shadowOf(child).resultCode, shadowOf(child).resultIntent)
        shadowOf(Looper.getMainLooper()).idle()
    }
}
