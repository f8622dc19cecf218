/*
 * Intent wrapper that targets NetworkActivity through the EkoIntent base class.
 */
package com.syvavia.signin.network

import android.content.Context
import com.syvavia.eko.intent.EkoIntent

class NetworkIntent(context: Context) : EkoIntent(
    context,
    NetworkActivity::class.java
)
