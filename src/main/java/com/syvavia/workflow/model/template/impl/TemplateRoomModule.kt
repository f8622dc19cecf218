/*
 * Dagger module that wires the template layer. It takes the local store from the WorkflowDatabase
 * for the given Context, creates the remote store directly, and builds the repository from the two
 * stores that Dagger passes in.
 */
package com.syvavia.workflow.model.template.impl

import android.content.Context

import com.syvavia.workflow.extendsions.model.entity.template.TemplateModel
import com.syvavia.workflow.model.db.WorkflowDatabase
import com.syvavia.workflow.model.template.api.TemplateLocalDataStore
import com.syvavia.workflow.model.template.api.TemplateModule
import com.syvavia.workflow.model.template.api.TemplateRemoteDataStore
import com.syvavia.workflow.model.template.api.TemplateRepository

import dagger.Module
import dagger.Provides

import javax.inject.Inject

@Module
class TemplateRoomModule(val context: Context) : TemplateModule<TemplateRoomEntity, TemplateModel> {
    @Provides
    override fun provideTemplateLocalDataStore(): TemplateLocalDataStore<TemplateRoomEntity> {
        // The !! makes provision throw a NullPointerException if WorkflowDatabase.get returns
        // null.
        return WorkflowDatabase.get(context)!!.getTemplateRoomLocalDataStore()
    }

    @Provides
    override fun provideTemplateRemoteDataStore(): TemplateRemoteDataStore<TemplateModel> {
        // There is no scope annotation, so Dagger calls this for every request and gets a new
        // instance each time.
        return TemplateRoomRemoteDataStore()
    }

    @Provides
    @Inject
    override fun provideTemplateRepository(localDataStore: TemplateLocalDataStore<TemplateRoomEntity>, remoteDataStore: TemplateRemoteDataStore<TemplateModel>): TemplateRepository {
        return TemplateRoomRepository(localDataStore, remoteDataStore)
    }
}
