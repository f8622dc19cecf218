/*
 * Fetches the first page of templates by building a fixed list request and handing it to
 * loadTemplateListFirstPage. The page comes back as a Flowable of lists.
 */
package com.syvavia.workflow.domain.template.uc

import com.syvavia.workflow.domain.template.di.TemplateDomain
import com.syvavia.workflow.extendsions.model.entity.template.TemplateModel
import com.syvavia.workflow.extendsions.model.request.ImmutableGetListTemplateInfoRequest
import com.syvavia.workflow.extendsions.model.request.ImmutableTemplateQuery
import com.syvavia.workflow.extendsions.model.socket.WorkflowSocket

import io.reactivex.Flowable

import javax.inject.Inject

class LoadFirstPageTemplateListUseCase @Inject constructor(private val domain: TemplateDomain) {

    fun execute(socket: WorkflowSocket): Flowable<List<TemplateModel>> {
        // Skip 0 and limit 15 with keyword "" build the same request as
        // LoadTemplateListUseCase.execute(0, 15, socket), so the next page there would be
        // execute(15, 15, socket).
        return domain.repository.loadTemplateListFirstPage(ImmutableGetListTemplateInfoRequest.builder()
                .limit(15)
                .skip(0)
                .query(ImmutableTemplateQuery.builder()
                        .keyword("")
                        .build())
                .build(), socket)
    }
}
