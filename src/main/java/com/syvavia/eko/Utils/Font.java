/*
 * Loads three asset typefaces once and hands them out, with matching text spans, through static
 * accessors. The first accessor call builds the shared instance from its context's assets; later
 * calls return the same objects whatever context they pass. CustomTypefaceSpan applies a typeface
 * to text while keeping bold or italic styling the new face lacks, by faking it on the Paint.
 */
package com.syvavia.eko.Utils;

import android.content.Context;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.text.TextPaint;
import android.text.style.MetricAffectingSpan;

public class Font {


    private Typeface fontAwesome;
    private Typeface robotoMedium;
    private Typeface robotoLight;

    private CustomTypefaceSpan robotoMediumSpan;
    private CustomTypefaceSpan robotoLightSpan;
    private CustomTypefaceSpan fontAwesomeSpan;

    private static Font _instance;

    /**
     * Loads the fonts and wraps each in a span once, so each span object is shared by all text it
     * is applied to.
     */
    public Font(Context context) {
        fontAwesome = Typeface.createFromAsset(context.getAssets(), "fontawesome-webfont.ttf");
        robotoMedium = Typeface.createFromAsset(context.getAssets(), "Roboto-Medium.ttf");
        robotoLight = Typeface.createFromAsset(context.getAssets(), "Roboto-Light.ttf");

        robotoMediumSpan = new CustomTypefaceSpan(robotoMedium);
        robotoLightSpan = new CustomTypefaceSpan(robotoLight);
        fontAwesomeSpan = new CustomTypefaceSpan(fontAwesome);

    }

    /**
     * Every accessor repeats this lazy check; only the first call's context is ever read.
     */
    public static Typeface FontAwesome(Context context) {
        if (_instance == null) {
            _instance = new Font(context); //static pattern
        }
        return _instance.fontAwesome;
    }

    public static Typeface RobotoMedium(Context context) {
        if (_instance == null) {
            _instance = new Font(context); //static pattern
        }
        return _instance.robotoMedium;
    }

    public static Typeface RobotoLight(Context context) {
        if (_instance == null) {
            _instance = new Font(context); //static pattern
        }
        return _instance.robotoLight;
    }

    public static CustomTypefaceSpan RobotoMediumSpan(Context context) {
        if (_instance == null) {
            _instance = new Font(context); //static pattern
        }
        return _instance.robotoMediumSpan;
    }

    public static CustomTypefaceSpan RobotoLightSpan(Context context) {
        if (_instance == null) {
            _instance = new Font(context); //static pattern
        }
        return _instance.robotoLightSpan;
    }

    public static CustomTypefaceSpan FontAwesomeSpan(Context context) {
        if (_instance == null) {
            _instance = new Font(context); //static pattern
        }
        return _instance.fontAwesomeSpan;
    }


    public class CustomTypefaceSpan extends MetricAffectingSpan {
        private final Typeface typeface;

        public CustomTypefaceSpan(final Typeface typeface) {
            this.typeface = typeface;
        }

        @Override
        public void updateDrawState(final TextPaint drawState) {
            apply(drawState);
        }

        @Override
        public void updateMeasureState(final TextPaint paint) {
            apply(paint);
        }

        /**
         * Fakes only the style bits the old face had and the new one lacks. Example: old
         * BOLD_ITALIC (3) onto a NORMAL face gives fakeStyle 3, so fake bold and a -0.25 skew;
         * onto a BOLD face it gives 2, so only the skew.
         */
        private void apply(final Paint paint) {
            final Typeface oldTypeface = paint.getTypeface();
            // A paint with no typeface counts as plain style 0, so nothing is faked.
            final int oldStyle = oldTypeface != null ? oldTypeface.getStyle() : 0;
            final int fakeStyle = oldStyle & ~typeface.getStyle();
            if ((fakeStyle & Typeface.BOLD) != 0) {
                paint.setFakeBoldText(true);
            }
            if ((fakeStyle & Typeface.ITALIC) != 0) {
                paint.setTextSkewX(-0.25f);
            }
            paint.setTypeface(typeface);
        }
    }
}
