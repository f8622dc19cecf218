/*
 * Partly implements local template storage for TemplateRoomEntity. It leaves the storage
 * operations abstract for a subclass and builds replace-all behaviour on top of them.
 */
package com.syvavia.workflow.model.template.impl

import androidx.paging.DataSource

import com.syvavia.workflow.model.template.api.TemplateLocalDataStore

import io.reactivex.Flowable

abstract class TemplateRoomLocalDataStore : TemplateLocalDataStore<TemplateRoomEntity> {

    abstract override fun insertTemplate(entity: TemplateRoomEntity): Long

    abstract override fun insertTemplate(vararg entities: TemplateRoomEntity): List<Long>

    abstract override fun updateTemplate(entity: TemplateRoomEntity)

    abstract override fun updateTemplate(vararg entities: TemplateRoomEntity)

    abstract override fun delete()

    /**
     * Clears every stored template first, so afterwards only the given entities remain. With no
     * entities the store ends up empty, and the call returns whatever insertTemplate returns for
     * an empty batch.
     */
    override fun deleteAndInsert(vararg entities: TemplateRoomEntity): List<Long> {
        delete()
        return insertTemplate(*entities)
    }

    abstract override fun getTemplateList(): DataSource.Factory<Int, TemplateRoomEntity>

    abstract override fun getTemplateById(id: String): Flowable<TemplateRoomEntity>

    abstract override fun searchTemplateListWithKeyword(keyword: String): DataSource.Factory<Int, TemplateRoomEntity>
}
