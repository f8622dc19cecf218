/*
 * Static helpers for Android UI work: showing, hiding and checking the soft keyboard for a view,
 * running work on the UI thread, converting dp to pixels, measuring seconds until a future time,
 * and tinting badge views. The keyboard helpers get the input method service from the view's own
 * context. The badge helpers all follow one pattern: wrap the current drawable, tint it, set the
 * view's scale, and put the drawable back on the view.
 */
package com.syvavia.eko.Utils;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Looper;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;

import androidx.core.graphics.drawable.DrawableCompat;

import com.syvavia.R;

import java.util.Calendar;

public final class Utilities {

    /**
     * A null view is ignored. Otherwise the keyboard is requested twice, once with the implicit
     * flag and once with no flags.
     */
    public static void showKeyboard(final View v) {
        if (null == v) return;
        InputMethodManager imm = (InputMethodManager) v.getContext().getSystemService(Activity.INPUT_METHOD_SERVICE);
        imm.showSoftInput(v, InputMethodManager.SHOW_IMPLICIT);
        imm.showSoftInput(v, 0);
    }

    /**
     * A null view counts as not showing; otherwise the result is whatever the input method manager
     * reports as active for this view.
     */
    public static boolean isKeyboardShowed(View v) {
        if (null == v) return false;

        return ((InputMethodManager) v.getContext().getSystemService(Activity.INPUT_METHOD_SERVICE)).isActive(v);
    }

    public static void hideKeyboard(final View v) {
        if (null == v) return;
        InputMethodManager imm = (InputMethodManager) v.getContext().getSystemService(Activity.INPUT_METHOD_SERVICE);
        // Skips the hide request when the input method manager reports no active view at all.
        if (!imm.isActive()) return;
        imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
    }

    public static void hideKeyBoardInFragment(Activity activity) {
        // This acts on the activity's whole window, not on one view: the keyboard is kept hidden
        // whenever the window gains focus.
        activity.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
    }


    public static void runOnUIThread(Activity activity, Runnable runnable) {
        activity.runOnUiThread(runnable);
    }

    /**
     * Multiplies by screen density, truncates, and never returns less than 1. At density 2.0, size
     * 16 gives 32, while size 0 gives 1.
     */
    public static int dp(int size, Context context) {
        return (int) Math.max(1, context.getResources().getDisplayMetrics().density * size);
    }

    /**
     * A negative count gives a moment in the past.
     */
    public static Calendar getTargetTime(int sec) {
        Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.SECOND, sec);
        return calendar;
    }

    public static int getCurrentTimeToEightAM() {
        Calendar calendar = Calendar.getInstance();
        // Calendar.HOUR is the 12-hour field, so together with AM_PM set to AM this targets
        // 8:00:00 today; milliseconds are left as they are. At 9:30 the target has passed, so the
        // delegate moves it to tomorrow and returns about 81000 seconds.
        calendar.set(Calendar.HOUR, 8);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.AM_PM, Calendar.AM);
        return getCurrentTimeToTarget(calendar);
    }

    /**
     * Mutates the calendar passed in. A target in the past is pushed one day ahead, and Calendar's
     * lenient rollover carries the last day of a year into the next. The result is whole seconds
     * from now, truncated.
     */
    public static int getCurrentTimeToTarget(Calendar calendar) {
        Calendar current = Calendar.getInstance();
        if (calendar.getTimeInMillis() < current.getTimeInMillis())
            calendar.set(Calendar.DAY_OF_YEAR, calendar.get(Calendar.DAY_OF_YEAR) + 1);
        return (int) (calendar.getTimeInMillis() - current.getTimeInMillis()) / 1000;
    }


    public static boolean isUiThread() {
        return Looper.getMainLooper() == Looper.myLooper();
    }

    public static Thread currentThread() {
        return Thread.currentThread();
    }

    /**
     * Tints the background with the notification_color resource at full scale. Jelly Bean and
     * later use setBackground; older versions use the deprecated setter.
     */
    public static void setBadgeColor(Context mContext, View mView) {

        Drawable d = DrawableCompat.wrap(mView.getBackground());
        DrawableCompat.setTint(d, mContext.getResources().getColor(R.color.notification_color));
        mView.setScaleX(1f);
        mView.setScaleY(1f);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN)
            mView.setBackground(d);
        else
            mView.setBackgroundDrawable(d);
    }

    /**
     * Same as the resource version, but the caller supplies the color int.
     */
    public static void setBadgeColor(View mView, int color) {

        Drawable d = DrawableCompat.wrap(mView.getBackground());
        DrawableCompat.setTint(d, color);
        mView.setScaleX(1f);
        mView.setScaleY(1f);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN)
            mView.setBackground(d);
        else
            mView.setBackgroundDrawable(d);
    }

    /**
     * This version tints the ImageView's foreground drawable and sets it back as the image.
     */
    public static void setBadgeColor(Context mContext, ImageView mView) {

        Drawable image = mView.getDrawable();
        if (image == null) return;
        // mutate() keeps the tint from spreading to other views that share this drawable's state.
        Drawable d = DrawableCompat.wrap(image.mutate());
        DrawableCompat.setTint(d, mContext.getResources().getColor(R.color.notification_color));
        mView.setScaleX(1f);
        mView.setScaleY(1f);
        mView.setImageDrawable(d);
    }

    /**
     * Same tinting as setBadgeColor, but the view is shrunk to 40% on both axes.
     */
    public static void setMiniBadgeColor(Context mContext, View mView) {

        Drawable d = DrawableCompat.wrap(mView.getBackground());
        DrawableCompat.setTint(d, mContext.getResources().getColor(R.color.notification_color));
        mView.setScaleX(0.4f);
        mView.setScaleY(0.4f);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN)
            mView.setBackground(d);
        else
            mView.setBackgroundDrawable(d);
    }

    public static void setMiniBadgeColor(View mView, int color) {

        Drawable d = DrawableCompat.wrap(mView.getBackground());
        DrawableCompat.setTint(d, color);
        mView.setScaleX(0.4f);
        mView.setScaleY(0.4f);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN)
            mView.setBackground(d);
        else
            mView.setBackgroundDrawable(d);
    }
}
