/*
 * Returns settings.url from configJson. On any failure it logs the error and returns null, so
 * callers must handle a null url.
 */
package com.syvavia.config.model.custom

import com.syvavia.config.model.FeatureConfig
import timber.log.Timber

class DynamicWebViewConfig : FeatureConfig() {

    fun getUrl(): String? {
        return try {
            configJson
                .getAsJsonObject("settings")
                .get("url")
                .asString
        } catch (e: Exception) {
            Timber.tag(this::class.java.simpleName).e(e)
            null
        }
    }

}
