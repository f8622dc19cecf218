/*
 * Shows the admin panel inside the secure web view base activity and adds an embedded-mode query
 * option to each URL it loads. When the activity is destroyed, it blanks each cookie that
 * CookieManager holds for the admin panel address.
 */
package com.syvavia.feature.authorized.adminpanel;

import android.webkit.CookieManager;

import com.syvavia.common.security.SecureWebViewActivity;
import com.syvavia.util.Urls;

import timber.log.Timber;

public class AdminPanelActivity extends SecureWebViewActivity {
    @Override
    protected void loadUrl(final String url) {
        String finalUrl = appendOption(url);
        Timber.e("%s: %s", getClass().getName(), finalUrl);
        getWebView().loadUrl(finalUrl);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        clearAdminCookies();
    }

    private void clearAdminCookies() {
        String cookie = CookieManager.getInstance().getCookie(Urls.INSTANCE.adminPanel());
        if (cookie != null) {
            // getCookie returns every cookie as one "name=value; name=value" string. Each name is
            // taken from the text before its first "=" and is set again with an empty value, so
            // "sid=abc; theme=dark" becomes "sid=" and "theme=".
            String[] cookies = cookie.split(";");
            for (String cookieItem : cookies) {
                String[] cookieValue = cookieItem.split("=");
                CookieManager.getInstance().setCookie(Urls.INSTANCE.adminPanel(), cookieValue[0].trim() + "=");
            }
        }
    }

    private String appendOption(String url) {
        return url + "?embeded=true";
    }
}
