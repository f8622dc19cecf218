/*
 * Reverses the Material hide-on-scroll behavior for a QuickReply and animates the bottom margin of
 * a dependent view alongside it. slideDown runs the parent's slide-up and raises the dependency's
 * margin to height. slideUp runs the parent's slide-down and lowers the margin to 0.
 * animationState and the two animator fields keep at most one margin animation running and skip
 * repeats in the same direction. Nested scrolls reach the parent logic only while hideOnScrollUp
 * is true.
 */
package com.syvavia.chatv2.ui

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.view.View

import androidx.coordinatorlayout.widget.CoordinatorLayout

import com.syvavia.chatv2.ui.customview.QuickReply
import com.google.android.material.animation.AnimationUtils
import com.google.android.material.behavior.HideBottomViewOnScrollBehavior

class ReversedHideBottomViewOnScrollBehavior(
        private val height: Int, var hideOnScrollUp: Boolean
) : HideBottomViewOnScrollBehavior<QuickReply>() {

    /**
     * Starts as UNKNOWN, so the first slide in either direction animates.
     */
    private var animationState: AnimationState = AnimationState.UNKNOWN
    private var upAnimation: ValueAnimator? = null
    private var downAnimation: ValueAnimator? = null
    /**
     * Overwritten on each layoutDependsOn call. While null, the margin reads as 0 and updates do
     * nothing.
     */
    private var dependency: View? = null

    private val bottomMargin: Int
        get() {
            val view = dependency ?: return 0
            return (view.layoutParams as CoordinatorLayout.LayoutParams).bottomMargin
        }

    /**
     * setMargins also zeroes the left, top and right margins; requestLayout makes the new margin
     * take effect.
     */
    private fun updateBottomMargin(margin: Int) {
        val view = dependency ?: return
        val layoutParams = view.layoutParams as CoordinatorLayout.LayoutParams
        layoutParams.setMargins(0, 0, 0, margin)
        view.layoutParams = layoutParams
        view.requestLayout()
    }

    override fun onNestedScroll(coordinatorLayout: CoordinatorLayout,
                                child: QuickReply, target: View, dxConsumed: Int,
                                dyConsumed: Int, dxUnconsumed: Int, dyUnconsumed: Int,
                                type: Int, consumed: IntArray) {
        // When false, scroll events are dropped, so scrolling never triggers the slide methods.
        if (hideOnScrollUp) {
            super.onNestedScroll(coordinatorLayout, child, target, dxConsumed, dyConsumed, dxUnconsumed, dyUnconsumed, type, consumed)
        }
    }

    override fun slideDown(child: QuickReply) {
        super.slideUp(child)

        // The parent's slide still runs before this guard. A repeat call returns early while the
        // up animation runs or after it has set UP.
        if (upAnimation != null || animationState == AnimationState.UP) return
        animationState = AnimationState.UP
        downAnimation?.cancel()
        // Starts from the current margin, so an interrupted down animation resumes from where it
        // stopped. For example, 40 animates to a height of 120 over 225 ms.
        upAnimation = ValueAnimator.ofInt(bottomMargin, height).apply {
            duration = 225L
            interpolator = AnimationUtils.LINEAR_OUT_SLOW_IN_INTERPOLATOR
            addUpdateListener { updateBottomMargin(it.animatedValue as Int) }
            addListener(object : AnimatorListenerAdapter() {
                // Clearing on end or cancel leaves animationState at UP, so repeats stay blocked
                // until slideUp switches the state.
                override fun onAnimationCancel(animation: Animator) { upAnimation = null }
                override fun onAnimationEnd(a: Animator) { upAnimation = null }
            })
            start()
        }
    }

    override fun slideUp(child: QuickReply) {
        super.slideDown(child)

        if (downAnimation != null || animationState == AnimationState.DOWN) return
        animationState = AnimationState.DOWN
        upAnimation?.cancel()

        // Mirrors the up animation but is shorter. For example, a margin of 80 animates to 0 over
        // 175 ms.
        downAnimation = ValueAnimator.ofInt(bottomMargin, 0).apply {
            duration = 175L
            interpolator = AnimationUtils.FAST_OUT_LINEAR_IN_INTERPOLATOR
            addUpdateListener { updateBottomMargin(it.animatedValue as Int) }
            addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(a: Animator) { downAnimation = null }
                override fun onAnimationCancel(animation: Animator) { downAnimation = null }
            })
            start()
        }
    }

    override fun layoutDependsOn(parent: CoordinatorLayout,
                                 child: QuickReply,
                                 dependency: View): Boolean {
        // Records every view it is asked about, then leaves the decision to the parent.
        this.dependency = dependency
        return super.layoutDependsOn(parent, child, dependency)
    }

    enum class AnimationState { UNKNOWN, UP, DOWN }
}
