/*
 * Intent that opens the admin panel: OpenSecureWebView's constructor runs first, and setClass then
 * points the intent at AdminPanelActivity.
 */
package com.syvavia.feature.authorized.adminpanel;

import android.content.Context;

import com.syvavia.common.intent.OpenSecureWebView;

public class AdminPanelIntent extends OpenSecureWebView {

    public AdminPanelIntent(Context context) {
        super(context);
        setClass(context, AdminPanelActivity.class);
    }
}
