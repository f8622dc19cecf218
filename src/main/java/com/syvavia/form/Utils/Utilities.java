/*
 * Holds stateless static helpers for the form screens. They style a string as an underlined link,
 * show the general error dialog, turn millisecond spans into localized day and hour text or coarse
 * elapsed-time text, and collect user ids from responder lists. The dialog helpers need a
 * FragmentActivity whose fragment manager can show a dialog.
 */
package com.syvavia.form.Utils;

import android.content.Context;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.text.style.UnderlineSpan;

import androidx.fragment.app.FragmentActivity;

import com.syvavia.App.Eko;
import com.syvavia.Models.FormResponderDB;
import com.syvavia.eko.Fragments.ErrorDialogFragment;
import com.syvavia.eko.R;
import com.syvavia.form.model.FormAllowedResponderModel;

import java.util.ArrayList;
import java.util.List;

import org.joda.time.DurationFieldType;
import org.joda.time.Period;
import org.joda.time.PeriodType;

public class Utilities {

    public static SpannableStringBuilder getSpannableStringBuilderHighlightLink(Context context, String str) {
        SpannableStringBuilder ssBuilder = new SpannableStringBuilder();
        SpannableString ss = new SpannableString(str);
        // Both spans cover the whole string, from index 0 to its length, with no span flags.
        ss.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.link_web)), 0, str.length(), 0);
        ss.setSpan(new UnderlineSpan(), 0, str.length(), 0);
        ssBuilder.append(ss);

        return ssBuilder;
    }

    public static void presentErrorDialog(FragmentActivity fragmentActivity) {
        ErrorDialogFragment errorDialogFragment
                = ErrorDialogFragment.create(
                        fragmentActivity.getString(R.string.general_error),
                        fragmentActivity.getString(R.string.general_try_again));
        // Both dialog helpers show under the same tag, so fragment lookups by tag cannot tell the
        // two apart.
        errorDialogFragment.show(fragmentActivity.getSupportFragmentManager(), "com.syvavia.eko.ERROR_DIALOG");
    }

    public static void presentErrorDialogAutoClose(FragmentActivity fragmentActivity) {
        ErrorDialogFragment errorDialogFragment
                = ErrorDialogFragment.create(
                fragmentActivity.getString(R.string.general_error),
                fragmentActivity.getString(R.string.general_try_again), true);
        errorDialogFragment.show(fragmentActivity.getSupportFragmentManager(), "com.syvavia.eko.ERROR_DIALOG");
    }

    public static Period getDurationTime(long value){

        // Measures the span from instant 0 to value milliseconds using only days and hours, so
        // minutes and smaller units are dropped; e.g. 90,000,000 ms gives 1 day and 1 hour.
        Period period = new Period(0, value, PeriodType
                .forFields(new DurationFieldType[]{DurationFieldType.days(),DurationFieldType.hours()}));

        return period;
    }

    public static String getRelativeDueDate(Context context, long value){
        Period period = getDurationTime(value);

        StringBuilder sb = new StringBuilder();

        // Each count is used both to pick the plural form and as the format argument, so 1 day and
        // 1 hour produce the singular forms joined by one space.
        sb.append(context.getResources().getQuantityString(R.plurals.days, period.getDays(), period.getDays()));
        sb.append(" ");
        sb.append(context.getResources().getQuantityString(R.plurals.hours, period.getHours(), period.getHours()));

        return sb.toString();
    }

    /**
     * Returns one user id per responder, in list order, with duplicates kept; an empty list gives
     * an empty list.
     */
    public static ArrayList<String> getRecipientIdList(List<FormResponderDB> response) {
        ArrayList<String> selectedRecipientIds
                = new ArrayList<>();

        for (FormResponderDB r : response) {
            selectedRecipientIds.add(r.getUserId());
        }

        return selectedRecipientIds;
    }

    /**
     * Get Allowed Responder List according to allowedResponderModel
     * @return List<String> allowed user ids
     * @see FormAllowedResponderModel
     */
    public static List<String> getAllowedResponderList(List<FormAllowedResponderModel> allowedResponderModels) {
        List<String> allowedResponder = new ArrayList<>();
        for (FormAllowedResponderModel allowedResponderModel : allowedResponderModels) {

            // The literal comes first, so an entry with a null type is skipped instead of
            // throwing.
            if ("user".equals(allowedResponderModel.getType())) {
                allowedResponder.add(allowedResponderModel.getEntityId());
            }
        }
        return allowedResponder;
    }

    /**
     * Returns only the largest positive unit of the gap. For example, a 10-day gap splits into 1
     * week and 3 days and yields the weeks string for 1. Gaps under a minute, or a currentTime
     * earlier than messageTime, fall through to the minutes branch, which gets a zero or negative
     * count. Strings come from the application's resources, so no Context is passed in.
     */
    public static String calculateTimeDifference(long currentTime, long messageTime) {
        Period period = new Period(messageTime, currentTime);
        if(period.getYears() > 0) {
            return Eko.get().getResources().getQuantityString(R.plurals.years, period.getYears(), period.getYears());
        } else if(period.getMonths() > 0) {
            return Eko.get().getResources().getQuantityString(R.plurals.months, period.getMonths(), period.getMonths());
        } else if(period.getWeeks() > 0) {
            return Eko.get().getResources().getQuantityString(R.plurals.weeks, period.getWeeks(), period.getWeeks());
        } else if(period.getDays() > 0) {
            return Eko.get().getResources().getQuantityString(R.plurals.days, period.getDays(), period.getDays());
        } else if(period.getHours() > 0) {
            return Eko.get().getResources().getQuantityString(R.plurals.hours, period.getHours(), period.getHours());
        } else {
            return Eko.get().getResources().getQuantityString(R.plurals.minutes, period.getMinutes(), period.getMinutes());
        }
    }
}
