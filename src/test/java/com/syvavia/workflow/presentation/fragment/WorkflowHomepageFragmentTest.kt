/*
 * Hosts the home fragment in a bare FragmentActivity, with a client whose socket answers nothing.
 * Each test then plays both sides of an activity-for-result round trip through Robolectric's
 * shadow: it reads the intent the fragment started for a result and feeds back the result that
 * screen would return. setUp clears the database before registering the client, and closeDatabase
 * runs again after each test. storedViews reads the custom views straight from the Room store on
 * an io thread. waitFor pumps the main looper until a condition holds or 10 s pass.
 */
package com.syvavia.workflow.presentation.fragment

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.widget.Button
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.syvavia.workflow.R
import com.syvavia.workflow.WorkflowApp
import com.syvavia.workflow.WorkflowClient
import com.syvavia.workflow.extendsions.model.essential.WorkflowEssentialFunctions
import com.syvavia.workflow.extendsions.model.socket.WorkflowRequest
import com.syvavia.workflow.extendsions.model.socket.WorkflowSocket
import com.syvavia.workflow.model.db.WorkflowDatabase
import com.syvavia.workflow.model.querypattern.impl.SearchQueryPatternRoomEntity
import com.syvavia.workflow.presentation.activity.Intent.WorkflowCreationIntent
import com.syvavia.workflow.presentation.activity.Intent.WorkflowCustomViewCreationIntent
import com.syvavia.workflow.presentation.activity.Intent.WorkflowTemplateListIntent
import com.syvavia.workflow.presentation.activity.WorkflowCreationActivity
import com.syvavia.workflow.presentation.activity.WorkflowCustomViewCreationActivity
import com.syvavia.workflow.presentation.activity.WorkflowTemplateListActivity
import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Maybe
import io.reactivex.schedulers.Schedulers
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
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
 * The workflow home hands its two results on: the template picked from the new workflow button's
 * template list opens the creation form for it, and the custom view made from the bar's add button
 * becomes the selected view.
 */
@RunWith(RobolectricTestRunner::class)
class WorkflowHomepageFragmentTest {

    /** The server side of the socket: no workflows in any view. */
    private class EmptyServer : WorkflowSocket {
        override fun event(event: String): Flowable<JsonObject> = Flowable.never()
        /**
         * Every RPC completes empty and no event ever arrives, so the home has no workflows to
         * show.
         */
        override fun rpc(method: String, request: WorkflowRequest): Maybe<JsonElement> = Maybe.empty()
        override fun rpcWithParam(method: String, param: JsonElement): Maybe<JsonElement> = Maybe.empty()
    }

    /**
     * Assigned in setUp, so each test gets a new activity with the fragment already added.
     */
    private lateinit var activity: FragmentActivity

    @Before
    fun setUp() {
        // Clears any database left open by an earlier test before this one registers the client.
        closeDatabase()
        WorkflowApp.register(
            RuntimeEnvironment.getApplication(),
            WorkflowClient.Builder()
                .withWorkflowSocket(EmptyServer())
                .withWorkflowEssentialFunctions(Proxy.newProxyInstance(
                    javaClass.classLoader, arrayOf(WorkflowEssentialFunctions::class.java)
                ) { _, method, _ -> throw UnsupportedOperationException(method.name) } as WorkflowEssentialFunctions)
                .build()
        )
        // commitNow adds the fragment to the content view synchronously, so its views exist as
        // soon as setUp returns.
        activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        activity.supportFragmentManager.beginTransaction()
            .add(android.R.id.content, WorkflowHomepageFragment()).commitNow()
    }

    @After
    fun closeDatabase() {
        WorkflowDatabase.INSTANCE?.close()
        WorkflowDatabase.INSTANCE = null
    }

    /** Up to 10 s: the views are stored and read back on background threads. */
    private fun waitFor(condition: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 10_000
        while (!condition() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            Thread.sleep(30)
        }
    }

    /**
     * Blocks on the store's first emission, read on an io thread; the !! fails the test if no
     * database is returned.
     */
    private fun storedViews() = WorkflowDatabase.get(activity)!!.getSearchRoomLocalDataStore()
        .getSearchList().firstOrError().subscribeOn(Schedulers.io()).blockingGet()

    @Test
    fun theTemplatePickedForANewWorkflowOpensItsCreationForm() {
        // Clicking new workflow must start the template list for a result, with its isBack flag
        // set.
        activity.findViewById<Button>(R.id.workflow_homepage_new_workflow_button).performClick()
        val picker = shadowOf(activity).nextStartedActivityForResult.intent
        assertEquals(WorkflowTemplateListActivity::class.java.name, picker.component?.className)
        assertTrue(WorkflowTemplateListIntent.getIsBack(picker))

        // Feeds the picker's answer back to the activity: RESULT_OK with template t1 under the id
        // extra.
        shadowOf(activity).receiveResult(picker, Activity.RESULT_OK, Intent().putExtra("id", "t1"))

        // The fragment must turn that result into a start of the creation form for t1.
        val started = shadowOf(activity).nextStartedActivity
        assertEquals(WorkflowCreationActivity::class.java.name, started.component?.className)
        assertEquals("t1", WorkflowCreationIntent.getTemplateId(started))
    }

    @Test
    fun theCustomViewCreatedFromTheBarBecomesTheSelectedView() {
        val bar = activity.findViewById<RecyclerView>(R.id.workflow_homepage_custom_view_recycler_view)
        // Waits until the bar shows two items; the add button is then taken from the second one.
        waitFor { bar.childCount == 2 }
        bar.getChildAt(1).findViewById<android.view.View>(R.id.workflow_home_customview_add_button_container).performClick()
        val creation = shadowOf(activity).nextStartedActivityForResult.intent
        assertEquals(WorkflowCustomViewCreationActivity::class.java.name, creation.component?.className)

        // The creation screen stores the view and answers with its id.
        Completable.fromAction {
            WorkflowDatabase.get(activity)!!.getSearchRoomLocalDataStore().insertSearch(
                SearchQueryPatternRoomEntity().apply { _id = "v1"; title = "Mine" })
        }.subscribeOn(Schedulers.io()).blockingAwait()
        // Answers the creation screen's request with the id and name of the view just stored.
        shadowOf(activity).receiveResult(creation, Activity.RESULT_OK,
            WorkflowCustomViewCreationIntent(activity).setCustomViewId("v1").setCustomViewName("Mine"))

        // Selection happens in background work after the result, so this polls until v1 is the one
        // selected view. singleOrNull gives null when none or several are selected, so the loop
        // keeps waiting in both cases.
        waitFor { storedViews().singleOrNull { it.isSelected }?._id == "v1" }
        // single throws if, after the wait, no view or more than one view is selected.
        assertEquals("v1", storedViews().single { it.isSelected }._id)
    }
}
