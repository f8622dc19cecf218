package com.syvavia.task

import com.syvavia.application.ProgramStart.clickable
import com.syvavia.application.ProgramStart.find
import com.syvavia.application.ProgramStart.settle
import com.syvavia.application.ProgramStart.waitFor
import android.app.Activity
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.SearchView
import androidx.appcompat.widget.Toolbar
import androidx.core.view.children
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.syvavia.application.Application
import com.syvavia.application.ManifestProvidersFirst
import com.syvavia.application.Member
import com.syvavia.application.ProgramStart
import com.syvavia.eko.R
import com.syvavia.server.arr
import com.syvavia.server.str
import com.syvavia.task.ui.fragment.TaskAddFragment
import com.syvavia.task.ui.fragment.TaskFragment
import com.syvavia.task.ui.fragment.TaskInnerFragment
import com.wdullaer.materialdatetimepicker.date.DatePickerDialog
import com.wdullaer.materialdatetimepicker.time.TimePickerDialog
import org.joda.time.DateTime
import org.joda.time.LocalDate
import org.json.JSONArray
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

/**
 * The tasks' jobs from the program's start against the stand-in server (stubs/server, Tasks.kt):
 * alice signs in, opens Tasks from the More tab and works with the seeded tasks and her own, then
 * makes one from a chat's compose bar; bob and carol, signed in beside her (Member), see what she
 * does and she sees what bob does. The program starts once a JVM, so the jobs run in turn in one
 * test, each from where the last one left the screens.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class, shadows = [ManifestProvidersFirst::class])
class TaskJobsTest {
    private val server = ProgramStart.startServer()

    @After
    fun stop() = server.stop()

    @Test
    fun theTaskJobsRunFromTheStart() {
        val tasks = taskTab()
        theTabsToolbarShowsATitleThatItsLayoutGivesIt(tasks)
        theTabListsTheUsersTasksByItsFiltersAndSearchFindsThem(tasks)
        aTaskIsCreatedWithAssigneesTagsAndDueDateAndReachesItsAssignees(tasks)
        aTaskIsEditedAndItsLogShowsEachChange(tasks)
        aChatsComposeBarMakesATaskForItsMembers()
    }

    /** A toolbar of the tab's kind (a SolidToolbar), declared in a layout with a title: it is made, and shows that title. */
    private fun theTabsToolbarShowsATitleThatItsLayoutGivesIt(tasks: FragmentActivity) {
        val declared = Robolectric.buildAttributeSet().addAttribute(R.attr.title, "Tasks").build()
        val toolbar = com.syvavia.eko.views.SolidToolbar(tasks, declared)
        assertEquals("Tasks", toolbar.findViewById<TextView>(R.id.toolbar_title_textview).text.toString())
    }

    private fun theTabListsTheUsersTasksByItsFiltersAndSearchFindsThem(tasks: FragmentActivity) {
        // My tasks: the active task assigned to alice; All tasks: also the one she gave carol
        assertNotNull(waitFor(tasks, "Prepare the quarterly report") { page(tasks, true) })
        assertNull(find(page(tasks, true), "Book the team offsite"))
        ProgramStart.tap(find(tasks.window.decorView, "All tasks")!!)
        assertNotNull(waitFor(tasks, "Book the team offsite") { page(tasks, false) })

        // search: the closed task, which no list has shown, by a word of its title
        menu(tasks, R.id.action_task_search)
        val search = ProgramStart.follow(tasks)
        searchView(search).setQuery("invoices", false)
        assertNotNull(waitFor(search, "Send the invoices"))
        search.finish()

        // the filter sheet: closed tasks
        menu(tasks, R.id.action_task_filter)
        val sheet = ShadowDialog.getLatestDialog()
        ProgramStart.tap(find(sheet.window!!.decorView, "Closed")!!)
        ProgramStart.tap(sheet.findViewById(R.id.card_filter_apply_button_view))
        assertNotNull(waitFor(tasks, "Send the invoices") { page(tasks, false) })
        assertNull(find(page(tasks, false), "Book the team offsite"))
        // back to the active ones
        menu(tasks, R.id.action_task_filter)
        ProgramStart.tap(find(ShadowDialog.getLatestDialog().window!!.decorView, "Active")!!)
        ProgramStart.tap(ShadowDialog.getLatestDialog().findViewById(R.id.card_filter_apply_button_view))
        assertNotNull(waitFor(tasks, "Book the team offsite") { page(tasks, false) })
    }

    private fun aTaskIsCreatedWithAssigneesTagsAndDueDateAndReachesItsAssignees(tasks: FragmentActivity) {
        val carol = Member(server.url, "carol", "carol-pass")
        ProgramStart.tap(tasks.findViewById(R.id.button_create_task))
        val sheet = tasks.supportFragmentManager.fragments.filterIsInstance<TaskAddFragment>().single()
        // no title: nothing is sent
        ProgramStart.tap(sheet.requireView().findViewById(R.id.task_create_dialog_create_button))
        settle(20)
        assertEquals(3, server.store.all("tasks").size)

        (sheet.requireView().findViewById<TextView>(R.id.task_title_edittext)).text = "Order new laptops"
        forResult(tasks, sheet.requireView().findViewById(R.id.task_create_dialog_add_detail_button)) { detail ->
            forResult(detail, detail.findViewById(R.id.task_add_assignee_button), ::pickCarol)
            forResult(detail, detail.findViewById(R.id.task_add_tags_container)) { tags ->
                searchView(tags).setQuery("Legal", false)
                assertNotNull(waitFor(tags, "Create tag Legal"))
                val list = tags.findViewById<ViewGroup>(R.id.tag_chooser_recyclerview)
                ProgramStart.tap((list.parent as ViewGroup).children.single { it.id == R.id.task_tag_create_tag_container })
                ProgramStart.tap(row(waitFor(tags, "Legal") { list }!!, R.id.task_tag_create_tag_container))
                tags.onBackPressed()
            }
            pickDueDate(detail as FragmentActivity, 2031, 2, 14)
            assertNotNull(find(detail.findViewById(R.id.task_tag_flowLayout), "Legal"))
            shadowOf(detail).clickMenuItem(R.id.action_create)
        }
        val created = waitForTask("Order new laptops")
        assertEquals(listOf(CAROL), created.arr("assignees").map { it.asJsonObject.str("assigneeId") })
        assertEquals(listOf("Legal"), created.arr("labels").map { server.store.get("labels", it.asJsonObject.str("labelId"))!!.str("text") })
        assertEquals(DateTime(created.get("dueDate").asLong).toLocalDate(), LocalDate(2031, 3, 14))
        assertNotNull(waitFor(tasks, "Order new laptops") { page(tasks, false) })
        // carol hears of it at once, and finds it among her tasks
        carol.awaitEvent("taskv2.create") { it.getString("_id") == created.str("_id") }
        assertEquals("Order new laptops", (carol.call("v2/task.searchTasks", JSONObject().put("filter", "assignedToMe")) as JSONArray)
            .getJSONObject(0).getString("taskTitle"))
        carol.close()

        // one that bob gives alice shows in her open list at once
        ProgramStart.tap(find(tasks.window.decorView, "My tasks")!!)
        settle()
        val bob = Member(server.url, "bob", "bob-pass")
        bob.call("v3/task.createTask", JSONObject().put("taskTitle", "Review the contract").put("assigneeIds", JSONArray().put(ALICE)))
        assertNotNull(waitFor(tasks, "Review the contract") { page(tasks, true) })
        bob.close()
    }

    private fun aTaskIsEditedAndItsLogShowsEachChange(tasks: FragmentActivity) {
        ProgramStart.tap(find(tasks.window.decorView, "My tasks")!!)
        ProgramStart.tap(row(waitFor(tasks, "Prepare the quarterly report") { page(tasks, true) }!!, R.id.task_item_parent_view))
        val edit = ProgramStart.follow(tasks) as FragmentActivity
        assertNotNull(waitFor(edit, "Finance"))
        val task = server.store.get("tasks", "5f0000000000000000003301")!!

        // done at once; carol and a new due date go out on Save
        val bob = Member(server.url, "bob", "bob-pass")
        ProgramStart.tap(edit.findViewById(R.id.checkbox_view))
        forResult(edit, edit.findViewById(R.id.task_add_assignee_button), ::pickCarol)
        pickDueDate(edit, 2031, 3, 1)
        shadowOf(edit).clickMenuItem(R.id.action_create)
        waitUntil { synchronized(server.store) { task.arr("assignees").size() == 2 && task.str("status") == "Done" } }
        assertEquals(LocalDate(2031, 4, 1), DateTime(task.get("dueDate").asLong).toLocalDate())
        bob.awaitEvent("taskv2.updateAll") { it.getString("_id") == task.str("_id") }
        bob.close()

        // the log: each change by who made it, newest first
        shadowOf(edit).clickMenuItem(R.id.action_history)
        val log = ProgramStart.follow(edit)
        val entries = { listTexts(log.findViewById(R.id.task_log_recycler_view)).filter { it.startsWith("Alice") || it.startsWith("Bob") } }
        waitUntil { entries().size == 4 }
        assertEquals(setOf("Alice Archer changed the due date from 1/01/30 to 4/01/31", "Alice Archer assigned Carol Cole",
            "Alice Archer changed the status from To Do to Done", "Bob Baker created this task for Alice Archer"), entries().toSet())
        assertEquals("Bob Baker created this task for Alice Archer", entries().last())
        log.finish()

        // the comments: the task's own chat, whose members are the task's; a comment is kept in it and shows
        shadowOf(edit).clickMenuItem(R.id.action_comment)
        val comments = ProgramStart.follow(edit)
        val room = server.store.get("groups", task.str("commentGroupId"))!!
        assertEquals(setOf(ALICE, BOB, CAROL), room.arr("users").map { it.asString }.toSet())
        waitForView { comments.findViewById<View>(R.id.tasK_comment_loding_view)?.takeIf { it.visibility == View.GONE } }
        ProgramStart.type(comments, R.id.messageEditText, "Carol takes the slides")
        ProgramStart.tap(comments.findViewById(R.id.send_text))
        ProgramStart.await("the comment on the server") {
            synchronized(server.store) { server.store.first("messages") { it.str("data") == "Carol takes the slides" } }
        }.let { assertEquals(task.str("commentThreadId"), it.str("tid")) }
        ProgramStart.await("the comment on the screen") {
            comments.findViewById<TextView>(R.id.message)?.takeIf { it.text.startsWith("Carol takes the slides") }
        }
        comments.finish()
        edit.finish()
    }

    private fun aChatsComposeBarMakesATaskForItsMembers() {
        while (shadowOf(home).nextStartedActivity != null) continue
        ProgramStart.tap(clickable(find(home.window.decorView, "Chats")!!))
        ProgramStart.tap(clickable(waitFor(home, "Sales team")!!))
        val room = ProgramStart.follow(home) as FragmentActivity
        val bob = Member(server.url, "bob", "bob-pass")
        // the compose bar's More: Send task, for every member of the chat
        ProgramStart.tap(waitForView { room.findViewById<View>(R.id.more_icon)?.takeIf { it.isShown } })
        val sheet = room.supportFragmentManager.fragments.filterIsInstance<DialogFragment>().last()
        ProgramStart.tap(clickable(find(sheet.requireView(), "Compose view bottom sheet send task")!!))
        val add = room.supportFragmentManager.fragments.filterIsInstance<TaskAddFragment>().single()
        add.requireView().findViewById<TextView>(R.id.task_title_edittext).text = "Book the meeting room"
        forResult(room, add.requireView().findViewById(R.id.task_create_dialog_add_assignee_button)) { chooser ->
            ProgramStart.tap(chooser.findViewById(R.id.select_all_checkbox))
            ProgramStart.tap(chooser.findViewById(R.id.create))
        }
        ProgramStart.tap(add.requireView().findViewById(R.id.task_create_dialog_create_button))

        // the task is the chat's members', and the chat tells of it in a task message
        val task = waitForTask("Book the meeting room")
        assertEquals(SALES_TEAM, task.str("groupId"))
        assertEquals(setOf(ALICE, BOB, CAROL), task.arr("assignees").map { it.asJsonObject.str("assigneeId") }.toSet())
        assertNotNull(waitFor(room, "Book the meeting room"))
        val message = bob.awaitEvent("enqueue.message") { it.optString("type") == "task" }
        assertEquals(task.str("_id"), message.getJSONObject("meta").getString("taskId"))
        bob.awaitEvent("taskv2.create") { it.getString("_id") == task.str("_id") }
        bob.close()
    }

    /**
     * Picks Carol in the assignee picker and goes on with Next. The picker lists every colleague (its last row loads
     * the next page), Bob too, whom the task list did not store as an assignee.
     */
    private fun pickCarol(picker: Activity) {
        val list = picker.findViewById<RecyclerView>(R.id.all_contacts_recycler_view)
        waitForView { list.adapter?.let { list.scrollToPosition(it.itemCount - 1) }; listTexts(list).takeIf { it.containsAll(listOf("Bob Baker", "Carol Cole")) } }
        val carol = waitForView { (0 until (list.adapter?.itemCount ?: 0)).firstNotNullOfOrNull { list.scrollToPosition(it); settle(1); find(list, "Carol Cole") } }
        ProgramStart.tap(clickable(carol))
        ProgramStart.tap(picker.findViewById(com.ekocustom.ascender.R.id.group_chat_next_button))
    }

    /** The texts of every row of [list], scrolling it from the top to its end. */
    private fun listTexts(list: RecyclerView): List<String> {
        val texts = LinkedHashSet<String>()
        for (i in 0 until (list.adapter?.itemCount ?: 0)) {
            list.scrollToPosition(i)
            settle(1)
            list.layoutManager!!.findViewByPosition(i)?.let { collectTexts(it, texts) }
        }
        return texts.toList()
    }

    private fun collectTexts(view: View, into: MutableSet<String>) {
        if (view is TextView && view.text.isNotEmpty()) into.add(view.text.toString())
        if (view is ViewGroup) view.children.forEach { collectTexts(it, into) }
    }

    private fun pickDueDate(screen: FragmentActivity, year: Int, month: Int, day: Int) {
        ProgramStart.tap(screen.findViewById(R.id.task_add_duedate_container))
        val date = screen.supportFragmentManager.fragments.filterIsInstance<DatePickerDialog>().last()
        date.onDayOfMonthSelected(year, month, day)
        ProgramStart.tap(date.requireView().findViewById(com.wdullaer.materialdatetimepicker.R.id.mdtp_ok))
        val time = screen.supportFragmentManager.fragments.filterIsInstance<TimePickerDialog>().last()
        ProgramStart.tap(time.requireView().findViewById(com.wdullaer.materialdatetimepicker.R.id.mdtp_ok))
    }

    private fun waitUntil(condition: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 10_000
        while (!condition()) {
            if (System.currentTimeMillis() > deadline) throw AssertionError("not within ten seconds")
            settle(2)
        }
    }

    /** The Task tab's page of the user's own tasks ([mine]) or of all the user's tasks. */
    private fun page(tasks: FragmentActivity, mine: Boolean): View =
        tasks.supportFragmentManager.fragments.filterIsInstance<TaskFragment>().single().childFragmentManager.fragments
            .filterIsInstance<TaskInnerFragment>().single { it.requireArguments().getBoolean("isMyTask") == mine }.requireView()

    private fun <T : Any> waitForView(find: () -> T?): T {
        val deadline = System.currentTimeMillis() + 10_000
        while (System.currentTimeMillis() < deadline) {
            settle(1)
            find()?.let { return it }
        }
        throw AssertionError("not within ten seconds")
    }

    private lateinit var home: Activity

    private companion object {
        const val ALICE = "5f0000000000000000001001"
        const val BOB = "5f0000000000000000001002"
        const val CAROL = "5f0000000000000000001003"
        const val SALES_TEAM = "5f0000000000000000002901"
    }

    /** Signs alice in and opens the Task tab from the home screen's More tab. */
    private fun taskTab(): FragmentActivity {
        home = ProgramStart.home("alice", "alice-pass")
        settle()
        ProgramStart.tap(clickable(find(home.window.decorView, "More")!!))
        ProgramStart.tap(clickable(waitFor(home, "Tasks")!!))
        return ProgramStart.follow(home) as FragmentActivity
    }

    /** Taps [control], which starts a screen for a result: [act] on it, then its result goes back to [from]. */
    private fun forResult(from: Activity, control: View, act: (Activity) -> Unit) {
        while (shadowOf(from).nextStartedActivityForResult != null || shadowOf(from).nextStartedActivity != null) continue
        ProgramStart.tap(control)
        settle()
        val started = shadowOf(from).nextStartedActivityForResult ?: throw AssertionError("nothing started from ${from.javaClass.name}")
        shadowOf(from).nextStartedActivity
        val screen = Robolectric.buildActivity(Class.forName(started.intent.component!!.className).asSubclass(Activity::class.java), started.intent).setup().get()
        settle()
        act(screen)
        settle()
        assertTrue("${screen.javaClass.name} stays", screen.isFinishing)
        shadowOf(from).receiveResult(started.intent, shadowOf(screen).resultCode, shadowOf(screen).resultIntent)
        settle()
    }

    private fun waitForTask(title: String) = (0 until 100).firstNotNullOfOrNull {
        settle(2)
        synchronized(server.store) { server.store.first("tasks") { it.str("taskTitle") == title } }
    } ?: throw AssertionError("no task \"$title\" on the server")

    private fun searchView(activity: Activity): SearchView =
        findType(activity.window.decorView, SearchView::class.java) ?: throw AssertionError(ProgramStart.describe(activity))

    private fun <T : View> findType(root: View, type: Class<T>): T? {
        if (type.isInstance(root)) return type.cast(root)
        if (root is ViewGroup) for (i in 0 until root.childCount) findType(root.getChildAt(i), type)?.let { return it }
        return null
    }

    private fun menu(activity: Activity, id: Int) {
        activity.findViewById<Toolbar>(R.id.toolbar).menu.performIdentifierAction(id, 0)
        settle(5)
    }


    /** The view of [id] in the list row that shows [view]. */
    private fun row(view: View, id: Int): View = (view.parent as ViewGroup).children.single { it.id == id }
}
