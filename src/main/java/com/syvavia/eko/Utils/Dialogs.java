/*
 * Static helpers that open the app's dialogs: fragment dialogs replaced by tag, date and time
 * pickers from the material picker library tinted with the app's action color, and AlertDialogs
 * for picking a call type or an item from a list. The shorter date and time overloads funnel into
 * fuller ones, where a null bound means no limit and an out-of-range hour or minute means the
 * current time. The pickers show under the fixed tags "date" and "time" directly, without the
 * dismiss-by-tag step that show() performs.
 */
package com.syvavia.eko.Utils;

import android.content.Context;
import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.syvavia.Models.GroupDB;
import com.syvavia.Models.GroupType;
import com.syvavia.Models.NetworkDB;
import com.syvavia.data.account.datastore.local.AccountLocalDataStoreImpl;
import com.syvavia.data.account.datastore.remote.AccountRemoteDataStoreImpl;
import com.syvavia.data.account.repository.AccountRepositoryImpl;
import com.syvavia.data.group.datastore.local.GroupLocalDataStoreImpl;
import com.syvavia.data.group.datastore.remote.GroupRemoteDataStoreImpl;
import com.syvavia.data.group.repository.GroupRepositoryImpl;
import com.syvavia.domain.account.AccountNetworkObjectUC;
import com.syvavia.domain.group.single.GroupObjectUC;
import com.syvavia.eko.Fragments.ErrorDialogFragment;
import com.syvavia.eko.R;
import com.syvavia.realm.GroupDBGetter;
import com.syvavia.realm.NetworkDBGetter;
import com.syvavia.util.Colors;
import com.syvavia.voip_.adapter.DialogSelectTypeCallAdapter;
import com.wdullaer.materialdatetimepicker.date.DatePickerDialog;
import com.wdullaer.materialdatetimepicker.time.TimePickerDialog;

import java.util.Calendar;

import timber.log.Timber;

public class Dialogs {

    /**
     * Shows dialogFragment under tag, first dismissing any DialogFragment already registered under
     * that tag so two dialogs with one tag don't stack. Must run on the main thread, as
     * FragmentManager.executePendingTransactions requires.
     */
    public static void show(FragmentManager fragmentManager, DialogFragment dialogFragment, final String tag) {
        // Flushes queued transactions so a dialog shown moments ago is already findable by tag;
        // without this a quick second call could miss it and show a duplicate.
        fragmentManager.executePendingTransactions();

        Fragment prevDialog = fragmentManager.findFragmentByTag(tag);
        if (prevDialog != null && (prevDialog instanceof DialogFragment)) {
            ((DialogFragment) prevDialog).dismiss();
        }

        dialogFragment.show(fragmentManager, tag);
    }

    public static void showError(FragmentManager fragmentManager, String message) {
        // All error dialogs share one tag, so a new error replaces any error dialog still on
        // screen.
        show(fragmentManager, ErrorDialogFragment.newInstance(message), "com.syvavia.eko.ERROR_DIALOG");
    }

    /**
     * Leaves the upper bound open; the picker opens on today's date.
     */
    public static void showDateDialog(FragmentManager fragmentManager, DatePickerDialog.OnDateSetListener onDateSetListener,
                                      Calendar minDate) {
        showDateDialog(fragmentManager, onDateSetListener, minDate, null);
    }

    public static void showDateDialog(FragmentManager fragmentManager, DatePickerDialog.OnDateSetListener onDateSetListener,
                                      Calendar minDate, Calendar maxDate) {
        // The picker starts on today's date; minDate and maxDate only limit what can be chosen,
        // and null leaves that side unbounded.
        Calendar calendar = Calendar.getInstance();
        DatePickerDialog dpd = DatePickerDialog.newInstance(onDateSetListener,
                calendar.get(Calendar.YEAR),
                calendar.get(Calendar.MONTH),
                calendar.get(Calendar.DAY_OF_MONTH));

        // Sets color style for dialog
        dpd.setAccentColor(Colors.INSTANCE.action());

        if (minDate != null) {
            dpd.setMinDate(minDate);
        }
        if (maxDate != null) {
            dpd.setMaxDate(maxDate);
        }

        dpd.show(fragmentManager, "date");
    }

