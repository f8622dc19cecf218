/*
 * Declares local template storage for one TemplateModel subtype, covering single and batch writes
 * that return Long ids, clearing, replace-all, lookup by id, and paged listing and keyword search.
 */
package com.syvavia.workflow.model.template.api

import androidx.paging.DataSource

import com.syvavia.workflow.extendsions.model.entity.template.TemplateModel

import io.reactivex.Flowable

interface TemplateLocalDataStore<T: TemplateModel> {
    fun insertTemplate(entity: T): Long

    fun insertTemplate(vararg entities: T): List<Long>

    fun updateTemplate(entity: T)

    fun updateTemplate(vararg entities: T)

    fun delete()

    /**
     * Paged results come back as a DataSource.Factory keyed by Int.
     */
    fun getTemplateList(): DataSource.Factory<Int, T>

    fun deleteAndInsert(vararg entities: T): List<Long>

    fun getTemplateById(id : String): Flowable<T>

    fun searchTemplateListWithKeyword(keyword: String): DataSource.Factory<Int, T>
}
