/*
 * Declares the view and presenter interfaces that let lifecycle registration reach the Application
 * and the legacy activity callback.
 */
package com.syvavia.application.lifecycle

import android.app.Application
import com.syvavia.App.EkoActivityLifecycleCallback

class ApplicationLifecycleContract {
    interface View{
        fun application(): Application
    }

    interface Presenter{
        fun onReadyToRegister()

        @Deprecated("legacy support")
        fun oldLifecycle(): EkoActivityLifecycleCallback
    }
}
