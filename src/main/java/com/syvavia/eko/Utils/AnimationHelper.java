/*
 * Static helpers that start one-shot view animations: slides, fades, a horizontal scale-in and a
 * counting text. Animation objects only move what is drawn and do not keep their end state. So the
 * hiding variants set visibility or alpha in onAnimationEnd, and the showing ones make the view
 * visible before they start.
 */
package com.syvavia.eko.Utils;

import android.animation.ValueAnimator;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.ScaleAnimation;
import android.view.animation.TranslateAnimation;
import android.widget.TextView;

public class AnimationHelper {

  public static void translateDownAnim(final View view, int time) {
    // Slides 650 pixels down from its place. When the animation ends the view snaps back, so it is
    // set to GONE to stay hidden.
    TranslateAnimation translateOutAnim = new TranslateAnimation(0, 0, 0, 650);
    translateOutAnim.setDuration(time);
    translateOutAnim.setAnimationListener(new Animation.AnimationListener() {
      @Override public void onAnimationStart(Animation animation) {

      }

      @Override public void onAnimationEnd(Animation animation) {
        view.setVisibility(View.GONE);
      }

      @Override public void onAnimationRepeat(Animation animation) {

      }
    });
    view.startAnimation(translateOutAnim);
  }


  public static void translateUpAnim(View view, int time) {
    view.setVisibility(View.VISIBLE);
    // The reverse slide: the view is made visible first, then it moves from 650 pixels below into
    // place.
    TranslateAnimation translateUpAnim = new TranslateAnimation(0, 0, 650, 0);
    translateUpAnim.setDuration(time);
    view.startAnimation(translateUpAnim);
  }

  public static void fadeInAnimation(View view, final int duration) {
    view.setVisibility(View.VISIBLE);
    Animation fadeIn = new AlphaAnimation(0, 1);
    fadeIn.setInterpolator(new DecelerateInterpolator());
    fadeIn.setDuration(duration);
    view.startAnimation(fadeIn);
  }

  /**
   * Same as the two-argument fade but with chosen alphas. Once it ends, the view draws at its own
   * alpha again, since nothing keeps toAlpha.
   */
  public static void fadeInAnimation(View view, final int duration, float fromAlpha, float toAlpha) {
    view.setVisibility(View.VISIBLE);
    Animation fadeIn = new AlphaAnimation(fromAlpha, toAlpha);
    fadeIn.setInterpolator(new DecelerateInterpolator());
    fadeIn.setDuration(duration);
    view.startAnimation(fadeIn);
  }

  public static void fadeOutAnimation(final View view, final int duration) {
    Animation fade = new AlphaAnimation(1, 0);
    fade.setDuration(duration);
    fade.setAnimationListener(new Animation.AnimationListener() {
      @Override public void onAnimationStart(Animation animation) {

      }

      @Override public void onAnimationEnd(Animation animation) {
        view.setVisibility(View.GONE);
      }

      @Override public void onAnimationRepeat(Animation animation) {

      }
    });
    view.startAnimation(fade);
  }

  public static void fadeOutAnimation(final View view, final int duration, float fromAlpha, final float toAlpha) {

    // Unlike the two-argument fade, this keeps the view visible and sets its alpha to toAlpha at
    // the end; for example, 1 to 0.3 leaves it at 0.3.
    Animation fade = new AlphaAnimation(fromAlpha, toAlpha);
    fade.setDuration(duration);
    fade.setAnimationListener(new Animation.AnimationListener() {
      @Override public void onAnimationStart(Animation animation) {

      }

      @Override public void onAnimationEnd(Animation animation) {
        view.setAlpha(toAlpha);
      }

      @Override public void onAnimationRepeat(Animation animation) {

      }
    });
    view.startAnimation(fade);
  }

  public static void scaleLeftToRightAnimation(final View view, int time) {
    // Grows the x scale from 0 to full while y stays at 1, pivoted 20 pixels left of the view's
    // left edge, so the view widens out from its left side.
    ScaleAnimation a = new ScaleAnimation(.0f, 1f, 1f, 1f, Animation.ABSOLUTE, -20,
        Animation.ABSOLUTE, 0);
    a.setDuration(time);
    a.setInterpolator(new DecelerateInterpolator());
    view.startAnimation(a);
  }

  public static void translateLeftToRightAnimation(final View view, float left, int time) {
    // Starts left*200 pixels off horizontally and ends at 1 pixel, with y fixed at 1 pixel; for
    // example, left -1 starts 200 pixels to the left.
    TranslateAnimation translateInAnim = new TranslateAnimation(left * 200, 1, 1, 1);
    translateInAnim.setDuration(time);
    translateInAnim.setInterpolator(new DecelerateInterpolator());
    view.startAnimation(translateInAnim);
  }


  public static void animateTextView(int initialValue, final int finalValue, final String text,
      final TextView textview, int duration) {
    // Counts from initialValue to finalValue, showing each value with two leading spaces; when
    // finalValue is reached the text replaces it. For example, 0 to 3 shows "  0" up to "  3",
    // then text.
    ValueAnimator valueAnimator = ValueAnimator.ofInt(initialValue, finalValue);
    valueAnimator.setInterpolator(new DecelerateInterpolator());
    valueAnimator.setDuration(duration);
    valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
      @Override public void onAnimationUpdate(ValueAnimator valueAnimator) {
        textview.setText("  " + valueAnimator.getAnimatedValue().toString());
        // The value is compared as a string, which matches only on the exact final value.
        if (valueAnimator.getAnimatedValue().toString().equals(String.valueOf(finalValue))) {
          textview.setText(text);
        }
      }
    });
    valueAnimator.start();
  }
}
