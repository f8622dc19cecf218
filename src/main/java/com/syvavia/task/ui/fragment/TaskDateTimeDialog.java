package com.syvavia.task.ui.fragment;

import androidx.fragment.app.FragmentManager;

import com.syvavia.eko.Utils.Dialogs;

import org.joda.time.DateTime;

import java.util.Calendar;
import java.util.GregorianCalendar;

import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;

/**
 * A task's due date picker: a date dialog, then a time dialog (starting five minutes from now when
 * today is picked); the chosen moment is emitted once, in epoch milliseconds.
 */
public class TaskDateTimeDialog {

    private final FragmentManager fragmentManager;
    private final PublishSubject<Long> subject = PublishSubject.create();

    private TaskDateTimeDialog(FragmentManager fragmentManager) {
        this.fragmentManager = fragmentManager;
    }

    public static TaskDateTimeDialog create(FragmentManager fragmentManager) {
        return new TaskDateTimeDialog(fragmentManager);
    }

    /**
     * Shows the dialogs; subscribe before the user confirms, as the subject keeps no value.
     */
    public Observable<Long> dateObservable() {
        Dialogs.showDateDialog(fragmentManager, (view, year, monthOfYear, dayOfMonth) -> {
            Calendar today = Calendar.getInstance();
            boolean isToday = today.get(Calendar.YEAR) == year && today.get(Calendar.MONTH) == monthOfYear
                    && today.get(Calendar.DAY_OF_MONTH) == dayOfMonth;
            GregorianCalendar start = isToday
                    ? new DateTime(System.currentTimeMillis() + 5 * 60 * 1000).toGregorianCalendar()
                    : null;
            Dialogs.showTimeDialog(fragmentManager, (timePickerDialog, hour, minute, second) -> {
                subject.onNext(new DateTime(year, monthOfYear + 1, dayOfMonth, hour, minute, 0).getMillis());
                subject.onComplete();
            }, start);
        }, Calendar.getInstance());
        return subject;
    }
}
