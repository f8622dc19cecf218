/*
 * Shows a phone number template field either as read-only text or as a main number input plus a
 * confirmation input, each prefixed with the calling code of the field's region. Editing writes
 * straight into the shared phoneNumberInputData object and then passes that same object to
 * phoneInputChangeListener. Text watchers are attached only while an input holds focus, so text
 * set during binding does not reach the listener. Validation outcomes are shown by recolouring the
 * title, swapping the background of both input containers, and showing or hiding the error text.
 */
package com.syvavia.workflow.presentation.epoxy.model;

import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.TypedValue;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import com.airbnb.epoxy.EpoxyAttribute;
import com.syvavia.workflow.R;
import com.syvavia.workflow.model.PhoneNumberInputData;
import com.syvavia.workflow.model.inputconverter.PhoneNumberInputConverter;
import com.syvavia.workflow.presentation.customview.EpoxyAppCompatEditText;
import com.google.common.collect.Lists;
import com.google.i18n.phonenumbers.PhoneNumberUtil;

import java.util.List;

public abstract class PhoneNumberInputEpoxyModel extends InputEpoxyModel<PhoneNumberInputEpoxyModel.Holder> {

  /**
   * Shared libphonenumber instance, used here only to turn the field's region code into its
   * numeric calling code.
   */
  private static final PhoneNumberUtil phoneNumberUtil = PhoneNumberUtil.getInstance();
  @EpoxyAttribute public PhoneNumberInputData phoneNumberInputData;
  @EpoxyAttribute public String inputValue;
  /**
   * With hash = false only whether a listener is null counts when Epoxy compares models, so a new
   * listener instance alone does not cause a rebind.
   */
  @EpoxyAttribute(hash = false) public PhoneNumberInputChangeListener confirmationPhoneInputChangeListener;
  @EpoxyAttribute(hash = false) public PhoneNumberInputChangeListener phoneInputChangeListener;

  @Override void onInputValid(Holder holder) {
    // The context comes from the bound title view, so the holder's views must already be bound.
    presentValidHeader(holder.titleTextView.getContext(), holder);
  }

  @Override protected void onInputRequiredError(Holder holder) {
    presentRequiredField(holder.titleTextView.getContext(), holder);
  }

  @Override protected void onInputError(Holder holder, String userInputValidateErrorMessage) {
    // Superclass handling runs first. The header, both container backgrounds and the error text
    // are then styled with the given message.
    super.onInputError(holder, userInputValidateErrorMessage);
    presentInvalidHeader(holder.titleTextView.getContext(), holder, userInputValidateErrorMessage);
  }

  @Override TextView getErrorTextView(Holder holder) {
    return holder.errorTextView;
  }

  @Override protected void onInputIsOptional(Holder holder) {
    final Context context = holder.titleTextView.getContext();
    // Appends rather than sets, so the optional marker follows whatever title text is already
    // present.
    holder.titleTextView.append(getOptionalFieldSpannable(context));
  }

  @Override protected void presentDisplayOnlyView(Holder holder) {
    // Read-only mode hides both inputs and shows the value as plain text.
    holder.titleTextView.setText(getTemplateFieldModel().getLabel());
    holder.confirmationPhoneNumberContainer.setVisibility(View.GONE);
    holder.mainPhoneNumberContainer.setVisibility(View.GONE);
    holder.descriptionTextView.setVisibility(View.VISIBLE);
    // TextUtils.isEmpty treats null and "" alike, so either case shows "-".
    if (!TextUtils.isEmpty(inputValue)) {
      holder.descriptionTextView.setText(inputValue);
    } else {
      holder.descriptionTextView.setText("-");
    }
  }

  @Override protected void presentEditableView(Holder holder) {
    final Context context = holder.titleTextView.getContext();
    holder.titleTextView.setText(getTemplateFieldModel().getLabel());
    // The 16sp title size is set only in this mode; presentDisplayOnlyView leaves the size
    // unchanged.
    holder.titleTextView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
    holder.confirmationPhoneNumberContainer.setVisibility(View.VISIBLE);
    holder.mainPhoneNumberContainer.setVisibility(View.VISIBLE);
    holder.descriptionTextView.setVisibility(View.GONE);
    // The main input is filled from the first non-empty source: the input data's value, then
    // inputValue, then an empty string. For example, a data value of "" with inputValue "5551234"
    // shows "5551234".
    boolean hasInputData = phoneNumberInputData != null && !TextUtils.isEmpty(phoneNumberInputData.getInputValue());
    boolean hasInputValue = !TextUtils.isEmpty(inputValue);
    if (hasInputData) {
      holder.mainPhoneNumberEditText.setText(phoneNumberInputData.getInputValue());
    } else if (hasInputValue) {
      holder.mainPhoneNumberEditText.setText(inputValue);
    } else {
      holder.mainPhoneNumberEditText.setText("");
    }

    // Without input data the confirmation field is set to "", so a reused view does not keep text
    // from a previous bind.
    holder.confirmationPhoneNumberEditText.setText(phoneNumberInputData != null ? phoneNumberInputData.getConfirmNumber() : "");

    // The calling code, hint and all listeners are set up only when phoneNumberInputData exists.
    // updatePhoneNumberInputData writes into that object and is reached only through the watchers
    // installed here.
    if (phoneNumberInputData != null) {
      setupEditText(context, holder);
    }
  }

