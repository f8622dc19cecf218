/*
 * Abstract Epoxy model for a numeric field with plus and minus buttons, drawn either as read-only
 * text or as an editable number box, depending on which present method the base InputEpoxyModel
 * calls. In editable mode the edit text is filled from textInputData first, then from inputValue,
 * and is wired with a focus listener, an editor action and the two buttons. Typed edits made while
 * focused and button presses both go through onEditTextChanged, which writes the text and its JSON
 * into the shared textInputData and passes it to textInputChangeListener. Losing focus removes the
 * text watcher and repaints the header as error, required or valid, using the base class checks.
 */
package com.syvavia.workflow.presentation.epoxy.model;

import android.content.Context;
import android.text.Editable;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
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

public abstract class NumberWithButtonsInputEpoxyModel extends InputEpoxyModel<NumberWithButtonsInputEpoxyModel.Holder> {
  /**
   * Shared data object for this field; onEditTextChanged writes into it in place and setupEditText
   * reads its placeholder, so an editable bind needs it non-null.
   */
  public TextInputData textInputData;
  /**
   * Receives textInputData after each change; it is called without a null check whenever the value
   * is edited.
   */
  public TextInputChangeListener textInputChangeListener;
  /**
   * Fallback value, shown in display-only mode and used to fill the edit text when textInputData
   * holds no value.
   */
  public String inputValue;

  protected void setSingleLine(AppCompatEditText editText, boolean isSingleLine){
    editText.setSingleLine(isSingleLine);
  }

  protected void setInputType(AppCompatEditText editText){
    editText.setInputType(InputType.TYPE_CLASS_NUMBER);
  }

  @Override
  void onInputValid(Holder holder) {
    // Each header state takes its Context from the title view, so these callbacks need none from
    // the caller.
    presentValidHeader(holder.titleTextView.getContext(), holder);
  }

  @Override
  protected void onInputRequiredError(Holder holder) {
    presentRequiredField(holder.titleTextView.getContext(), holder);
  }

  @Override
  protected void onInputError(Holder holder, String error) {
    presentInvalidHeader(holder.titleTextView.getContext(), holder, error);
  }

  @Override
  TextView getErrorTextView(Holder holder) {
    return holder.errorTextView;
  }

  @Override
  protected void onInputIsOptional(NumberWithButtonsInputEpoxyModel.Holder holder) {
    Context context = holder.titleTextView.getContext();
    // Appends to what the title already shows, putting the optional marker after the label.
    holder.titleTextView.append(getOptionalFieldSpannable(context));
  }

  @Override
  protected void presentDisplayOnlyView(NumberWithButtonsInputEpoxyModel.Holder holder) {
    //set title
    holder.titleTextView.setText(getTemplateFieldModel().getLabel());
    holder.titleTextView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
    //data
    holder.editText.setVisibility(View.GONE);
    // Read-only mode hides both the edit text and the button row and shows the value as plain
    // text.
    holder.inputContainer.setVisibility(View.GONE);
    holder.descriptionTextView.setVisibility(View.VISIBLE);
    // A null or empty inputValue shows a dash instead of a blank line.
    if (!TextUtils.isEmpty(inputValue)) {
      holder.descriptionTextView.setText(inputValue);
    } else {
      holder.descriptionTextView.setText("-");
    }
  }

  @Override
  protected void presentEditableView(NumberWithButtonsInputEpoxyModel.Holder holder) {
    Context context = holder.titleTextView.getContext();
    holder.titleTextView.setText(getTemplateFieldModel().getLabel());
    holder.titleTextView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
    //data
    holder.editText.setVisibility(View.VISIBLE);
    holder.inputContainer.setVisibility(View.VISIBLE);
    holder.descriptionTextView.setVisibility(View.GONE);
    // textInputData wins over inputValue so that a value already entered survives a rebind: data
    // "7" with field "3" shows 7, empty data with "3" shows 3, and both empty clears the box so a
    // recycled view drops its old text.
    boolean isInputvalueOfModelNotEmpty = textInputData!=null && !TextUtils.isEmpty(textInputData.getInputValue());
    boolean isInputValueOfFieldNotEmpty = !TextUtils.isEmpty(inputValue);

    //set up editText
    if(isInputvalueOfModelNotEmpty){ //model updated
      holder.editText.setText(textInputData.getInputValue());
    } else if(isInputValueOfFieldNotEmpty){
      holder.editText.setText(inputValue);
    } else { //empty
      holder.editText.setText("");
    }
    setupEditText(context, holder);
    setUpClickListener(holder);
  }

