/*
 * Builds an explicit intent that opens SecureWebViewActivity, or a subclass through the protected
 * constructor. The intent carries a URL, a done URL, a title and a header flag as extras. The
 * chained with-methods write these extras on the sending side. The static getters read them back
 * from the received intent using the same keys.
 */
package com.syvavia.common.intent;

import android.content.Context;
import android.content.Intent;

import com.syvavia.common.security.SecureWebViewActivity;
import com.syvavia.eko.intent.EkoIntent;

public class OpenSecureWebView extends EkoIntent {
    /**
     * The title reuses the platform EXTRA_TITLE key, while the other keys are custom strings.
     * Sender and receiver must both use these constants for the values to match up.
     */
    protected static final String TITLE = Intent.EXTRA_TITLE;
    protected static final String URL = "com.ekocustom.ascender.intent.extra..url";
    protected static final String DONE_URL = "com.ekocustom.ascender.intent.extra..done.url";
    protected static final String USE_EKO_HEADERS = "com.ekocustom.ascender.intent.extra..ekoheaders";

    public OpenSecureWebView(Context packageContext) {
        super(packageContext, SecureWebViewActivity.class);
    }

    protected OpenSecureWebView(Context packageContext,
                                Class<? extends SecureWebViewActivity> cls) {
        super(packageContext, cls);
    }

    public OpenSecureWebView withUrl(String url) {
        this.putExtra(URL, url);
        return this;
    }

    public OpenSecureWebView withDoneUrl(String url) {
        this.putExtra(DONE_URL, url);
        return this;
    }

    public OpenSecureWebView withTitle(String title) {
        this.putExtra(TITLE, title);
        return this;
    }

    public OpenSecureWebView withEkoHeaders() {
        this.putExtra(USE_EKO_HEADERS, true);
        return this;
    }

    public static String getUrl(Intent intent) {
        return intent.getStringExtra(URL);
    }

    public static String getDoneUrl(Intent intent) {
        return intent.getStringExtra(DONE_URL);
    }

    public static String getTitle(Intent intent) {
        return intent.getStringExtra(TITLE);
    }

    public static boolean useEkoHeaders(Intent intent) {
        // An intent without the flag reads as false.
        return intent.getBooleanExtra(USE_EKO_HEADERS, false);
    }
}
