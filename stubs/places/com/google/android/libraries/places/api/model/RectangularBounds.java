// Stand-in for com.google.android.libraries.places (the Places SDK: only 6.x is served, and it needs
// Compose/Material resources that do not link with this build's aapt). The places service is not
// rebuilt: autocomplete answers with no predictions and place lookups fail.
package com.google.android.libraries.places.api.model;

import com.google.android.gms.maps.model.LatLng;

public class RectangularBounds {

    private final LatLng southwest;
    private final LatLng northeast;

    private RectangularBounds(LatLng southwest, LatLng northeast) {
        this.southwest = southwest;
        this.northeast = northeast;
    }

    public static RectangularBounds newInstance(LatLng southwest, LatLng northeast) {
        return new RectangularBounds(southwest, northeast);
    }
}
