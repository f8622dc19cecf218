/*
 * Narrow view the presenters use to reach the application, adding a Context accessor.
 */
package com.syvavia.application

import android.content.Context
import com.syvavia.application.lifecycle.ApplicationLifecycleContract

interface ApplicationContract {
    interface View : ApplicationLifecycleContract.View {
        fun context(): Context
    }
}
