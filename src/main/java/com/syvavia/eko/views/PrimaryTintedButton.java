/*
 * Each constructor ends in init, so buttons built in code or inflated from XML get the same fill
 * and text colour.
 */
package com.syvavia.eko.views;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatButton;
import androidx.core.view.ViewCompat;

import com.syvavia.util.Colors;

/**
 * Button filled with the app action colour, with white text.
 */
public class PrimaryTintedButton extends AppCompatButton {

  public PrimaryTintedButton(Context context) {
    super(context);
    init();
  }

  public PrimaryTintedButton(Context context, AttributeSet attrs) {
    super(context, attrs);
    init();
  }

  public PrimaryTintedButton(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    init();
  }

  private void init() {
    // Running after super, this replaces any tint or text colour given in the layout XML; the
    // action colour is read once, at construction.
    ViewCompat.setBackgroundTintList(this, ColorStateList.valueOf(Colors.INSTANCE.action()));
    setTextColor(Color.WHITE);
  }
}
