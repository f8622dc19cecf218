package com.syvavia.presentation.share.thread.viewmodel

import androidx.lifecycle.ViewModel

import com.syvavia.Models.SharingInThread
import com.syvavia.data.thread.datastore.local.ThreadLocalDataStoreImpl
import com.syvavia.data.thread.datastore.remote.ThreadRemoteDataStoreImpl
import com.syvavia.data.thread.repository.ThreadRepositoryImpl
import com.syvavia.thread_.uc.GetThreadsForSharingInUC

import io.reactivex.Single

import kotlin.math.floor

class ShareInThreadListViewModel : ViewModel() {

    private val pageSize = 20
    private val loadingThreshold = 5
    /**
     * Records pages already requested for this view model's lifetime; a page whose fetch fails is
     * removed so it can be requested again.
     */
    private val loadedPages: MutableList<Int> = mutableListOf()
    private val getThreadsForSharingInUC = GetThreadsForSharingInUC(
            ThreadRepositoryImpl(
                    ThreadLocalDataStoreImpl(),
                    ThreadRemoteDataStoreImpl()))

    /**
     * Must be set before the first getThreads call or the lateinit access throws.
     */
    lateinit var groupId: String


    /**
     * Pages are 1-based and a page is requested at most once unless its fetch fails; a repeat request for an
     * already-requested page yields an empty list instead of another fetch.
     */
    fun getThreads(currentPosition: Int): Single<List<SharingInThread>> {
        val actualPage = getActualPage(currentPosition)

        if (shouldLoadPage(actualPage)) {
            return getThreadsForSharingInUC.execute(groupId, actualPage, pageSize)
                    .doOnError { loadedPages.remove(actualPage) }
        }

        return Single.just(listOf())
    }

    private fun getActualPage(itemPosition: Int): Int {
        // Looks ahead by loadingThreshold, e.g. position 15 gives index 20, so page 2 is requested
        // five items before the end of page 1; positions 0 to 14 map to page 1.
        return floor(currentThresholdIndex(itemPosition) / pageSize.toDouble()).toInt() + 1
    }

    private fun currentThresholdIndex(itemPosition: Int): Int {
        return itemPosition + loadingThreshold
    }

    // Marks the page as loaded; returns false if it was already requested
    private fun shouldLoadPage(page: Int): Boolean {
        return if (loadedPages.contains(page)) false else loadedPages.add(page)
    }

}
