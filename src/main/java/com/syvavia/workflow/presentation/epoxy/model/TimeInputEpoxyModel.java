/*
 * Time-entry row for a workflow form that binds a DateInputData to a title, a tappable time field,
 * a clear button and a read-only description. It restyles the header when the parent
 * InputEpoxyModel reports the input as valid, missing or optional. presentEditableView and
 * presentDisplayOnlyView share one routine; they differ only in whether taps act and which of the
 * field and description is shown. Picking a time or tapping clear writes the new value and JSON
 * into the shared DateInputData and passes it to timeSetListener, so the caller gets each change
 * as it happens.
 */
package com.syvavia.workflow.presentation.epoxy.model;

import android.content.Context;
import android.util.TypedValue;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.airbnb.epoxy.EpoxyModelClass;
import com.syvavia.workflow.R;
import com.syvavia.workflow.internal.InternalWorkflowApp;
import com.syvavia.workflow.model.DateInputData;
import com.syvavia.workflow.model.inputconverter.TimeInputConverter;
import com.syvavia.workflow.presentation.util.Dialogs;
import com.syvavia.workflow.presentation.util.ViewVisibilitys;
import com.google.common.collect.Lists;
import com.google.gson.JsonElement;
import com.wdullaer.materialdatetimepicker.time.TimePickerDialog;

import java.util.List;

import org.joda.time.DateTime;

@EpoxyModelClass(layout = R.layout.item_workflow_time_input)
public abstract class TimeInputEpoxyModel extends InputEpoxyModel<TimeInputEpoxyModel.Holder> {

  /**
   * Shared with the caller: the dialog and the clear button write into this object and pass the
   * same instance back through timeSetListener.
   */
  public DateInputData dateInputData;
  public TimeSetListener timeSetListener;
  public String inputValue;

  @Override
  void onInputValid(Holder holder) {
    presentValidHeader(holder.titleTextView.getContext(), holder);
  }

  @Override
  protected void onInputRequiredError(Holder holder) {
    presentInvalidHeader(holder.titleTextView.getContext(), holder);
  }

  @Override
  void onInputIsOptional(Holder holder) {
    // Appends the optional marker after whatever text the title already holds, rather than
    // replacing it.
    Context context = holder.editableDateContainer.getContext();
    holder.titleTextView.append(getOptionalFieldSpannable(context));
  }

  @Override
  TextView getErrorTextView(Holder holder) {
    return holder.errorTextView;
  }

  @Override
  void presentEditableView(TimeInputEpoxyModel.Holder holder) {
    holder.titleTextView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
    presentEditableDate(holder, true);
  }

  @Override
  void presentDisplayOnlyView(TimeInputEpoxyModel.Holder holder) {
    holder.titleTextView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
    presentEditableDate(holder, false);
  }

  private void presentEditableDate(Holder holder, boolean isEditable) {
    Context context = holder.editableDateContainer.getContext();
    // Hint color, also captured by the clear button's handler so that a cleared field goes back to
    // the hint look.
    int colorHint = context.getResources().getColor(R.color.neutral_dark_70);

    holder.inputTextView.setText(R.string.workflow_time_hint);
    holder.cancelImageView.setVisibility(View.GONE);
    holder.titleTextView.setText(getTemplateFieldModel().getLabel());
    holder.inputTextView.setTextColor(colorHint);
    holder.editableDateContainer.setVisibility(ViewVisibilitys.fromBoolean(isEditable));
    holder.descriptionTextView.setVisibility(ViewVisibilitys.fromBoolean(!isEditable));

    // Both click listeners are set in either mode. The isEditable checks inside them keep taps
    // inert when the row is display-only.
    holder.editableDateContainer.setOnClickListener(v -> {
      if (isEditable) {
        presentDateDialog(v, holder);
      }
    });
    holder.cancelImageView.setOnClickListener(v -> {
      if (isEditable) {
        holder.inputTextView.setTextColor(colorHint);
        holder.inputTextView.setText(R.string.workflow_time_hint);
        // Clearing empties the value and drops the JSON before notifying, so the listener sees the
        // same empty state that binding treats as no input.
        dateInputData.setInputValue("");
        dateInputData.setInputJson(null);
        timeSetListener.onTimeSet(dateInputData);
        holder.cancelImageView.setVisibility(View.GONE);
      }
    });

    if (dateInputData != null) {
      // A value without usable JSON is cleared in the data itself, not only in the view, so the
      // caller's DateInputData also reads as empty.
      if (!hasInputJson(dateInputData.getInputJson())) {
        dateInputData.setInputValue("");
        dateInputData.setInputJson(null);
      }
      String hint = holder.cancelImageView.getContext()
          .getString(R.string.workflow_time_hint);
      int color = context.getResources().getColor(
          hasInputJson(dateInputData.getInputJson())
              ? R.color.neutral_dark_10 : R.color.neutral_dark_70
      );

      holder.inputTextView.setTextColor(color);
      if (hasInputJson(dateInputData.getInputJson())) {
        String inputJson = toReadableTime(dateInputData.getInputJson());
        // A stored display string wins over one rebuilt from JSON. The JSON form is used only when
        // inputValue is null, so hours 14 and minutes 30 with no value show "14:30".
        boolean hasInput = dateInputData.getInputValue() != null;
        holder.inputTextView.setText(
            hasInput ? dateInputData.getInputValue() : inputJson
        );
        holder.descriptionTextView.setText(
            hasInput ? dateInputData.getInputValue() : inputJson
        );
        holder.cancelImageView.setVisibility(View.VISIBLE);
      } else {
        // The display-only description shows a dash when no time is set, while the editable field
        // falls back to the hint.
        holder.descriptionTextView.setText("-");
        holder.inputTextView.setText(hint);
        holder.cancelImageView.setVisibility(View.GONE);
      }
    }
  }

