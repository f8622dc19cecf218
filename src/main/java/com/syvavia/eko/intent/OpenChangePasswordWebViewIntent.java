/*
 * Secure web view intent pointed at the change-password screen and carrying a password-expiry
 * token.
 */
package com.syvavia.eko.intent;

import android.content.Context;
import android.content.Intent;

import com.syvavia.common.intent.OpenSecureWebView;
import com.syvavia.login.ChangePasswordWebViewActivity;

public class OpenChangePasswordWebViewIntent extends OpenSecureWebView {
  private static final String PASSWORD_EXPIRE_TOKEN = EkoIntent.EXTRA + ".password_expire_token";

  public OpenChangePasswordWebViewIntent(Context mContext, String passwordExpireToken) {
    super(mContext);
    // setClass runs after the parent constructor and replaces any component it set with
    // ChangePasswordWebViewActivity. The token extra stays because setClass changes only the
    // component.
    setPasswordExpireToken(passwordExpireToken)
            .setClass(mContext, ChangePasswordWebViewActivity.class);
  }

  private OpenChangePasswordWebViewIntent setPasswordExpireToken(String passwordExpireToken) {
    putExtra(PASSWORD_EXPIRE_TOKEN, passwordExpireToken);
    return this;
  }

  /**
   * Returns null when no token was put.
   */
  public static String getPasswordExpireToken(Intent intent) {
    return intent.getStringExtra(PASSWORD_EXPIRE_TOKEN);
  }

}
