/*
 * Requests template pages from the repository's loadTemplateList, either by a caller-chosen window
 * or by keyword. It reports only completion or failure as a Completable.
 */
package com.syvavia.workflow.domain.template.uc

import com.syvavia.workflow.domain.template.di.TemplateDomain
import com.syvavia.workflow.extendsions.model.request.ImmutableGetListTemplateInfoRequest
import com.syvavia.workflow.extendsions.model.request.ImmutableTemplateQuery
import com.syvavia.workflow.extendsions.model.socket.WorkflowSocket

import io.reactivex.Completable

import javax.inject.Inject

class LoadTemplateListUseCase @Inject constructor(private val domain: TemplateDomain) {

    /**
     * Skip is the count of entries passed over and limit is the page size. For example, skip 30
     * and limit 15 ask for entries 30 to 44. The keyword stays "" here.
     */
    fun execute(skip: Int, limit: Int, socket: WorkflowSocket): Completable {
        return domain.repository.loadTemplateList(ImmutableGetListTemplateInfoRequest.builder()
                .limit(limit)
                .skip(skip)
                .query(ImmutableTemplateQuery.builder()
                        .keyword("")
                        .build())
                .build(), socket)
    }

    /**
     * Fixes the window at skip 0 and limit 50, so only the first 50 matches are requested. No
     * later page can be asked for by keyword through this class.
     */
    fun executeWithKeyword(keyword: String, socket: WorkflowSocket): Completable {
        return domain.repository.loadTemplateList(ImmutableGetListTemplateInfoRequest.builder()
                .limit(50)
                .skip(0)
                .query(ImmutableTemplateQuery.builder()
                        .keyword(keyword)
                        .build())
                .build(), socket)
    }

}
