// Stand-in for OneLogin OIDC for Android (com.onelogin.oidc), which no registry serves. The sign-in
// service is not rebuilt: there is no OneLogin server here, so signIn always reports an error and no
// session is ever held; revokeToken has nothing to revoke and succeeds.
package com.onelogin.oidc;

import android.content.Context;

public final class OneLoginOIDC {
    private static OIDCClient client;

    private OneLoginOIDC() {
    }

    public static synchronized void initialize(Context context, OIDCConfiguration configuration) {
        client = new OIDCClient(configuration);
    }

    public static synchronized OIDCClient getClient() {
        if (client == null) {
            throw new IllegalStateException("OneLoginOIDC.initialize was not called");
        }
        return client;
    }
}
