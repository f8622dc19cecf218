package com.syvavia.card.model;

/**
 * Sort key of a card by whether it has a due date. The due date sort is descending on this value,
 * so cards with a due date come before the ones without.
 */
public enum DueDatePriority {
    NO_DUE_DATE(0),
    HAS_DUE_DATE(1);

    private final int sortValue;

    DueDatePriority(int sortValue) {
        this.sortValue = sortValue;
    }

    public int getSortValue() {
        return sortValue;
    }
}
