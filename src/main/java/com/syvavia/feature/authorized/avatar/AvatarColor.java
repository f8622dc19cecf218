/*
 * Maps six avatar background colors to ids 0 to 5 and picks one for a user id by adding its
 * characters as hexadecimal digits modulo six.
 */
package com.syvavia.feature.authorized.avatar;

import com.syvavia.eko.R;

public enum AvatarColor {
    YELLOW(R.color.amityColorSecondaryYellow, 0),
    RED(R.color.amityColorSecondaryRed, 1),
    ORANGE(R.color.amityColorTertiaryOrange, 2),
    PINK(R.color.amityColorTertiaryPink, 3),
    VIOLET(R.color.amityColorTertiaryViolet, 4),
    CYAN(R.color.amityColorTertiaryCyan, 5);


    /**
     * An R.color resource id, not an ARGB value.
     */
    private final int color;
    private final int id;

    AvatarColor(int color, int id) {
        this.color = color;
        this.id = id;
    }

    public int getColor() {
        return color;
    }

    private static AvatarColor fromId(int id) {
        for (AvatarColor f : values()) {
            if (f.id == id) return f;
        }
        return CYAN;
    }

    /**
     * Requires a non-null id that, after upper-casing and trimming, contains only hexadecimal
     * characters; any other character makes Integer.valueOf throw NumberFormatException. Example:
     * "a1" becomes "A1"; the A (10) gives 4, then (4 + 1) % 6 = 5, so the result is CYAN. An empty
     * id stays at 0, which is YELLOW.
     */
    public static int getFallbackColor(String userId) {
        String formattedUserId = userId.toUpperCase().trim();
        int colorNumber = 0;

        for (int i = 0; i < formattedUserId.length(); i++) {
            int number = Integer.valueOf(String.valueOf(formattedUserId.charAt(i)), 16);
            colorNumber = (colorNumber + number) % 6;
        }

        return AvatarColor.fromId(colorNumber).getColor();
    }
}