  private boolean hasInputJson(JsonElement elem) {
    // A JSON object always counts as input. Any other non-null element counts only when its string
    // form is non-empty, so "" gives false and "09:00" gives true.
    if (elem == null || elem.isJsonNull()) return false;
    return elem.isJsonObject() || !elem.getAsString().isEmpty();
  }

  private String toReadableTime(JsonElement elem) {
    if (elem.isJsonObject()) {
      // Minutes are zero-padded to two digits, so hours 9 and minutes 5 show as "9:05". Any
      // element that is not an object gives an empty string.
      int minutes = elem.getAsJsonObject().get("minutes").getAsInt();
      return elem.getAsJsonObject().get("hours").getAsInt() + ":"
          + (minutes < 10 ? "0" : "") + minutes;
    }
    return "";
  }

  private void presentDateDialog(View view, Holder holder) {
    TimePickerDialog.OnTimeSetListener listener = (view1, hourOfDay, minute, second) -> {
      // Builds a DateTime for today at the picked time. Its ISO string is what the app's formatter
      // turns into the display text.
      DateTime selectedTime = new DateTime().withTime(hourOfDay, minute, second, 0);
      String inputTime = InternalWorkflowApp
          .Companion
          .getEssentialFunctions()
          .getDateFormatter()
          .formatTime(selectedTime.toString());
      dateInputData.setInputValue(inputTime);
      // The stored JSON is built from hour and minute only, so the picker's seconds do not reach
      // it.
      dateInputData.setInputJson(TimeInputConverter.toJson(hourOfDay, minute));
      // The id comes from the template field, which ties the reported value to its field.
      // dateInputData and timeSetListener are used here without checks, so both must be set before
      // a time is picked.
      dateInputData.setId(getTemplateFieldModel().getId());
      timeSetListener.onTimeSet(dateInputData);
      holder.inputTextView.setText(inputTime);
      holder.cancelImageView.setVisibility(View.VISIBLE);

      Context context = holder.cancelImageView.getContext();
      int color = context.getResources().getColor((R.color.neutral_dark_10));
      holder.inputTextView.setText(inputTime);
      holder.inputTextView.setTextColor(color);
    };
    Dialogs.showTimeDialog(getFragmentManager(view), listener);
  }

  private void presentValidHeader(Context context, Holder holder) {
    holder.titleTextView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
    holder.titleTextView.setTextColor(context.getResources().getColor(R.color.neutral_dark_10));
    holder.errorTextView.setVisibility(View.GONE);
    // The normal background applies only to editable fields. Non-editable ones get the disabled
    // background even when valid.
    holder.editableDateContainer.setBackground(context.getDrawable(
        getTemplateFieldModel().isEditable() ? R.drawable.bg_workflow_input_normal
            : R.drawable.bg_workflow_input_disable
    ));
  }

  private void presentInvalidHeader(Context context, Holder holder) {
    // Unlike the valid header, this leaves the text size alone and uses the error background
    // whether or not the field is editable.
    holder.titleTextView.setTextColor(context.getResources().getColor(R.color.primary_red));
    holder.errorTextView.setVisibility(View.VISIBLE);
    holder.errorTextView.setText(R.string.workflow_require_field_error);
    holder.editableDateContainer.setBackground(context.getDrawable(
        R.drawable.bg_workflow_input_error
    ));
  }

  private FragmentManager getFragmentManager(View view) {
    Context context = view.getContext();
    // The cast requires the row's view to have a FragmentActivity as its context; any other
    // context type makes it throw.
    return ((FragmentActivity) context).getSupportFragmentManager();
  }

  public interface TimeSetListener {
    void onTimeSet(DateInputData dateInputData);

  }

  /**
   * View references for one row, filled by bindView from the item layout. getAutoLinkTextViews
   * returns the title and description in a new list on each call.
   */
  public static class Holder extends InputEpoxyHolder {

    TextView titleTextView;
    View editableDateContainer;
    TextView descriptionTextView;
    TextView inputTextView;
    View cancelImageView;
    TextView errorTextView;

    @Override
    protected void bindView(View itemView) {
      titleTextView = itemView.findViewById(R.id.workflow_time_input_title_textview);
      editableDateContainer = itemView.findViewById(R.id.workflow_time_input_content_container);
      descriptionTextView = itemView.findViewById(R.id.workflow_time_input_description_textview);
      inputTextView = itemView.findViewById(R.id.workflow_time_input_time_textview);
      cancelImageView = itemView.findViewById(R.id.workflow_time_input_cancel_imageview);
      errorTextView = itemView.findViewById(R.id.workflow_input_error_textview);
    }

    @Override
    List<TextView> getAutoLinkTextViews() {
      return Lists.newArrayList(titleTextView, descriptionTextView);
    }
  }
}
