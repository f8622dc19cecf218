/*
 * Renders one form field as either a date picker or a time picker, chosen from the field's type,
 * and keeps the picked moment as a string of milliseconds for getResult. setFieldData parses the
 * optional min and max bounds, attaches the matching dialog listener to the whole view, sets the
 * placeholder and shows any stored value. Each dialog callback writes into the shared calendar and
 * then calls setResult, which updates the text and the clear icon and stores the millis. Both
 * listeners change only their own calendar fields, so a picked time keeps the calendar's current
 * date and a picked date keeps its current time of day.
 */
package com.syvavia.form.views;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.syvavia.Models.FormFieldDB;
import com.syvavia.Models.FormFieldMetaDB;
import com.syvavia.eko.R;
import com.syvavia.eko.Utils.DateFormatter;
import com.syvavia.eko.Utils.Dialogs;
import com.syvavia.form.model.FormFieldType;
import com.google.common.base.Objects;
import com.wdullaer.materialdatetimepicker.date.DatePickerDialog;

import java.util.Calendar;

import org.apache.commons.lang3.math.NumberUtils;

public class FormDateTimePickerView extends FormBaseView {

    @BindView(R.id.txt_result)
    TextView txtResult;
    @BindView(R.id.img_clear)
    ImageView imgClear;
    @BindView(R.id.img_calendar)
    ImageView imgCalendar;

    /**
     * Empty until a value is set, otherwise the decimal milliseconds of the last set moment, for
     * example "1000" for timeInMillis 1000; onClickClear sets it back to empty.
     */
    String result = "";

    /**
     * Created once with the current time and never loaded from the stored value, so a time picked
     * before any date gets the date on which the view was built.
     */
    Calendar calendar = Calendar.getInstance();

    /**
     * Both bounds stay null when the meta gives none, and they are handed unchanged to the
     * dialogs.
     */
    Calendar minCalendar;
    Calendar maxCalendar;

    public FormDateTimePickerView(Context context) {
        super(context);
    }

    public FormDateTimePickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public FormDateTimePickerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public FormDateTimePickerView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    @Override
    public void setFieldData(FormFieldDB fieldData) {
        super.setFieldData(fieldData);
        String valueField = fieldData.getValue();
        FormFieldMetaDB metaData = fieldData.getMeta();

        FormFieldType formFieldType = FormFieldType.fromKeyString(fieldData.getType());

        // Bounds are expected as millisecond strings; Long.parseLong throws NumberFormatException
        // on any non-numeric text, including an empty string.
        String minDate = metaData.getMin();
        String maxDate = metaData.getMax();

        if (minDate != null) {
            minCalendar = Calendar.getInstance();
            minCalendar.setTimeInMillis(Long.parseLong(minDate));
        }

        if (maxDate != null) {
            maxCalendar = Calendar.getInstance();
            maxCalendar.setTimeInMillis(Long.parseLong(maxDate));
        }

        // Only DATEPICKER and TIMEPICKER get a click listener and a default hint; any other type
        // leaves the view with neither.
        if (Objects.equal(FormFieldType.DATEPICKER, formFieldType)) {
            this.setOnClickListener(dateDialogListener);
            setPlaceholder(getResources().getString(R.string.forms_date_placeholder));
        } else if (Objects.equal(FormFieldType.TIMEPICKER, formFieldType)) {
            this.setOnClickListener(timeDialogListener);
            setPlaceholder(getResources().getString(R.string.forms_time_placeholder));
        }

        // A non-null meta placeholder replaces the default hint; a null one is ignored by
        // setPlaceholder, so the default stays.
        setPlaceholder(metaData.getPlaceholder());
        setResultDateTimePicker(valueField, formFieldType);
    }

    public void setPlaceholder(String string) {
        if (string != null) {
            txtResult.setHint(string);
        }
    }

    private void setResultDateTimePicker(String value, FormFieldType formFieldType) {
        // The stored value is shown only if it is made of digits alone, so "-5" or "12:30" is
        // skipped and the view stays empty.
        if (!TextUtils.isEmpty(value) && NumberUtils.isDigits(value)) {
            String dateFormat = "";
            long timeLong = Long.valueOf(value);
            if (Objects.equal(FormFieldType.DATEPICKER, formFieldType)) {
                dateFormat = DateFormatter.formDateFormat(timeLong);
            } else if (Objects.equal(FormFieldType.TIMEPICKER, formFieldType)) {
                dateFormat = DateFormatter.formTimeFormat(timeLong);
            }
            setResult(dateFormat, timeLong);
        }

    }

    /**
     * Also clears any error shown on the text, so a value picked after a failed check removes the
     * error mark.
     */
    private void setResult(String dateFormat, long timeInMillis) {
        txtResult.setText(dateFormat);
        txtResult.setError(null);
        imgClear.setVisibility(VISIBLE);
        result = String.valueOf(timeInMillis);
    }

    @OnClick(R.id.img_clear)
    public void onClickClear() {
        // Clearing the text lets the hint show again.
        txtResult.setText("");
        imgClear.setVisibility(GONE);
        result = "";
    }

    View.OnClickListener dateDialogListener = new OnClickListener() {
        @Override
        public void onClick(View view) {
            Dialogs.showDateDialog(getFragmentManager(), new DatePickerDialog.OnDateSetListener() {
                @Override
                public void onDateSet(DatePickerDialog view, int year, int monthOfYear, int dayOfMonth) {
                    // monthOfYear goes straight into Calendar.MONTH, so the dialog and Calendar
                    // must use the same month numbering.
                    calendar.set(Calendar.YEAR, year);
                    calendar.set(Calendar.MONTH, monthOfYear);
                    calendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);
                    String textDate = DateFormatter.formDateFormat(calendar.getTimeInMillis());
                    setResult(textDate, calendar.getTimeInMillis());
                }
            }, minCalendar, maxCalendar);
        }
    };

    View.OnClickListener timeDialogListener = new OnClickListener() {
        @Override
        public void onClick(View view) {
            Dialogs.showTimeDialog(getFragmentManager(), (view1, hourOfDay, minute, second) -> {

                // The time dialog also returns seconds, so the stored millis carry them;
                // milliseconds keep whatever the calendar already held.
                calendar.set(Calendar.HOUR_OF_DAY, hourOfDay);
                calendar.set(Calendar.MINUTE, minute);
                calendar.set(Calendar.SECOND, second);
                String textTime = DateFormatter.formTimeFormat(calendar.getTimeInMillis());
                setResult(textTime, calendar.getTimeInMillis());
            }, minCalendar, maxCalendar);
        }
    };

    public FragmentManager getFragmentManager() {
        // Requires the view's context to be a FragmentActivity itself; any other context makes the
        // cast throw ClassCastException.
        return ((FragmentActivity) getContext()).getSupportFragmentManager();
    }

    @Override
    public String getResult() {
        return result;
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.item_form_datepicker_view;
    }
}
