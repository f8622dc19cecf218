/*
 * Plain secure web view activity, tagged with the IgnoreForegroundActivity marker.
 */
package com.syvavia.login;

import com.syvavia.common.security.SecureWebViewActivity;

public class ResetPasswordWebViewActivity extends SecureWebViewActivity implements IgnoreForegroundActivity {

}
