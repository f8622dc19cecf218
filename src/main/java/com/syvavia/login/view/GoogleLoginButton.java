/*
 * Compound view that wraps a Google SignInButton and a ProgressBar inflated from
 * button_login_google. Every constructor funnels into initView, which inflates the layout, binds
 * the two views, sends clicks from the inner button through a private listener and restyles the
 * button's first text child. That private listener first switches into the progress state and only
 * then forwards to the listener callers set. Until reset or showProgress(false) is called, the
 * button stays disabled.
 */
package com.syvavia.login.view;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.syvavia.eko.R;
import com.google.android.gms.common.SignInButton;
import com.google.common.base.Optional;

public class GoogleLoginButton extends LinearLayout {

  @BindView(R.id.google_sign_in_button)
  SignInButton signInButton;
  @BindView(R.id.google_sign_in_progress_bar)
  ProgressBar progress;

  private CharSequence buttonText;
  /**
   * Starts absent, so a click before any listener is set still shows progress but forwards
   * nowhere.
   */
  private Optional<OnClickListener> externalOnClickListener = Optional.absent();
  private final OnClickListener onClickListener = new OnClickListener() {
    public void onClick(View v) {
      showProgress(true);
      if (externalOnClickListener.isPresent()) {
        externalOnClickListener.get().onClick(v);
      }
    }
  };

  public GoogleLoginButton(Context context) {
    super(context);
    initView();
  }

  public GoogleLoginButton(Context context, AttributeSet attrs) {
    super(context, attrs);
    initView();
  }

  public GoogleLoginButton(Context context, AttributeSet attrs, int defStyle) {
    super(context, attrs, defStyle);
    initView();
  }

  public GoogleLoginButton(
      Context context,
      AttributeSet attrs,
      int defStyleAttr,
      int defStyleRes) {
    super(context, attrs, defStyleAttr, defStyleRes);
    initView();
  }

  protected void initView() {
    // Inflation must come before bind, since bind looks up both views by id inside this layout.
    inflate(getContext(), R.layout.button_login_google, this);
    ButterKnife.bind(this);
    setOnClickListenerInternal();
    signInButton.setSize(SignInButton.SIZE_WIDE);
    Typeface robotoMediumTypeface = Typeface.createFromAsset(getContext().getAssets(), "Roboto-Medium.ttf");
    for (int i = 0; i < signInButton.getChildCount(); i++) {
      View v = signInButton.getChildAt(i);
      if (v instanceof TextView) {
        TextView tv = (TextView) v;
        tv.setPadding(0, 0, 4, 0);
        tv.setTypeface(robotoMediumTypeface);
        // Stops after the first TextView child, so only that one gets the padding and font.
        return;
      }
    }
  }

  private void setOnClickListenerInternal() {
    signInButton.setOnClickListener(onClickListener);
  }

  @Override
  public void setOnClickListener(OnClickListener l) {
    // Kept rather than set on this layout, so caller clicks arrive only through the inner button;
    // passing null clears it.
    externalOnClickListener = Optional.fromNullable(l);
  }

  public void showProgress(final boolean b) {
    // Disabling while progress shows blocks repeat clicks until the state is reset.
    signInButton.setEnabled(!b);
    progress.setVisibility(b ? VISIBLE : GONE);
  }

  public void reset() {
    showProgress(false);
  }
}
