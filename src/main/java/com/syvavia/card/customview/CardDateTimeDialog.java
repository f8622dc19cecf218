/*
 * Chains a date picker into a time picker and publishes the chosen moment as one formatted string.
 * dateObservable shows the date dialog at once, not on subscription. When a date is set it opens
 * the time dialog, and the picked time is merged with that date, emitted on the PublishSubject and
 * followed by completion. A PublishSubject does not replay, so the caller must subscribe to the
 * returned observable before the user finishes both pickers.
 */
package com.syvavia.card.customview;

import androidx.fragment.app.FragmentManager;

import com.syvavia.eko.Utils.Dialogs;
import com.wdullaer.materialdatetimepicker.date.DatePickerDialog;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.GregorianCalendar;

import org.joda.time.DateTime;

import rx.Observable;
import rx.subjects.PublishSubject;

public class CardDateTimeDialog {
  private FragmentManager fragmentManager;
  private PublishSubject<String> subject;

  public CardDateTimeDialog(FragmentManager fragmentManager) {
    this.subject = PublishSubject.create();
    this.fragmentManager = fragmentManager;
  }

  public static CardDateTimeDialog create(FragmentManager fragmentManager) {
    return new CardDateTimeDialog(fragmentManager);
  }

  public Observable<String> dateObservable() {
    Dialogs.showDateDialog(fragmentManager, new DatePickerDialog.OnDateSetListener() {
      @Override
      public void onDateSet(DatePickerDialog view, final int year, final int monthOfYear, final int dayOfMonth) {
        // Picker months are zero-based and Joda DateTime months are one-based, so a picked March
        // arrives as 2 and becomes 3 here; the Calendar below still takes the zero-based value.
        final int month = monthOfYear + 1;
        final int currentYear = Calendar.getInstance().get(Calendar.YEAR);
        final int currentMonth = Calendar.getInstance().get(Calendar.MONTH);
        final int currentDay = Calendar.getInstance().get(Calendar.DAY_OF_MONTH);

        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.YEAR, year);
        calendar.set(Calendar.MONTH, monthOfYear);
        calendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);

        // When today is picked, the time picker starts five minutes from now
        GregorianCalendar selectedCalendar = (currentYear == year && currentMonth == monthOfYear && currentDay == dayOfMonth)
            ? new DateTime(calendar.getTimeInMillis() + 5 * 60 * 1000).toGregorianCalendar()
            : null;

        Dialogs.showTimeDialog(fragmentManager, (timePickerDialog, hour, minute, second) -> {
          // Seconds are always zero, so the string has minute precision followed by the default
          // zone's offset, such as +0100.
          DateTime date = new DateTime(year, month, dayOfMonth, hour, minute, 0);
          DateFormat df = new SimpleDateFormat("yyyy-MM-dd'T'HH:mmZ");
          subject.onNext(df.format(date.toDate()));
          subject.onCompleted();
        }, selectedCalendar);

      }
    }, Calendar.getInstance());

    return subject;
  }

}
