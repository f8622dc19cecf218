package com.syvavia.data.account.datastore.remote

/**
 * Empty implementation of AccountRemoteDataStore, built by AccountDataModule.
 */
class AccountRemoteDataStoreImpl : AccountRemoteDataStore
