/*
 * Implements the remote task store interface, which declares no members.
 */
package com.syvavia.data.task.datastore.remote

class TaskRemoteDataStoreImpl : TaskRemoteDataStore
