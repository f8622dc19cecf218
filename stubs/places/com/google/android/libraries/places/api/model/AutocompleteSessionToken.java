// Stand-in for com.google.android.libraries.places (the Places SDK: only 6.x is served, and it needs
// Compose/Material resources that do not link with this build's aapt). The places service is not
// rebuilt: autocomplete answers with no predictions and place lookups fail.
package com.google.android.libraries.places.api.model;

import java.util.UUID;

public class AutocompleteSessionToken {

    private final String token;

    private AutocompleteSessionToken(String token) {
        this.token = token;
    }

    public static AutocompleteSessionToken newInstance() {
        return new AutocompleteSessionToken(UUID.randomUUID().toString());
    }

    @Override public String toString() {
        return token;
    }
}
