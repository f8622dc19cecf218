/*
 * Builds RxJava Flowables of paged lists from Int-keyed DataSource factories. Both public entry
 * points go through createRxCollectionBuilder, which fixes the page size at DEFAULT_PAGE_SIZE.
 * They then attach a boundary callback and an initial key. The extension form delegates to the
 * function form with its defaults.
 */
package com.syvavia.ekosdk

import androidx.paging.DataSource
import androidx.paging.PagedList
import androidx.paging.RxPagedListBuilder

import io.reactivex.BackpressureStrategy
import io.reactivex.Flowable

abstract class EkoObjectRepository(){
    companion object {
        const val DEFAULT_PAGE_SIZE = 15
        const val INITIAL_LOAD_KEY_VALUE = 0
    }

    private fun <T : Any> createRxCollectionBuilder(
        factory: DataSource.Factory<Int, T>,
        enablePlaceholders: Boolean
    ): RxPagedListBuilder<Int, T> {
        // Only page size and placeholders are set, so prefetch distance and initial load size fall
        // back to the paging library's defaults, which are based on page size.
        var config = PagedList.Config.Builder().setPageSize(DEFAULT_PAGE_SIZE).setEnablePlaceholders(enablePlaceholders).build()
        return RxPagedListBuilder(factory, config)
    }

    @JvmOverloads
    fun <T : Any> createRxCollectionWithBoundaryCallback(
        factory: DataSource.Factory<Int, T>,
        callback: PagedList.BoundaryCallback<T>,
        initialLoadKey: Int = INITIAL_LOAD_KEY_VALUE,
        enablePlaceholders: Boolean = false
    ): Flowable<PagedList<T>> {
        return createRxCollectionBuilder(factory, enablePlaceholders)
            .setBoundaryCallback(callback)
            .setInitialLoadKey(initialLoadKey)
            .buildFlowable(BackpressureStrategy.BUFFER)
    }

    /**
     * Extension form for a factory at the end of a map chain, with the same defaults.
     */
    @JvmName("createRxCollectionFromFactory")
    fun <T : Any> DataSource.Factory<Int, T>.createRxCollectionWithBoundaryCallback(
        callback: PagedList.BoundaryCallback<T>
    ): Flowable<PagedList<T>> = createRxCollectionWithBoundaryCallback(this, callback)
}
