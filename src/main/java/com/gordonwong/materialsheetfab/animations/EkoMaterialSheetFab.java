/*
 * Customises the sheet-and-fab controller so that only the sheet and overlay move. The constructor
 * replaces the fab animation with NoFabAnimation and the overlay animation with
 * EkoOverlayAnimation, both using the sheet interpolator. Showing aligns the sheet with the fab
 * and morphs it out of the fab. Hiding morphs the sheet back, then waits that same duration on a
 * Handler before it hides the sheet and calls the fab step. That fab step is what notifies the
 * caller's listener.
 */
package com.gordonwong.materialsheetfab.animations;

import android.os.Build;
import android.os.Handler;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.view.animation.Interpolator;

import com.syvavia.eko.R;
import com.gordonwong.materialsheetfab.AnimatedFab;
import com.gordonwong.materialsheetfab.MaterialSheetFab;

import io.codetail.animation.arcanimator.Side;

public class EkoMaterialSheetFab<FAB extends View & AnimatedFab> extends MaterialSheetFab<FAB> {

    private static final boolean IS_LOLLIPOP = Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP;
    private static final int ANIMATION_SPEED = 1;
    /**
     * The sheet morph lasts 600 ms on Lollipop and newer and 300 ms before that, multiplied by
     * ANIMATION_SPEED.
     */
    private static final int SHEET_ANIM_DURATION = ANIMATION_SPEED * (IS_LOLLIPOP ? 600 : 300);
    private static final int SHOW_SHEET_COLOR_ANIM_DURATION = (int) (SHEET_ANIM_DURATION * .75);
    /**
     * Worked values on Lollipop: the show colour takes 600 × 0.75 = 450 ms and the hide colour 600
     * × 1.5 = 900 ms. On older versions they are 225 ms and 600 ms.
     */
    private static final int HIDE_SHEET_COLOR_ANIM_DURATION = IS_LOLLIPOP ? (int) (SHEET_ANIM_DURATION * 1.5) : SHEET_ANIM_DURATION * 2;

    public EkoMaterialSheetFab(FAB fab, View sheet, View overlay, int sheetColor, int fabColor) {
        super(fab, sheet, overlay, sheetColor, fabColor);

        // Initialize animations with the sheet interpolator
        Interpolator interpolator = AnimationUtils.loadInterpolator(sheet.getContext(), R.interpolator.msf_interpolator);

        // Use dummy FAB animation but real overlay
        fabAnimation = new NoFabAnimation(fab, interpolator);
        overlayAnimation = new EkoOverlayAnimation(overlay, interpolator);
    }

    @Override
    protected void morphIntoSheet(final AnimationListener listener) {
        updateFabAnchor();
        sheetAnimation.alignSheetWithFab(fab);
        sheetAnimation.morphFromFab(fab, SHEET_ANIM_DURATION, SHOW_SHEET_COLOR_ANIM_DURATION, listener);
    }

    @Override
    protected void morphFromSheet(final AnimationListener listener) {
        // The listener is passed as null here, so it is notified only once, from the delayed fab
        // step.
        sheetAnimation.morphIntoFab(fab, SHEET_ANIM_DURATION, HIDE_SHEET_COLOR_ANIM_DURATION, null);
        // Posting with the morph duration as delay defers hiding the sheet and restoring the fab
        // until the morph has finished.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                sheetAnimation.setSheetVisibility(View.INVISIBLE);
                // NoFabAnimation ignores the side, arc, scale and duration arguments, so these
                // literals have no effect.
                fabAnimation.morphFromSheet(anchorX, anchorY, Side.LEFT, 0, 0, 0, listener);
            }
        }, SHEET_ANIM_DURATION);
    }
}
