/*
 * Builds alpha animations that fade a view in or out with an ease-in, ease-out curve over a
 * duration given by the caller in milliseconds.
 */
package com.syvavia.workflow.presentation.util;

import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;

public class Animations {

    public static Animation getFadeIn(long duration) {
        // From fully transparent (0) to opaque (1). The animation is only built here; the caller
        // has to start it on a view.
        Animation animation = new AlphaAnimation(0.0f, 1.0f);
        animation.setInterpolator(new AccelerateDecelerateInterpolator());
        animation.setDuration(duration);
        return animation;
    }

    public static Animation getFadeOut(long duration) {
        // The reverse of getFadeIn. The view's own visibility is not changed when the fade ends.
        Animation animation = new AlphaAnimation(1.0f, 0.0f);
        animation.setInterpolator(new AccelerateDecelerateInterpolator());
        animation.setDuration(duration);
        return animation;
    }

}
