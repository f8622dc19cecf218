/*
 * Checks how a canceled workflow's detail is loaded and read. LoadWorkflowDetailUseCase fetches
 * the detail over a WorkflowSocket and caches it in the Room database that the Dagger component
 * builds, and GetWorkflowUseCase then reads it back from that cache. Server answers only the
 * detail RPC with fixed JSON, returns empty for every other call and never pushes an event.
 * closeDatabase runs before and after each test, so each test opens its own WorkflowDatabase
 * instance instead of reusing one left open.
 */
package com.syvavia.workflow.domain.flow

import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.syvavia.workflow.domain.flow.di.DaggerWorkflowDomainComponent
import com.syvavia.workflow.domain.flow.uc.GetWorkflowUseCase
import com.syvavia.workflow.domain.flow.uc.LoadWorkflowDetailUseCase
import com.syvavia.workflow.extendsions.model.socket.WorkflowRequest
import com.syvavia.workflow.extendsions.model.socket.WorkflowSocket
import com.syvavia.workflow.model.db.WorkflowDatabase
import com.syvavia.workflow.model.flow.impl.WorkflowRoomModule
import io.reactivex.Flowable
import io.reactivex.Maybe
import org.joda.time.DateTime
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.util.concurrent.TimeUnit

/** Opening a workflow: its details are fetched, cached, and read back from the cache. */
@RunWith(RobolectricTestRunner::class)
class WorkflowDetailTest {

    /** Answers the workflow detail of a workflow that its creator canceled. */
    private class Server : WorkflowSocket {
        /**
         * No event ever arrives, so only the RPC below can fill the cache.
         */
        override fun event(event: String): Flowable<JsonObject> = Flowable.never()

        /**
         * Every method other than the detail RPC completes empty.
         */
        override fun rpc(method: String, request: WorkflowRequest): Maybe<JsonElement> =
            if (method != "v0/workflow.getWorkflowDetail") Maybe.empty() else Maybe.just(JsonParser().parse("""
                {"workflow": {"_id": "w1", "title": "Trip", "status": "canceled", "priority": 2,
                              "lastActivity": "2020-02-01T10:00:00.000Z", "creator": {"_id": "u1", "firstname": "Ann"}},
                 "stageHistory": [{"id": "s0", "label": "Start", "userId": "u1", "time": "2020-01-01T09:00:00.000Z",
                                   "assignees": [{"_id": "u1", "firstname": "Ann"}]}],
                 "processingStages": [], "awaitingStages": []}
            """.trimIndent()))

        override fun rpcWithParam(method: String, param: JsonElement): Maybe<JsonElement> = Maybe.empty()
    }

    @Before
    @After
    fun closeDatabase() {
        WorkflowDatabase.INSTANCE?.close()
        WorkflowDatabase.INSTANCE = null
    }

    @Test
    fun aCanceledWorkflowEndsWithACancelStage() {
        val domain = DaggerWorkflowDomainComponent.builder()
            .workflowRoomModule(WorkflowRoomModule(RuntimeEnvironment.getApplication()))
            .build()
            .getDomain()
        val server = Server()

        // blockingAwait returns only once the detail has been fetched and stored, so the read
        // below finds it in the cache.
        LoadWorkflowDetailUseCase(domain).execute("w1", server).blockingAwait()
        // Takes the first emitted workflow, and fails if none arrives within ten seconds.
        val workflow = GetWorkflowUseCase(domain).execute("w1", server)
            .timeout(10, TimeUnit.SECONDS)
            .blockingFirst()

        assertEquals("Trip", workflow.workflow?.title)
        assertEquals("Ann", workflow.workflow?.creator?.name)
        // The start stage takes the time of the cancellation, and a cancel stage follows it.
        val history = workflow.stageHistory!!
        // The cancel stage is added after the recorded start stage s0, with the id "0".
        assertEquals(listOf("s0", "0"), history.map { it.id })
        assertEquals("Workflow canceled", history[1].label)
        // The cancellation time is the workflow's lastActivity from the server JSON, not the time
        // recorded in stageHistory.
        val canceledAt = DateTime.parse("2020-02-01T10:00:00.000Z")
        assertEquals(canceledAt.millis, history[0].time!!.millis)
        assertEquals(canceledAt.millis, history[1].time!!.millis)
    }
}
