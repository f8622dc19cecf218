/*
 * Remote store for components; it adds nothing to the by-id lookup it inherits.
 */
package com.syvavia.card.data.datastore.remote

import com.syvavia.data.UniqueRemoteDataStore

interface ComponentRemoteDataStore : UniqueRemoteDataStore
