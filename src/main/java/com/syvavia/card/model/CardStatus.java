/*
 * Maps a card's status to the exact string used by the API and back, with NONE as the fallback.
 */
package com.syvavia.card.model;

import com.google.common.base.Objects;

public enum CardStatus {
    NONE("None"), OPEN("Open"), CLOSED("Closed");

    private final String apiString;

    CardStatus(String apiString) {
        this.apiString = apiString;
    }

    /**
     * Matching is exact and case-sensitive, and Objects.equal makes null safe.
     * fromApiString("Open") returns OPEN, while "open" or null returns NONE.
     */
    public static CardStatus fromApiString(String apiString) {
        for (CardStatus cardStatus : values()) {
            if (Objects.equal(cardStatus.apiString, apiString)) {
                return cardStatus;
            }
        }
        String errorString = String.format("Unknown apiInteger: %s", apiString);
        return NONE;
    }

    public String getApiString() {
        return apiString;
    }
}
