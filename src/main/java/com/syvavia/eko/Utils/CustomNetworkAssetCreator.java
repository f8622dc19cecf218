/*
 * Builds the app's accent-colored drawables in code: circle outlines with a tick or minus bar on
 * top, oval and rectangle fills, a top and bottom border strip, tinted dots and pressed-state
 * button selectors. Colors come from Colors.INSTANCE or ColorFilters, and dp sizes are turned into
 * pixels through Utilities.dp with the application context from Eko.get(). Composite shapes are
 * LayerDrawables, which draw their layers in array order, so the first element sits underneath.
 */
package com.syvavia.eko.Utils;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.InsetDrawable;
import android.graphics.drawable.LayerDrawable;
import android.graphics.drawable.PaintDrawable;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.StateListDrawable;
import android.graphics.drawable.shapes.OvalShape;
import android.graphics.drawable.shapes.RectShape;

import com.syvavia.App.Eko;
import com.syvavia.eko.R;
import com.syvavia.util.Colors;

public class CustomNetworkAssetCreator {
  /**
   * Tints the tick bitmap with the action color and insets it 1dp, so it sits inside the 1dp
   * accent outline, then stacks it over that outline.
   */
  static public LayerDrawable GenerateSelectedCircle(Resources res) {
    Drawable tickDrawable = TintWithColorFilter(res,
        R.drawable.ic_gallery_check, ColorFilters.ActionColor());
    tickDrawable = new InsetDrawable(tickDrawable, Utilities.dp(1, Eko.get()));
    Drawable circle = GenerateAccentCircleOutline(1);
    return new LayerDrawable(new Drawable[] {
      circle, tickDrawable
    });
  }

  @SuppressWarnings("deprecation")
  static public LayerDrawable GenerateMinusCircle() {
    // The default size is a 28dp square; the dp values are converted to pixels before the float
    // overload receives them.
    return GenerateMinusCircle(Utilities.dp(28, Eko.get()), Utilities.dp(28, Eko.get()));
  }

  @SuppressWarnings("deprecation")
  static public LayerDrawable GenerateMinusCircle(final float width, final float height) {
    GradientDrawable gradientDrawable = new GradientDrawable();
    gradientDrawable.setSize((int) width, (int) height);
    // A LINE-shaped GradientDrawable paints only its stroke, as a horizontal line across the
    // middle of its bounds, which forms the 2dp minus bar.
    gradientDrawable.setShape(GradientDrawable.LINE);
    gradientDrawable.setStroke(Utilities.dp(2, Eko.get()), Colors.INSTANCE.action());
    Drawable circle = GenerateAccentCircleOutline(2);
    // The 7dp inset on every side shortens the bar, so its ends stay inside the circle.
    Drawable minusDrawable = new InsetDrawable(gradientDrawable, Utilities.dp(7, Eko.get()));
    return new LayerDrawable(new Drawable[] {
      circle, minusDrawable
    });
  }

  /**
   * thickness is in dp; the border paint strokes instead of filling, so only the ring is painted
   * in the action color.
   */
  static public LayerDrawable GenerateAccentCircleOutline(final int thickness) {
    ShapeDrawable circleBorder = new ShapeDrawable(new OvalShape());
    circleBorder.getPaint().setColor(Colors.INSTANCE.action());
    circleBorder.getPaint().setStyle(Paint.Style.STROKE);
    circleBorder.getPaint().setStrokeWidth(Utilities.dp(thickness, Eko.get()));
    // Transparent circle layered below the outline.
    ShapeDrawable circleFill = new ShapeDrawable(new OvalShape());
    circleFill.getPaint().setColor(Eko.get().getResources().getColor(R.color.transparent));
    return new LayerDrawable(new Drawable[] {
      circleFill, circleBorder
    });
  }

  /**
   * The PaintDrawable is tinted by the action-color filter and given corners of borderRadiusDp,
   * then wrapped alone in a LayerDrawable.
   */
  static public Drawable GenerateOvalBGActionColor(int borderRadiusDp) {
    PaintDrawable shape = new PaintDrawable();
    shape.setColorFilter(ColorFilters.ActionColor());
    shape.setCornerRadius(Utilities.dp(borderRadiusDp, Eko.get()));

    return new LayerDrawable(new Drawable[] {
      shape,
    });
  }

  static public Drawable GenerateOval(int color) {
    ShapeDrawable bg = new ShapeDrawable(new OvalShape());
    // SRC_ATOP paints color only over the oval's own pixels, so the oval outline is kept and the
    // area outside it stays transparent.
    bg.setColorFilter(color, android.graphics.PorterDuff.Mode.SRC_ATOP);
    return bg;
  }

