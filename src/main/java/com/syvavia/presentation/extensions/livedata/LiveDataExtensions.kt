/*
 * LiveData observers that detach themselves after a set number of delivered values: one, or a
 * given count.
 */
package com.syvavia.presentation.extensions.livedata

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer

fun <T> LiveData<T>.observeOnce(lifecycleOwner: LifecycleOwner, observer: Observer<T>) {
    observe(lifecycleOwner, object : Observer<T> {
        override fun onChanged(t: T) {
            observer.onChanged(t)
            removeObserver(this)
        }
    })
}

fun <T> LiveData<T>.observeUntil(
    until: Int,
    lifecycleOwner: LifecycleOwner,
    observer: Observer<T>
) {
    var changeCount = 0
    observe(lifecycleOwner, object : Observer<T> {
        override fun onChanged(t: T) {
            changeCount++
            observer.onChanged(t)
            // Removal needs an exact match, so until 3 detaches after the third value, while 0 or
            // less never detaches.
            if (changeCount == until) {
                removeObserver(this)
            }
        }
    })
}
