/*
 * Hands out PorterDuff SRC_ATOP color filters, which repaint the drawn pixels of an image with one
 * color while keeping its transparency, so an icon takes that color. The six named filters are
 * built on first use and cached in static fields, and later calls return the same instance.
 * resetColorFilters drops the three theme-based ones so they are rebuilt from the current theme,
 * while white, gray and black stay cached. The Custome methods build a new filter on every call.
 */
package com.syvavia.eko.Utils;

import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;

import com.syvavia.App.Eko;
import com.syvavia.eko.R;
import com.syvavia.util.Colors;

public class ColorFilters {

    private static PorterDuffColorFilter white;
    private static PorterDuffColorFilter gray;
    private static PorterDuffColorFilter black;
    private static PorterDuffColorFilter primaryColor;
    private static PorterDuffColorFilter primaryColorDarker;
    private static PorterDuffColorFilter accentColor;


    public static ColorFilter White() {
        if (white == null)
            white = new PorterDuffColorFilter(Eko.get().getResources().getColor(android.R.color.white), PorterDuff.Mode.SRC_ATOP);
        return white;
    }

    public static ColorFilter Gray() {
        if (gray == null)
            gray = new PorterDuffColorFilter(Eko.get().getResources().getColor(R.color.inactive_color), PorterDuff.Mode.SRC_ATOP);
        return gray;
    }

    public static ColorFilter Black() {
        if (black == null)
            black = new PorterDuffColorFilter(Eko.get().getResources().getColor(android.R.color.black), PorterDuff.Mode.SRC_ATOP);
        return black;
    }

    public static ColorFilter ThemeColor() {
        if (primaryColor == null)
            primaryColor = new PorterDuffColorFilter(Colors.INSTANCE.theme(), PorterDuff.Mode.SRC_ATOP);
        return primaryColor;
    }

    public static ColorFilter PrimaryColorDarker() {
        if (primaryColorDarker == null) {
            // Darkens the theme color by scaling its HSV value by 0.75 while keeping hue and
            // saturation; for example, a value of 0.8 becomes 0.6.
            float[] hsv = new float[3];
            int primaryColor = Colors.INSTANCE.theme();
            Color.colorToHSV(primaryColor, hsv);
            hsv[2] *= 0.75f;
            primaryColorDarker = new PorterDuffColorFilter(Color.HSVToColor(hsv), PorterDuff.Mode.SRC_ATOP);
        }
        return primaryColorDarker;
    }

    public static ColorFilter ActionColor() {
        if (accentColor == null)
            accentColor = new PorterDuffColorFilter(Colors.INSTANCE.action(), PorterDuff.Mode.SRC_ATOP);
        return accentColor;
    }

    public static void resetColorFilters(){
        accentColor = null;
        primaryColor = null;
        primaryColorDarker = null;
    }
    /**
     * Takes a color resource id, unlike CustomeColorInt, which takes a color value.
     */
    public static ColorFilter Custome(int resColor) {
        return new PorterDuffColorFilter(Eko.get().getResources().getColor(resColor), PorterDuff.Mode.SRC_ATOP);
    }

    public static ColorFilter CustomeColorInt(int color) {
        return new PorterDuffColorFilter(color, PorterDuff.Mode.SRC_ATOP);
    }

}
