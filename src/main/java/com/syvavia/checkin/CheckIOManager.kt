/*
 * On logout, builds a new Dagger component, injects the clear-data use case and runs it.
 */
package com.syvavia.checkin

import android.app.Application
import com.syvavia.checkin.usercases.CheckIOClearData
import javax.inject.Inject

class CheckIOManager(private val application: Application) {

    @Inject
    lateinit var checkIOClearData: CheckIOClearData

    fun onAppLogout() {
        DaggerCheckIOComponent
            .factory()
            .create(application)
            .inject(this)
        // The lateinit field is set only by inject above; reading it before that throws. The
        // result is subscribed without handlers.
        checkIOClearData
            .execute()
            .subscribe()
    }
}
