/*
 * Secure web view for changing a password that sends an expired-password token to the server as a
 * cookie, set after the base cookies are in place and blanked again when the screen is destroyed.
 */
package com.syvavia.login;

import android.webkit.CookieManager;

import com.syvavia.common.security.SecureWebViewActivity;
import com.syvavia.data.preferences.EkoSharedPreferencesSingleWrapper;
import com.syvavia.eko.intent.OpenChangePasswordWebViewIntent;

public class ChangePasswordWebViewActivity extends SecureWebViewActivity {
    public static final String EXPIRED_PASSWORD_TOKEN_KEY = "x-eko-expired-token";

    @Override
    protected void setCookie() {
        super.setCookie();
        String cookieToken = OpenChangePasswordWebViewIntent.getPasswordExpireToken(getIntent());
        updateToken(cookieToken);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        updateToken("");
    }

    private void updateToken(String cookieToken) {
        CookieManager cookieManager = CookieManager.getInstance();
        // Writes name=value for the stored server URL; an empty token gives x-eko-expired-token=
        // so the cookie no longer carries the token.
        cookieManager.setCookie(EkoSharedPreferencesSingleWrapper.INSTANCE.serverHttpUrl(), EXPIRED_PASSWORD_TOKEN_KEY + "=" + cookieToken);
    }
}
