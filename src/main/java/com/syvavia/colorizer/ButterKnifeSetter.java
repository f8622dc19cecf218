/*
 * Static ButterKnife Setter constants that each apply one colour to a view type: background,
 * colour filter, text, hint, tint lists or tab colours. Each one ignores the index argument.
 */
package com.syvavia.colorizer;

import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Setter;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.tabs.TabLayout;

/**
 * The ButterKnife setters that Colorizer applies to its views, each with the colour it is given.
 */
final class ButterKnifeSetter {

  /**
   * Private because the class only holds these constants.
   */
  private ButterKnifeSetter() {
  }

  static final Setter<View, Integer> SET_BACKGROUND_COLOR = (view, color, index) -> view.setBackgroundColor(color);

  /** Tints the view's own background drawable, keeping its shape. */
  static final Setter<View, Integer> SET_BACKGROUND_COLOR_FILTER = (view, color, index) -> {
    Drawable background = view.getBackground();
    if (background != null) {
      // mutate() gives this view its own copy of the drawable's state, so other views loaded from
      // the same resource keep their colour; a view without a background is left unchanged.
      background.mutate().setColorFilter(color, PorterDuff.Mode.SRC_IN);
    }
  };

  static final Setter<ImageView, Integer> SET_COLOR_FILTER = (view, color, index) -> view.setColorFilter(color);

  static final Setter<TextView, Integer> SET_TEXT_COLOR = (view, color, index) -> view.setTextColor(color);

  static final Setter<EditText, Integer> SET_HINT_TEXT_COLOR = (view, color, index) -> view.setHintTextColor(color);

  /**
   * ColorStateList.valueOf gives one colour to every state, so a pressed or disabled button shows
   * the same tint.
   */
  static final Setter<FloatingActionButton, Integer> SET_BACKGROUND_TINT_LIST =
      (view, color, index) -> view.setBackgroundTintList(ColorStateList.valueOf(color));

  static final Setter<FloatingActionButton, Integer> SET_IMAGE_TINT_LIST =
      (view, color, index) -> view.setImageTintList(ColorStateList.valueOf(color));

  /** The selected tab's text and its indicator take the colour; the other tabs keep theirs. */
  static final Setter<TabLayout, Integer> SET_TAB_THEME = (tabs, color, index) -> {
    ColorStateList current = tabs.getTabTextColors();
    // Unselected tabs keep the current default text colour, or gray when none is set; for example,
    // white tabs given red stay white when unselected and turn red when selected.
    tabs.setTabTextColors(current != null ? current.getDefaultColor() : Color.GRAY, color);
    tabs.setSelectedTabIndicatorColor(color);
  };

  static final Setter<TabLayout, Integer> SET_TAB_HIGHLIGHT_THEME =
      (tabs, color, index) -> tabs.setSelectedTabIndicatorColor(color);
}