  private void setupEditText(Context context, Holder holder) {
    // Maps the region code to its calling code through libphonenumber. For example, region "US"
    // gives 1, which is shown as "+1" beside both inputs.
    int countryCode = phoneNumberUtil.getCountryCodeForRegion(phoneNumberInputData.getCountryCode());
    holder.mainPhoneNumberEditText.setHint(phoneNumberInputData.getPlaceholder());
    holder.mainPhoneNumberCodeTextView.setText("+" + countryCode);
    holder.confirmPhoneNumberCodeTextView.setText("+" + countryCode);
    addPhoneNumberTextChangeListener(holder);
    addConfirmPhoneNumberTextChangeListener(holder);
    setUpEditorAction(holder);
  }

  private void setUpEditorAction(Holder holder) {
    // On the Next action, focus moves forward if a target exists. The handler returns false when
    // requestFocus succeeds, leaving the action unconsumed, and true when it fails; any other
    // action returns false.
    holder.mainPhoneNumberEditText.setOnEditorActionListener((v, actionId, event) -> {
      if (actionId == EditorInfo.IME_ACTION_NEXT && v.focusSearch(View.FOCUS_FORWARD) != null) {
        return !v.requestFocus(View.FOCUS_FORWARD);
      }
      return false;
    });

    // Same Next handling for the confirmation input.
    holder.confirmationPhoneNumberEditText.setOnEditorActionListener((v, actionId, event) -> {
      if (actionId == EditorInfo.IME_ACTION_NEXT && v.focusSearch(View.FOCUS_FORWARD) != null) {
        return !v.requestFocus(View.FOCUS_FORWARD);
      }
      return false;
    });
  }

