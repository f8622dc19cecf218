/*
 * Builds tint filters that paint a single color over the non-transparent pixels of a drawable.
 */
package com.syvavia.workflow.presentation.util;

import android.content.Context;
import android.graphics.ColorFilter;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;

public class ColorFilters {

    public static ColorFilter custome(Context context, int rescolor) {
        // getColor turns a color resource id into a packed ARGB value. SRC_ATOP keeps the source
        // alpha, so transparent areas stay clear.
        return new PorterDuffColorFilter(context.getResources().getColor(rescolor), PorterDuff.Mode.SRC_ATOP);
    }

    public static ColorFilter CustomeColorInt(int rescolor) {

        // Here the argument is already an ARGB color int and is used as given, with no resource
        // lookup.
        return new PorterDuffColorFilter(rescolor, PorterDuff.Mode.SRC_ATOP);
    }

}
