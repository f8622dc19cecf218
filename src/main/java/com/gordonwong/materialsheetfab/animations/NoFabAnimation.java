/*
 * Fab animation in which both morph directions ignore target position, side, arc, scale and
 * duration. Each goes through one private helper, so callers get an immediate start/end pair
 * whichever direction they ask for.
 */
package com.gordonwong.materialsheetfab.animations;

import android.view.View;
import android.view.animation.Interpolator;

import io.codetail.animation.arcanimator.Side;

/**
 * Fab animation that skips the morph: the listener is notified right away
 * and the fab is kept visible.
 */

public class NoFabAnimation extends FabAnimation {
    private final View mFab;

    public NoFabAnimation(View fab, Interpolator interpolator) {
        super(fab,interpolator);
        mFab = fab;
    }

    public void morphIntoSheet(int endX, int endY, Side side,
                               int arcDegrees, final float scaleFactor, long duration,
                               final AnimationListener animationListener) {
        morph(animationListener);
    }

    public void morphFromSheet(int endX, int endY, Side side,
                               int arcDegrees, float scaleFactor, long duration,
                               final AnimationListener animationListener) {
        morph(animationListener);
    }

    private void morph(final AnimationListener listener) {
        // A null listener is allowed; in that case only the visibility change runs.
        if (listener != null) {
            listener.onStart();
            listener.onEnd();
        }
        // This runs after both callbacks have returned.
        mFab.setVisibility(View.VISIBLE);
    }
}
