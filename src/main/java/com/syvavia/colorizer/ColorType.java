/*
 * Pairs each color role with a string name and an Android color resource id, and resolves that id
 * to a color through Eko.get()'s resources whenever asked.
 */
package com.syvavia.colorizer;

import com.syvavia.App.Eko;
import com.syvavia.eko.R;

public enum ColorType {
    THEME_COLOR("themeColor", R.color.theme_color),
    ACTION_COLOR("actionColor", R.color.action_color),
    WHITE("whiteColor", R.color.white);

    private final String colorName;
    /**
     * Holds a resource id rather than a resolved color.
     */
    private int colorInt;

    ColorType(final String name, final int color) {
        this.colorName = name;
        this.colorInt = color;
    }

    public String getColorName() {
        return this.colorName;
    }

    public int getColor() {
        // Looks up the resources on every call rather than caching the result.
        return Eko.get().getResources().getColor(this.colorInt);
    }
}
