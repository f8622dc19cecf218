/*
 * Declares how a dependency module supplies the template local and remote stores and joins them
 * into a TemplateRepository, with ENTITY fixing the local store's type and MODEL the remote one's.
 */
package com.syvavia.workflow.model.template.api

import com.syvavia.workflow.extendsions.model.entity.template.TemplateModel
import com.syvavia.workflow.model.template.impl.TemplateRoomEntity

interface TemplateModule<ENTITY: TemplateRoomEntity, MODEL: TemplateModel> {
    fun provideTemplateLocalDataStore(): TemplateLocalDataStore<ENTITY>

    fun provideTemplateRemoteDataStore(): TemplateRemoteDataStore<MODEL>

    fun provideTemplateRepository(localDataStore: TemplateLocalDataStore<ENTITY>, remoteDataStore: TemplateRemoteDataStore<MODEL>): TemplateRepository
}
