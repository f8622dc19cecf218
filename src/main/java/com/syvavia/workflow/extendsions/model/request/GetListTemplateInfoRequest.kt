/*
 * Immutable paged request for v0/workflow.listTemplateInfo: a nested query object holding a
 * keyword, plus limit and skip counts, under the keys query, limit and skip.
 */
package com.syvavia.workflow.extendsions.model.request

import com.syvavia.workflow.extendsions.model.socket.WorkflowRequest
import com.google.gson.annotations.SerializedName
import org.immutables.value.Value

@Value.Immutable
abstract class GetListTemplateInfoRequest : WorkflowRequest {
    @SerializedName("query")
    abstract fun getQuery(): TemplateQuery

    @SerializedName("limit")
    abstract fun getLimit(): Int

    @SerializedName("skip")
    abstract fun getSkip(): Int

    override fun getMethod(): String {
        return "v0/workflow.listTemplateInfo"
    }

    @Value.Immutable
    abstract class TemplateQuery {
        @SerializedName("keyword")
        abstract fun getKeyword(): String
    }
}
