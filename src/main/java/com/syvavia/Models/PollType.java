/*
 * Maps API poll-type strings to enum constants, and falls back to UNKNOWN for any string that
 * matches none of them.
 */
package com.syvavia.Models;

public enum PollType {
    UNKNOWN("unknown"),
    SINGLE_CHOICE("single_choice"),
    MULTIPLE_CHOICE("multiple_choice");

    private final String pollType;

    PollType(final String type) {
        pollType = type;
    }

    public static PollType fromApiString(String pollType) {
        for(PollType pType : PollType.values()) {
            // The match is exact and case-sensitive, and a null argument ends with UNKNOWN because
            // String.equals(null) is false.
            if(pType.pollType.equals(pollType))
                return pType;
        }
        return UNKNOWN;
    }

    public String getPollType() {
        return pollType;
    }
}
