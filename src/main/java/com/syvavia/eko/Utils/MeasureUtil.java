package com.syvavia.eko.Utils;

import android.content.Context;
import android.util.DisplayMetrics;
import android.util.TypedValue;

/**
 * Conversions between dp, sp and pixels with the given context's display metrics.
 */
public class MeasureUtil {

  public static int dpToPx(Context context, int dp) {
    return Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp,
        context.getResources().getDisplayMetrics()));
  }

  public static float pxToSp(Context context, int px) {
    return px / context.getResources().getDisplayMetrics().scaledDensity;
  }

  public static int getScreenWidth(Context context) {
    DisplayMetrics metrics = context.getResources().getDisplayMetrics();
    return metrics.widthPixels;
  }
}
