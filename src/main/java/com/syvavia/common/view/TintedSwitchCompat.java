/*
 * Switch that tints its thumb and track once during construction: from the color returned by
 * Colors.INSTANCE.action() when checked, and from fixed unchecked colors otherwise.
 */
package com.syvavia.common.view;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import androidx.appcompat.widget.SwitchCompat;
import androidx.core.content.ContextCompat;
import androidx.core.graphics.ColorUtils;
import androidx.core.graphics.drawable.DrawableCompat;

import com.syvavia.eko.R;
import com.syvavia.util.Colors;

public class TintedSwitchCompat extends SwitchCompat {

  public TintedSwitchCompat(Context context) {
    super(context);
    initView();
  }

  public TintedSwitchCompat(Context context, AttributeSet attrs) {
    super(context, attrs);
    initView();
  }

  public TintedSwitchCompat(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    initView();
  }

  private void initView() {
    final int action = Colors.INSTANCE.action();
    // 77 of 255 is about 30%, so the checked track is a translucent version of the checked thumb
    // color.
    final int backgroundOnAlpha = ColorUtils.setAlphaComponent(action, 77); // 30% alpha
    final int backgroundOff = ContextCompat.getColor(getContext(), R.color.switch_track_state_unchecked);
    final int thumbOff = ContextCompat.getColor(getContext(), R.color.switch_thumb_state_unchecked);
    // A ColorStateList uses the first spec that matches, so checked wins even when disabled, and
    // the empty spec placed last matches every other state.
    final int[][] states = {
      {android.R.attr.state_checked},   // checked
      {-android.R.attr.state_enabled},  // disabled
      new int[]{}                       // default
    };
    // Colors pair by index with the specs (checked, disabled, default); disabled and default share
    // the unchecked colors, so a disabled unchecked switch looks the same as an enabled one.
    final int[] thumbColors = new int[] { action, thumbOff, thumbOff };
    final int[] backgroundColors = new int[] { backgroundOnAlpha, backgroundOff, backgroundOff};
    final ColorStateList thumbColorStateList = new ColorStateList(states, thumbColors);
    final ColorStateList backgroundColorStateList = new ColorStateList(states, backgroundColors);
    final Drawable wrappedThumbDrawable = DrawableCompat.wrap(getThumbDrawable());
    final Drawable wrappedTrackDrawable = DrawableCompat.wrap(getTrackDrawable());
    DrawableCompat.setTintList(wrappedThumbDrawable, thumbColorStateList);
    DrawableCompat.setTintList(wrappedTrackDrawable, backgroundColorStateList);
  }
}
