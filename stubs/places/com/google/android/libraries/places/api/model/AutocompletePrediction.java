// Stand-in for com.google.android.libraries.places (the Places SDK: only 6.x is served, and it needs
// Compose/Material resources that do not link with this build's aapt). The places service is not
// rebuilt: autocomplete answers with no predictions and place lookups fail.
package com.google.android.libraries.places.api.model;

import android.text.SpannableString;
import android.text.style.CharacterStyle;

public class AutocompletePrediction {

    private String placeId;
    private String primaryText;
    private String secondaryText;
    private Integer distanceMeters;

    public String getPlaceId() {
        return placeId;
    }

    public SpannableString getPrimaryText(CharacterStyle style) {
        return new SpannableString(primaryText);
    }

    public SpannableString getSecondaryText(CharacterStyle style) {
        return new SpannableString(secondaryText);
    }

    public Integer getDistanceMeters() {
        return distanceMeters;
    }
}
