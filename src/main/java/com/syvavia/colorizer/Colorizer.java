/*
 * Applies one color to views through a fluent chain. A static apply picks the color, the to...
 * methods set boolean flags on that same instance, and an on(...) overload reads those flags to
 * choose which ButterKnifeSetter each ViewCollections.set call runs over its views. Java picks the
 * overload from the static type of the arguments, so one flag can mean different things for
 * different widgets. Flags are only ever set to true and never cleared, so a reused Colorizer
 * keeps its earlier choices; each apply call starts from a fresh instance with every flag false.
 */
package com.syvavia.colorizer;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ViewCollections;

import com.syvavia.colorizer.api.EditTextCustomizer;
import com.syvavia.colorizer.api.ImageViewCustomizer;
import com.syvavia.colorizer.api.TextViewCustomizer;
import com.syvavia.colorizer.api.ViewCustomizer;
import com.syvavia.util.Colors;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.tabs.TabLayout;
import com.google.common.base.Objects;

import java.util.Arrays;

public class Colorizer implements ViewCustomizer, TextViewCustomizer, ImageViewCustomizer, EditTextCustomizer {
    /**
     * Passed unchanged to every setter; only init writes it.
     */
    private int color;
    /**
     * Each flag starts false and only a to... method sets it to true; the on(...) overloads read
     * them.
     */
    private boolean isSetTextColor = false;
    private boolean isSetHintTextColor = false;
    private boolean isSetBackground = false;
    private boolean isSetForeground = false;
    private boolean isSetColorFilter = false;

    public static Colorizer apply(ColorType colorType) {
        return new Colorizer().init(colorType);
    }

    public static Colorizer apply(int color) {
        return new Colorizer().init(color);
    }

    private Colorizer init(ColorType colorType) {
        // Only THEME_COLOR maps to the theme color. ACTION_COLOR, WHITE and null all fall through
        // to action(), because Guava's Objects.equal returns false for any other value, including
        // null.
        color = Objects.equal(colorType, ColorType.THEME_COLOR) ? Colors.INSTANCE.theme() : Colors.INSTANCE.action();
        return this;
    }

    private Colorizer init(int color) {
        this.color = color;
        return this;
    }


    @Override
    public EditTextCustomizer toHintTextColor() {
        this.isSetHintTextColor = true;
        return this;
    }

    @Override
    public ImageViewCustomizer toColorFilter() {
        this.isSetColorFilter = true;
        return this;
    }

    @Override
    public TextViewCustomizer toTextColor() {
        this.isSetTextColor = true;
        return this;
    }

    @Override
    public ViewCustomizer toBackground() {
        this.isSetBackground = true;
        return this;
    }

    /**
     * Sets the same flag as toColorFilter, so either call switches on(View...) from a background
     * color to a background color filter.
     */
    @Override
    public ViewCustomizer toBackgroundColorFilter() {
        this.isSetColorFilter = true;
        return this;
    }

    @Override
    public ImageViewCustomizer toBackgroundTintList() {
        // Sets the same flag as toBackground; on(FloatingActionButton...) reads it as a background
        // tint, and the other overloads read it as a background color.
        this.isSetBackground = true;
        return this;
    }

    @Override
    public ImageViewCustomizer toImageTintList() {
        // Only on(FloatingActionButton...) reads this flag, where it adds the image tint.
        this.isSetForeground = true;
        return this;
    }

    @Override
    public void on(View... views) {
        // Example: apply(c).toColorFilter().on(v) takes this branch; apply(c).on(v) with no flags
        // set falls back to a plain background color.
        if (isSetColorFilter) {
            ViewCollections.set(Arrays.asList(views), ButterKnifeSetter.SET_BACKGROUND_COLOR_FILTER, color);
        } else {
            ViewCollections.set(Arrays.asList(views), ButterKnifeSetter.SET_BACKGROUND_COLOR, color);
        }
    }

    @Override
    public void on(ImageView... imageViews) {
        if (isSetBackground) {
            ViewCollections.set(Arrays.asList(imageViews), ButterKnifeSetter.SET_BACKGROUND_COLOR, color);
        }
        // Runs on every call whatever the flags, so image views always get the filter, after the
        // optional background.
        ViewCollections.set(Arrays.asList(imageViews), ButterKnifeSetter.SET_COLOR_FILTER, color);
    }


    /**
     * Colorize a TextView, by default only the text will be colorized.
     * If you wish to colorize bg, please call {@link #toBackground()}
     *
     * @param textViews view to be colorize, varargs input supported.
     */
    @Override
    public void on(TextView... textViews) {
        // Also true after toBackgroundTintList, which sets the same flag.
        if (isSetBackground) {
            ViewCollections.set(Arrays.asList(textViews), ButterKnifeSetter.SET_BACKGROUND_COLOR, color);
        }
        ViewCollections.set(Arrays.asList(textViews), ButterKnifeSetter.SET_TEXT_COLOR, color);
    }

    @Override
    public void on(EditText... editTexts) {
        if (isSetBackground) {
            ViewCollections.set(Arrays.asList(editTexts), ButterKnifeSetter.SET_BACKGROUND_COLOR, color);
        }

        if (isSetTextColor) {
            ViewCollections.set(Arrays.asList(editTexts), ButterKnifeSetter.SET_TEXT_COLOR, color);
        }

        // The hint color is applied on every call; background and text color are applied only when
        // their flags were set.
        ViewCollections.set(Arrays.asList(editTexts), ButterKnifeSetter.SET_HINT_TEXT_COLOR, color);
    }

    @Override
    public void on(FloatingActionButton... fabs) {
        // If neither this flag nor isSetForeground is set, the call leaves the buttons unchanged.
        if (isSetBackground) {
            ViewCollections.set(Arrays.asList(fabs), ButterKnifeSetter.SET_BACKGROUND_TINT_LIST, color);
        }

        if (isSetForeground) {
            ViewCollections.set(Arrays.asList(fabs), ButterKnifeSetter.SET_IMAGE_TINT_LIST, color);
        }
    }

    @Override
    public ViewCustomizer toTabTheme() {
        // Sets no flag and only continues the chain; on(TabLayout...) reads no flags.
        return this;
    }

    @Override
    public void on(TabLayout... tabs) {
        ViewCollections.set(Arrays.asList(tabs), ButterKnifeSetter.SET_TAB_THEME, color);
    }

    @Override
    public void onTabHighLight(TabLayout... tabs) {
        // Uses the highlight setter instead of the tab theme setter and, like on(TabLayout...),
        // ignores every flag.
        ViewCollections.set(Arrays.asList(tabs), ButterKnifeSetter.SET_TAB_HIGHLIGHT_THEME, color);
    }

}
