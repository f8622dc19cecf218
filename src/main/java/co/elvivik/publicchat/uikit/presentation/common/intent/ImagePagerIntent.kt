/*
 * Opens ImagePagerActivity with a list of image URLs. The builder stores the URLs as a string
 * array list extra under a private key, and getUrls reads them back on the receiving side.
 */
package co.elvivik.publicchat.uikit.presentation.common.intent

import android.content.Context
import android.content.Intent
import co.elvivik.publicchat.uikit.presentation.base.intent.AmityIntent
import co.elvivik.publicchat.uikit.presentation.common.ImagePagerActivity

private const val URLS_KEY = "URLS_KEY"

class ImagePagerIntent private constructor(context: Context) : AmityIntent<ImagePagerActivity>(context, ImagePagerActivity::class.java) {

    class Builder(context: Context) {
        /**
         * The intent is created once and changed in place, so every build call returns this same
         * instance.
         */
        private val intent = ImagePagerIntent(context)

        fun putUrls(urls: List<String>) = apply {
            intent.putStringArrayListExtra(URLS_KEY, ArrayList(urls))
        }

        fun build(): ImagePagerIntent = intent
    }

    companion object {
        fun builder(context: Context): Builder = Builder(context)

        /**
         * Returns null when no URLs were put on the intent.
         */
        fun getUrls(intent: Intent): List<String>? = intent.getStringArrayListExtra(URLS_KEY)
    }
}
