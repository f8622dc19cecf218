/*
 * Adds click, press-animation and enabled-state helpers to any View. The animated click listener
 * pairs two handlers. A touch listener plays the press and release scale animations. A click
 * listener holds the callback back by 370 ms, the length of the release sequence, so the action
 * runs once the bounce has settled. An optional extra view, looked up once at setup, gets its own
 * grow-and-fade effect alongside.
 */
package com.syvavia.extension

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.os.Handler
import android.view.MotionEvent
import android.view.View
import android.view.animation.AnimationUtils
import com.syvavia.eko.R

/**
 * Lock window in milliseconds; further clicks on the same view are dropped until it ends.
 */
private const val DELAY_CLICK: Long = 900

/**
 * Prevent multiple or fast successive click
 */
fun View.setOnOneTimeClickListener(onClick: (view: View) -> Unit) {
    // The isClickable flag serves as the lock. The first tap clears it before calling onClick, a
    // second tap within 900 ms fails the check, and the posted task sets it back.
    setOnClickListener { view ->
        if (view.isClickable) {
            view.isClickable = false
            onClick(view)
            view.postDelayed({ view.isClickable = true }, DELAY_CLICK)
        }
    }
}

/**
 * Add animation when click
 */
fun View.setOnAnimateClickListener(onClick: (view: View) -> Unit) {
    // Delegates with no extra view, so only the tapped view animates.
    setOnAnimateClickListener(null, onClick)
}

/**
 * Add animation when click with special view
 */
fun View.setOnAnimateClickListener(resId: Int?, onClick: (view: View) -> Unit) {
    // The extra view is resolved once, from this view and its descendants, when the listener is
    // set. If resId is null or nothing matches, viewId stays null and only this view animates.
    val viewId = resId?.let {
        return@let findViewById<View>(it)
    }
    // The delay of 370 ms equals the 160 + 140 + 70 ms of the release sequence below.
    setOnClickListener { view ->
        Handler().postDelayed({ onClick(view) }, 370)
    }
    setOnTouchListener { view, motionEvent ->
        when (motionEvent.action) {
            // Cancelling first stops any animate() animation still running, so the shrink to 0.96
            // starts from the current scale.
            MotionEvent.ACTION_DOWN -> {
                view.animate().cancel()
                view.animate().scaleY(0.96f).scaleX(0.96f).setDuration(200).start()
                viewId?.apply {
                    animate().scaleY(1.1f).scaleX(1.1f).alpha(0.7f).setDuration(200).start()
                }
            }
            // A cancelled gesture restores normal scale and alpha without producing a click.
            MotionEvent.ACTION_CANCEL -> {
                view.animate().scaleY(1.0f).scaleX(1.0f).setDuration(200).start()
                viewId?.apply {
                    animate().scaleY(1f).scaleX(1f).alpha(1f).setDuration(370).start()
                }
                return@setOnTouchListener true
            }
            // Three steps bounce the view: up to 1.03 over 160 ms, down to 0.985 over 140 ms, then
            // back to 1.0 over 70 ms, 370 ms in all. Each axis is chained with after() so X and Y
            // stay in step.
            MotionEvent.ACTION_UP -> {
                val animationScaleX1 = ObjectAnimator.ofFloat(view, "scaleX", 1.03f)
                animationScaleX1.setDuration(160).repeatCount = 0
                val animationScaleY1 = ObjectAnimator.ofFloat(view, "scaleY", 1.03f)
                animationScaleY1.setDuration(160).repeatCount = 0
                val animationScaleX2 = ObjectAnimator.ofFloat(view, "scaleX", 0.985f)
                animationScaleX2.setDuration(140).repeatCount = 0
                val animationScaleY2 = ObjectAnimator.ofFloat(view, "scaleY", 0.985f)
                animationScaleY2.setDuration(140).repeatCount = 0
                val animationScaleX3 = ObjectAnimator.ofFloat(view, "scaleX", 1.0f)
                animationScaleX3.setDuration(70).repeatCount = 0
                val animationScaleY3 = ObjectAnimator.ofFloat(view, "scaleY", 1.0f)
                animationScaleY3.setDuration(70).repeatCount = 0
                AnimatorSet()
                        .apply {
                            play(animationScaleX1).with(animationScaleY1)
                            play(animationScaleX2).after(animationScaleX1)
                            play(animationScaleY2).after(animationScaleY1)
                            play(animationScaleX3).after(animationScaleX2)
                            play(animationScaleY3).after(animationScaleY2)
                            start()
                        }
                viewId?.apply {
                    animate().scaleY(1f).scaleX(1f).alpha(1f).setDuration(370).start()
                }
            }
            else -> return@setOnTouchListener true
        }
        // Returning false for down and up leaves these events to the view's own handling, which
        // lets the click listener above fire. All other actions return true earlier and are
        // consumed.
        return@setOnTouchListener false
    }
}

/**
 * The view is made visible before the animation starts, so the fade-in is seen from its first
 * frame.
 */
fun View.showAnimationFadeIn() {
    visibility = View.VISIBLE
    val animation = AnimationUtils.loadAnimation(context, R.anim.fade_in_animation)
    startAnimation(animation)
}

fun View.showActiveView() {
    isEnabled = true
    alpha = 1.0f
}

/**
 * Disables input and dims the view to half opacity; showActiveView reverses both.
 */
fun View.showInactiveView() {
    isEnabled = false
    alpha = 0.5f
}
