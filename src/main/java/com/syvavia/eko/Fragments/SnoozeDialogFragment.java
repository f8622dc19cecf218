/*
 * Shows a snooze dialog whose list rows snooze notifications until eight AM, open a time picker
 * for a chosen time, or snooze for a preset value taken from an integer resource array by row
 * position. Each choice builds a snooze map with NotificationsUtils and sends it through
 * UpdateUserLegacyUC; while the request runs, cancelAble is false, the list is disabled and the
 * Cancel button does nothing. On completion or error the observer resets cancelAble, hides the
 * tapped row's progress bar and dismisses the dialog and any time picker, unless onStop has run
 * since.
 */
package com.syvavia.eko.Fragments;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ListView;
import android.widget.ProgressBar;

import androidx.appcompat.app.AlertDialog;

import com.syvavia.App.EkoDialogFragment;
import com.syvavia.eko.R;
import com.syvavia.eko.Utils.Dialogs;
import com.syvavia.eko.Utils.EkoTimePickerDialog;
import com.syvavia.eko.Utils.NotificationsUtils;
import com.syvavia.eko.Utils.Utilities;
import com.syvavia.eko.adapter.SnoozeAdapter;
import com.syvavia.network.domain.UpdateUserLegacyUC;
import com.syvavia.rx.BaseCompletableObserver;
import com.wdullaer.materialdatetimepicker.time.TimePickerDialog;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.Calendar;
import java.util.Map;

import timber.log.Timber;

public class SnoozeDialogFragment extends EkoDialogFragment implements TimePickerDialog.OnTimeSetListener {


    /**
     * Preset values indexed by list position, so the resource array must line up with the
     * adapter's rows.
     */
    int[] intArray;

    public static final String FRAG_TAG = "com.syvavia.eko.DIALOG";
    /**
     * False while an update is in flight; it gates the Cancel button and is passed to
     * setCancelable.
     */
    boolean cancelAble = true;
    ProgressBar progressBar;
    ListView listView;
    private AlertDialog alertDialog;
    String[] stringArray;
    SnoozeAdapter snoozeAdapter;
    /**
     * Set in onStop and cleared in onStart; finishUploading skips all its UI work while it is set.
     */
    private boolean isStop;

    public static SnoozeDialogFragment newInstance() {
        SnoozeDialogFragment frag = new SnoozeDialogFragment();
        Bundle args = new Bundle();
        frag.setArguments(args);
        return frag;
    }


    @Override
    public void onStart() {
        super.onStart();
        isStop = false;
        // safety check
        final AlertDialog d = (AlertDialog) getDialog();
        if (d != null) {
            Button negative = d.getButton(Dialog.BUTTON_NEGATIVE);
            negative.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (cancelAble) {
                        d.dismiss();
                    }
                }
            });
        }
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());

        LayoutInflater inflater = getActivity().getLayoutInflater();

        View v = inflater.inflate(R.layout.dialog_snooze, null);
        builder.setView(v);
        builder.setTitle(R.string.notification_snooze);

        stringArray = getResources().getStringArray(R.array.NotificationSetting);

        snoozeAdapter = new SnoozeAdapter(getActivity());

        listView = v.findViewById(R.id.listView);
        listView.setAdapter(snoozeAdapter);

        intArray = getResources().getIntArray(R.array.NotificationsData);

        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                // Each row carries its own progress bar as a view tag; it is kept in the field so
                // finishUploading can hide it.
                progressBar = (ProgressBar) view.getTag(R.integer.snooze_progress_view);

                // Rows are told apart by their displayed text against string resources; any other
                // row counts as a preset.
                if (snoozeAdapter.getItem(position).equals(SnoozeDialogFragment.this.getString(R.string.notification_until_eight_am))) {
                    Timber.d("select untilEightAm");
                    cancelAble = false;
                    listView.setEnabled(false);
                    progressBar.setVisibility(View.VISIBLE);

                    updateTimeSnooze(NotificationsUtils.getSnoozeObj(Utilities.getCurrentTimeToEightAM()));

                } else if (snoozeAdapter.getItem(position).equals(SnoozeDialogFragment.this.getString(R.string.notification_set_time_manually))) {
                    Timber.d("select setTimeManually");
                    showTimePickerMaterial();

                }else {
                    cancelAble = false;
                    listView.setEnabled(false);
                    progressBar.setVisibility(View.VISIBLE);
                    updateTimeSnooze(NotificationsUtils.getSnoozeObj(intArray[position]));
                }
            }
        });

        // The empty handler only makes the negative button exist; onStart replaces its click
        // behaviour.
        builder.setNegativeButton(getString(R.string.notification_cancel), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int whichButton) {

            }
        });

        alertDialog = builder.create();

        return alertDialog;
    }


    public void updateTimeSnooze(Map<String, Object> lwbDataObj) {
        // Every caller sets cancelAble to false first, so back presses and outside taps cannot
        // dismiss the dialog during the request.
        alertDialog.setCancelable(cancelAble);
        UpdateUserLegacyUC.INSTANCE.execute(lwbDataObj)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new UpdateUserRequestObserver());
    }

    private void finishUploading() {
        Utilities.runOnUIThread(getActivity(), new Runnable() {
            @Override
            public void run() {
                // Once stopped, nothing is reset, hidden or dismissed.
                if (isStop) return;
                cancelAble = true;
                progressBar.setVisibility(View.INVISIBLE);
                dismiss();
                // tpd is only set after the manual-time row has opened the picker.
                if (tpd != null) {
                    tpd.dismiss();
                }
            }
        });
    }


    private TimePickerDialog tpd;

    public void showTimePickerMaterial() {
        Calendar now = Calendar.getInstance();

        // The picker opens at the current hour and minute, and its result arrives in onTimeSet
        // because this fragment is the listener.
        tpd = EkoTimePickerDialog.create(this, now.get(Calendar.HOUR_OF_DAY), now.get(Calendar.MINUTE), false);
        tpd.show(getActivity().getSupportFragmentManager(), "TimepickerDialog");
    }

    @Override
    public void onStop() {
        super.onStop();
        isStop = true;
        alertDialog.dismiss();
    }

    @Override
    public void onTimeSet(TimePickerDialog view, int hourOfDay, int minute, int secondOfMinute) {
        // The chosen time is applied to today's date, keeping the current milliseconds, and passed
        // to Utilities.getCurrentTimeToTarget for the snooze map.
        Calendar date = Calendar.getInstance();
        date.set(Calendar.HOUR_OF_DAY, hourOfDay);
        date.set(Calendar.MINUTE, minute);
        date.set(Calendar.SECOND, secondOfMinute);
        Map<String, Object> lwbDataObj = NotificationsUtils.getSnoozeObj(Utilities.getCurrentTimeToTarget(date));
        cancelAble = false;
        listView.setEnabled(false);
        updateTimeSnooze(lwbDataObj);
    }

    /**
     * Both outcomes end in finishUploading; an error also shows an error dialog after the base
     * class handling.
     */
    private class UpdateUserRequestObserver extends BaseCompletableObserver {
        @Override
        public void onComplete() {
            finishUploading();
        }

        @Override
        public void onError(Throwable e) {
            super.onError(e);
            Dialogs.showError(getFragmentManager(), getString(R.string.general_update_snooze_time_error));
            finishUploading();
        }
    }

}
