/*
 * Dagger module that wires the Room-backed custom home view classes: the DAO from the shared
 * WorkflowDatabase as the local store, a socket-based remote store, and a repository built from
 * both.
 */
package com.syvavia.workflow.model.homeview.impl

import android.content.Context

import com.syvavia.workflow.model.db.WorkflowDatabase
import com.syvavia.workflow.model.homeview.api.CustomHomeViewLocalDataStore
import com.syvavia.workflow.model.homeview.api.CustomHomeViewModule
import com.syvavia.workflow.model.homeview.api.CustomHomeViewRemoteDataStore
import com.syvavia.workflow.model.homeview.api.CustomHomeViewRepository

import dagger.Module
import dagger.Provides

import javax.inject.Inject

@Module
class CustomHomeViewRoomModule(val context: Context) :
    CustomHomeViewModule<CustomHomeViewRoomEntity> {

  @Provides
  override fun provideCustomHomeViewLocalDataStore():
      CustomHomeViewLocalDataStore<CustomHomeViewRoomEntity> {
    // Throws a NullPointerException if the database lookup returns null.
    return WorkflowDatabase.get(context)!!.getCustomHomeViewRoomLocalDataStore()
  }

  @Provides
  override fun provideCustomHomeViewRemoteDataStore():
      CustomHomeViewRemoteDataStore<CustomHomeViewRoomEntity> {
    return CustomHomeViewRoomRemoteDataStore()
  }

  @Inject
  @Provides
  override fun provideCustomHomeViewRepository(
      localDataStore:
      CustomHomeViewLocalDataStore<CustomHomeViewRoomEntity>,
      remoteDataStore:
      CustomHomeViewRemoteDataStore<CustomHomeViewRoomEntity>
  ): CustomHomeViewRepository {
    // Dagger passes the two stores provided above into this method. These providers carry no
    // scope, so each injection builds a new repository.
    return CustomHomeViewRoomRepository(localDataStore, remoteDataStore)
  }
}
