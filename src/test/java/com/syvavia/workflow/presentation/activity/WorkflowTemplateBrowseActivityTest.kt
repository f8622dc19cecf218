/*
 * Registers a client whose TemplateServer answers the template list RPC, then starts the browse
 * activity with the intent InternalWorkflowApp builds for starting a workflow. It checks the
 * title, the rows and the intent that a tap fires. Rows are read from the recycler view's attached
 * children. waitFor keeps idling the main looper until two rows appear, because the answer reaches
 * the list through background threads. The host functions are a proxy that throws on any call, so
 * any unexpected call to the host fails the test. The database singleton is reset before and
 * after.
 */
package com.syvavia.workflow.presentation.activity

import android.os.Looper
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.syvavia.workflow.R
import com.syvavia.workflow.WorkflowApp
import com.syvavia.workflow.WorkflowClient
import com.syvavia.workflow.extendsions.model.essential.WorkflowEssentialFunctions
import com.syvavia.workflow.extendsions.model.socket.WorkflowRequest
import com.syvavia.workflow.extendsions.model.socket.WorkflowSocket
import com.syvavia.workflow.internal.InternalWorkflowApp
import com.syvavia.workflow.model.db.WorkflowDatabase
import com.syvavia.workflow.presentation.activity.Intent.WorkflowCreationIntent
import com.syvavia.workflow.presentation.adapters.viewholder.WorkflowTemplateItemViewHolder
import io.reactivex.Flowable
import io.reactivex.Maybe
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.lang.reflect.Proxy
import java.time.Duration

/**
 * Creating a workflow begins in the template browser (the create sheet's workflow row opens it):
 * it shows under its title with the server's templates in its first tab, and a tapped template
 * opens the creation form for that template.
 */
@RunWith(RobolectricTestRunner::class)
class WorkflowTemplateBrowseActivityTest {

    /** The server side of the socket: answers the template list with two templates. */
    private class TemplateServer : WorkflowSocket {
        override fun event(event: String): Flowable<JsonObject> = Flowable.never()

        override fun rpc(method: String, request: WorkflowRequest): Maybe<JsonElement> {
            // Only the template list method is answered; every other RPC completes empty.
            if (method != "v0/workflow.listTemplateInfo") return Maybe.empty()
            val templates = JsonArray()
            // Builds two templates, t1 and t2, each with an id, a name and an update time, and
            // wraps them under templateInfos.
            listOf("t1" to "Leave request", "t2" to "Expense claim").forEach { (id, name) ->
                templates.add(JsonObject().apply {
                    addProperty("_id", id)
                    addProperty("name", name)
                    addProperty("updatedAt", "2020-01-01T00:00:00.000Z")
                })
            }
            return Maybe.just(JsonObject().apply { add("templateInfos", templates) })
        }

        override fun rpcWithParam(method: String, param: JsonElement): Maybe<JsonElement> = Maybe.empty()
    }

    /** The host program's functions; the browser calls none of them. */
    private fun noHostFunctions() = Proxy.newProxyInstance(
        javaClass.classLoader, arrayOf(WorkflowEssentialFunctions::class.java)
    ) { _, method, _ -> throw UnsupportedOperationException(method.name) } as WorkflowEssentialFunctions

    /**
     * Clears the static database before and after, so each test opens its own.
     */
    @Before
    @After
    fun closeDatabase() {
        WorkflowDatabase.INSTANCE?.close()
        WorkflowDatabase.INSTANCE = null
    }

    /** Up to 30 s: the server's answer is stored and paged on background threads, slow in a cold, busy JVM. */
    private fun waitFor(condition: () -> Boolean) {
        // Each pass runs the main-looper tasks due within 20 ms, then sleeps 30 ms of real time so
        // background threads can progress. At the deadline it returns without failing, and the
        // next assertion reports the problem.
        val deadline = System.currentTimeMillis() + 30_000
        while (!condition() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            Thread.sleep(30)
        }
    }

    @Test
    fun aTemplateTappedInTheBrowserOpensItsCreationForm() {
        // Registers the socket and the throwing host functions with the application before the
        // activity is created.
        WorkflowApp.register(
            RuntimeEnvironment.getApplication(),
            WorkflowClient.Builder()
                .withWorkflowSocket(TemplateServer())
                .withWorkflowEssentialFunctions(noHostFunctions())
                .build()
        )
        // setup() takes the activity through create, start, resume and visible, so its list exists
        // when the test looks it up.
        val activity = Robolectric.buildActivity(
            WorkflowTemplateBrowseActivity::class.java,
            InternalWorkflowApp.getStartWorkflowIntent(RuntimeEnvironment.getApplication())
        ).setup().get()
        assertEquals(activity.getString(R.string.workflow_create_title), activity.supportActionBar?.title)

        val list = activity.findViewById<RecyclerView>(R.id.workflow_template_list_fragment_recycler_view)
        // Only attached children count, so the two expected rows must be laid out on screen.
        fun rows() = (0 until list.childCount).map { list.getChildViewHolder(list.getChildAt(it)) as WorkflowTemplateItemViewHolder }
        waitFor { rows().size == 2 }
        // Compared as a set, because the order of the rows is not part of the check.
        assertEquals(setOf("Leave request", "Expense claim"), rows().map { it.titleTextView.text.toString() }.toSet())

        // Taps the Leave request row, template t1, by clicking its container view.
        rows().first { it.titleTextView.text.toString() == "Leave request" }.container.performClick()
        // Robolectric records started intents instead of launching them; nextStartedActivity
        // returns the earliest one not yet read.
        val started = shadowOf(activity).nextStartedActivity
        assertEquals(WorkflowCreationActivity::class.java.name, started.component?.className)
        // The intent must carry the tapped row's template id.
        assertEquals("t1", WorkflowCreationIntent.getTemplateId(started))
    }
}
