/*
 * Drives ResponseWorkflowUseCase against the in-memory Server socket and the Robolectric
 * application's Room database, then reads workflow w1 back through GetWorkflowUseCase. Server
 * records every RPC it receives and answers only "workflow.response", with a fixed approved
 * workflow. The test checks three things: the first call carries the request it built, the
 * workflow read back is approved, and s1 is in its stage history. The shared database is closed
 * and cleared before and after the test, so each run opens a new instance.
 */
package com.syvavia.workflow.domain.flow

import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.syvavia.workflow.domain.flow.di.DaggerWorkflowDomainComponent
import com.syvavia.workflow.domain.flow.uc.GetWorkflowUseCase
import com.syvavia.workflow.domain.flow.uc.ResponseWorkflowUseCase
import com.syvavia.workflow.extendsions.model.request.ImmutableRespondWorkflowRequest
import com.syvavia.workflow.extendsions.model.socket.WorkflowRequest
import com.syvavia.workflow.extendsions.model.socket.WorkflowSocket
import com.syvavia.workflow.model.db.WorkflowDatabase
import com.syvavia.workflow.model.flow.impl.WorkflowRoomModule
import io.reactivex.Flowable
import io.reactivex.Maybe
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.util.concurrent.TimeUnit

/**
 * Answering a workflow's stage as its details screen does (WorkflowDetailsFragment through
 * ResponseWorkflowUseCase): the chosen action and the stage's inputs go to the server, and the
 * workflow that the server answers with is stored and read back by the screen.
 */
@RunWith(RobolectricTestRunner::class)
class WorkflowResponseTest {

    /** Answers a response to stage s1 with the workflow approved, its stage now in the history. */
    private class Server : WorkflowSocket {
        /**
         * Every method name and request passed to rpc, in call order; the test compares the first
         * entry with the request it built.
         */
        val sent = mutableListOf<Pair<String, WorkflowRequest>>()

        override fun event(event: String): Flowable<JsonObject> = Flowable.never()

        override fun rpc(method: String, request: WorkflowRequest): Maybe<JsonElement> {
            sent.add(method to request)
            // Any other method gives an empty Maybe. The answered JSON holds workflow w1 with
            // status approved and one history stage, s1.
            return if (method != "workflow.response") Maybe.empty() else Maybe.just(JsonParser().parse("""
                {"workflow": {"_id": "w1", "title": "Trip", "status": "approved", "priority": 2},
                 "stageHistory": [{"id": "s1", "label": "Manager", "userId": "u2", "time": "2020-01-02T09:00:00.000Z"}],
                 "processingStages": [], "awaitingStages": []}
            """.trimIndent()))
        }

        override fun rpcWithParam(method: String, param: JsonElement): Maybe<JsonElement> = Maybe.empty()
    }

    /**
     * Runs both before and after each test. It closes the static database and nulls it, so no
     * later access can reuse an instance from another run.
     */
    @Before
    @After
    fun closeDatabase() {
        WorkflowDatabase.INSTANCE?.close()
        WorkflowDatabase.INSTANCE = null
    }

    @Test
    fun theChosenActionIsSentAndTheAnsweredWorkflowStored() {
        val domain = DaggerWorkflowDomainComponent.builder()
            .workflowRoomModule(WorkflowRoomModule(RuntimeEnvironment.getApplication()))
            .build()
            .getDomain()
        val server = Server()
        val inputs = JsonObject().apply { addProperty("note", "ok") }
        val request = ImmutableRespondWorkflowRequest.builder().workflowId("w1").stageId("s1").actionId("approve")
            .inputValues(inputs).build()

        // blockingAwait with a timeout returns false instead of throwing when 10 s pass, so a slow
        // response shows up only in the assertions below.
        ResponseWorkflowUseCase(domain).execute(request, server).blockingAwait(10, TimeUnit.SECONDS)
        // Emissions without a workflow are skipped, and the timeout makes blockingFirst fail after
        // 10 s instead of waiting for ever.
        val workflow = GetWorkflowUseCase(domain).execute("w1", server)
            .filter { it.workflow != null }
            .timeout(10, TimeUnit.SECONDS)
            .blockingFirst()

        // Pair equality compares both the method and the request, so this holds only if the first
        // RPC sent was the response with a request equal to the built one.
        assertEquals("workflow.response" to request, server.sent.first())
        assertEquals("approved", workflow.workflow?.status)
        // If the history is null, the !! fails the test with a NullPointerException.
        assertEquals(listOf("s1"), workflow.stageHistory!!.map { it.id })
    }
}
