/*
 * Sets and clears WebView cookies through the shared CookieManager.
 */
package com.syvavia.common.util

import android.webkit.CookieManager

object Cookies {

  fun inject(domain: String, key: String, value: String) {
    // Cookie acceptance is switched on before every set, so injection works even if it was turned
    // off.
    CookieManager.getInstance().setAcceptCookie(true)
    CookieManager.getInstance().setCookie(domain, cookieValue(key, value))
  }

  fun clear() {
    CookieManager.getInstance().removeAllCookies(null)
    // removeAllCookies runs asynchronously with no callback; flush then persists the cookie store.
    CookieManager.getInstance().flush()
  }

  private fun cookieValue(key: String, value: String) = "$key=$value"
}
