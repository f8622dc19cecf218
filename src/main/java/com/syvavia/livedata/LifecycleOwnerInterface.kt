/*
 * Interface for an object that exposes a LifecycleOwner other code can bind lifecycle-aware work
 * to.
 */
package com.syvavia.livedata

import androidx.lifecycle.LifecycleOwner

interface LifecycleOwnerInterface {
    val lifecycleOwner: LifecycleOwner
}
