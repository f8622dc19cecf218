package com.syvavia.data.task.datastore.remote

/**
 * Remote side of the task repository; the task calls themselves go through the task model's
 * legacy use cases.
 */
interface TaskRemoteDataStore
