package com.syvavia.data

import io.reactivex.Flowable

interface UniqueRepository<T> {

    /**
     * Triggers a remote sync and streams local results for the id.
     */
    fun getById(id: String): Flowable<T>

    /**
     * The name stands for optimistic get. 💪
     *
     * It looks the data up in local data store first, once the data has ben updated
     * from remote data store, it updates the item accordingly.
     *
     * If there's no data found in local data store, it looks it up from remote data store. Still, if
     * any data updated from remote data store, it changes respectively.
     */
    fun optGetById(id: String): Flowable<T>
}
