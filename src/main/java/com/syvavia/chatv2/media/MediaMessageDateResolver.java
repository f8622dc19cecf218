/*
 * Turns a timestamp into a header label relative to the current clock: today, yesterday, a full
 * date within the current month, or month and year otherwise. The checks run in that order, so the
 * two day checks win over the month check.
 */
package com.syvavia.chatv2.media;

import android.content.Context;

import androidx.core.util.ObjectsCompat;

import com.syvavia.eko.R;
import com.syvavia.eko.Utils.FastDateFormat;

import java.util.Locale;

import org.joda.time.DateTime;

public class MediaMessageDateResolver {
    private Context context;
    private long timeStamp;
    /**
     * Both formats take the default locale once, when the class loads, so later locale changes are
     * not reflected.
     */
    private static final FastDateFormat THIS_MONTH_DATE_FORMAT = FastDateFormat.getInstance("MMMM dd, yyyy", Locale.getDefault());
    private static final FastDateFormat GENERAL_DATE_FORMAT = FastDateFormat.getInstance("MMMM yyyy", Locale.getDefault());

    public static MediaMessageDateResolver with(Context context, long timeStamp) {
        return new MediaMessageDateResolver(context, timeStamp);
    }

    public MediaMessageDateResolver(Context context, long timeStamp) {
        this.context = context;
        this.timeStamp = timeStamp;
    }

    public String getFormattedDate() {
        DateTime now = new DateTime();
        DateTime durationDate = new DateTime(this.timeStamp);

        // Comparing start-of-day values in the default time zone ignores the time of day on both
        // sides.
        if (ObjectsCompat.equals(now.withTimeAtStartOfDay(), durationDate.withTimeAtStartOfDay())) {
            return context.getString(R.string.general_today);
        } else if (ObjectsCompat.equals(now.minusDays(1).withTimeAtStartOfDay(), durationDate.withTimeAtStartOfDay())) {
            return context.getString(R.string.general_yesterday);
        } else if (now.getYear() == durationDate.getYear() && ObjectsCompat.equals(now.monthOfYear(), durationDate.monthOfYear())) {
            // Reached only when both year and month match, so the same month of an earlier year
            // falls through to the month-and-year format.
            return THIS_MONTH_DATE_FORMAT.format(durationDate.getMillis());
        } else {
            return GENERAL_DATE_FORMAT.format(durationDate.getMillis());
        }
    }
}
