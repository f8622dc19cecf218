/*
 * Compound view that wraps a tinted button and a progress bar, which replaces the button's label
 * while work runs. A tap on the inner button first switches to the progress state, which disables
 * and dims the view, and only then calls the listener given through setOnClickListener. The caller
 * ends that state with reset(), which restores the label remembered by the setText overloads.
 */
package com.syvavia.common.view;

import android.annotation.TargetApi;
import android.content.Context;
import android.graphics.PorterDuff;
import android.os.Build;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.ColorInt;
import androidx.annotation.DrawableRes;
import androidx.annotation.StringRes;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.syvavia.eko.R;
import com.syvavia.eko.views.PrimaryTintedButton;

public class TintedButtonWithProgress extends FrameLayout {

  @BindView(R.id.button)
  PrimaryTintedButton button;

  @BindView(R.id.progress_bar)
  ProgressBar progress;

  /**
   * Receives taps forwarded from the inner button; this class never sets the FrameLayout's own
   * click listener.
   */
  private OnClickListener externalOnClickListener;

  /**
   * Zero means unset, and showProgress then uses the white color resource; an explicit fully
   * transparent black is also zero and is handled the same way.
   */
  private int buttonTextColor;
  /**
   * Captured only by the setText methods, so text set in the layout is not restored by
   * showProgress(false) unless setText was called.
   */
  private CharSequence buttonText;

  public TintedButtonWithProgress(Context context) {
    super(context);
    initView(null);
  }

  public TintedButtonWithProgress(Context context, AttributeSet attrs) {
    super(context, attrs);
    initView(attrs);
  }

  public TintedButtonWithProgress(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    initView(attrs);
  }

  @TargetApi(Build.VERSION_CODES.LOLLIPOP)
  public TintedButtonWithProgress(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
    super(context, attrs, defStyleAttr, defStyleRes);
    initView(attrs);
  }

  protected void initView(AttributeSet attrs) {
    // Binding must follow inflation because it looks the child views up by id, and the internal
    // listener needs the bound button.
    inflate(getContext(), R.layout.view_tinted_button_with_progress, this);
    ButterKnife.bind(this);
    setOnClickListenerInternal();
  }

  public void enableClick(final boolean enableable) {
    button.setEnabled(enableable);
    // Dims the whole compound view, not just the button, to 30% opacity when disabled.
    this.setAlpha(enableable ? 1f : 0.3f);
  }

  @Override
  public void setEnabled(boolean enabled) {
    super.setEnabled(enabled);
    enableClick(enabled);
  }

  private final OnClickListener onClickListener = new OnClickListener() {
    @Override
    public void onClick(View v) {
      showProgress(true);
      if (TintedButtonWithProgress.this.externalOnClickListener != null) {
        TintedButtonWithProgress.this.externalOnClickListener.onClick(v);
      }
    }
  };

  private void setOnClickListenerInternal() {
    button.setOnClickListener(onClickListener);
  }

  @Override
  public void setOnClickListener(OnClickListener listener) {
    this.externalOnClickListener = listener;
  }

  public void showProgress(final boolean show) {
    button.setText(show ? null : buttonText);
    button.setTextColor(buttonTextColor == 0 ? getContext().getResources().getColor(com.syvavia.common.R.color.white) : buttonTextColor);
    // Goes through the overridden setEnabled, so the progress state also disables the button and
    // blocks repeat taps until reset().
    setEnabled(!show);
    progress.setVisibility(show ? View.VISIBLE : View.GONE);
  }

  public void setText(@StringRes int resId) {
    button.setText(resId);
    buttonText = button.getText();
  }

  public void setText(String text) {
    button.setText(text);
    buttonText = button.getText();
  }

  public void setButtonTextColor(@ColorInt int textColor) {
    this.buttonTextColor = textColor;
    button.setTextColor(textColor);
  }

  // TODO: use the android font size mechanism
  public void setTextSize(int textSize) {
    // Expects a dimension resource id, not a size; the resolved value is applied in raw pixels.
    button.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(textSize));
  }

  public void setTextAllCaps(boolean isAllCaps) {
    button.setAllCaps(isAllCaps);
  }

  @Override
  public void setBackgroundColor(@ColorInt int color) {
    // Tints the inner button's background drawable in place instead of changing this frame's
    // background.
    button.getBackground().setColorFilter(color, PorterDuff.Mode.SRC_IN);
  }

  public void setButtonBackground(@DrawableRes int resId) {
    button.setBackground(getResources().getDrawable(resId));
  }

  /**
   * Call this method to reset the state.
   */
  public void reset() {
    showProgress(false);
  }

  /**
   * Call this method to hide button.
   */
  public void setHideButton() {
    button.setVisibility(GONE);
  }

  /**
   * Call this method to show button.
   */
  public void setShowButton() {
    button.setVisibility(VISIBLE);
  }
}
