/*
 * Reuses OpenSecureWebView's setup but retargets the intent at ResetPasswordWebViewActivity.
 * setClass must run after super so it replaces any component the parent set.
 */
package com.syvavia.eko.intent;

import android.content.Context;

import com.syvavia.common.intent.OpenSecureWebView;
import com.syvavia.login.ResetPasswordWebViewActivity;

public class OpenResetPasswordWebViewIntent extends OpenSecureWebView {

    public OpenResetPasswordWebViewIntent(Context context) {
        super(context);
        setClass(context, ResetPasswordWebViewActivity.class);
    }
}