  private void addPhoneNumberTextChangeListener(Holder holder) {
    // The watcher exists only while this input has focus, so text set during bind does not trigger
    // an update. Existing watchers are cleared before a new one is added, so repeated focus gains
    // do not stack watchers.
    holder.mainPhoneNumberEditText.setOnFocusChangeListener((view, hasFocus) -> {
      if (hasFocus) {
        holder.mainPhoneNumberEditText.clearTextChangedListeners();
        holder.mainPhoneNumberEditText.addTextChangedListener(new TextWatcher() {
          @Override public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
          }

          @Override public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
          }

          @Override public void afterTextChanged(Editable editable) {
            // The other input's current text is read on every change so both numbers are always
            // written together. A null Editable becomes an empty string.
            String confirmationPhoneNumber = holder.confirmationPhoneNumberEditText.getText() != null ? holder.confirmationPhoneNumberEditText.getText().toString() : "";
            String mainPhoneNumber = editable.toString();
            updatePhoneNumberInputData(mainPhoneNumber, confirmationPhoneNumber);
          }
        });
      } else {
        holder.mainPhoneNumberEditText.clearTextChangedListeners();
      }
    });
  }

  private void addConfirmPhoneNumberTextChangeListener(Holder holder) {
    // Mirrors the main input's focus handling, with the edited text taken as the confirmation
    // number.
    holder.confirmationPhoneNumberEditText.setOnFocusChangeListener((view, hasFocus) -> {
          if (hasFocus) {
            holder.confirmationPhoneNumberEditText.clearTextChangedListeners();
            holder.confirmationPhoneNumberEditText.addTextChangedListener(new TextWatcher() {
              @Override public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
              }

              @Override public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
              }

              @Override public void afterTextChanged(Editable editable) {
                String mainPhoneNumber = holder.mainPhoneNumberEditText.getText() != null ? holder.mainPhoneNumberEditText.getText().toString() : "";
                String confirmationPhoneNumber = editable.toString();
                updatePhoneNumberInputData(mainPhoneNumber, confirmationPhoneNumber);
              }
            });
          } else {
            holder.confirmationPhoneNumberEditText.clearTextChangedListeners();
          }
        }
    );
  }

  private void updatePhoneNumberInputData(String mainPhoneNumber, String confirmationPhoneNumber) {
    // Mutates the shared data object in place. The value, the JSON built from the number and
    // region code, and the confirmation number are all set before the listener is called, so it
    // sees one consistent object. Both phoneNumberInputData and phoneInputChangeListener are
    // dereferenced and must be non-null.
    phoneNumberInputData.setInputValue(mainPhoneNumber);
    phoneNumberInputData.setInputJson(PhoneNumberInputConverter.toJson(mainPhoneNumber, phoneNumberInputData.getCountryCode()));
    phoneNumberInputData.setConfirmNumber(confirmationPhoneNumber);
    phoneInputChangeListener.onTextChange(phoneNumberInputData);
  }

  private void presentValidHeader(Context context, Holder holder) {
    holder.errorTextView.setVisibility(View.GONE);
    // Hides the error text and gives both containers the normal background when the field is
    // editable, or the disabled one otherwise.
    holder.titleTextView.setTextColor(context.getResources().getColor(R.color.neutral_dark_10));
    holder.mainPhoneNumberContainer.setBackground(context.getDrawable(
        getTemplateFieldModel().isEditable() ? R.drawable.bg_workflow_input_normal : R.drawable.bg_workflow_input_disable));
    holder.confirmationPhoneNumberContainer.setBackground(context.getDrawable(
        getTemplateFieldModel().isEditable() ? R.drawable.bg_workflow_input_normal : R.drawable.bg_workflow_input_disable));
  }

  private void presentInvalidHeader(Context context, Holder holder, String errorMessage) {
    // Differs from presentRequiredField only in where the message comes from: the caller's text
    // here, a fixed string resource there.
    holder.errorTextView.setText(errorMessage);
    holder.titleTextView.setTextColor(context.getResources().getColor(R.color.primary_red));
    holder.mainPhoneNumberContainer.setBackground(context.getDrawable(R.drawable.bg_workflow_input_error));
    holder.confirmationPhoneNumberContainer.setBackground(context.getDrawable(R.drawable.bg_workflow_input_error));
    holder.errorTextView.setVisibility(View.VISIBLE);
  }

  private void presentRequiredField(Context context, Holder holder) {
    holder.errorTextView.setText(R.string.workflow_require_field_error);
    holder.titleTextView.setTextColor(context.getResources().getColor(R.color.primary_red));
    holder.mainPhoneNumberContainer.setBackground(context.getDrawable(R.drawable.bg_workflow_input_error));
    holder.confirmationPhoneNumberContainer.setBackground(context.getDrawable(R.drawable.bg_workflow_input_error));
    holder.errorTextView.setVisibility(View.VISIBLE);
  }

  /**
   * Views for one row, looked up from the item view in bindView.
   */
  public static class Holder extends InputEpoxyHolder {
    TextView titleTextView;
    TextView descriptionTextView;
    EpoxyAppCompatEditText mainPhoneNumberEditText;
    EpoxyAppCompatEditText confirmationPhoneNumberEditText;
    TextView errorTextView;
    TextView mainPhoneNumberCodeTextView;
    TextView confirmPhoneNumberCodeTextView;
    View mainPhoneNumberContainer;
    View confirmationPhoneNumberContainer;

    @Override protected void bindView(View itemView) {
      titleTextView = itemView.findViewById(R.id.workflow_phone_number_input_title_textview);
      descriptionTextView = itemView.findViewById(R.id.workflow_phone_number_input_description_textview);
      mainPhoneNumberEditText = itemView.findViewById(R.id.workflow_phone_number_input_edittext);
      confirmationPhoneNumberEditText = itemView.findViewById(R.id.workflow_phone_number_confirmation_input_edittext);
      errorTextView = itemView.findViewById(R.id.workflow_input_error_textview);
      mainPhoneNumberCodeTextView = itemView.findViewById(R.id.workflow_phone_number_input_code_textview);
      confirmPhoneNumberCodeTextView = itemView.findViewById(R.id.workflow_phone_number_confirmation_code_textview);
      mainPhoneNumberContainer = itemView.findViewById(R.id.workflow_phone_number_input_container);
      confirmationPhoneNumberContainer = itemView.findViewById(R.id.workflow_phone_number_confirmation_input_container);
    }

    @Override List<TextView> getAutoLinkTextViews() {
      // Only the title and description are returned by getAutoLinkTextViews; the inputs and error
      // text are left out.
      return Lists.newArrayList(titleTextView, descriptionTextView);
    }
  }

  /**
   * Receives the same PhoneNumberInputData instance that the model mutates, not a copy.
   */
  public interface PhoneNumberInputChangeListener {
    void onTextChange(PhoneNumberInputData phoneNumberInputData);
  }
}