    /**
     * Full overload: the caller picks the initial day and may restrict choice to selectableDays.
     * Unlike the other overloads, minDate and maxDate are handed to the picker as given.
     */
    public static void showDateDialog(FragmentManager fragmentManager, DatePickerDialog.OnDateSetListener onDateSetListener,
                                      Calendar minDate, Calendar maxDate,
                                      int year, int month, int day, Calendar[] selectableDays) {
        DatePickerDialog dpd = DatePickerDialog.newInstance(onDateSetListener, year, month, day);

        // Sets color style for dialog
        dpd.setAccentColor(Colors.INSTANCE.action());

        dpd.setMinDate(minDate);
        dpd.setMaxDate(maxDate);

        dpd.setSelectableDays(selectableDays);

        dpd.show(fragmentManager, "date");
    }

    /**
     * Opens at the current time, using the device's 12 or 24 hour setting, with no bounds.
     */
    public static void showTimeDialog(FragmentManager fragmentManager,
                                      TimePickerDialog.OnTimeSetListener onTimeSetListener) {
        showTimeDialog(fragmentManager, onTimeSetListener, null, null);
    }

    public static void showTimeDialog(FragmentManager fragmentManager,
                                      TimePickerDialog.OnTimeSetListener onTimeSetListener,
                                      Calendar minTime) {
        showTimeDialog(fragmentManager, onTimeSetListener, minTime, null);
    }

    public static void showTimeDialog(FragmentManager fragmentManager, TimePickerDialog.OnTimeSetListener onTimeSetListener,
                                      Calendar minTime, Calendar maxTime) {
        // Hour and minute of -1 are out of range, so getTimePickerDialog replaces them with
        // minTime's fields or the current time.
        getTimePickerDialog(onTimeSetListener, -1, -1, DateFormatter.is24HourFormat(),
                Colors.INSTANCE.action(),
                minTime, maxTime).show(fragmentManager, "time");
    }

    public static void showTimeDialog(FragmentManager fragmentManager, TimePickerDialog.OnTimeSetListener onTimeSetListener,
                                      int hourOfDay, int minute, boolean is24HourMode, int color, Calendar minTime, Calendar maxTime) {
        getTimePickerDialog(onTimeSetListener, hourOfDay, minute, is24HourMode, color, minTime, maxTime).show(fragmentManager, "time");
    }

    /**
     * Builds, but does not show, the picker. Example: hourOfDay -1, minute 45 and minTime 14:30
     * open at 14:45, since only the out-of-range hour is taken from minTime; with minTime null it
     * comes from the clock.
     */
    private static TimePickerDialog getTimePickerDialog(TimePickerDialog.OnTimeSetListener onTimeSetListener,
                                                        int hourOfDay, int minute, boolean is24HourMode,
                                                        int color,
                                                        Calendar minTime, Calendar maxTime) {
        Calendar calendar = null;
        if (minTime != null) {
            calendar = minTime;
        } else {
            calendar = Calendar.getInstance();
        }

        TimePickerDialog tpd = TimePickerDialog.newInstance(onTimeSetListener,
                hourOfDay < 0 || hourOfDay > 23 ? calendar.get(Calendar.HOUR_OF_DAY) : hourOfDay,
                minute < 0 || minute > 59 ? calendar.get(Calendar.MINUTE) : minute,
                is24HourMode);

        // If the supplied color is rejected, the error is logged and the app's action color is
        // used instead, so the dialog still opens.
        try {
            tpd.setAccentColor(color);
        } catch (Exception ex) {
            Timber.e(ex);
            tpd.setAccentColor(Colors.INSTANCE.action());
        }

        // Bounds keep only the hour and minute of each Calendar, with seconds set to 0; their date
        // parts are ignored.
        if (minTime != null) {
            tpd.setMinTime(minTime.get(Calendar.HOUR_OF_DAY),
                    minTime.get(Calendar.MINUTE), 0);
        }
        if (maxTime != null) {
            tpd.setMaxTime(maxTime.get(Calendar.HOUR_OF_DAY),
                    maxTime.get(Calendar.MINUTE), 0);
        }

        return tpd;
    }

