/*
 * Overlay animation whose show and hide hand duration and listener unchanged to OverlayAnimation,
 * giving the sheet controller its own type to build.
 */
package com.gordonwong.materialsheetfab.animations;

import android.view.View;
import android.view.animation.Interpolator;

public class EkoOverlayAnimation extends OverlayAnimation {
    public EkoOverlayAnimation(View overlay, Interpolator translationInterpolator){
        super(overlay, translationInterpolator);
    }

    @Override
    public void show(long duration, final AnimationListener listener) {
        super.show(duration,listener);
    };

    @Override
    public void hide(long duration, final AnimationListener listener) {
        super.hide(duration,listener);
    }
}
