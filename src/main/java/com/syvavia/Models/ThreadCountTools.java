package com.syvavia.Models;

import java.util.Locale;

/**
 * Short forms of thread counts for labels.
 */
public final class ThreadCountTools {

    private ThreadCountTools() {
    }

    /**
     * Counts under 1,000 stay as they are; larger ones become thousands or millions with one
     * decimal, such as 1.2K and 3.4M, and a zero decimal is left out (2K).
     */
    public static String countToString(long count) {
        if (Math.abs(count) < 1000) {
            return String.valueOf(count);
        }
        if (Math.abs(count) < 1000000) {
            return shorten(count / 1000.0, "K");
        }
        return shorten(count / 1000000.0, "M");
    }

    private static String shorten(double value, String suffix) {
        double rounded = Math.floor(value * 10) / 10;
        if (rounded == Math.floor(rounded)) {
            return String.format(Locale.US, "%d%s", (long) rounded, suffix);
        }
        return String.format(Locale.US, "%.1f%s", rounded, suffix);
    }
}
