package com.syvavia.ekosdk

import android.content.Context
import android.net.ConnectivityManager
import com.syvavia.ekosdk.internal.util.AppContext

/**
 * Network checks for the SDK's own work, read from the application context the SDK was started
 * with (AppContext.init).
 */
object AmityNetworkUtils {

    /**
     * Whether the device has a connected network now; false when the connectivity service is
     * not available.
     */
    @JvmStatic
    @Suppress("DEPRECATION")
    fun isNetworkAvailable(): Boolean {
        val manager = AppContext.get().getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager
            ?: return false
        return manager.activeNetworkInfo?.isConnected == true
    }
}
