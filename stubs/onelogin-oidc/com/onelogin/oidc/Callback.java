// Stand-in for OneLogin OIDC for Android (com.onelogin.oidc), which no registry serves. The sign-in
// service is not rebuilt: there is no OneLogin server here, so signIn always reports an error and no
// session is ever held; revokeToken has nothing to revoke and succeeds.
package com.onelogin.oidc;

public interface Callback<S, E> {
    void onSuccess(S success);

    void onError(E error);
}