  private void setUpClickListener(Holder holder) {
    // The click lambdas capture this holder, so each bind replaces them with ones tied to the
    // current model and holder.
    holder.plusButton.setOnClickListener(plusButton -> increaseNumber(holder));
    holder.minusButton.setOnClickListener(minusButton -> decreaseNumber(holder));
  }

  private void increaseNumber(Holder holder){
    // Empty or null text becomes "0" rather than "1"; otherwise the text is parsed and stepped by
    // one, e.g. "41" becomes "42".
    Editable text = holder.editText.getText();
    String newValueString;
    if(text == null || text.toString().isEmpty()){
      newValueString = "0";
    } else try {
      String currentValueString = text.toString();
      int currentValueInt = Integer.parseInt(currentValueString);
      String updatedValueString = String.valueOf(currentValueInt+1);
      newValueString = updatedValueString;
    } catch (NumberFormatException e){
      Log.e("WF_ERROR", e.getMessage());
      newValueString = "0";
    }
    // The change is passed on directly because the text watcher exists only while the edit text
    // has focus.
    holder.editText.setText(newValueString);
    onEditTextChanged(holder.editText.getContext(), holder, newValueString);
  }

  private void decreaseNumber(Holder holder){
    Editable text = holder.editText.getText();
    String newValueString;
    // Same rules as increaseNumber in the other direction, e.g. "0" becomes "-1"; empty text still
    // becomes "0".
    if(text == null || text.toString().isEmpty()){
      newValueString = "0";
    } else try {
      String currentValueString = text.toString();
      int currentValueInt = Integer.parseInt(currentValueString);
      String updatedValueString = String.valueOf(currentValueInt-1);
      newValueString = updatedValueString;
    } catch (NumberFormatException e){
      Log.e("WF_ERROR", e.getMessage());
      newValueString = "0";
    }
    holder.editText.setText(newValueString);
    onEditTextChanged(holder.editText.getContext(), holder, newValueString);
  }

  private void setupEditText(Context context, Holder holder) {
    // Reads the placeholder from textInputData without a null check.
    holder.editText.setHint(textInputData.getPlaceholder());
    // Input type and single-line mode go through protected hooks so subclasses can change them;
    // the defaults give a plain number keyboard and one line.
    setInputType(holder.editText);
    setSingleLine(holder.editText, true);
    addEditTextFocusChangeListener(context, holder);
    setUpEditorAction(holder);
  }

  private void setUpEditorAction(Holder holder) {
    holder.editText.setOnEditorActionListener((v, actionId, keyEvent) -> {
      // On Next, focus moves forward when a next view exists; the result is false when the move
      // succeeded and true when it failed, so only a failed move counts as handled.
      if (actionId == EditorInfo.IME_ACTION_NEXT) {
        View nextNode = v.focusSearch(View.FOCUS_FORWARD);
        if (nextNode != null) {
          return !v.requestFocus(View.FOCUS_FORWARD);
        }
      }
      return false;
    });
  }

  private void addEditTextFocusChangeListener(Context context, Holder holder) {
    holder.editText.setOnFocusChangeListener((view, hasFocus) -> {
      if (hasFocus) {
        // Gaining focus installs the watcher that tracks typing; losing focus removes it and
        // validates.
        onEditTextFocus(context, holder);
      } else {
        onEditTextLostFocus(holder);
      }
    });
  }

