/*
 * Loads each URL into the inherited web view with the header map from EkoHttpHeaderProvider
 * attached to the request.
 */
package com.syvavia.form.activity

import com.syvavia.api.EkoHttpHeaderProvider
import com.syvavia.common.security.SecureWebViewActivity

class FormWebViewActivity : SecureWebViewActivity() {
    override fun loadUrl(url: String) {
        webView.loadUrl(url, EkoHttpHeaderProvider().allAsMap)
    }
}
