// Stand-in for com.google.android.libraries.places (the Places SDK: only 6.x is served, and it needs
// Compose/Material resources that do not link with this build's aapt). The places service is not
// rebuilt: autocomplete answers with no predictions and place lookups fail.
package com.google.android.libraries.places.api.net;

import com.google.android.libraries.places.api.model.AutocompleteSessionToken;
import com.google.android.libraries.places.api.model.Place;

import java.util.List;

public class FetchPlaceRequest {

    private FetchPlaceRequest() {
    }

    public static Builder builder(String placeId, List<Place.Field> fields) {
        return new Builder();
    }

    public static class Builder {
        public Builder setSessionToken(AutocompleteSessionToken token) {
            return this;
        }

        public FetchPlaceRequest build() {
            return new FetchPlaceRequest();
        }
    }
}