  static public Drawable GenerateAccentTopBottomBorder() {
    ShapeDrawable border = new ShapeDrawable(new RectShape());
    border.setColorFilter(ColorFilters.ActionColor());
    ShapeDrawable background = new ShapeDrawable(new RectShape());
    background.setColorFilter(ColorFilters.Custome(R.color.item_bg));
    // The background is inset 2dp at top and bottom and 0 at the sides, so a 2dp band of the
    // border rectangle shows above and below it.
    InsetDrawable bgWithInset = new InsetDrawable(background, 0, Utilities.dp(2, Eko.get()), 0,
        Utilities.dp(2, Eko.get()));
    return new LayerDrawable(new Drawable[] {
      border, bgWithInset
    });
  }

  static public Drawable GenerateDarkerDot(Resources res) {
    Drawable dot = res.getDrawable(R.drawable.ic_dot_primary_color);
    dot.setColorFilter(ColorFilters.PrimaryColorDarker());
    return dot;
  }

  static public Drawable GenerateWhiteAlphaDot(Resources res) {
    Drawable dot = res.getDrawable(R.drawable.ic_dot_white);
    // 76 out of 255 leaves the white dot about 30 percent opaque.
    dot.setAlpha(76);
    return dot;
  }

  @SuppressWarnings("deprecation")
  static public StateListDrawable GenerateButtonSelectorWithPrimary(boolean gotRadius) {
    return GenerateButtonSelectorWithColor(Colors.INSTANCE.theme(), gotRadius);

  }

  @SuppressWarnings("deprecation")
  static public StateListDrawable GenerateButtonSelectorWithAccent(boolean gotRadius) {
    return GenerateButtonSelectorWithColor(Colors.INSTANCE.action(), gotRadius);
  }

  static public PaintDrawable GenerateRectDrawable(int color, int radius) {
    PaintDrawable shape = new PaintDrawable(color);
    shape.setShape(new RectShape());
    // radius is a dimension resource id, not a pixel value; 0 means square corners and skips the
    // lookup.
    if (radius != 0)
      shape.setCornerRadius(Eko.get().getResources().getDimensionPixelOffset(radius));
    return shape;
  }

  @SuppressWarnings("deprecation")
  static public StateListDrawable GenerateButtonSelectorWithColor(int color, boolean gotRadius) {
    // Generate with only color
    PaintDrawable baseStateDrawable =
        GenerateRectDrawable(color, gotRadius ? R.dimen.button_corner_rad : 0);
    // Generate the skim black
    Drawable pressDrawable = Eko.get().getResources().getDrawable(
        gotRadius ? R.drawable.bg_button_rounded_ten_percent_black
            : R.drawable.bg_ten_percent_black);
    // A second base drawable is built for the pressed layer because one Drawable instance holds a
    // single set of bounds and one callback, so it cannot serve as both the layer and the default
    // state.
    PaintDrawable baseDrawable = GenerateRectDrawable(color, gotRadius ? R.dimen.button_corner_rad
        : 0);
    LayerDrawable pressedStateDrawable = new LayerDrawable(new Drawable[] {
      baseDrawable, pressDrawable
    });

    StateListDrawable selector = new StateListDrawable();
    // StateListDrawable uses the first state set that matches, and the empty set matches every
    // state, so the pressed entry must be added before it.
    selector.addState(new int[] {
      android.R.attr.state_pressed
    }, pressedStateDrawable); // pressed state
    selector.addState(new int[] {}, baseStateDrawable); // empty state
    // Fades out the previous state's drawable over 200 ms on each state change.
    selector.setExitFadeDuration(200);
    return selector;
  }

  /**
   * Decodes the resource into a bitmap and redraws it through the filter onto a new ARGB_8888
   * bitmap of the same size, so the tint is baked into the pixels instead of being set on a
   * drawable.
   */
  static public Drawable TintWithColorFilter(Resources res, int drawableId, ColorFilter filter) {
    Bitmap src = BitmapFactory.decodeResource(res, drawableId);
    Bitmap dest = Bitmap.createBitmap(src.getWidth(), src.getHeight(), Bitmap.Config.ARGB_8888);
    Canvas c = new Canvas(dest);
    Paint paint = new Paint();
    paint.setColorFilter(filter);
    c.drawBitmap(src, 0, 0, paint);
    return new BitmapDrawable(res, dest);
  }
}
