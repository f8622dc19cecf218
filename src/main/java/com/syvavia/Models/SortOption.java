/*
 * Maps server sort keys to enum constants and string resources, and lists which three sort choices
 * the user sees.
 */
package com.syvavia.Models;

import android.content.Context;

import com.syvavia.eko.R;

import java.util.Arrays;
import java.util.List;

public enum SortOption {
    /**
     * Fallback returned by fromApiString for any unmatched key; it shows the trending title.
     */
    UNKNOWN("unlock_share", R.string.unlock_sort_option_trending),
    TRENDING("score", R.string.unlock_sort_option_trending),
    LASTEST_ACTIVITY("lastActivity", R.string.unlock_sort_option_recent),
    TOP_VOTES("votes", R.string.unlock_sort_option_vote_count),
    CREATED_AT("created", R.string.unlock_sort_option_recent);

    /**
     * Scans every constant and calls equals on its key, so a null argument returns UNKNOWN without
     * throwing. For example, "votes" gives TOP_VOTES and "foo" gives UNKNOWN.
     */
    public static SortOption fromApiString(String apiString) {
        for (SortOption sortOption : SortOption.values()) {
            if (sortOption.getApiKey().equals(apiString)) {
                return sortOption;
            }
        }

        return UNKNOWN;
    }

    private final String apiKey;
    private final int title;
    SortOption(final String apiKey, int title) {
        this.apiKey = apiKey;
        this.title = title;
    }

    public String getApiKey() {
        return apiKey;
    }

    public int getTitle() {
        return title;
    }

    /**
     * Returns a fixed-size list of three options, and only the third depends on the flag: true
     * gives CREATED_AT, false gives LASTEST_ACTIVITY.
     */
    public static List<SortOption> getSortOptions(boolean isComment) {
        return Arrays.asList(TRENDING, TOP_VOTES, isComment ? CREATED_AT : LASTEST_ACTIVITY);
    }

    /**
     * Always uses LASTEST_ACTIVITY as the third title. CREATED_AT uses the same resource, so the
     * titles match getSortOptions whichever flag it gets.
     */
    public static List<String> getSortOptionTitle(Context ctx) {
        return Arrays.asList(
                ctx.getString(TRENDING.getTitle()),
                ctx.getString(TOP_VOTES.getTitle()),
                ctx.getString(LASTEST_ACTIVITY.getTitle())
        );
    }
}
