/*
 * Reports whether the process is visible, meaning it is STARTED or RESUMED according to
 * ProcessLifecycleOwner.
 */
package com.syvavia.application

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ProcessLifecycleOwner

object ApplicationState {
    fun foreground() = ProcessLifecycleOwner
        .get()
        .lifecycle
        .currentState
        .isAtLeast(Lifecycle.State.STARTED)
}
