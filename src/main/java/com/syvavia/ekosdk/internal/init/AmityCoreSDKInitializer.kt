/*
 * Brings up the SDK's process-wide services in one synchronized pass: the application context, a
 * global RxJava error handler, a time-zone broadcast receiver, the EkoDatabase and UserDatabase
 * stores, then the channel reader and MQTT. Push and upload services are set up separately by
 * initApiService, which init does not call.
 */
package com.syvavia.ekosdk.internal.init

import android.content.Context
import android.content.Intent
import android.content.IntentFilter

import com.elvivik.socialcloud.sdk.infra.mqtt.AmityMqtt
import com.elvivik.socialcloud.sdk.push.EkoPushContractWrapper
import com.syvavia.ekosdk.internal.api.http.AmityUploadService
import com.syvavia.ekosdk.internal.data.EkoDatabase
import com.syvavia.ekosdk.internal.data.UserDatabase
import com.syvavia.ekosdk.internal.push.EkoPushContractImpl
import com.syvavia.ekosdk.internal.util.AppContext
import com.syvavia.ekosdk.internal.util.RxEko

import io.reactivex.plugins.RxJavaPlugins

object AmityCoreSDKInitializer {

    /**
     * Synchronized on the object, so concurrent callers run the sequence one at a time; a later
     * call still repeats every step.
     */
    @Synchronized
    fun init(context: Context) {
        AppContext.init(context)
        initRxJavaPlugins()
        listenToTimeZoneChanges(context)
        EkoDatabase.init(context)
        UserDatabase.init(context)
        AmityChannelReader.init()
        AmityMqtt.init()
    }

    private fun listenToTimeZoneChanges(context: Context) {
        // Registered on the application context, so the receiver is tied to the process rather
        // than to whichever component supplied the context.
        context.applicationContext.registerReceiver(
            TimeZoneChangedReceiver(),
            IntentFilter(Intent.ACTION_TIMEZONE_CHANGED)
        )
    }

    private fun initRxJavaPlugins() {
        val defaultErrorHandler = RxJavaPlugins.getErrorHandler()
        // Chains rather than replaces: any handler installed before this call still receives each
        // error first, and then the error is passed to RxEko's log consumer.
        RxJavaPlugins.setErrorHandler { throwable ->
            defaultErrorHandler?.accept(throwable)
            RxEko.LOG_ERROR_CONSUMER.accept(throwable)
        }
    }

    internal fun initApiService() {
        EkoPushContractWrapper.init(EkoPushContractImpl())
        AmityUploadService.initService()
    }
}
