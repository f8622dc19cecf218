/*
 * Base for paged boundary callbacks that also serve as a Completable observer, so a subclass can
 * subscribe itself to its own requests. Of the three callbacks, only onError does anything, and it
 * logs.
 */
package com.syvavia.ekosdk.internal.data.boundarycallback

import androidx.paging.PagedList

import com.syvavia.core.utils.getCurrentClassAndMethodNames
import com.syvavia.ekosdk.internal.data.model.EkoAccountCache

import io.reactivex.CompletableObserver
import io.reactivex.disposables.Disposable

import timber.log.Timber

abstract class EkoBoundaryCallback<EKO_OBJECT : Any>(val pageSize: Int) :
    PagedList.BoundaryCallback<EKO_OBJECT>(), CompletableObserver {

    abstract fun onFirstLoaded()

    /**
     * Read once, when the object is constructed.
     */
    val userId: String = EkoAccountCache.getMyUserId().get()

    override fun onSubscribe(d: Disposable) {
    }

    override fun onComplete() {
    }

    /**
     * Errors are logged and nothing else happens, so a failed load is not retried from here.
     */
    override fun onError(e: Throwable) {
        Timber.tag(getCurrentClassAndMethodNames()).e(e)
    }
}
