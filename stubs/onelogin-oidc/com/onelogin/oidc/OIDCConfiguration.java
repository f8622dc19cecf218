// Stand-in for OneLogin OIDC for Android (com.onelogin.oidc), which no registry serves. The sign-in
// service is not rebuilt: there is no OneLogin server here, so signIn always reports an error and no
// session is ever held; revokeToken has nothing to revoke and succeeds.
package com.onelogin.oidc;

import java.util.ArrayList;
import java.util.List;

public class OIDCConfiguration {
    private final String clientId;
    private final String issuer;
    private final String redirectUrl;
    private final List<String> scopes;
    private final String prompt;
    private final boolean debug;

    private OIDCConfiguration(Builder b) {
        clientId = b.clientId;
        issuer = b.issuer;
        redirectUrl = b.redirectUrl;
        scopes = new ArrayList<>(b.scopes);
        prompt = b.prompt;
        debug = b.debug;
    }

    public String getClientId() { return clientId; }
    public String getIssuer() { return issuer; }
    public String getRedirectUrl() { return redirectUrl; }
    public List<String> getScopes() { return scopes; }
    public String getPrompt() { return prompt; }
    public boolean isDebug() { return debug; }

    public static class Builder {
        private String clientId = "";
        private String issuer = "";
        private String redirectUrl = "";
        private List<String> scopes = new ArrayList<>();
        private String prompt;
        private boolean debug;

        public Builder clientId(String clientId) { this.clientId = clientId; return this; }
        public Builder issuer(String issuer) { this.issuer = issuer; return this; }
        public Builder redirectUrl(String redirectUrl) { this.redirectUrl = redirectUrl; return this; }
        public Builder scopes(List<String> scopes) { this.scopes = scopes; return this; }
        public Builder prompt(String prompt) { this.prompt = prompt; return this; }
        public Builder isDebug(boolean debug) { this.debug = debug; return this; }
        public OIDCConfiguration build() { return new OIDCConfiguration(this); }
    }
}
