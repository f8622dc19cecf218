/*
 * Pairs each card priority with its API integer, its title string resources and its status color
 * resource. Lookups go from an API integer or a localized title back to a constant, and unknown
 * input is logged through Timber and falls back to NONE. The lists build the options for pickers:
 * all four titles, or the three real priorities.
 */
package com.syvavia.card.model;

import android.content.Context;

import com.syvavia.App.Eko;
import com.syvavia.eko.R;

import java.util.Arrays;
import java.util.List;

import timber.log.Timber;

public enum CardPriority {
    /**
     * Declaration order (NONE, HIGH, MEDIUM, LOW) is not the order of the API integers. values()
     * walks this order, and the picker lists follow it.
     */
    NONE(0, R.string.card_priority_none_title, R.string.card_priority_none_short_title, R.color.transparent),
    HIGH(3, R.string.card_high_priority_title, R.string.card_high_priority_short_title, R.color.card_priority_high),
    MEDIUM(2, R.string.card_medium_priority_title, R.string.card_medium_priority_short_title, R.color.card_priority_medium),
    LOW(1, R.string.card_low_priority_title, R.string.card_low_priority_short_title, R.color.card_priority_low);

    private final int apiInteger;
    private final int titleStringRes;
    private final int shortTitleStringRes;
    private final int statusColorRes;

    CardPriority(int apiInteger, int titleStringRes, int shortTitleStringRes, int statusColorRes) {
        this.apiInteger = apiInteger;
        this.titleStringRes = titleStringRes;
        this.shortTitleStringRes = shortTitleStringRes;
        this.statusColorRes = statusColorRes;
    }

    /**
     * Example: fromApiInteger(2) returns MEDIUM. fromApiInteger(5) matches nothing, logs an
     * exception with "Unknown apiInteger: 5" and returns NONE, so bad server data never throws
     * here.
     */
    public static CardPriority fromApiInteger(int apiInteger) {
        for (CardPriority cardPriority : values()) {
            if (cardPriority.apiInteger == apiInteger) {
                return cardPriority;
            }
        }
        String errorString = String.format("Unknown apiInteger: %s", apiInteger);
        Timber.e(new Exception(errorString), errorString);
        return NONE;
    }

    /**
     * Compares against each title resolved in the given context, ignoring case, so the result
     * depends on that context's locale. A null titleString never matches and returns NONE after
     * logging.
     */
    public static CardPriority fromTitleString(Context context, String titleString) {
        for (CardPriority cardPriority : values()) {
            if (context.getString(cardPriority.getTitleStringId()).equalsIgnoreCase(titleString)) {
                return cardPriority;
            }
        }
        String errorString = String.format("Unknown apiInteger: %s", titleString);
        Timber.e(new Exception(errorString), errorString);
        return NONE;
    }

    public int getApiInteger() {
        return apiInteger;
    }

    public int getTitleStringId() {
        return titleStringRes;
    }

    public int getShortTitleStringRes() {
        return shortTitleStringRes;
    }

    @Override
    public String toString() {
        // Resolves the title through Eko.get() instead of a passed Context, so the string comes
        // from whatever Eko.get() returns.
        return Eko.get().getString(getTitleStringId());
    }

    public String toShortTitle() {
        return Eko.get().getString(getShortTitleStringRes());
    }

    public int getStatusColorRes() {
        return statusColorRes;
    }

    /**
     * The titles follow the order NONE, HIGH, MEDIUM, LOW. Arrays.asList gives a fixed-size list,
     * so adding or removing items throws.
     */
    public static List<String> getPriorityTitles(Context context) {
        return Arrays.asList(
                context.getString(NONE.getTitleStringId()),
                context.getString(HIGH.getTitleStringId()),
                context.getString(MEDIUM.getTitleStringId()),
                context.getString(LOW.getTitleStringId()));
    }

    /**
     * Leaves out NONE and lists the rest highest first; the list is fixed-size.
     */
    public static List<CardPriority> getPriorities() {
        return Arrays.asList(
                HIGH,
                MEDIUM,
                LOW);
    }
}
