/*
 * Builds an intent that opens KMAppLinkActivity with a redirect path, which the companion reads
 * back.
 */
package com.syvavia.eko.intent

import android.content.Context
import android.content.Intent

import com.syvavia.knowledgemanagement.KMAppLinkActivity

class KMAppLinkIntent(context: Context, redirectPath: String) :
    EkoIntent(context, KMAppLinkActivity::class.java) {

    companion object {
        const val EXTRA_REDIRECT_PATH = "EXTRA_REDIRECT_PATH"

        /**
         * Returns an empty string instead of null when the extra is absent.
         */
        fun getRedirectPath(intent: Intent): String =
            intent.getStringExtra(EXTRA_REDIRECT_PATH).orEmpty()
    }

    init {
        putExtra(EXTRA_REDIRECT_PATH, redirectPath)
    }
}