  private void onEditTextFocus(Context context, Holder holder) {
    // Old watchers are cleared first so that repeated focus does not stack watchers and report
    // each edit more than once.
    holder.editText.clearTextChangedListeners();
    holder.editText.addTextChangedListener(new TextWatcher() {
      @Override public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
      }

      @Override public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
      }

      @Override public void afterTextChanged(Editable editable) {
        // Only afterTextChanged acts, and it passes the whole current text.
        onEditTextChanged(context, holder, editable.toString());
      }
    });
  }

  private void onEditTextLostFocus(Holder holder) {
    // With the watcher gone, later text changes while unfocused reach onEditTextChanged only
    // through the button handlers.
    holder.editText.clearTextChangedListeners();
    // Priority order: a validation error beats a required error, and the header is shown as valid
    // only when neither applies.
    if (isInputError()) {
      onInputError(holder, getError());
    } else if (isInputRequiredError()) {
      onInputRequiredError(holder);
    } else {
      onInputValid(holder);
    }
  }

  private void onEditTextChanged(Context context, Holder holder, String editable) {
    // Empty text is written back too, with no JSON, so clearing the field clears the value in
    // textInputData and a required field counts as empty again.
    textInputData.setInputValue(editable);
    textInputData.setInputJson(editable.isEmpty() ? null : StringInputConverter.toJson(editable));
    // The listener is told after both fields are written; only non-empty text resets the header to
    // valid, so an emptied field keeps its look until focus is lost.
    textInputChangeListener.onTextChange(textInputData);
    if (!editable.isEmpty()) {
      presentValidHeader(context, holder);
    }
  }

  private void presentValidHeader(Context context, Holder holder) {
    holder.errorTextView.setVisibility(View.GONE);
    holder.titleTextView.setTextColor(context.getResources().getColor(R.color.neutral_dark_10));
    // The border depends on editability: the normal background for editable fields, the disabled
    // one otherwise.
    holder.editTextContainer.setBackground(context.getDrawable(getTemplateFieldModel().isEditable()?
        R.drawable.bg_workflow_input_normal:
        R.drawable.bg_workflow_input_disable));
  }

  private void presentInvalidHeader(Context context, Holder holder, String error) {
    // The text is set and the label made visible, like presentRequiredField.
    holder.errorTextView.setText(error);
    holder.titleTextView.setTextColor(context.getResources().getColor(R.color.primary_red));
    holder.editTextContainer.setBackground(context.getDrawable(R.drawable.bg_workflow_input_error));
    holder.errorTextView.setVisibility(View.VISIBLE);
  }

  private void presentRequiredField(Context context, Holder holder) {
    // Same red styling as presentInvalidHeader, but with the fixed required-field message instead
    // of a passed error.
    holder.errorTextView.setText(R.string.workflow_require_field_error);
    holder.titleTextView.setTextColor(context.getResources().getColor(R.color.primary_red));
    holder.editTextContainer.setBackground(context.getDrawable(R.drawable.bg_workflow_input_error));
    holder.errorTextView.setVisibility(View.VISIBLE);
  }

  private void presentFocusingField(Context context, Holder holder) {
    holder.errorTextView.setVisibility(View.GONE);
    holder.titleTextView.setTextColor(context.getResources().getColor(R.color.primary_blue));
    holder.editTextContainer.setBackground(context.getDrawable(R.drawable.bg_text_input_hilight));
  }

  public static class Holder extends InputEpoxyHolder {
    /**
     * Views are found once per holder in bindView and reused on every bind of this holder.
     */
    TextView titleTextView;
    TextView descriptionTextView;
    EpoxyAppCompatEditText editText;
    TextView errorTextView;
    View editTextContainer;
    View inputContainer;
    View plusButton;
    View minusButton;

    @Override
    protected void bindView(View itemView) {
      titleTextView = itemView.findViewById(R.id.workflow_text_input_title_textview);
      descriptionTextView = itemView.findViewById(R.id.workflow_text_input_description_textview);
      editText = itemView.findViewById(R.id.workflow_text_input_edittext);
      errorTextView = itemView.findViewById(R.id.workflow_input_error_textview);
      editTextContainer = itemView.findViewById(R.id.workflow_text_input_container);
      inputContainer = itemView.findViewById(R.id.workflow_number_input_container);
      plusButton = itemView.findViewById(R.id.workflow_number_input_plus_button);
      minusButton = itemView.findViewById(R.id.workflow_number_input_minus_button);
    }

    @Override List<TextView> getAutoLinkTextViews() {
      // Only the title and description are handed back for auto-linking; the edit text and error
      // view are left out.
      return Lists.newArrayList(titleTextView, descriptionTextView);
    }
  }

  /**
   * Receives the shared data object, already updated with the new value and JSON, after each
   * change.
   */
  public interface TextInputChangeListener {
    void onTextChange(TextInputData data);
  }
}
