/*
 * Immutable workflow search request: a nested SearchQuery holds the filters, while limit, skip and
 * sort travel beside it, all sent under the workflow.searchWorkflow method.
 */
package com.syvavia.workflow.extendsions.model.request

import com.syvavia.workflow.extendsions.model.socket.WorkflowRequest
import com.google.gson.annotations.SerializedName

import org.immutables.value.Value

@Value.Immutable
abstract class SearchWorkflowRequest : WorkflowRequest {
    @get:SerializedName("query")
    abstract val query: SearchQuery

    @get:SerializedName("limit")
    abstract val limit: Int

    /**
     * Paired with limit; both are plain non-null Int with no range check here, so zero or negative
     * values are passed through as given.
     */
    @get:SerializedName("skip")
    abstract val skip: Int

    @get:SerializedName("sort")
    abstract val sort: String

    @Value.Immutable
    abstract class SearchQuery {
        @get:SerializedName("keyword")
        abstract val keyword: String

        @get:SerializedName("templateId")
        abstract val templateId: String

        @get:SerializedName("status")
        abstract val status: String

        /**
         * The only filter typed as nullable; the other scalar filters are non-null, and the two id
         * lists are always present.
         */
        @get:SerializedName("priority")
        abstract val priority: Int?

        @get:SerializedName("recipientIds")
        abstract val recipientIds: List<String>

        @get:SerializedName("creatorIds")
        abstract val creatorIds: List<String>

        @get:SerializedName("startDate")
        abstract val startDate: String

        @get:SerializedName("endDate")
        abstract val endDate: String
    }

    override fun getMethod() = "workflow.searchWorkflow"
}
