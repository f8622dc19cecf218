/*
 * Base Epoxy model for a workflow text field; it binds either a read-only label-and-value view or
 * an editable EditText through Holder. In editable mode the shown text comes from textInputData
 * first, then inputValue, then an empty string. While the field has focus, each edit is written
 * back into textInputData and passed to textInputChangeListener. Gaining focus highlights the
 * field and attaches a TextWatcher; losing focus removes the watcher and restyles the field from
 * the inherited validation checks. Subclasses can change the input type and the single-line setup
 * through two protected hooks.
 */
package com.syvavia.workflow.presentation.epoxy.model;

import android.content.Context;
import android.text.Editable;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.TypedValue;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;

import com.syvavia.workflow.R;
import com.syvavia.workflow.model.TextInputData;
import com.syvavia.workflow.model.inputconverter.StringInputConverter;
import com.syvavia.workflow.presentation.customview.EpoxyAppCompatEditText;
import com.google.common.collect.Lists;

import java.util.List;

/**
 * <p>Epoxy model for a workflow field where the user enters text.</p>
 * <p/>
 * <p>Subclasses may override the input type and single-line setup of the edit text.</p>
 */
public abstract class TextInputEpoxyModel extends InputEpoxyModel<TextInputEpoxyModel.Holder> {

  /**
   * Holds the current entry for the field and is read and written during editing. It must be set
   * before the editable view binds, because its placeholder is read there.
   */
  public TextInputData textInputData;
  /**
   * Receives textInputData after each edit made while the field is focused, including edits that
   * empty it. It must be non-null once the user types.
   */
  public TextInputChangeListener textInputChangeListener;
  /**
   * Value supplied at bind time. It is shown when textInputData has no value, and it is the text
   * of the display-only view.
   */
  public String inputValue;

  public interface TextInputChangeListener {

    /**
     * Receives the same TextInputData instance that was just updated in place, not a separate
     * object.
     */
    void onTextChange(TextInputData textInputData);
  }

  /**
   * Hook for subclasses. setupEditText always passes true here, so an override decides the real
   * line mode.
   */
  protected void setSingleLine(AppCompatEditText editText, boolean singleLine) {
    editText.setSingleLine(singleLine);
  }

  /**
   * Defaults to plain text and is called from setupEditText on each editable bind.
   */
  protected void setInputType(AppCompatEditText editText) {
    editText.setInputType(InputType.TYPE_CLASS_TEXT);
  }

  @Override
  void onInputValid(Holder holder) {
    // The context comes from the title view, so the holder's views must be bound before any of
    // these hooks run.
    presentValidHeader(holder.titleTextView.getContext(), holder);
  }

  @Override
  protected void onInputRequiredError(Holder holder) {
    presentRequiredField(holder.titleTextView.getContext(), holder);
  }

  @Override
  protected void onInputError(Holder holder, String errorMessage) {
    presentInvalidHeader(holder.titleTextView.getContext(), holder, errorMessage);
  }

  @Override
  TextView getErrorTextView(Holder holder) {
    return holder.errorTextView;
  }

  @Override
  protected void onInputIsOptional(Holder holder) {
    Context context = holder.titleTextView.getContext();
    // Appends rather than replaces, so it relies on the label having already been written to
    // titleTextView.
    holder.titleTextView.append(getOptionalFieldSpannable(context));
  }

  @Override
  protected void presentDisplayOnlyView(Holder holder) {
    holder.titleTextView.setText(getTemplateFieldModel().getLabel());
    holder.titleTextView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
    holder.editText.setVisibility(View.GONE);
    holder.descriptionTextView.setVisibility(View.VISIBLE);
    // TextUtils.isEmpty treats null and "" alike, so a missing value is shown as a dash.
    if (!TextUtils.isEmpty(inputValue)) {
      holder.descriptionTextView.setText(inputValue);
    } else {
      holder.descriptionTextView.setText("-");
    }
  }

  @Override
  protected void presentEditableView(Holder holder) {
    Context context = holder.titleTextView.getContext();
    holder.titleTextView.setText(getTemplateFieldModel().getLabel());
    holder.titleTextView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
    holder.editText.setVisibility(View.VISIBLE);
    holder.descriptionTextView.setVisibility(View.GONE);

    // An empty string in textInputData counts as no value, so inputValue is used instead. Example:
    // textInputData holds "" and inputValue is "abc", so "abc" is shown.
    boolean isNewInputValue = textInputData != null && !TextUtils.isEmpty(textInputData.getInputValue());
    boolean isInputValue = !TextUtils.isEmpty(inputValue);

    if (isNewInputValue) {
      holder.editText.setText(textInputData.getInputValue());
    } else if (isInputValue) {
      holder.editText.setText(inputValue);
    } else {
      holder.editText.setText("");
    }
    // The text is set before any watcher exists. Watchers are added only on focus and removed on
    // blur, so setting the text at bind time on an unfocused field does not write back into
    // textInputData.
    setupEditText(context, holder);
  }

  private void setupEditText(Context context, Holder holder) {
    // Reading the placeholder here is why textInputData must not be null in editable mode.
    holder.editText.setHint(textInputData.getPlaceholder());
    setInputType(holder.editText);
    setSingleLine(holder.editText, true);
    addEditTextFocusChangeListener(context, holder);
    setUpEditorAction(holder);
  }

