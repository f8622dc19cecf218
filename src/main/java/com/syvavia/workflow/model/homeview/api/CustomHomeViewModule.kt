package com.syvavia.workflow.model.homeview.api

import com.syvavia.workflow.extendsions.model.entity.homeview.CustomWorkflowHomeViewModel

/**
 * An interface declaring the providers of the module.
 *
 * Implement this interface and its methods for the valid DI components.
 *
 */

interface CustomHomeViewModule<MODEL : CustomWorkflowHomeViewModel> {

  /**
   * Provide a local data store to the repository.
   *
   * @return local data store
   */
  fun provideCustomHomeViewLocalDataStore(): CustomHomeViewLocalDataStore<MODEL>

  /**
   * Provide a remote data store to the repository.
   *
   * @return remote data store
   */
  fun provideCustomHomeViewRemoteDataStore(): CustomHomeViewRemoteDataStore<MODEL>

  /**
   * Provide a repository built from the given data stores.
   *
   * @return repository
   */
  fun provideCustomHomeViewRepository(
      localDataStore: CustomHomeViewLocalDataStore<MODEL>,
      remoteDataStore: CustomHomeViewRemoteDataStore<MODEL>
  ): CustomHomeViewRepository
}