    /**
     * True only when dateTime's year, month and day fields equal those of Calendar.getInstance();
     * null gives false.
     */
    private static boolean isToday(Calendar dateTime) {
        if (dateTime == null) return false;

        int dtYear = dateTime.get(Calendar.YEAR);
        int dtMonth = dateTime.get(Calendar.MONTH);
        int dtDay = dateTime.get(Calendar.DAY_OF_MONTH);

        Calendar today = Calendar.getInstance();
        int todayYear = today.get(Calendar.YEAR);
        int todayMonth = today.get(Calendar.MONTH);
        int todayDay = today.get(Calendar.DAY_OF_MONTH);

        return todayYear == dtYear
                && todayMonth == dtMonth
                && todayDay == dtDay;
    }

    /**
     * Looks up the group by id and the first stored network record, then shows a list dialog whose
     * adapter offers the call types; a selection reported by the adapter closes the dialog.
     */
    public static void showSelectCallDialog(final Context context, final String gid) {
        final GroupDB groupDB = new GroupObjectUC(new GroupRepositoryImpl(
                new GroupLocalDataStoreImpl(), new GroupRemoteDataStoreImpl()))
                .execute(GroupDBGetter.with()._idEqualTo(gid));

        final NetworkDB networkDB = new AccountNetworkObjectUC(new AccountRepositoryImpl(new AccountLocalDataStoreImpl(),
                new AccountRemoteDataStoreImpl())).execute(NetworkDBGetter.with().first());

        final GroupType groupType = GroupType.fromApiString(groupDB.getType());
        final String name = groupDB.getName();
        groupDB.getUserCount();

        final AlertDialog.Builder builder = new AlertDialog.Builder(context);

        String title = context.getString(R.string.voip_title_select_call_type, name);
        // Workspace group types use the builder's standard title; other groups get an inflated
        // custom title view holding the same text.
        if (GroupType.WORKSPACE_GROUP_TYPES.contains(groupType)) {
            builder.setTitle(title);
        } else {
            LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            View customtitleView = inflater.inflate(R.layout.view_dialog_custom_title, null);
            TextView txtTitle = (TextView) customtitleView.findViewById(com.syvavia.R.id.title);
            txtTitle.setText(title);
            builder.setCustomTitle(customtitleView);
        }

        builder.setCancelable(true);

        // The empty listener is enough, because AlertDialog closes itself after a button click.
        builder.setNegativeButton(context.getString(R.string.general_default_dialog_cancel), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
            }
        });

        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        View convertview = inflater.inflate(R.layout.view_dialog_select_call_type, null);
        ListView listView = (ListView) convertview.findViewById(R.id.dialoglist);
        DialogSelectTypeCallAdapter adapter = new DialogSelectTypeCallAdapter(context, groupDB, networkDB);
        listView.setAdapter(adapter);
        builder.setView(convertview);
        // The dialog is created before the select listener is attached, so the listener can
        // capture it and dismiss it.
        final AlertDialog alertDialog = builder.create();

        adapter.setOnSelectListener(new DialogSelectTypeCallAdapter.OnSelectListener() {
            @Override
            public void onSelect() {
                alertDialog.dismiss();
            }
        });

        alertDialog.show();
    }

    /**
     * Tapping an item passes its index to listener as "which" and AlertDialog then closes the
     * list; back press cancels it.
     */
    public static void showSelectDialog(Context context, CharSequence[] items, DialogInterface.OnClickListener listener) {
        AlertDialog dialog = new AlertDialog.Builder(context).setCancelable(true)
                .setItems(items, listener)
                .create();

        dialog.show();
    }

}
