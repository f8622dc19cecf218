/*
 * Opens PublicNetworkActivity in a fresh task and clears any existing task, so earlier screens are
 * dropped.
 */
package com.syvavia.signin.network

import android.content.Context
import android.content.Intent
import com.syvavia.eko.intent.EkoIntent

class PublicNetworkIntent(context: Context) : EkoIntent(context, PublicNetworkActivity::class.java) {

    init {

        addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)

    }

}
