/*
 * Supplies three screen-derived pixel sizes: window width, a cover photo height and a commendation
 * height. They are cached in static fields and saved in a private preferences file. Each getter
 * treats zero as unknown, reads from preferences first, and measures the display through init only
 * when nothing is stored. init fills and saves all three at once, so one measurement serves every
 * getter. Once a value is nonzero, later calls reuse it and never measure again.
 */
package com.syvavia.eko.Utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Point;
import android.view.Display;
import android.view.WindowManager;

public class WindowSize {

    private static final String SHARED_PREF_COVER_PHOTO_HEIGHT_KEY = "com.syvavia.eko.cover_photo_height";

    private static final String SHARED_PREF_WINDOW_WIDTH_KEY = "com.syvavia.eko.window_width";

    private static final String SHARED_PREF_COMMENDATION_HEIGHT_KEY = "com.syvavia.eko.commendation_height";

    /**
     * Zero means not yet loaded or measured, for this field and the two below.
     */
    private static int coverPhotoHeight;

    private static int windowWidth;

    private static int commendationHeight;

    public static int getCoverPhotoHeight(final Context context) {
        if (coverPhotoHeight == 0) {
            final SharedPreferences preferences = context.getSharedPreferences("Eko.sharedPreferences", Context.MODE_PRIVATE);
            coverPhotoHeight = preferences.getInt(SHARED_PREF_COVER_PHOTO_HEIGHT_KEY, 0);
            if (coverPhotoHeight == 0) {
                init(context);
            }
        }

        return coverPhotoHeight;
    }

    public static int getWindowWidth(final Context context) {
        if (windowWidth == 0) {
            final SharedPreferences preferences = context.getSharedPreferences("Eko.sharedPreferences", Context.MODE_PRIVATE);
            windowWidth = preferences.getInt(SHARED_PREF_WINDOW_WIDTH_KEY, 0);
            if (windowWidth == 0) {
                init(context);
            }
        }

        return windowWidth;
    }

    public static int getCommendationInThreadHeight(final Context context) {
        if (commendationHeight == 0) {
            final SharedPreferences preferences = context.getSharedPreferences("Eko.sharedPreferences", Context.MODE_PRIVATE);
            commendationHeight = preferences.getInt(SHARED_PREF_COMMENDATION_HEIGHT_KEY, 0);
            if (commendationHeight == 0) {
                init(context);
            }
        }

        return commendationHeight;
    }

    /**
     * Returns without saving if the display reports zero width or height, which leaves the fields
     * at zero so the next getter call tries again. For a 1080x1920 display, width is 1080, cover
     * height is 1080 / 2.5 = 432, and commendation height is 1920 / 3 = 640.
     */
    private static void init(final Context context) {
        final SharedPreferences preferences = context.getSharedPreferences("Eko.sharedPreferences", Context.MODE_PRIVATE);

        final WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        final Display display = wm.getDefaultDisplay();
        final Point size = new Point();
        display.getSize(size);

        final int screenWidth = size.x;
        if (screenWidth == 0) {
            return;
        }
        final int screenHeight = size.y;
        if (screenHeight == 0) {
            return;
        }

        windowWidth = screenWidth;
        coverPhotoHeight = (int) (windowWidth / 2.5F);
        commendationHeight = screenHeight / 3;

        // apply() writes in the background; the static fields already hold the values, so getters
        // never wait on this write.
        preferences.edit()
                .putInt(SHARED_PREF_COVER_PHOTO_HEIGHT_KEY, coverPhotoHeight)
                .putInt(SHARED_PREF_WINDOW_WIDTH_KEY, windowWidth)
                .putInt(SHARED_PREF_COMMENDATION_HEIGHT_KEY, commendationHeight)
                .apply();
    }
}
