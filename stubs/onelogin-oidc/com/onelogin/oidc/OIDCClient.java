// Stand-in for OneLogin OIDC for Android (com.onelogin.oidc), which no registry serves. The sign-in
// service is not rebuilt: there is no OneLogin server here, so signIn always reports an error and no
// session is ever held; revokeToken has nothing to revoke and succeeds.
package com.onelogin.oidc;

import android.app.Activity;

import com.onelogin.oidc.login.SignInError;
import com.onelogin.oidc.login.SignInSuccess;
import com.onelogin.oidc.revoke.RevokeError;
import com.onelogin.oidc.revoke.RevokeSuccess;

import net.openid.appauth.AuthorizationException;

public class OIDCClient {
    private final OIDCConfiguration configuration;

    OIDCClient(OIDCConfiguration configuration) {
        this.configuration = configuration;
    }

    public OIDCConfiguration getConfiguration() {
        return configuration;
    }

    /** No OneLogin service here: the flow fails (not as a user cancel, code 1) with a message. */
    public void signIn(Activity activity, Callback<SignInSuccess, SignInError> callback) {
        String message = "OneLogin sign-in is not available in this build";
        AuthorizationException cause = new AuthorizationException(
                AuthorizationException.TYPE_GENERAL_ERROR,
                AuthorizationException.GeneralErrors.PROGRAM_CANCELED_AUTH_FLOW.code,
                "onelogin_unavailable", message, null, null);
        callback.onError(new SignInError(message, cause));
    }

    /** No session is ever held, so there is nothing to revoke. */
    public void revokeToken(Callback<RevokeSuccess, RevokeError> callback) {
        callback.onSuccess(new RevokeSuccess());
    }
}
