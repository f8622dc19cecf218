/*
 * Wraps a blocking template repository update in a Completable that runs on the io scheduler, so
 * callers learn only whether it finished or failed.
 */
package com.syvavia.workflow.domain.template.uc

import com.syvavia.workflow.domain.template.di.TemplateDomain
import com.syvavia.workflow.extendsions.model.entity.template.TemplateModel

import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.schedulers.Schedulers

import javax.inject.Inject

class UpdateTemplateUseCase @Inject constructor(
    private val domain: TemplateDomain
) {
    fun execute(templateModel: TemplateModel): Completable {
        // The single placeholder item makes map run the update once per subscription.
        return Flowable.just("")
            .subscribeOn(Schedulers.io())
            .map {
                domain.repository.update(templateModel)
            }
            .ignoreElements()

    }
}
