/*
 * Registers a client with TemplateServer, builds the template domain from the Room module, and
 * asks WorkflowTemplateListViewModel for templates matching "leave", passing it both the get and
 * the load use case. Empty lists are filtered out, and a non-empty one must arrive within 10
 * seconds. The test then checks that only Leave request matched and that exactly one RPC, the
 * template list, reached the server. The database singleton is reset before and after.
 */
package com.syvavia.workflow.viewmodel

import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.syvavia.workflow.domain.template.di.DaggerTemplateDomainComponent
import com.syvavia.workflow.domain.template.uc.GetTemplateListUseCase
import com.syvavia.workflow.domain.template.uc.LoadTemplateListUseCase
import com.syvavia.workflow.extendsions.model.essential.WorkflowEssentialFunctions
import com.syvavia.workflow.extendsions.model.socket.WorkflowRequest
import com.syvavia.workflow.extendsions.model.socket.WorkflowSocket
import com.syvavia.workflow.model.db.WorkflowDatabase
import com.syvavia.workflow.model.template.impl.TemplateRoomModule
import com.syvavia.workflow.WorkflowApp
import com.syvavia.workflow.WorkflowClient
import io.reactivex.Flowable
import io.reactivex.Maybe
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.lang.reflect.Proxy
import java.util.concurrent.TimeUnit

/** Searching the templates: the server's list is cached, and the cache is filtered by the keyword. */
@RunWith(RobolectricTestRunner::class)
class TemplateSearchTest {

    /** The server side of the socket: answers the template list with two templates. */
    private class TemplateServer : WorkflowSocket {
        /**
         * Each RPC method name in call order; the test expects exactly one entry.
         */
        val methods = mutableListOf<String>()

        override fun event(event: String): Flowable<JsonObject> = Flowable.never()

        /**
         * Every method gets the same two templates, so only the recorded names show what was
         * asked.
         */
        override fun rpc(method: String, request: WorkflowRequest): Maybe<JsonElement> {
            methods.add(method)
            val templates = JsonArray()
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

    /** The host program's functions; the template search calls none of them. */
    private fun noHostFunctions() = Proxy.newProxyInstance(
        javaClass.classLoader, arrayOf(WorkflowEssentialFunctions::class.java)
    ) { _, method, _ -> throw UnsupportedOperationException(method.name) } as WorkflowEssentialFunctions

    @Before
    @After
    fun closeDatabase() {
        WorkflowDatabase.INSTANCE?.close()
        WorkflowDatabase.INSTANCE = null
    }

    @Test
    fun searchShowsTheServersTemplatesThatMatchTheKeyword() {
        val context = RuntimeEnvironment.getApplication()
        val server = TemplateServer()
        WorkflowApp.register(
            context,
            WorkflowClient.Builder()
                .withWorkflowSocket(server)
                .withWorkflowEssentialFunctions(noHostFunctions())
                .build()
        )
        // Built with the test application, so it opens the same Room database the view model's use
        // cases read.
        val domain = DaggerTemplateDomainComponent.builder()
            .templateRoomModule(TemplateRoomModule(context))
            .build()
            .templateDomain()

        // Empty lists are skipped, so the test takes the first list that has entries; the timeout
        // fails it after 10 s.
        val found = WorkflowTemplateListViewModel()
            .getTemplateListWithKeyword("leave", GetTemplateListUseCase(domain), LoadTemplateListUseCase(domain))
            .filter { it.isNotEmpty() }
            .timeout(10, TimeUnit.SECONDS)
            .blockingFirst()

        // Leave request matches the keyword leave despite its capital L, so the match ignores
        // case; Expense claim does not contain the word.
        assertEquals(listOf("Leave request"), found.map { it.name })
        // A single recorded method shows that the list was fetched from the server once.
        assertEquals(listOf("v0/workflow.listTemplateInfo"), server.methods)
    }
}
