/*
 * Renders one date or date-time form field. In edit mode a tappable box opens a date picker, and
 * when the field specifies time a time picker after it. The choice is stored as an ISO string in
 * dateInputData and reported through dateSetListener, and a cancel view clears it again. In
 * display-only mode the row shows the stored text. The validation callbacks from InputEpoxyModel
 * restyle the title, error text and border. Holder looks up the views once, and every present
 * method then writes to them.
 */
package com.syvavia.workflow.presentation.epoxy.model;

import android.content.Context;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.syvavia.workflow.R;
import com.syvavia.workflow.internal.InternalWorkflowApp;
import com.syvavia.workflow.model.DateInputData;
import com.syvavia.workflow.model.inputconverter.StringInputConverter;
import com.syvavia.workflow.presentation.util.Dialogs;
import com.syvavia.workflow.presentation.util.ViewVisibilitys;
import com.google.common.collect.Lists;
import com.google.gson.JsonElement;

import java.util.List;

import org.joda.time.DateTime;

public abstract class DateInputEpoxyModel extends InputEpoxyModel<DateInputEpoxyModel.Holder> {
    /**
     * Must be set before binding, since most methods here read it without a null check.
     */
    public DateInputData dateInputData;
    /**
     * Read only in display-only mode. When non-empty it replaces the text taken from
     * dateInputData.
     */
    public String inputValue;
    /**
     * Told of each picked or cleared date. When it is null, picking in the dialog changes nothing
     * at all.
     */
    public DateSetListener dateSetListener;

    @Override
    void onInputValid(Holder holder) {
        Context context = holder.titleTextView.getContext();
        // Resets the header from any earlier error styling, since holders are reused between rows.
        presentValidHeader(context, holder);
    }

    @Override
    protected void onInputRequiredError(Holder holder) {
        Context context = holder.titleTextView.getContext();
        presentInvalidHeader(context, holder);
    }

    @Override
    void onInputIsOptional(Holder holder) {
        Context context = holder.titleTextView.getContext();
        // Appends the optional marker to whatever title text is already shown.
        holder.titleTextView.append(getOptionalFieldSpannable(context));
    }

    @Override
    TextView getErrorTextView(Holder holder) {
        return holder.errorTextView;
    }

    @Override
    void presentEditableView(Holder holder) {
        Context context = holder.container.getContext();
        int hintColor = context.getResources().getColor(R.color.neutral_dark_70);
        // A field that specifies time uses the date-and-time hint, and any other field uses the
        // date-only hint.
        int hintResId = dateInputData.didSpecifyTime()
                ? R.string.workflow_date_and_time_hint
                : R.string.workflow_date_hint;

        holder.inputTextView.setText(hintResId);
        holder.inputTextView.setTextColor(hintColor);

        holder.cancelImageView.setVisibility(View.GONE);

        holder.titleTextView.setText(getTemplateFieldModel().getLabel());
        holder.titleTextView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);

        holder.editableDateContainer.setVisibility(View.VISIBLE);

        holder.descriptionTextView.setVisibility(View.GONE);

        holder.editableDateContainer.setOnClickListener(v -> presentDateDialog(v, holder));

        // Clearing empties both the value and the JSON, restores the hint, notifies the listener
        // and hides the cancel view itself.
        holder.cancelImageView.setOnClickListener(v -> {
            holder.inputTextView.setText(hintResId);
            holder.inputTextView.setTextColor(hintColor);
            dateInputData.setInputValue("");
            dateInputData.setInputJson(null);
            if (dateSetListener != null) {
                dateSetListener.onDateSet(dateInputData);
            }
            holder.cancelImageView.setVisibility(View.GONE);
        });