  private void setUpEditorAction(Holder holder) {
    holder.editText.setOnEditorActionListener((v, actionId, event) -> {
      // focusSearch runs twice, once to test for a next view and once to move to it. If there is
      // no forward view, returning false lets the default editor action run.
      if (actionId == EditorInfo.IME_ACTION_NEXT && v.focusSearch(View.FOCUS_FORWARD) != null) {
        return v.focusSearch(View.FOCUS_FORWARD).requestFocus(View.FOCUS_FORWARD);
      } else {
        return false;
      }
    });
  }

  private void addEditTextFocusChangeListener(Context context, Holder holder) {
    holder.editText.setOnFocusChangeListener((v, hasFocus) -> {
      if (hasFocus) {
        onEditTextFocus(context, holder);
      } else {
        onEditTextLostFocus(holder);
      }
    });
  }

  private void onEditTextFocus(Context context, Holder holder) {
    // The highlight is applied before the watcher is attached. The watcher lives only while the
    // field is focused.
    presentFocusingField(context, holder);
    // Remove any TextWatcher already attached so only one is active
    holder.editText.clearTextChangedListeners();

    holder.editText.addTextChangedListener(new TextWatcher() {
      @Override
      public void beforeTextChanged(CharSequence sequence, int start, int count, int after) {

      }

      @Override
      public void onTextChanged(CharSequence sequence, int start, int before, int count) {
      }

      @Override
      public void afterTextChanged(Editable editable) {
        // afterTextChanged sees the full text after each edit, so the model and the listener
        // receive the whole value, not a fragment.
        onEditTextChanged(context, holder, editable.toString());
      }
    });
  }

  private void onEditTextLostFocus(Holder holder) {
    // Remove the TextWatcher attached while the edit text had focus
    holder.editText.clearTextChangedListeners();
    // The checks run in order: a general error wins over a required-field error, and the field is
    // styled as valid only when neither applies.
    if (isInputError()) {
      onInputError(holder, getError());
    } else if (isInputRequiredError()) {
      onInputRequiredError(holder);
    } else {
      onInputValid(holder);
    }
  }

  private void onEditTextChanged(Context context, Holder holder, String s) {
    // Empty text is written back too, with no JSON, so clearing the field clears the value in
    // textInputData and a required field counts as empty again.
    textInputData.setInputValue(s);
    textInputData.setInputJson(s.isEmpty() ? null : StringInputConverter.toJson(s));
    // The listener is called even for empty text, so the owner learns that the value was cleared.
    textInputChangeListener.onTextChange(textInputData);
    // Empty text leaves the focus highlight in place; error styling for it waits until focus is
    // lost.
    if (!s.isEmpty()) {
      presentValidHeader(context, holder);
    }
  }

  private void presentValidHeader(Context context, Holder holder) {
    holder.errorTextView.setVisibility(View.GONE);
    holder.titleTextView.setTextColor(context.getResources().getColor(R.color.neutral_dark_10));
    // Non-editable fields get the disabled background even when their value is valid.
    holder.editTextContainer.setBackground(context.getDrawable(getTemplateFieldModel().isEditable()
        ? R.drawable.bg_workflow_input_normal : R.drawable.bg_workflow_input_disable));
  }

  private void presentInvalidHeader(Context context, Holder holder, String errorMessage) {
    // Like presentRequiredField, this shows errorTextView.
    holder.errorTextView.setText(errorMessage);
    holder.errorTextView.setVisibility(View.VISIBLE);
    holder.titleTextView.setTextColor(context.getResources().getColor(R.color.primary_red));
    holder.editTextContainer.setBackground(context.getDrawable(R.drawable.bg_workflow_input_error));
  }

  private void presentRequiredField(Context context, Holder holder) {
    // Uses a fixed string resource, unlike presentInvalidHeader, which shows the message passed
    // in.
    holder.errorTextView.setText(R.string.workflow_require_field_error);
    holder.titleTextView.setTextColor(context.getResources().getColor(R.color.primary_red));
    holder.editTextContainer.setBackground(context.getDrawable(R.drawable.bg_workflow_input_error));
    holder.errorTextView.setVisibility(View.VISIBLE);
  }

  private void presentFocusingField(Context context, Holder holder) {
    holder.errorTextView.setVisibility(View.GONE);
    holder.titleTextView.setTextColor(context.getResources().getColor(R.color.primary_blue));
    // The error line is hidden while focused, so an earlier error message disappears as soon as
    // editing starts.
    holder.editTextContainer.setBackground(context.getDrawable(R.drawable.bg_text_input_hilight));
  }

  /**
   * An {@link EpoxyHolder} for {@link TextInputEpoxyModel}
   */
  public static class Holder extends InputEpoxyHolder {

    /**
     * These views are looked up by id in bindView; any id missing from the layout leaves its field
     * null.
     */
    TextView titleTextView;
    TextView descriptionTextView;
    EpoxyAppCompatEditText editText;
    TextView errorTextView;
    View editTextContainer;

    @Override
    protected void bindView(View itemView) {
      titleTextView = itemView.findViewById(R.id.workflow_text_input_title_textview);
      descriptionTextView = itemView.findViewById(R.id.workflow_text_input_description_textview);
      editText = itemView.findViewById(R.id.workflow_text_input_edittext);
      errorTextView = itemView.findViewById(R.id.workflow_input_error_textview);
      editTextContainer = itemView.findViewById(R.id.workflow_text_input_container);
    }

    @Override
    List<TextView> getAutoLinkTextViews() {
      // Only the title and description are offered for auto-linking; the edit text is not.
      return Lists.newArrayList(titleTextView, descriptionTextView);
    }
  }
}
