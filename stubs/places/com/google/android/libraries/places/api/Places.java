// Stand-in for com.google.android.libraries.places (the Places SDK: only 6.x is served, and it needs
// Compose/Material resources that do not link with this build's aapt). The places service is not
// rebuilt: autocomplete answers with no predictions and place lookups fail.
package com.google.android.libraries.places.api;

import android.content.Context;

import com.google.android.libraries.places.api.net.PlacesClient;

public final class Places {

    private Places() {
    }

    public static void initialize(Context context, String apiKey) {
    }

    public static PlacesClient createClient(Context context) {
        return new PlacesClient();
    }
}