        if (dateInputData != null) {
            // When the JSON holds no usable date, the text value is cleared too, so the two never
            // disagree.
            if (!hasInputJson(dateInputData.getInputJson())) {
                dateInputData.setInputValue("");
                dateInputData.setInputJson(null);
            }

            String hintText = holder.cancelImageView.getContext().getString(hintResId);
            int valueColor = context.getResources().getColor(
                    hasInputJson(dateInputData.getInputJson()) ? R.color.neutral_dark_10 : R.color.neutral_dark_70);
            // A stored ISO string is parsed and shown through the app formatter. When no date is
            // stored, the hint text shows in the lighter colour.
            String dateText = hasInputJson(dateInputData.getInputJson()) ? getValidDate(toISOString(dateInputData.getInputJson())) : hintText;

            holder.inputTextView.setText(dateText);
            holder.inputTextView.setTextColor(valueColor);
            // The cancel view shows only while a date is stored.
            holder.cancelImageView.setVisibility(ViewVisibilitys.fromBoolean(hasInputJson(dateInputData.getInputJson())));
        }
    }

    /**
     * Returns false for null, JSON null, a JSON object or an empty string. Only a non-empty string
     * counts as a stored date.
     */
    private boolean hasInputJson(JsonElement inputJson) {
        if (inputJson == null || inputJson.isJsonNull()) {
            return false;
        }

        // A date is kept as an ISO string (see onDateTimeSelected), so a JSON object is no date
        // value: toISOString could not read it.
        if (inputJson.isJsonObject()) {
            return false;
        }

        return !inputJson.getAsString().isEmpty();
    }

    private String toISOString(JsonElement jsonElement) {
        // Treats a missing element as an empty string.
        return jsonElement != null ? jsonElement.getAsString() : "";
    }

    @Override
    void presentDisplayOnlyView(Holder holder) {
        holder.titleTextView.setText(getTemplateFieldModel().getLabel());
        holder.titleTextView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);

        holder.editableDateContainer.setVisibility(View.GONE);
        holder.descriptionTextView.setVisibility(View.VISIBLE);
        holder.cancelImageView.setVisibility(View.GONE);

        // Shows "-" only when the value is null. An empty string shows as blank.
        holder.descriptionTextView.setText(dateInputData.getInputValue() != null ? dateInputData.getInputValue() : "-");

        // A non-empty inputValue wins over the stored value, and the cancel view is shown even in
        // this mode.
        if (!TextUtils.isEmpty(inputValue)) {
            holder.descriptionTextView.setText(getValidDate(inputValue));
            holder.cancelImageView.setVisibility(View.VISIBLE);
        }
    }

    private String getValidDate(String isoTime) {
        // Joda parses the ISO string and throws IllegalArgumentException on text it cannot read.
        // The result goes back out through toString in ISO form before it is formatted.
        DateTime time = new DateTime(isoTime);
        if (dateInputData.didSpecifyTime()) {
            return InternalWorkflowApp.Companion.getEssentialFunctions().getDateFormatter().formatDateTime(time.toString());
        } else {
            return InternalWorkflowApp.Companion.getEssentialFunctions().getDateFormatter().formatDate(time.toString());
        }
    }

    /**
     * The date callback opens the time picker only for fields that specify time. Date-only fields
     * are stored at 00:00.
     */
    protected void presentDateDialog(View v, Holder holder) {
        Dialogs.showDateDialog(
                getFragmentManager(v),
                (view, year, monthOfYear, dayOfMonth) -> {
                    if (dateSetListener != null) {
                        if (dateInputData.didSpecifyTime()) {
                            Dialogs.showTimeDialog(
                                    getFragmentManager(v),
                                    (view1, hourOfDay, minute, second) -> onDateTimeSelected(
                                            holder,
                                            year,
                                            monthOfYear,
                                            dayOfMonth,
                                            hourOfDay,
                                            minute
                                    ),
                                    null
                            );
                        } else {
                            onDateTimeSelected(
                                    holder,
                                    year,
                                    monthOfYear,
                                    dayOfMonth,
                                    0, 0
                            );
                        }
                    }
                },
                null
        );
    }

    protected void onDateTimeSelected(Holder holder, int year, int monthOfYear, int dayOfMonth, int hourOfDay, int minute) {
        // Builds on the current instant in the default zone, so seconds and milliseconds come from
        // now. The month gets +1 because the picker counts months from 0, so March arrives as 2
        // and becomes 3. Setting the month before the day matters: on Feb 10, picking Mar 31 sets
        // March first (Mar 10) and then day 31. In the other order, day 31 on February would
        // throw.
        DateTime time = new DateTime()
                .withYear(year)
                .withMonthOfYear(monthOfYear + 1)
                .withDayOfMonth(dayOfMonth)
                .withHourOfDay(hourOfDay)
                .withMinuteOfHour(minute);

        String s = time.toString();

        dateInputData.setInputValue(s);
        dateInputData.setInputJson(StringInputConverter.toJson(s));
        // The cancel view appears as soon as a date exists, so the user can clear it.
        holder.cancelImageView.setVisibility(View.VISIBLE);

        // Called with no null check. It is reached only through presentDateDialog, which checks
        // the listener first.
        dateSetListener.onDateSet(dateInputData);

        // Uses the same formatter choice as getValidDate, so a freshly picked date matches what
        // the next bind shows.
        String formartedDate = dateInputData.didSpecifyTime()
                ? InternalWorkflowApp.Companion.getEssentialFunctions().getDateFormatter().formatDateTime(time.toString())
                : InternalWorkflowApp.Companion.getEssentialFunctions().getDateFormatter().formatDate(time.toString());

        int dateColor = holder.container.getContext().getResources().getColor(R.color.neutral_dark_10);
        holder.inputTextView.setText(formartedDate);
        holder.inputTextView.setTextColor(dateColor);
    }

    private void presentValidHeader(Context context, final Holder holder) {
        holder.titleTextView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        holder.titleTextView.setTextColor(context.getResources().getColor(R.color.neutral_dark_10));
        holder.errorTextView.setVisibility(View.GONE);

        // The normal border is used only for editable fields, and all others get the disabled
        // border.
        holder.container.setBackground(context.getDrawable(getTemplateFieldModel().isEditable()
                ? R.drawable.bg_workflow_input_normal
                : R.drawable.bg_workflow_input_disable));
    }

    private void presentInvalidHeader(Context context, Holder holder) {
        // Only the colour changes here. The title size is left as presentEditableView or
        // presentDisplayOnlyView set it.
        holder.titleTextView.setTextColor(context.getResources().getColor(R.color.primary_red));

        holder.errorTextView.setVisibility(View.VISIBLE);
        holder.errorTextView.setText(R.string.workflow_require_field_error);

        holder.container.setBackground(context.getDrawable(R.drawable.bg_workflow_input_error));
    }

    protected FragmentManager getFragmentManager(View view) {
        // The view's context must be a FragmentActivity, or the cast throws ClassCastException.
        return ((FragmentActivity) view.getContext()).getSupportFragmentManager();
    }

    public static class Holder extends InputEpoxyHolder {

        TextView titleTextView;
        View editableDateContainer;
        TextView descriptionTextView;
        TextView inputTextView;
        View cancelImageView;
        TextView errorTextView;
        View container;

        @Override
        protected void bindView(View itemView) {
            titleTextView = itemView.findViewById(R.id.workflow_date_input_title_textview);
            editableDateContainer = itemView.findViewById(R.id.workflow_date_input_content_container);
            descriptionTextView = itemView.findViewById(R.id.workflow_date_input_description_textview);
            inputTextView = itemView.findViewById(R.id.workflow_date_input_date_textview);
            cancelImageView = itemView.findViewById(R.id.workflow_date_input_cancel_imageview);
            errorTextView = itemView.findViewById(R.id.workflow_input_error_textview);
            // Uses the same id as editableDateContainer, so the border and the visibility changes
            // act on one view.
            container = itemView.findViewById(R.id.workflow_date_input_content_container);
        }

        @Override
        List<TextView> getAutoLinkTextViews() {
            // The title and description may hold links, and the input and error text views are
            // left out.
            return Lists.<TextView>newArrayList(titleTextView, descriptionTextView);
        }
    }

    /**
     * Receives the same dateInputData instance after it has been updated in place.
     */
    public interface DateSetListener {

        void onDateSet(DateInputData dateInputData);

    }

}
