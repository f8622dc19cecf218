package com.syvavia.common.security;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.text.TextUtils;
import android.webkit.CookieManager;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.syvavia.api.EkoHttpHeaderProvider;
import com.syvavia.common.intent.OpenSecureWebView;
import com.syvavia.eko.R;
import com.trello.rxlifecycle3.components.support.RxAppCompatActivity;

/**
 * Shows the page that an OpenSecureWebView intent names: the intent's title, the app's headers
 * when it asks for them, and the screen closes once the page reaches the intent's done url.
 * Subclasses change how the page is loaded (loadUrl) and which cookies go with it (setCookie).
 */
public class SecureWebViewActivity extends RxAppCompatActivity {

    private WebView webView;

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        injectDependencies();
        setContentView(R.layout.activity_secure_web_view);
        String title = OpenSecureWebView.getTitle(getIntent());
        if (title != null) {
            setTitle(title);
        }
        webView = findViewById(R.id.web_view);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setDomStorageEnabled(true);
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                return finishIfDone(request.getUrl().toString());
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                finishIfDone(url);
            }
        });
        setCookie();
        loadUrl(OpenSecureWebView.getUrl(getIntent()));
    }

    protected void injectDependencies() {
    }

    /**
     * Lets the web view keep the cookies that the app set for its servers (the access token).
     */
    protected void setCookie() {
        CookieManager.getInstance().setAcceptCookie(true);
        CookieManager.getInstance().setAcceptThirdPartyCookies(webView, true);
    }

    protected void loadUrl(String url) {
        if (OpenSecureWebView.useEkoHeaders(getIntent())) {
            webView.loadUrl(url, new EkoHttpHeaderProvider().getAllAsMap());
        } else {
            webView.loadUrl(url);
        }
    }

    protected WebView getWebView() {
        return webView;
    }

    private boolean finishIfDone(String url) {
        String doneUrl = OpenSecureWebView.getDoneUrl(getIntent());
        if (!TextUtils.isEmpty(doneUrl) && url != null && url.contains(doneUrl)) {
            finish();
            return true;
        }
        return false;
    }
}
